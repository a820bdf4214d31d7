package unnamed;

/**
 * Whether the app runs under a UI test: Espresso, which drives the app's UI tests, is on the class path. Inferred
 * from its use (the time picker shows a text field for tests to type a time into only in this mode).
 */
public final class UiTestMode {
    private UiTestMode() {
    }

    public static boolean isActive() {
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException notUnderTest) {
            return false;
        }
    }
}
