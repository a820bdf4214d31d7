/*
 * Holds a shared instance and the standard codec as the default.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final DefaultCodec DEFAULT = DefaultCodec.STANDARD;
}
