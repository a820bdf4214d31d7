package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The state CircularProgressDrawable draws: the arc's bounds and paint (a square-capped stroke),
 * the background circle's paint (transparent), the colours it cycles through, the trims and
 * rotation of the current frame and where the running cycle started, and the alpha (opaque).
 */
public final class ProgressRing {
    public final RectF bounds = new RectF();
    public final Paint arcPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public int[] colors;
    public int colorIndex;
    public int currentColor;
    public float strokeWidth = 5.0F;
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int alpha = 255;

    public ProgressRing() {
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.TRANSPARENT);
    }
}
