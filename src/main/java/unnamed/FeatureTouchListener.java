package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Mirrors touches on a feature row's button, image (kind 1) or avatar (kind 2) onto its button
 * visuals. The event is never consumed, so the click listeners still fire.
 */
public final class FeatureTouchListener implements View.OnTouchListener {
    public final FeatureSectionViewHolder holder;
    public final byte kind;

    public FeatureTouchListener(FeatureSectionViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.holder.onFeatureTouch(event.getAction() == MotionEvent.ACTION_DOWN);
        return false;
    }
}
