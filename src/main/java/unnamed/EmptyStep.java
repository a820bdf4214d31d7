/*
 * A stage whose execute calls ArrayUtils.skipToPosition with position 0 and then completes the
 * slot editor. DEFAULT is a shared instance built with 0, 0, 3.
 */
package unnamed;

public final class EmptyStep extends BaseStage {
    public static final EmptyStep DEFAULT = new EmptyStep(0, 0, 3);

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, ErrorContext errorContext) {
        ArrayUtils.skipToPosition(slotEditor, applier, 0);
        slotEditor.complete();
    }

    public EmptyStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
