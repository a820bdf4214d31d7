package unnamed;

/** A fragment shown as a modal over a screen; a profile sheet counts the ones attached over it. */
public interface ModalFragment {
}
