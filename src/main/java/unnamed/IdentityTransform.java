/*
 * A stage that passes the object at index 0 of the pool directly to the output. DEFAULT is a
 * shared instance built with 0, 1 and 1.
 */
package unnamed;

public final class IdentityTransform extends BaseStage {
    public static final IdentityTransform DEFAULT;

    static {
        DEFAULT = new IdentityTransform(0, 1, 1);
    }

    @Override
    public final void decodeFrame(BufferPool pool, ProcessContext ctx, Output output, Settings settings, Metrics metrics) {
        output.emit(pool.getObjectAt(0));
    }

    public IdentityTransform(int first, int second, int third) {
        super(first, second, third);
    }
}
