package unnamed;

import android.widget.TextView;

/**
 * Holds one TextView, passing it to the superclass and keeping a typed reference to it.
 */
public final class TextViewHolder extends androidx.recyclerview.widget.q {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
