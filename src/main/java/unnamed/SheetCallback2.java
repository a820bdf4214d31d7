package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A sheet's back handling (variant 11: compose viper screens); setExpanded turns it on or off.
 */
public final class SheetCallback2 extends BackPressCallback {
    public SheetCallback2(Fragment owner, boolean enabled, byte variant) {
        super(owner, enabled, variant);
    }

    public final void setExpanded(boolean expanded) {
        setEnabled(expanded);
    }
}
