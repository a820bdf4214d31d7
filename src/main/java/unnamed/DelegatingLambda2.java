/*
 * Captures the arguments of one composable call and replays them when invoked with a composer and
 * an int, choosing the call by kind. The nine-argument constructor fixes kind 2, which renders a
 * nearby page; the other constructor takes kind from its caller, and kinds 0 and 1 both render a
 * trip plan cell's action buttons. Fields are shared across kinds, so item, extra, provider and
 * layout hold different types depending on which constructor filled them.
 */
package unnamed;

import sydeto.java.src.NearbyPage;
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlanCell;

import kotlin.Unit;

public final class DelegatingLambda2 implements BinaryInvoker {
    /**
     * Selects the branch in invoke: 0 or 1 for action buttons, and any other value, including the
     * 2 set by the page constructor, for the nearby page.
     */
    public final byte kind;
    public final Object item;
    public final int position;
    public final Object extra;
    public final boolean enabled;
    public final Action1 action;
    public final float size;
    public final ValueSupplier provider;
    public final Object layout;
    /**
     * Change mask captured at construction; invoke sets its lowest bit before passing it through
     * ComposeUtils2.spreadBits.
     */
    public final int changed;

    public DelegatingLambda2(final NearbyPage item, final int position, final androidx.compose.foundation.pager.d pagerState, final boolean enabled, final Action1 action, final float size, final PageStateProvider provider, final Modifier3 layout, final int changed) {
        this.kind = 2;
        this.item = item;
        this.position = position;
        this.extra = pagerState;
        this.enabled = enabled;
        this.action = action;
        this.size = size;
        this.provider = provider;
        this.layout = layout;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer: it is only unboxed, so anything else fails with
     * ClassCastException, and its value is ignored.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final NearbyPage access$NearbyPage = (NearbyPage)this.item;
                // In this branch extra holds the pager state and layout holds a Modifier3, so
                // these casts succeed only for objects built by the page constructor.
                final androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d)this.extra;
                final PageStateProvider stateProvider = (PageStateProvider)this.provider;
                final Modifier3 modifier = (Modifier3)this.layout;
                final ComposeContext composer = (ComposeContext)o;
                ((Integer)o2).intValue();
                com.calvalio.droid.nearby.ui.NearbyComposables.NearbyPageCompose(access$NearbyPage, this.position, pagerState, this.enabled, this.action, this.size, stateProvider, modifier, composer, ComposeUtils2.spreadBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final TripPlanCell tripPlanCell = (TripPlanCell)this.item;
                final ContentPadding contentPadding = (ContentPadding)this.layout;
                final Action1 action1 = (Action1)this.extra;
                final ComposeContext composer2 = (ComposeContext)o;
                ((Integer)o2).intValue();
                // Here layout carries the content padding, so the modifier passed is always
                // ModifierCompanion.INSTANCE.
                TripPlanCellView.ActionButtons(tripPlanCell, this.action, this.enabled, this.provider, this.position, contentPadding, this.size, action1, ModifierCompanion.INSTANCE, composer2, ComposeUtils2.spreadBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final TripPlanCell tripPlanCell2 = (TripPlanCell)this.item;
                final ContentPadding contentPadding2 = (ContentPadding)this.layout;
                final Action1 action2 = (Action1)this.extra;
                final ComposeContext composer3 = (ComposeContext)o;
                ((Integer)o2).intValue();
                TripPlanCellView.ActionButtons(tripPlanCell2, this.action, this.enabled, this.provider, this.position, contentPadding2, this.size, action2, ModifierCompanion.INSTANCE, composer3, ComposeUtils2.spreadBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for the action-buttons kinds; kind is stored as given, so a value other than 0 or 1
     * sends invoke to the nearby-page branch, where its casts fail.
     */
    public DelegatingLambda2(final TripPlanCell item, final Action1 action, final boolean enabled, final ValueSupplier provider, final int position, final ContentPadding layout, final float size, final Action1 extra, final int changed, final byte kind) {
        this.kind = kind;
        this.item = item;
        this.action = action;
        this.enabled = enabled;
        this.provider = provider;
        this.position = position;
        this.layout = layout;
        this.size = size;
        this.extra = extra;
        this.changed = changed;
    }
}
