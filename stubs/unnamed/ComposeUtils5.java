// Stand-in for the obfuscated Compose holder of isSystemInDarkTheme (wh in LoweredComposeNames.kt)
// under the name lowered Java code in `unnamed` reads it by: J, isDarkTheme and isDarkMode are
// isSystemInDarkTheme, which answers from the configuration's night mode; findActivity gives the Activity a
// context wraps; isCompact tells a compact window. translate and multiply are
// AndroidComposeView's preTranslate and preTransform of 4x4 matrices.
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

    public static boolean isSystemInDarkTheme(Composer composer) {
        return wh.J(composer);
    }

    /**
     * Whether the window is compact: the current configuration's width is under 600 dp, the
     * window size class's compact width.
     */
    public static boolean isCompact(Composer composer) {
        return ((android.content.res.Configuration) composer.consume(AndroidCompositionLocals.a)).screenWidthDp < 600;
    }

    /** The Activity a context is or wraps, or null when it wraps none (findActivity). */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Compose's preTranslate of a 4x4 matrix (row-major values): tmp becomes the translation by
     * (x, y) and matrix becomes tmp times matrix.
     */
    public static void translate(float[] matrix, float x, float y, float[] tmp) {
        java.util.Arrays.fill(tmp, 0.0F);
        tmp[0] = 1.0F;
        tmp[5] = 1.0F;
        tmp[10] = 1.0F;
        tmp[15] = 1.0F;
        tmp[12] = x;
        tmp[13] = y;
        multiply(matrix, tmp);
    }

    /** Compose's preTransform of a 4x4 matrix (row-major values): matrix becomes other times matrix. */
    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }
}
