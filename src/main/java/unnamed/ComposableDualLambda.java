/*
 * Wraps one of two composable calls in a two-argument invoker: a follow-ETA summary card for kind
 * 0 or a profile bottom sheet for any other kind. Each constructor fixes the kind and captures
 * every argument its target needs. invoke reads these back, casts the generic slots and passes the
 * composer it receives as its first argument; its second argument is not read.
 */
package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;
import com.calvalio.droid.shared.compose.BottomSheetState;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.ProfileBottomSheet;
import sydeto.java.src.TextButton;

import kotlin.Unit;

public final class ComposableDualLambda implements BinaryInvoker {
    /**
     * 0 selects the summary card, and any other value selects the profile sheet.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the second TextButton for kind 0 and the BottomSheetState for kind 1.
     */
    public final Object third;
    public final long longValue;
    public final boolean flag;
    public final Action1 firstAction;
    public final Action1 secondAction;
    public final Modifier3 modifier;
    /**
     * Changed flags for kind 0. For kind 1 it is a plain argument passed before the composer.
     */
    public final int value;

    public ComposableDualLambda(GOSummaryCard first, TextButton second, TextButton third, long longValue,
            boolean flag, Action1 firstAction, Action1 secondAction, Modifier3 modifier, int value) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longValue = longValue;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * Fixes kind 1. The trailing int is not stored.
     */
    public ComposableDualLambda(final ProfileBottomSheet first, final BaseMapView second, final boolean flag,
            final Action1 firstAction, final Action1 secondAction, final BottomSheetState third,
            final long longValue, final Modifier3 modifier, final int value, final int unused) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.third = third;
        this.longValue = longValue;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final GOSummaryCard goSummaryCard = (GOSummaryCard) this.first;
                final TextButton textButton = (TextButton) this.second;
                final TextButton textButton2 = (TextButton) this.third;
                final RuntimeComposer composer2 = (RuntimeComposer) o;
                // value | 1 sets bit 0 before updateChangedFlags; for example, a stored 8 becomes
                // 9.
                final int changedFlags = RecomposeFlags.updateChangedFlags(this.value | 1);
                FollowETAScreenKt.FollowETASummaryCard(goSummaryCard, textButton, textButton2, this.longValue,
                        this.flag, this.firstAction, this.secondAction, this.modifier, composer2, changedFlags);
                break;
            }
            default: {
                final ProfileBottomSheet profileBottomSheet = (ProfileBottomSheet) this.first;
                final BaseMapView mapView = (BaseMapView) this.second;
                final BottomSheetState sheetState = (BottomSheetState) this.third;
                final RuntimeComposer composer = (RuntimeComposer) o;
                // Changed flags here come from a fixed constant rather than from value, which is
                // passed as an ordinary argument instead.
                final int changedFlags = RecomposeFlags.updateChangedFlags(12582913);
                ProfileSheetViews.profileBottomSheet(profileBottomSheet, mapView, this.flag, this.firstAction,
                        this.secondAction, sheetState, this.longValue, this.modifier, this.value, composer,
                        changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
