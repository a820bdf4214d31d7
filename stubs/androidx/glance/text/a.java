// Stand-in for glance's Text composable under its obfuscated name (androidx.glance.text.a.a): as with the
// layout stand-ins (androidx.glance.layout.a) nothing is laid out, so the modifier, style and line count are
// taken and nothing is drawn; the text is kept by the composer, as compose's Text keeps it. Called members only.
package androidx.glance.text;

public final class a {
    private a() {
    }

    /** Text(text, modifier, style, maxLines). */
    public static void a(String text, Object modifier, Object style, int maxLines, Object composer, int changed) {
        if (composer instanceof unnamed.ComposerImpl) {
            ((unnamed.ComposerImpl) composer).addText(text);
        }
    }
}
