package unnamed;

/**
 * The stability marker of the splash screen, which its hand-off to the transit screen reads as
 * Compose-compiled classes read a class's stable flag (0: stable).
 */
public final class SplashActivityDefault {
    public static final int STATE = 0;

    private SplashActivityDefault() {
    }
}
