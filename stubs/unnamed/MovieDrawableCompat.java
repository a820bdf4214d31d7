// Stand-in for coil-gif's MovieDrawable under the name the re-homed code in `unnamed` gives it: a
// Drawable of a decoded GIF Movie, drawn at its first frame, with the repeat count, animation
// callbacks and animated transformation that the decoder sets.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

import coil.size.Scale;
import coil.transform.PixelOpacity;

public final class MovieDrawableCompat extends Drawable {
    public final Movie movie;
    public final Bitmap.Config config;
    public final Scale scale;
    public int repeatCount = -1;
    public final List<Animatable2Compat.AnimationCallback> animationCallbacks = new ArrayList<>();
    public PixelOpacity pixelOpacity = PixelOpacity.UNCHANGED;
    public Picture transformationPicture;
    public boolean hasTransformation;

    public MovieDrawableCompat(Movie movie, Bitmap.Config config, Scale scale) {
        this.movie = movie;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public void draw(Canvas canvas) {
        movie.setTime(0);
        movie.draw(canvas, getBounds().left, getBounds().top);
        if (hasTransformation && transformationPicture != null) {
            canvas.drawPicture(transformationPicture);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        if (pixelOpacity == PixelOpacity.OPAQUE || (pixelOpacity == PixelOpacity.UNCHANGED && movie.isOpaque())) {
            return PixelFormat.OPAQUE;
        }
        return PixelFormat.TRANSLUCENT;
    }
}
