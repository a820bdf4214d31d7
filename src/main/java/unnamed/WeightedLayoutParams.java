/*
 * Layout parameters that add a weight, vertical margins, gravity and two flags to the standard
 * width and height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isConsumed;
    public boolean isSticky;
    public float weight;
    public int bottomMargin;
    public int topMargin;
    public int gravity;

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedLayoutParams() {
        // -1 is MATCH_PARENT, so these params fill the parent in both directions and start with no
        // weight.
        super(-1, -1);
        this.weight = 0.0F;
    }
}
