/*
 * Holds the view binding and settings for one list row whose root view must be a FrameLayout, plus
 * a mutable slot for a running ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class AnimatedViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PackageAlertBinding binding;
    public final boolean animateChanges;
    public final Action1 onChange;
    public ValueAnimator valueAnimator;

    public AnimatedViewHolder(PackageAlertBinding binding, boolean animateChanges, MultiCaseFunction onChange) {
        super((FrameLayout) binding.rootView);
        // getClass() throws NullPointerException for a null callback before any field is assigned.
        onChange.getClass();
        this.binding = binding;
        this.animateChanges = animateChanges;
        this.onChange = onChange;
    }
}
