// Stand-in for Compose runtime's lowered group step under the name the re-homed code in `unnamed` gives it: it
// closes the current replace group, opens the next one under its key and reads that group's remembered value.
package unnamed;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static Object startAndRemember(int key, ComposerImpl composer, boolean inserting) {
        composer.end(inserting);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
