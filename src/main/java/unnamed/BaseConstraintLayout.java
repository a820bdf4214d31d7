/*
 * Abstract ConstraintLayout base that also acts as a StyleProvider; its constructor passes null
 * for both superclass arguments.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements StyleProvider {

    public static final int defaultStyle = 0;
    
    protected BaseConstraintLayout() {
        super(null, null);
    }

}
