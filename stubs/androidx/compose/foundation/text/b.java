// Stand-in for Compose foundation's CoreTextField file under its minified name b: e is SelectionToolbarAndHandles (the
// selection manager, whether to show them); nothing is drawn here, so there are no handles or toolbar to compose.
// d is CoreTextFieldRootBox (modifier, selection manager, content): the content runs.
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.g;

import unnamed.Composer;

public final class b {
    private b() {
    }

    public static void e(g manager, boolean show, Composer composer, int changed) {
    }

    public static void d(unnamed.Modifier3 modifier, g manager, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        composer.startRestartGroup(-20551815);
        content.invoke(composer, changed >> 6 & 14);
        composer.endRestartGroup();
    }
}
