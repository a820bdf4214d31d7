// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its obfuscated name lc6: h(composer)
// is current(), the window insets of the composition's view; b displayCutout, c ime, e navigationBars,
// f statusBars, g systemBars, i tappableElement.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class lc6 {
    public final AndroidWindowInsets b;
    public final AndroidWindowInsets c;
    public final AndroidWindowInsets e;
    public final AndroidWindowInsets f;
    public final AndroidWindowInsets g;
    public final AndroidWindowInsets i;

    private lc6(View view) {
        this.b = new AndroidWindowInsets(view, WindowInsets.Type.displayCutout());
        this.c = new AndroidWindowInsets(view, WindowInsets.Type.ime());
        this.e = new AndroidWindowInsets(view, WindowInsets.Type.navigationBars());
        this.f = new AndroidWindowInsets(view, WindowInsets.Type.statusBars());
        this.g = new AndroidWindowInsets(view, WindowInsets.Type.systemBars());
        this.i = new AndroidWindowInsets(view, WindowInsets.Type.tappableElement());
    }

    public static lc6 h(Composer composer) {
        return new lc6((View) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalView()));
    }
}
