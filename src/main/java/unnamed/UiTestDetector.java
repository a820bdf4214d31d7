package unnamed;

/** Tells whether the app runs under its instrumented UI tests, which bring Espresso along. */
public final class UiTestDetector {
    private UiTestDetector() {
    }

    public static boolean isRunningUiTests() {
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
