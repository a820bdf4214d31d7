// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its obfuscated name lc6: h(composer)
// is current(), the window insets of the composition's view; b displayCutout, c ime, e navigationBars,
// f statusBars, g systemBars, i tappableElement.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class lc6 {
    public final bn b;
    public final bn c;
    public final bn e;
    public final bn f;
    public final bn g;
    public final bn i;

    private lc6(View view) {
        this.b = new bn(view, WindowInsets.Type.displayCutout());
        this.c = new bn(view, WindowInsets.Type.ime());
        this.e = new bn(view, WindowInsets.Type.navigationBars());
        this.f = new bn(view, WindowInsets.Type.statusBars());
        this.g = new bn(view, WindowInsets.Type.systemBars());
        this.i = new bn(view, WindowInsets.Type.tappableElement());
    }

    public static lc6 h(Composer composer) {
        return new lc6((View) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalView()));
    }
}
