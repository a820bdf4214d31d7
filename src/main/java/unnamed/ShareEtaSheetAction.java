/*
 * Two-argument callback that renders the share-ETA bottom sheet content for a stored screen and
 * ETA. It casts its first argument to the composer type and always returns Unit.
 */
package unnamed;

import com.calvalio.droid.share_eta.ShareETABottomSheetScreen;

import sydeto.java.src.ShareETA;

import kotlin.Unit;

/**
 * Two-argument callback that draws the share-ETA bottom sheet content.
 */
public final class ShareEtaSheetAction implements BinaryInvoker {
    public final byte mode;
    public final ShareETABottomSheetScreen screen;
    public final ShareETA eta;

    /**
     * The id argument is accepted but not stored.
     */
    public ShareEtaSheetAction(ShareETABottomSheetScreen screen, ShareETA eta, int id, byte mode) {
        this.mode = mode;
        this.screen = screen;
        this.eta = eta;
    }

    @Override
    public final Object invoke(Object obj, Object id) {
        Unit unit = Unit.INSTANCE;
        ShareETA eta = this.eta;
        ShareETABottomSheetScreen screen = this.screen;
        // The first argument must be the composer type, and the second must be an Integer, or a
        // cast throws.
        oy1 composer = (oy1) obj;
        ((Integer) id).getClass();
        // Both branches make the same call, so mode does not change the behavior.
        switch (mode) {
            case 0 -> {
                screen.drawContent(eta, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
            default -> {
                screen.drawContent(eta, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
        }
    }
}
