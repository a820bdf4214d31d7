// Stand-in for androidx.compose.ui.window's PopupProperties under the name the re-homed popups in
// `unnamed` give it: whether the popup takes focus and how it is dismissed. No window is shown
// here, so only the popup reads them.
package unnamed;

public final class PopupProperties {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    public PopupProperties(boolean focusable) {
        this(focusable, true, true);
    }
}
