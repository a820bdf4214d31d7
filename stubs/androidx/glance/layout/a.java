// Stand-in for glance's layout composables under their obfuscated names (androidx.glance.layout.a):
// a is Box, b is Row and c is Column. Nothing is laid out; each composes its content, so a widget's
// texts are still emitted. Called members only.
package androidx.glance.layout;

import unnamed.Composer;

public final class a {
    private a() {
    }

    /** Box: composes its content. */
    public static void a(Object modifier, Object contentAlignment, androidx.compose.runtime.internal.a content, Object composer,
            int changed, int defaults) {
        content.invoke((Composer) composer, 0);
    }

    /** Row: composes its content in the row's scope (none here). */
    public static void b(Object modifier, int horizontalAlignment, int verticalAlignment, androidx.compose.runtime.internal.a content,
            Object composer, int changed) {
        content.invoke(null, (Composer) composer, 0);
    }

    /** Column: composes its content in the column's scope (which holds nothing here). */
    public static void c(Object modifier, int verticalAlignment, int horizontalAlignment, androidx.compose.runtime.internal.a content,
            Object composer, int changed, int defaults) {
        content.invoke(COLUMN_SCOPE, (Composer) composer, 0);
    }

    private static final unnamed.FavoriteItemScope COLUMN_SCOPE = new unnamed.FavoriteItemScope() {
    };
}
