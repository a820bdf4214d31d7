/*
 * Runs one of two actions, chosen by kind. For kind 0, target is cast to SheetBackCallback, and
 * both its sheet callback's expanded flag and its dismiss callback's visibility are set to false.
 * Any other kind calls H(false) on target.
 */
package unnamed;

public final class SwitchableRunnable {
    public final byte kind;
    public final TextSegmenterBase target;

    public SwitchableRunnable(CallbackHost host, TextSegmenterBase target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (kind) {
            case 0 -> {
                SheetBackCallback w=(SheetBackCallback)(target);
                {
                    ((SheetBackPressCallback)((w.sheetCallback))).setExpanded(false);
                    ((DismissCallback)((w.dismissCallback))).setVisible(false);
                }
            }
            default -> ((androidx.activity.compose.a)(target)).H(false);
        }
    }
}
