// Stand-in for the obfuscated Compose holder of isSystemInDarkTheme (wh in LoweredComposeNames.kt)
// under the name lowered Java code in `unnamed` reads it by: J, isDarkTheme and isDarkMode are
// isSystemInDarkTheme, which answers from the configuration's night mode.
package unnamed;

public final class ComposeUtils5 {
    private ComposeUtils5() {
    }

    public static boolean J(Composer composer) {
        return wh.J(composer);
    }

    public static boolean isDarkTheme(Composer composer) {
        return wh.J(composer);
    }

    public static boolean isDarkMode(Composer composer) {
        return wh.J(composer);
    }
}
