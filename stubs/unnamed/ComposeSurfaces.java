// Stand-in for the Intercom SDK's theme wrapper (IntercomTheme(colors, typography, shapes, content)) under the name the
// recovered conversation screen gives it: it composes its content; nothing is drawn.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSurfaces {
    private ComposeSurfaces() {
    }

    /** Composes content; colors, typography and shapes left null keep the current theme's. */
    public static void show(Object colors, Object typography, Object shapes, Function2 content, Object composer, int changed,
            int defaults) {
        content.invoke(composer, 0);
    }
}
