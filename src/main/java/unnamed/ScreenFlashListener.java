package unnamed;

/** Told to apply the screen flash again, as when the flash setting changes. */
public interface ScreenFlashListener {
    void refreshScreenFlash();
}
