/*
 * Smooth scroller that settles a target view on the position computed by CenterSnapHelper. When
 * the target is found, it asks the helper for the x and y distance, derives a duration from the
 * larger of the two and writes distance, duration and the inherited i value into the action.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.f;
import androidx.recyclerview.widget.o;

public final class SnapSmoothScroller extends f {
    public final CenterSnapHelper snapHelper;

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        // Worked example: at 400 dpi this returns 0.25.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int e(int i) {
        // Results above 100 are capped at 100.
        return Math.min(100, super.e(i));
    }

    @Override
    public final void i(View view, o oVar) {
        CenterSnapHelper centerSnapHelper = this.snapHelper;
        int[] calculateDistanceToCenter = centerSnapHelper.calculateDistanceToCenter(centerSnapHelper.recyclerView.getLayoutManager(), view);
        int i = calculateDistanceToCenter[0];
        int i2 = calculateDistanceToCenter[1];
        // The larger axis distance sets the time, which is divided by 0.3356 and rounded up; a
        // capped 100 gives 298.
        int ceil = (int) Math.ceil(e(Math.max(Math.abs(i), Math.abs(i2))) / 0.3356d);
        // When the result is zero, the action is left unchanged.
        if (ceil > 0) {
            oVar.a = i;
            oVar.b = i2;
            oVar.c = ceil;
            oVar.e = this.i;
            oVar.f = true;
        }
    }

    public SnapSmoothScroller(CenterSnapHelper centerSnapHelper, Context context) {
        super(context);
        this.snapHelper = centerSnapHelper;
    }
}
