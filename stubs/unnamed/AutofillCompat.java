// Stand-in for Compose ui's API 35 autofill helper under the name the re-homed code in `unnamed` gives
// it: handleExtendedProperty fills the view structure's extended property; the stand-in fills none.
package unnamed;

public final class AutofillCompat {
    private AutofillCompat() {
    }

    public static void handleExtendedProperty() {
    }
}
