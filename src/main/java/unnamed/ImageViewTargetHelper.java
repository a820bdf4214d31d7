/*
 * Shows request results in an ImageView and keeps any animated drawable in step with a lifecycle.
 * Start, error and success results all go through setDrawable, which stops the outgoing
 * animatable, swaps the image and then starts or stops the new drawable according to started.
 * onStart and onStop flip started from the lifecycle owner, so an animation runs only while the
 * owner is started. Two helpers are equal when they wrap equal views, and hashCode follows the
 * view to match.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ImageViewTargetHelper implements ImageTarget, DefaultLifecycleObserver, ImageViewOwner {
    public final ImageView view;
    /**
     * Reflects the last lifecycle callback. It is false until onStart, so drawables set before
     * then stay stopped.
     */
    public boolean started;

    public ImageViewTargetHelper(ImageView imageView) {
        this.view = imageView;
    }

    public final void syncAnimation() {
        Animatable animatable;
        Drawable drawable = this.view.getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        // Drawables that are not Animatable are left alone.
        if (animatable == null) {
            return;
        }
        if (this.started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final void onStart2(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onError(Drawable drawable) {
        setDrawable(drawable);
    }

    public final void setDrawable(Drawable drawable) {
        Animatable animatable;
        ImageView imageView = this.view;
        Drawable drawable2 = imageView.getDrawable();
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        } else {
            animatable = null;
        }
        // The outgoing drawable is stopped first so it does not keep animating once it is
        // replaced.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // Applies started to the new drawable. A null drawable clears the view, and nothing
        // animates.
        syncAnimation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageViewTargetHelper) {
            return ObjectUtils.equal(this.view, ((ImageViewTargetHelper) obj).view);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final Drawable getDrawable() {
        return this.view.getDrawable();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.started = true;
        syncAnimation();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.started = false;
        syncAnimation();
    }
}
