/*
 * Keeps the arguments of one renderSlottedContainer call so the composer can replay it through
 * invoke. The composer arrives as the first argument, and the second argument is not passed on.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of ComposeUtils2.renderSlottedContainer: composes the dialog again with the captured arguments. */
public final class SlottedContainerCallback implements BinaryInvoker {
    public final AlertDialogTexts slotContent;
    public final Action confirm;
    public final Action cancel;
    public final Action dismiss;
    /**
     * The caller's changed flags. invoke sets their lowest bit before passing them on.
     */
    public final int changed;
    /**
     * Bit mask of the arguments that were left at their defaults. It is passed on unchanged on
     * every restart.
     */
    public final int defaults;

    public SlottedContainerCallback(AlertDialogTexts slotContent, Action confirm, Action cancel, Action dismiss, int changed, int defaults) {
        this.slotContent = slotContent;
        this.confirm = confirm;
        this.cancel = cancel;
        this.dismiss = dismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Setting bit 0 of changed (the force bit) before spreading makes the replayed call
        // compose the dialog again instead of skipping it for unchanged arguments.
        ComposeUtils2.renderSlottedContainer(this.slotContent, this.confirm, this.cancel, this.dismiss, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
