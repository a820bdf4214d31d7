package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

/**
 * The route direction pager dots' offset block: the dots sit on the pager's last line, pagerSize
 * (the 28 dp line, in pixels) above the bottom of the pager's measured size (pagePosition, packed
 * floats, height low). They stay in place while the pager is unmeasured or its current page has no
 * page node yet (indicatorAction answers null for it).
 */
public final class PagerBackgroundLambda implements Action1 {
    public final long pagePosition;
    public final float pagerSize;
    public final Density density;
    public final Action1 indicatorAction;
    public final PagerStateHolder pagerState;

    public PagerBackgroundLambda(long pagePosition, float pagerSize, Density density, Action1 indicatorAction, PagerStateHolder pagerState) {
        this.pagePosition = pagePosition;
        this.pagerSize = pagerSize;
        this.density = density;
        this.indicatorAction = indicatorAction;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(Object scope) {
        float height = Float.intBitsToFloat((int) (this.pagePosition & 4294967295L));
        if (height <= 0.0F || this.indicatorAction.invoke(Integer.valueOf(this.pagerState.getCurrentPage())) == null) {
            return new IntOffset(0, 0);
        }
        return new IntOffset(0, Math.round(Math.max(0.0F, height - this.pagerSize)));
    }
}
