/*
 * LinearLayout.LayoutParams subclass that adds no behavior; each constructor passes its arguments
 * straight to the matching superclass constructor, so it can be built from sizes, XML attributes
 * or other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class SpacedLayoutParams extends LinearLayout.LayoutParams {
    public SpacedLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpacedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpacedLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public SpacedLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public SpacedLayoutParams(LinearLayout.LayoutParams p) {
        super(p);
    }
}
