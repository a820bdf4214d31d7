package unnamed;

/**
 * Button contents that take no captured values. LABEL is the save button's label (the text "Save"
 * in the theme's label style, ComposeContentLambda8 kind 14), as the favorite placemark picker's
 * button shows it. SET_HOME is the widget's add-favorite button row (ComposeContentLambda8 kind
 * 15): its icon, and the "set home address" text when the widget is at least 120dp wide.
 */
public final class ButtonContents {
    public static final androidx.compose.runtime.internal.a LABEL =
            new androidx.compose.runtime.internal.a(-1305429312, new ComposeContentLambda8((byte) 14), false);

    public static final androidx.compose.runtime.internal.a SET_HOME =
            new androidx.compose.runtime.internal.a(-1305429311, new ComposeContentLambda8((byte) 15), false);

    private ButtonContents() {
    }
}
