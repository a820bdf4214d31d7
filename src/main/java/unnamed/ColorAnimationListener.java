/*
 * Applies each animated Integer colour of a ValueAnimator to one ImageView, either as a tint list
 * or as a colour filter, as chosen by kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final ImageView target;

    public ColorAnimationListener(ImageView view, byte kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        ImageView imageView = this.target;
        switch (kind) {
            // Kind 0 sets a single-colour tint list and every other kind sets an SRC_ATOP colour
            // filter; a non-Integer animated value throws ClassCastException.
            case 0:
                imageView.setImageTintList(ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
            default:
                imageView.setColorFilter(((Integer) valueAnimator.getAnimatedValue()).intValue(), PorterDuff.Mode.SRC_ATOP);
                return;
        }
    }
}
