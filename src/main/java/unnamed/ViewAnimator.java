/*
 * Contract for objects that build a ViewAnimation to show or hide a view and that report whether
 * they are ready.
 */
package unnamed;

import android.view.View;

public interface ViewAnimator {
    ViewAnimation createAnimation(View view, boolean show, long duration, float start, float end, boolean immediate, DensityScope density, float offset);

    boolean isReady();
}
