// Stands in for androidx.emoji2.widget.EmojiTextView (emoji2-views, which the build's repository
// does not serve): a text view; the platform draws the emoji itself.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
