// Stand-in for Compose ui's platform composition locals under the obfuscated holder xh: a
// LocalConfiguration, b LocalContext, f LocalView.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class xh {
    public static final CompositionLocal a = androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration();
    public static final CompositionLocal b = androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext();
    public static final CompositionLocal f = androidx.compose.ui.platform.CompositionLocalsKt.getLocalView();

    private xh() {
    }
}
