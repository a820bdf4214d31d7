// Stand-in for androidx.compose.ui.window's AndroidPopup_androidKt under its obfuscated name `a`:
// a is Popup(popupPositionProvider, onDismissRequest, properties, content) in its lowered form. No
// window is shown here, so the popup composes its content in place.
package androidx.compose.ui.window;

import kotlin.jvm.functions.Function2;

public final class a {
    private a() {
    }

    public static void a(Object popupPositionProvider, Object onDismissRequest, Object properties, Object content,
            Object composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, 0);
    }
}
