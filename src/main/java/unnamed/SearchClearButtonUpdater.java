/*
 * Holds the arguments of one SearchClearButton composition so the composer can call it again with
 * the same inputs when its scope restarts.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

/** Restart block of NearbyButtonsKt.SearchClearButton: composes it again with the captured arguments. */
public final class SearchClearButtonUpdater implements BinaryInvoker {
    public final UserAction userAction;
    public final pe4 onClick;
    public final long tintColor;
    public final Modifier3 modifier;
    public final int changed;

    public SearchClearButtonUpdater(UserAction userAction, pe4 onClick, long tintColor, Modifier3 modifier, int changed) {
        this.userAction = userAction;
        this.onClick = onClick;
        this.tintColor = tintColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The low bit is ORed into the captured flags before they are updated and passed on.
        NearbyButtonsKt.SearchClearButton(this.userAction, this.onClick, this.tintColor, this.modifier, (oy1) composer, ComposeUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
