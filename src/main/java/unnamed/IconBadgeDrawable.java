/*
 * A Drawable with two modes chosen by the constructor and stored in kind. Mode 0 draws an adaptive
 * icon's background and foreground layers clipped to the shape of the app_icon_background
 * drawable. Mode 1 draws a filled circle in a given color with bold white text centered on it. The
 * generic fields bounds, paint and content hold different types in each mode, so each method
 * switches on kind before casting them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import com.calvalio.droid.R;

public final class IconBadgeDrawable extends Drawable {
  /**
   * Is 0 for the adaptive-icon constructor and 1 for the text constructor; every other method
   * branches on it.
   */
  public final byte kind;
  /**
   * Holds the app_icon_background drawable in mode 0 and a reusable Rect for text measurement in
   * mode 1.
   */
  public final Object bounds;
  public final Paint circlePaint;
  /**
   * Holds the adaptive background layer in mode 0 and the white text Paint in mode 1.
   */
  public final Object paint;
  public final Object content;


  public IconBadgeDrawable(Context context, AdaptiveIconDrawable drawable) {
    kind = 0;
    Paint paint = new Paint(1);
    // SRC_IN keeps the pixels of whatever is drawn into a layer using this paint only where the
    // layer below is already opaque.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    this.circlePaint = paint;

    this.bounds = context.getDrawable(R.drawable.app_icon_background);
    Drawable background = drawable.getBackground().mutate();
    this.paint = background;
    Drawable foreground = drawable.getForeground().mutate();
    this.content = foreground;
    // Sets initial bounds to the background drawable's intrinsic size, or 0 by 0 if it failed to
    // load.
    setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
  }

  @Override
  public final void draw(Canvas canvas) {
    byte kind = this.kind;
    Object cValue = this.bounds;
    Object eValue = this.content;
    Object dValue = this.paint;
    switch (kind) {
      case 0:
        Drawable background = (Drawable) dValue;
        Drawable foreground = (Drawable) eValue;
        canvas.saveLayer(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom,
            null);

        Drawable iconDrawable = (Drawable) cValue;
        if (iconDrawable != null) {
          iconDrawable.setBounds(getBounds());
        }
        if (iconDrawable != null) {
          iconDrawable.draw(canvas);
        }
        // Opens a second layer that is composited with the SRC_IN paint on restore, so the icon
        // layers show only inside the shape drawn in the first layer.
        canvas.saveLayer(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom,
            this.circlePaint);
        background.setBounds(getBounds());
        // The foreground is sized at 1.8 times the bounds. For 100 by 100 bounds it becomes 180 by
        // 180.
        foreground.setBounds(new Rect(0, 0,
            FloatRounding.roundToInt(getBounds().width() * 1.8f),
            FloatRounding.roundToInt(getBounds().height() * 1.8f)
        ));
        background.draw(canvas);
        // Shifts left and up by 0.225 of the enlarged size, which is 0.405 of the bounds. With
        // 100-pixel bounds the shift is 40.5, moving the 180-pixel foreground's center from 90 to
        // 49.5, so it sits centered.
        canvas.translate(-foreground.getBounds().width() * 0.22500001f,
            -foreground.getBounds().height() * 0.22500001f);
        foreground.draw(canvas);
        // The first restore merges the clipped icon layer through SRC_IN. The second restore
        // merges the masked result onto the canvas, so both are needed and their order matters.
        canvas.restore();
        canvas.restore();
        return;
    }
    Rect rect = getBounds();
    Paint paint = (Paint) dValue;
    // Text size is a third of the height, using integer division, so a height of 100 gives 33.
    paint.setTextSize(rect.height() / 3);
    String text = (String) eValue;
    Rect textBounds = (Rect) cValue;
    paint.getTextBounds(text, 0, text.length(), textBounds);
    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.height() / 2, this.circlePaint);
    // Subtracting the measured text's exact center from the bounds' center centers the glyphs both
    // horizontally and vertically.
    canvas.drawText(text, rect.centerX() - textBounds.exactCenterX(),
        rect.centerY() - textBounds.exactCenterY(),
        paint);
  }

  @Override
  public int getIntrinsicHeight() {
    switch (kind) {
      case 0:
        Drawable iconDrawable = (Drawable) this.bounds;
        return iconDrawable != null ? iconDrawable.getIntrinsicHeight() : 0;
    }
    return super.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    switch (kind) {
      case 0:
        Drawable iconDrawable = (Drawable) this.bounds;
        return iconDrawable != null ? iconDrawable.getIntrinsicWidth() : 0;
    }
    return super.getIntrinsicWidth();
  }

  @Override
  public final int getOpacity() {
    switch (kind) {
      case 0:
        // -3 is PixelFormat.TRANSLUCENT, returned for both modes.
        return -3;
    }
    return -3;
  }

  private void applyFilter(ColorFilter colorFilter) {
  }

  private void applyTint(ColorFilter colorFilter) {
  }

  private void applyAlpha(int i) {
  }

  @Override
  public final void setAlpha(int i) {
    // Alpha changes only the mode 1 text and circle paints. Mode 0 ignores it.
    switch (kind) {
      case 0:
        break;
      default:
        Paint paint = (Paint) this.paint;
        paint.setAlpha(i);
        Paint circlePaint = this.circlePaint;
        circlePaint.setAlpha(i);
    }
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    byte kind = this.kind;
    switch (kind) {
      case 0:
        break;
      default:
        break;
    }
  }

  /**
   * Mode 1 constructor. The int argument is the circle's fill color.
   */
  public IconBadgeDrawable(String badgeText, int i) {
    this.kind = 1;
    this.bounds = new Rect();
    this.content = badgeText;
    Paint paint = new Paint();
    paint.setAntiAlias(true);

    paint.setColor(i);

    paint.setStyle(Paint.Style.FILL);
    this.circlePaint = paint;

    Paint paint2 = new Paint();
    paint2.setAntiAlias(true);

    // -1 is the ARGB value for opaque white.
    paint2.setColor(-1);

    paint2.setFakeBoldText(true);

    paint2.setTextAlign(Paint.Align.LEFT);

    this.paint = paint2;
  }
}
