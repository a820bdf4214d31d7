package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** A background of one colour with its corners rounded by a radius given in dp. */
public final class BackgroundEffectDrawable extends GradientDrawable {
    public BackgroundEffectDrawable(float cornerRadiusDp, int color, Context context) {
        setShape(RECTANGLE);
        setCornerRadius(cornerRadiusDp * context.getResources().getDisplayMetrics().density);
        setColor(color);
    }
}
