package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A sheet's back handling (variant 11: compose viper screens); setExpanded turns it on or off.
 */
public final class SheetBackPressCallback extends BackPressCallback {
    public SheetBackPressCallback(Fragment owner, boolean enabled, byte variant) {
        super(owner, enabled, variant);
    }

    public final void setExpanded(boolean expanded) {
        setEnabled(expanded);
    }
}
