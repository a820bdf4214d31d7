package unnamed;

/**
 * Button contents that take no captured values. LABEL is the save button's label (the text "Save"
 * in the theme's label style, ComposeContentLambda8 kind 14), as the favorite placemark picker's
 * button shows it.
 */
public final class ButtonContents {
    public static final androidx.compose.runtime.internal.a LABEL =
            new androidx.compose.runtime.internal.a(-1305429312, new ComposeContentLambda8((byte) 14), false);

    private ButtonContents() {
    }
}
