/*
 * Keeps one static value, built once at class load from the shared info content.
 */
package unnamed;

public abstract class AppThemePageComposables {
    public static final androidx.compose.runtime.internal.a themePageLambda = new androidx.compose.runtime.internal.a(-1979985443, IntercomComposables.infoContent, false);
}
