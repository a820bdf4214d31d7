package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws a drop shadow of its image: the image's shape in the shadow colour,
 * blurred by the radius and moved by dx and dy (all in pixels), under the image. A radius of 0
 * draws no shadow.
 */
public class ShadowImageView extends AppCompatImageView {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;

    public ShadowImageView(Context context) {
        super(context);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowPaint.setColor(color);
        this.shadowPaint.setMaskFilter(radius > 0.0f ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.shadowRadius <= 0.0f || getDrawable() == null || getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap image = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(image));
        Bitmap shape = image.extractAlpha();
        canvas.drawBitmap(shape, this.shadowDx, this.shadowDy, this.shadowPaint);
        canvas.drawBitmap(image, 0.0f, 0.0f, null);
        shape.recycle();
        image.recycle();
    }
}
