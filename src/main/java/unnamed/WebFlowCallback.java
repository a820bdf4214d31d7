package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The web flow dialog's preload callbacks on its package's events: kind 0 (the package has
 * loaded) and kind 1 (the events failed) both close the dialog, as the older WebFlowDialog's
 * observeLoaded subscription does.
 */
public final class WebFlowCallback implements Consumer<Object> {
    public final byte kind;
    public final WebFlowDialogFragment2 dialog;

    public WebFlowCallback(WebFlowDialogFragment2 dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
