/*
 * The constructor turns the dp height into pixels and fills drawable at once from a local
 * drawable, or later from the downloader's callback. setImage scales the image to heightPx and
 * keeps its aspect ratio. getSize and draw both read drawable, so until an image arrives the span
 * reserves a heightPx-wide slot plus horizontal padding and draws only the background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.ImageType;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundShape;

/**
 * A smart string's "image-with-background" tag: an image height dp tall on a filled background
 * with the background's padding, in place of the tag. A local image comes from the app's
 * drawables, a server one from the image downloader; a mono image is tinted with color. The view
 * is redrawn once the image is there.
 */
public final class ImageBackgroundSpan extends ReplacementSpan {
    public final Context context;
    public final Background background;
    public final int heightPx;
    /**
     * Stays null when the local lookup gives null or a download reports it did not load. Both
     * getSize and draw handle that case.
     */
    public Drawable drawable;

    public ImageBackgroundSpan(TextView textView, Context context, String src, ImageViewModel.ImageSource source, ImageColorScheme scheme, int height, int color, Background background) {
        this.context = context;
        this.background = background;
        this.heightPx = px(height);
        if (source == ImageViewModel.ImageSource.Local) {
            setImage(DrawableUtils2.getDrawableByName(context, src, Boolean.FALSE), scheme, color);
        } else {
            ImageDownloader downloader = new ImageDownloader(src);
            // Mono images are fetched as MONO whatever the theme. Colour ones take the dark or
            // light variant from the context's dark mode at construction time.
            downloader.mode = scheme == ImageColorScheme.MONO ? ImageType.MONO : ComposeUtils2.isDarkMode(context) ? ImageType.COLOR_DARK : ImageType.COLOR_LIGHT;
            downloader.setHeight(height);
            downloader.load(context, (bitmaps, loaded) -> {
                if (loaded) {
                    setImage(new BitmapDrawable(context.getResources(), (Bitmap) bitmaps.get(0)), scheme, color);
                    // The width changes from the placeholder to the scaled image's width, so
                    // layout is requested as well as a redraw.
                    textView.requestLayout();
                    textView.invalidate();
                }
            });
        }
    }

    private void setImage(Drawable image, ImageColorScheme scheme, int color) {
        if (image == null) {
            return;
        }
        image = image.mutate();
        // Integer division: a 48 by 24 image at heightPx 32 becomes 64 by 32. An image with no
        // positive intrinsic height is made square.
        int width = image.getIntrinsicHeight() > 0 ? image.getIntrinsicWidth() * heightPx / image.getIntrinsicHeight() : heightPx;
        image.setBounds(0, 0, width, heightPx);
        if (scheme == ImageColorScheme.MONO) {
            image.setTint(color);
        }
        this.drawable = image;
    }

    private static int px(int dp) {
        return ColorSpecHelper.toIntPixels(dp, ColorSpecHelper.getSizeConfig());
    }

    /**
     * fm is left untouched, so the span does not change the line's ascent or descent.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int imageWidth = drawable != null ? drawable.getBounds().width() : heightPx;
        return imageWidth + px(background.getPadding().getLeft()) + px(background.getPadding().getRight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int fullHeight = heightPx + px(background.getPadding().getTop()) + px(background.getPadding().getBottom());
        // Centres the pill in the line. With top 0, bottom 60, heightPx 32 and 4 px padding above
        // and below, fullHeight is 40 and pillTop is 10. A pill taller than the line spills
        // equally above and below.
        float pillTop = top + (bottom - top - fullHeight) / 2f;
        RectF rect = new RectF(x, pillTop, x + getSize(paint, text, start, end, null), pillTop + fullHeight);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(background.getStyle().getBackgroundColor().get(context));
        // Half the full height gives fully round ends.
        float radius = background.getShape() == BackgroundShape.Circle ? fullHeight / 2f : px(background.getCornerRadius());
        canvas.drawRoundRect(rect, radius, radius, fill);
        if (drawable != null) {
            // save and restore undo the translation, so later drawing on this canvas is not
            // shifted.
            canvas.save();
            canvas.translate(x + px(background.getPadding().getLeft()), pillTop + px(background.getPadding().getTop()));
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
