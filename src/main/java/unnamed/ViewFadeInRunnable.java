/*
 * Sets a view's translation to the given values, then animates its alpha to 1 over 150 ms with a
 * ViewAnimatorListener attached.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.ui.AnimatedMapView;

public final class ViewFadeInRunnable implements Runnable {
    public final float translationX;
    public final float translationY;
    public final View view;

    public ViewFadeInRunnable(View view, float translationX, float translationY) {
        this.view = view;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public final void run() {
        int i = AnimatedMapView.CLASS_INIT;
        View view = this.view;
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        // Only alpha is animated from the view's current value, so a visible fade needs alpha
        // below 1 when this runs; the translation is applied at once.
        view.animate().alpha(1.0F).setDuration(150L).setListener(new ViewAnimatorListener(view, (byte) 1)).start();
    }
}
