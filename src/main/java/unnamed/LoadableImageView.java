package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view a message's image block loads its picture into; the load's callback sets its
 * scale type and, once loaded, its click listener.
 */
public class LoadableImageView extends AppCompatImageView {
    public LoadableImageView(Context context) {
        super(context);
    }

    public LoadableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
