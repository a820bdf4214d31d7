/*
 * Draws a launcher icon over a themed background card. The constructor uses the themePreview flag
 * to pick one of two card drawables with a matching icon rectangle and inset. It then loads the
 * default launcher background and foreground and sizes itself to the card's intrinsic size. draw
 * paints the card, then composites the icon layers inside a second layer whose SRC_IN paint keeps
 * them only where the card has pixels. Intrinsic size is 0 when the card failed to load.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.calvalio.droid.R;

public final class ThemePreviewDrawable extends Drawable
{
    public final int iconInset;
    public final Context context;
    public final Drawable background;
    public final Paint paint;
    public final Rect iconBounds;
    public Drawable launcherBackground;
    public Drawable launcherForeground;
    
    public ThemePreviewDrawable(final Context context, final boolean themePreview) {
        super();
        context.getClass();
        this.context = context;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. SRC_IN makes a layer drawn with this paint show only
        // where the destination already has pixels.
        final Paint layerPaint = new Paint(1);
        layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.paint = layerPaint;
        Drawable drawable;
        if (themePreview) {
            drawable = context.getDrawable(R.drawable.theme_preview_5_icon_background);
        }
        else {
            drawable = context.getDrawable(R.drawable.royale_feature_theme_icon_background);
        }
        // Must be assigned before the icon bounds are computed, because getIntrinsicWidth and
        // getIntrinsicHeight read it.
        this.background = drawable;
        final Rect bounds;
        if (themePreview) {
            // The preview icon rect extends past the card: its left edge starts 2 units outside
            // and its bottom sits 12 below. Its right edge is 217 units in from the card width,
            // with all units converted by ColorSpecHelper.toPx.
            bounds = new Rect(-ColorSpecHelper.toPx(2, ColorSpecHelper.getSizeConfig()), ColorSpecHelper.toPx(169, ColorSpecHelper.getSizeConfig()), this.getIntrinsicWidth() - ColorSpecHelper.toPx(217, ColorSpecHelper.getSizeConfig()), this.getIntrinsicHeight() + ColorSpecHelper.toPx(12, ColorSpecHelper.getSizeConfig()));
        }
        else {
            // The feature card's icon rect is inset 4 left, 3 top, 5 right and 28 bottom. Example:
            // a 100x100 card with 1:1 conversion gives (4,3,95,72).
            bounds = new Rect(ColorSpecHelper.toPx(4, ColorSpecHelper.getSizeConfig()), ColorSpecHelper.toPx(3, ColorSpecHelper.getSizeConfig()), this.getIntrinsicWidth() - ColorSpecHelper.toPx(5, ColorSpecHelper.getSizeConfig()), this.getIntrinsicHeight() - ColorSpecHelper.toPx(28, ColorSpecHelper.getSizeConfig()));
        }
        this.iconBounds = bounds;
        int inset;
        if (themePreview) {
            // A negative inset grows the foreground rect outward beyond the icon bounds, by 12 or
            // 8 converted units per side.
            inset = ColorSpecHelper.toPx(-12, ColorSpecHelper.getSizeConfig());
        }
        else {
            inset = ColorSpecHelper.toPx(-8, ColorSpecHelper.getSizeConfig());
        }
        this.iconInset = inset;
        final Resources resources = context.getResources();
        final ThreadLocal tempValue = FontLoader2.tempValue;
        // The defaults are loaded first, then passed through the setters below, which assign their
        // bounds.
        this.launcherBackground = resources.getDrawable(R.drawable.ic_launcher_background_default, null);
        // The foreground is fetched at density 640, the xxxhdpi bucket.
        this.launcherForeground = context.getResources().getDrawableForDensity(R.mipmap.ic_launcher_foreground, 640, null);
        this.setLauncherBackground(this.launcherBackground);
        this.setLauncherForeground(this.launcherForeground);
        // The drawable's own bounds start at its intrinsic size, which is the card's size.
        this.setBounds(0, 0, this.getIntrinsicWidth(), this.getIntrinsicHeight());
    }
    
    public final void setLauncherBackground(final Drawable drawable) {
        Drawable background = drawable;
        // A null argument resets to the default background instead of clearing it.
        if (drawable == null) {
            final Resources resources = this.context.getResources();
            final ThreadLocal tempValue = FontLoader2.tempValue;
            background = resources.getDrawable(R.drawable.ic_launcher_background_default, null);
        }
        this.launcherBackground = background;
        if (background != null) {
            background.setBounds(this.iconBounds);
        }
    }
    
    public final void setLauncherForeground(final Drawable drawable) {
        Drawable drawableForDensity = drawable;
        if (drawable == null) {
            drawableForDensity = this.context.getResources().getDrawableForDensity(R.mipmap.ic_launcher_foreground, 640, null);
        }
        this.launcherForeground = drawableForDensity;
        if (drawableForDensity != null) {
            // Copies iconBounds so that the inset does not alter the shared rect the launcher
            // background uses.
            final Rect rect = new Rect(this.iconBounds);
            final int inset = this.iconInset;
            rect.inset(inset, inset);
            drawableForDensity.setBounds(rect);
        }
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        canvas.getClass();
        // The outer layer isolates the whole preview, so the SRC_IN compositing below sees only
        // the card.
        canvas.saveLayer((float)this.getBounds().left, (float)this.getBounds().top, (float)this.getBounds().right, (float)this.getBounds().bottom, (Paint)null);
        final Drawable background = this.background;
        if (background != null) {
            // The card is re-bounded on every draw to follow this drawable's current bounds, while
            // the icon layers keep the rect set in the setters.
            background.setBounds(this.getBounds());
        }
        if (background != null) {
            background.draw(canvas);
        }
        // This layer is composited with the SRC_IN paint on restore. The foreground is drawn after
        // the launcher background, so it sits above it.
        canvas.saveLayer((float)this.getBounds().left, (float)this.getBounds().top, (float)this.getBounds().right, (float)this.getBounds().bottom, this.paint);
        final Drawable launcherBackground = this.launcherBackground;
        if (launcherBackground != null) {
            launcherBackground.draw(canvas);
        }
        final Drawable launcherForeground = this.launcherForeground;
        if (launcherForeground != null) {
            launcherForeground.draw(canvas);
        }
        // The first restore merges the icon layer into the card layer; the second merges the
        // result onto the canvas.
        canvas.restore();
        canvas.restore();
    }
    
    @Override
    public final int getIntrinsicHeight() {
        final Drawable background = this.background;
        int intrinsicHeight;
        if (background != null) {
            intrinsicHeight = background.getIntrinsicHeight();
        }
        else {
            intrinsicHeight = 0;
        }
        return intrinsicHeight;
    }
    
    @Override
    public final int getIntrinsicWidth() {
        final Drawable background = this.background;
        int intrinsicWidth;
        if (background != null) {
            intrinsicWidth = background.getIntrinsicWidth();
        }
        else {
            intrinsicWidth = 0;
        }
        return intrinsicWidth;
    }
    
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
    
    @Override
    public final void setAlpha(final int n) {
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }
}
