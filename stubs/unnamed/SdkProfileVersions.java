// Stand-in for androidx.profileinstaller's ProfileVersion (package-private in the library), under the
// name the re-homed profile writer reads it by: the version bytes of the ART profile format each
// Android level reads ("005" for 8.0, "009" for 8.1, "010" for 9 to 11, "015" from 12).
package unnamed;

public final class SdkProfileVersions {
    public static final byte[] API_26 = {48, 48, 53, 0};
    public static final byte[] API_27 = {48, 48, 57, 0};
    public static final byte[] API_28 = {48, 49, 48, 0};
    public static final byte[] API_31 = {48, 49, 53, 0};

    private SdkProfileVersions() {
    }
}
