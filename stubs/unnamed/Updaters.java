// Stand-in for Compose runtime's Updater.set under the name lowered Java code calls it by: the value
// is remembered and handed to the node through the setter, as x29.w does.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, df4 setter, Object value) {
        x29.w((di4) composer, setter, value);
    }

    /** The call that closes a node's key hash update: nothing to apply without nodes. */
    public static void updateKey(Composer composer) {
    }
}
