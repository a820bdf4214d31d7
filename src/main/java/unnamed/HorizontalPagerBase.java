/*
 * Gives subclasses of androidx.compose.foundation.pager.d a no-argument constructor that passes 0
 * and 0.0f to the superclass.
 */
package unnamed;

public abstract class HorizontalPagerBase extends androidx.compose.foundation.pager.d {
    protected HorizontalPagerBase() {
        super(0, 0.0f);
    }
}
