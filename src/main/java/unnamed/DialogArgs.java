package unnamed;

/** The arguments a dialog is shown with. */
public interface DialogArgs {
}
