// Stand-in for a Compose semantics setter that takes only the semantics receiver (SemanticsPropertiesKt's one-call
// setters), under the names the re-homed case bodies in `unnamed` give it: applyDefaults, register and a. No site
// shows which property it sets, and the stand-in draws nothing and reports no semantics, so nothing is set.
package unnamed;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static void applyDefaults(EventHandler semantics) {
    }

    public static void register(EventHandler semantics) {
    }

    public static void a(EventHandler semantics) {
    }
}
