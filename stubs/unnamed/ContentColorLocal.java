// Stand-in for Compose ui's LocalDensity (and LocalFocusManager, LocalSoftwareKeyboardController) under the names lowered Java code reads it by, the error
// Compose raises when a composition local has no value (noLocalProvidedFor), isSystemInDarkTheme, and ProvideCommonCompositionLocals.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class ContentColorLocal {
    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<Density> LocalDensity = localDensity;
    public static final ProvidableCompositionLocal<Density> densityLocal = localDensity;
    public static final ProvidableCompositionLocal<Density> density = localDensity;
    public static final ProvidableCompositionLocal<Density> DENSITY = localDensity;
    public static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = localDensity;
    /** LocalDensity under its minified name (o02.h). */
    public static final ProvidableCompositionLocal<Density> h = localDensity;
    /** LocalFocusManager under its minified name. */
    public static final ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> i = CompositionLocalsKt.getLocalFocusManager();
    /** LocalSoftwareKeyboardController under its minified name. */
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController> q = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private ContentColorLocal() {
    }

    /**
     * Compose ui's ProvideCommonCompositionLocals(owner, uriHandler, content) as lowered code calls it: the content
     * composes in place; the stand-in's locals keep the values they already have.
     */
    public static void ProvideContent(ComposeOwner owner, UriLauncher uriHandler, androidx.compose.runtime.internal.a content,
            Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static boolean isDarkTheme() {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme();
    }

    public static void reportMissing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
