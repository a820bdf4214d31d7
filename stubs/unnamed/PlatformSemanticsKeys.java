// Stand-in for Compose ui's platform semantics key that carries an extended autofill property (read on
// API 34 and above) under the name the re-homed code in `unnamed` gives it.
package unnamed;

public final class PlatformSemanticsKeys {
    public static final InfoTag<Object> extendedProperty = new InfoTag<>("ExtendedProperty");

    private PlatformSemanticsKeys() {
    }
}
