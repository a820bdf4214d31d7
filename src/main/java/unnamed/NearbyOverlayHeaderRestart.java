/*
 * Keeps the six arguments of one NearbyOverlayHeader call and that call's changed flags. invoke
 * repeats the call with the composer it is given. It ignores its second argument and passes the
 * stored flags with bit 0 set, so stored flags of 2 go in as 3. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.NearbyScreenComposables;
import sydeto.java.src.FollowingPill;
import sydeto.java.src.SettingButton;

/**
 * Restart block of NearbyScreenComposables.NearbyOverlayHeader: composes it again with the inputs of its last call.
 */
public final class NearbyOverlayHeaderRestart implements df4 {
    public final SettingButton button;
    public final FollowingPill pill;
    public final Action1 action;
    public final CornerRadii cornerRadii;
    public final boolean isDarkTheme;
    public final Modifier3 modifier;
    public final int changed;

    public NearbyOverlayHeaderRestart(SettingButton button, FollowingPill pill, Action1 action, CornerRadii cornerRadii, boolean isDarkTheme, Modifier3 modifier, int changed) {
        this.button = button;
        this.pill = pill;
        this.action = action;
        this.cornerRadii = cornerRadii;
        this.isDarkTheme = isDarkTheme;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer throws ClassCastException at this cast.
        NearbyScreenComposables.NearbyOverlayHeader(this.button, this.pill, this.action, this.cornerRadii, this.isDarkTheme, this.modifier, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
