package unnamed;

/** A fragment shown as an overlay over a screen; a profile sheet counts the ones attached over it. */
public interface OverlayFragment {
}
