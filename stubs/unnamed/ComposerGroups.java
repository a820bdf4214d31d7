// Stand-in for the outlined Compose step lowered code calls under the name ComposerGroups (sd4.h
// elsewhere): it opens a replace group with its key and reads the group's next remembered slot; the
// caller closes the group. The flag (a source-information marker) records nothing here.
package unnamed;

public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static Object nextGroupValue(int key, Composer composer, boolean sourceInformation) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
