/*
 * Singleton spec built once in the static block with kind code 24; the public constructor can
 * still create other kinds.
 */
package unnamed;

public final class DefaultSpec extends BaseSpec
{
    public static final DefaultSpec INSTANCE;
    
    public DefaultSpec(final byte kind) {
        super(kind);
    }
    
    static {
        INSTANCE = new DefaultSpec((byte)24);
    }
}
