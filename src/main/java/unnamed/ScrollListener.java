/*
 * Provides one animation-end callback shared by three kinds of owner, chosen by the kind byte.
 * Kind 0 sets a SearchScreen scroll view's top offset to ignore to its top padding. Kind 1 counts
 * finished items in a Splitter and, once all of them have finished, removes the Handler's pending
 * callbacks. Any other kind finishes a SeekController's transition group.
 */
package unnamed;

import android.os.Handler;

import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.shared.ui.TouchThroughNestedScrollView;

import java.util.ArrayList;

public final class ScrollListener implements AnimationCallback {
    public final byte kind;
    public final Object owner;

    /**
     * kind 0 expects a SearchScreen, 1 a Splitter and any other value a SeekController; a
     * mismatched owner throws ClassCastException.
     */
    public ScrollListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The end listener's call, as AnimationCallback forwards it (javac does not take its default for the raw type). */
    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // The animation and velocity are dropped; only value and canceled reach the shared
        // handler.
        onAnimationEnd(value, canceled);
    }

    // The kind selects which owner type this shared callback serves.
    @Override
    public final void onAnimationEnd(float value, boolean canceled) {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ServiceChangesBottomSheetBinding binding = ((SearchScreen) owner).binding;
                if (binding == null) {
                    ObjectUtils.throwUninitialized("binding");
                    // If throwUninitialized ever returned, throw null would raise a
                    // NullPointerException, so this branch never continues with a null binding.
                    throw null;
                }
                TouchThroughNestedScrollView touchThroughNestedScrollView = (TouchThroughNestedScrollView) binding.scrollView;
                touchThroughNestedScrollView.setTopOffsetToIgnore(touchThroughNestedScrollView.getPaddingTop());
                return;
            case 1:
                Splitter splitter = (Splitter) owner;
                // position counts finished animations. For example, with three pending items the
                // third end brings it to 3 and triggers the cleanup below.
                int completed = splitter.position + 1;
                splitter.position = completed;
                ArrayList pendingItems = (ArrayList) splitter.target;
                if (completed == pendingItems.size()) {
                    ((Handler) splitter.delegate).removeCallbacksAndMessages(null);
                    // When pending is set, the list and counter reset for the next batch;
                    // otherwise both stay as they are.
                    if (splitter.pending) {
                        pendingItems.clear();
                        splitter.position = 0;
                        splitter.pending = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                SeekController controller = (SeekController) owner;
                TransitionGroup group = controller.transition;
                // A canceled end leaves the transition untouched.
                if (!canceled) {
                    TransitionEvent end = TransitionEvent.ON_END;
                    // Below 1.0, the group's play time is set from the saved time and then to
                    // totalDuration, the optional reset task runs, and the animators are cleared.
                    // At 1.0 or above, only the group's end listeners are notified.
                    if (value < 1.0f) {
                        long totalDuration = group.totalDuration;
                        SceneTransition firstChild = group.getTransitionAt(0);
                        SceneTransition parentItem = firstChild.cloneParent;
                        // The saved parent receives ON_END only after the play-time changes and
                        // the reset.
                        firstChild.cloneParent = null;
                        group.setCurrentPlayTime(-1L, controller.currentPlayTime);
                        group.setCurrentPlayTime(totalDuration, -1L);
                        controller.currentPlayTime = totalDuration;
                        DeferredTask resetTask = controller.resetToStartState;
                        if (resetTask != null) {
                            resetTask.perform();
                        }
                        group.animators.clear();
                        if (parentItem != null) {
                            parentItem.notifyListeners(parentItem, end, true);
                            return;
                        }
                        return;
                    }
                    group.notifyListeners(group, end, false);
                    return;
                }
                return;
        }
    }
}
