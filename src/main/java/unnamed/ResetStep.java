/*
 * A stage that rewinds a SlotTableWriter to the start of its table; INSTANCE is the shared copy.
 */
package unnamed;

public final class ResetStep extends BaseStage {
    public static final ResetStep INSTANCE = new ResetStep(0, 0, 3);

    @Override
    public final void execute(BufferPool bufferPool, NodeApplier applier, SlotTableWriter writer, ChangeRecorder recorder, OperationState state) {
        // Resetting is refused while inserts are pending. groupEnd becomes the table size minus
        // the gap, so 20 minus 5 gives 15.
        if (writer.insertCount != 0) {
            ComposeErrors.fail("Cannot reset when inserting");
        }
        writer.prepareForReset();
        writer.groupIndex = 0;
        writer.groupEnd = writer.totalSize() - writer.gapSize;
        writer.slotIndex = 0;
        writer.slotEnd = 0;
        writer.nodeCounter = 0;
    }

    public ResetStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
