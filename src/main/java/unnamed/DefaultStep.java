/*
 * Stage whose shared DEFAULT instance puts one Entry for the change handler at the sink's cursor
 * and then flushes; the applier, options and layout are not read.
 */
package unnamed;

public final class DefaultStep extends BaseStage {
    public static final DefaultStep DEFAULT = new DefaultStep(0, 0, 3);

    @Override
    public final void execute(NodeApplier applier, Options options, Sink sink, ChangeHandler handler, Layout layout) {
        int i = sink.cursor;
        sink.put(new Entry(handler, (byte) 6), i);
        sink.flush();
    }

    public DefaultStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
