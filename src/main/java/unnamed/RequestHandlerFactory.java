/*
 * Creates one MediaHandlerImpl per MediaEntry. The dispatcher, built from the extractor provider
 * with tag 26, and the ResultDispatcher are made once in the constructor. Every handler created
 * here shares them, along with the given state holder and the default parser factory.
 */
package unnamed;

public final class RequestHandlerFactory implements MediaSourceProvider {
    public final StateHolder4 stateHolder;
    public final TaggedDispatcher2 dispatcher;
    public final ObjectWrapper wrapper;
    public final ResultDispatcher resultDispatcher;

    public RequestHandlerFactory(StateHolder4 stateHolder4, ExtractorProvider extractorProvider) {
        TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(extractorProvider, (byte) 26);
        ObjectWrapper objectWrapper = new ObjectWrapper();
        ResultDispatcher resultDispatcher = new ResultDispatcher();
        this.stateHolder = stateHolder4;
        this.dispatcher = taggedDispatcher2;
        this.wrapper = objectWrapper;
        this.resultDispatcher = resultDispatcher;
    }

    @Override
    public final MediaHandler createHandler(MediaEntry mediaEntry) {
        // getClass on a null playbackConfig throws NullPointerException, so a missing config fails
        // here before any handler is built.
        mediaEntry.playbackConfig.getClass();
        mediaEntry.playbackConfig.getClass();
        mediaEntry.playbackConfig.getClass();
        ResultDispatcher resultDispatcher = this.resultDispatcher;
        StateHolder4 stateHolder4 = this.stateHolder;
        TaggedDispatcher2 taggedDispatcher2 = this.dispatcher;
        ParserFactory parserFactory = ParserFactories.DEFAULT;
        return new MediaHandlerImpl(mediaEntry, stateHolder4, taggedDispatcher2, parserFactory, resultDispatcher, null);
    }
}
