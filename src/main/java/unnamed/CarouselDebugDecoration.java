/*
 * Carousel decoration that first runs the two-argument overlay drawing, then paints one line per
 * entry of items. The paint width comes from a dimension resource. The layout manager's Q0()
 * result picks whether lines run along x=0 or y=0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.calvalio.droid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends OffsetDecoration {
    /**
     * The 5-pixel width set in the constructor is replaced by the resource dimension on every
     * draw.
     */
    public final Paint debugPaint = new Paint();
    /**
     * Unmodifiable and created empty, so its contents are fixed at construction.
     */
    public final List items = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        onDrawOver(canvas, recyclerView);
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        for (DebugKeyline keyline : (List<DebugKeyline>) this.items) {
            keyline.getClass();
            paint.setColor(ColorMixer.mix(-65281, 0.0f, -16776961));
            // True draws from (0, B.e()) to (0, B.a()); false draws from (B.b(), 0) to (B.c(), 0).
            // The layout manager must be a CarouselLayoutManager or the casts throw.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).Q0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).B.e(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).B.a(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).B.b(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).B.c(), 0.0f, paint);
            }
        }
    }
}
