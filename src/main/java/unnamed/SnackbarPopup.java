package unnamed;

/** A snackbar shown as a popup that slides in from below. */
public final class SnackbarPopup extends PopupBase {
}
