// Stand-in for a Compose Text overload under a readable holder name (minified as gn8): f gives its text to the
// composer; nothing is drawn.
package unnamed;

public final class TextOverloads {
    private TextOverloads() {
    }

    public static void f(int overflow, int maxLines, int minLines, int changed, int defaults, Composer composer,
            Modifier3 modifier, Object onTextLayout, androidx.compose.ui.text.TextStyle style, String text, boolean softWrap) {
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).addText(text, modifier);
        }
    }
}
