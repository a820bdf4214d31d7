/*
 * Packs the arguments of one of two Compose calls into a single two-argument function, chosen by
 * kind. Each constructor stores its arguments in shared, loosely typed fields; invoke casts them
 * back to the types of the chosen target, takes the composer as its first argument and an Integer
 * as its second, and calls either the profile home content or the nearby paywall cell. It returns
 * Unit in both cases.
 */
package unnamed;

import com.calvalio.droid.nearby.ui.NearbyComposables;
import com.calvalio.droid.profile_home.ProfileAnimationStep;
import com.calvalio.droid.profile_home.ProfileHomeScreenKt;

import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.ProfileHome;

import kotlin.Unit;

public final class ComposableContentInvoker implements BinaryInvoker
{
    // 0 renders the profile home content, 1 the nearby paywall cell.
    public final byte kind;
    /**
     * Holds the ProfileHome for kind 0 or the NearbyPaywallCell for kind 1; fallback and
     * targetSlot likewise hold a different type per kind.
     */
    public final Object progress;
    public final Action1 action;
    public final float payload;
    public final boolean offset;
    public final FunctionMarker fallback;
    public final Modifier3 scale;
    public final Object targetSlot;

    /**
     * Kind 1 constructor for the paywall cell; fallback holds a BinaryInvoker and targetSlot a
     * ValueFactory.
     */
    public ComposableContentInvoker(final NearbyPaywallCell progress, final boolean offset, final Action1 action, final BinaryInvoker fallback, final Modifier3 scale, final float payload, final ValueFactory targetSlot, final int changed) {
        this.kind = 1;
        this.progress = progress;
        this.offset = offset;
        this.action = action;
        this.fallback = fallback;
        this.scale = scale;
        this.payload = payload;
        this.targetSlot = targetSlot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object targetSlot = this.targetSlot;
        final FunctionMarker fallback = this.fallback;
        final Object progress = this.progress;
        switch (kind) {
            case 0: {
                final ProfileHome home = (ProfileHome)progress;
                final Action1 secondaryAction = (Action1)fallback;
                final ProfileAnimationStep step = (ProfileAnimationStep)targetSlot;
                final ComposeContext composer = (ComposeContext)o;
                ((Integer)o2).getClass();
                final int changed = ComposeUtils2.spreadBits(1);
                ProfileHomeScreenKt.ProfileHomeContent(home, this.action, secondaryAction, step, this.payload, this.offset, this.scale, composer, changed);
                return unit;
            }
            default: {
                final NearbyPaywallCell cell = (NearbyPaywallCell)progress;
                final BinaryInvoker invoker = (BinaryInvoker)fallback;
                final ValueFactory factory = (ValueFactory)targetSlot;
                final ComposeContext composer = (ComposeContext)o;
                ((Integer)o2).getClass();
                // Argument order differs from the profile branch: the paywall call takes offset
                // before action, and its invoker and factory come from fallback and targetSlot.
                final int changed = ComposeUtils2.spreadBits(24577);
                NearbyComposables.PaywallCell(cell, this.offset, this.action, invoker, this.scale, this.payload, factory, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor for the profile home content; fallback here is a second Action1 and
     * targetSlot the animation step.
     */
    public ComposableContentInvoker(final ProfileHome progress, final Action1 action, final Action1 fallback, final ProfileAnimationStep targetSlot, final float payload, final boolean offset, final Modifier3 scale, final int changed) {
        this.kind = 0;
        this.progress = progress;
        this.action = action;
        this.fallback = fallback;
        this.targetSlot = targetSlot;
        this.payload = payload;
        this.offset = offset;
        this.scale = scale;
    }
}
