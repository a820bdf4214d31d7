/*
 * Builds two resolvers and two codecs once, when the class loads. Each one is a FastResolver when
 * RuntimeFlags.enabled is set and a slower implementation otherwise, over a source with its own
 * byte tag.
 */
package unnamed;

public abstract class CodecFactories {
    public static final Resolver primaryFactory;
    public static final Resolver secondaryFactory;
    public static final Codec primaryCodec;
    public static final Codec secondaryCodec;

    static {
        SourceHolder source = new SourceHolder((byte) 19);
        // The flag is read once here, so a later change to it does not replace the fields already
        // built.
        boolean enabled = RuntimeFlags.enabled;
        primaryFactory = enabled ? new FastResolver(source) : new SlowResolver(source, (byte) 0);

        SourceHolder source2 = new SourceHolder((byte) 20);
        secondaryFactory = enabled ? new FastResolver(source2) : new SlowResolver(source2, (byte) 0);

        CodecSource codecSource = new CodecSource((byte) 2);
        primaryCodec = enabled ? new FastResolver(codecSource) : new ContactSolverState(codecSource);

        CodecSource codecSource2 = new CodecSource((byte) 3);
        secondaryCodec = enabled ? new FastResolver(codecSource2) : new ContactSolverState(codecSource2);
    }
}
