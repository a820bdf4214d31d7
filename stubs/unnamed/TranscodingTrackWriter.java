// Stand-in for media3's SubtitleTranscodingTrackOutput under the name the recovered code uses: the output of a track
// whose subtitles would be parsed into cues. No subtitle is parsed here, so sample data goes to the wrapped output as
// it is.
package unnamed;

public final class TranscodingTrackWriter implements SampleWriter {
    public final SampleWriter delegate;
    public final SubtitleParserFactory parserFactory;
    /** Set once the extractor's tracks are all known, when a parsing error should no longer fail the track. */
    public boolean suppressParsingErrors;

    public TranscodingTrackWriter(SampleWriter delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void writeData(ByteArrayBuffer data, int length, int sampleDataPart) {
        delegate.writeData(data, length, sampleDataPart);
    }
}
