/*
 * Listener for one item view's animation, with behaviour chosen by mode. Mode 0 finishes an
 * addition and mode 1 finishes a removal. When the animation ends, it detaches itself from the
 * ViewPropertyAnimator and reports the view holder finished to the DefaultItemAnimator. It then
 * removes the holder from the matching list (additions or removals) and asks the animator to check
 * whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.List;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set to 0 by the first constructor and 1 by the second. The two constructors differ only in
     * the order of their View and ViewPropertyAnimator parameters, and that order is what selects
     * the mode.
     */
    public final byte mode;
    public final DefaultItemAnimator itemAnimator;
    public final androidx.recyclerview.widget.q viewHolder;
    public final View itemView;
    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(DefaultItemAnimator defaultItemAnimator, androidx.recyclerview.widget.q viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.mode = 0;
        this.itemAnimator = defaultItemAnimator;
        this.viewHolder = viewHolder;
        this.animator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // On cancel, mode 0 does nothing beyond the adapter, while mode 1 puts the view's alpha
        // back to 1.
        switch (mode) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                this.itemView.setAlpha(1.0f);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        androidx.recyclerview.widget.q viewHolder;
        DefaultItemAnimator defaultItemAnimator;
        ViewPropertyAnimator viewPropertyAnimator;
        List list;
        switch (this.mode) {
            case 0:
                viewPropertyAnimator = this.animator;
                viewHolder = this.viewHolder;
                defaultItemAnimator = this.itemAnimator;
                // Clearing the listener first stops it from firing again if the same
                // ViewPropertyAnimator is later used for another animation on this view.
                viewPropertyAnimator.setListener(null);
                this.itemView.setAlpha(1.0f);
                // The holder is reported finished and removed from additions before
                // checkAnimationsFinished runs, so the check no longer counts it.
                defaultItemAnimator.dispatchAnimationFinished(viewHolder);
                list = defaultItemAnimator.additions;
                list.remove(viewHolder);
                defaultItemAnimator.checkAnimationsFinished();
                return;
            default:
                viewPropertyAnimator = this.animator;
                viewHolder = this.viewHolder;
                defaultItemAnimator = this.itemAnimator;
                viewPropertyAnimator.setListener(null);
                // A removal does not reset alpha here; only a cancelled removal does, in
                // onAnimationCancel.
                defaultItemAnimator.dispatchAnimationFinished(viewHolder);
                list = defaultItemAnimator.removals;
                list.remove(viewHolder);
                defaultItemAnimator.checkAnimationsFinished();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Neither mode does any work on start apart from referencing itemAnimator.
        switch (this.mode) {
            case 0:
                this.itemAnimator.getClass();
                return;
            default:
                this.itemAnimator.getClass();
                return;
        }
    }

    public ItemAnimatorListener(DefaultItemAnimator defaultItemAnimator, androidx.recyclerview.widget.q viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.mode = 1;
        this.itemAnimator = defaultItemAnimator;
        this.viewHolder = viewHolder;
        this.itemView = view;
        this.animator = viewPropertyAnimator;
    }
}
