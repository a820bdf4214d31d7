// Stand-in for Compose ui's platform composition locals under a readable name (minified as xh): a
// LocalConfiguration, b LocalContext, f LocalView.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class AndroidCompositionLocals {
    public static final CompositionLocal a = androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration();
    public static final CompositionLocal b = androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext();
    public static final CompositionLocal f = androidx.compose.ui.platform.CompositionLocalsKt.getLocalView();

    private AndroidCompositionLocals() {
    }
}
