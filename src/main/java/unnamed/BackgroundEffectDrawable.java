package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import sydeto.java.src.BackgroundStyle;

/** A background of one colour with its corners rounded by a radius given in dp. */
public final class BackgroundEffectDrawable extends GradientDrawable {
    public BackgroundEffectDrawable(float cornerRadiusDp, int color, Context context) {
        setShape(RECTANGLE);
        setCornerRadius(cornerRadiusDp * context.getResources().getDisplayMetrics().density);
        setColor(color);
    }

    /** The style's background colour, for the context's light or dark mode. */
    public BackgroundEffectDrawable(BackgroundStyle style, Context context, float cornerRadiusDp) {
        this(cornerRadiusDp, style.getBackgroundColor().get(context), context);
    }
}
