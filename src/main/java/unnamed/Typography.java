package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The text styles of message blocks: a title is set in bold.
 */
public final class Typography {
    private Typography() {
    }

    public static void applyTitleStyle(TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
