/*
 * Abstract Android View base implementing ViewCallbacks; its static initializer sets DEFAULT_STYLE
 * to zero and constructs a SwitchingLambda.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View
        implements ViewCallbacks
{
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
        new SwitchingLambda((byte) 5);
    }

    protected BaseView(Context context) {
        super(context);
    }
}
