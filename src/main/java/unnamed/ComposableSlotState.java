/*
 * SlotStateBase subclass that keeps a composable content value fixed at construction, plus four
 * callback fields that start null and can be reassigned.
 */
package unnamed;

public final class ComposableSlotState extends SlotStateBase {
    public Action1 onDismiss;
    public Action1 onConfirm;
    public Action1 onSelect;
    public Action1 onRetry;

    public final androidx.compose.runtime.internal.a content;

    public ComposableSlotState(SlotOwner current, androidx.compose.runtime.internal.a content) {
        super(current);
        this.content = content;
    }
}
