/*
 * Starts a pending scene transition on its root just before the next draw, or drops it if the root
 * leaves the window first. onPreDraw records the transition as running on the root and captures
 * values. It then pairs start and end snapshots in the transition's match order and cancels
 * conflicting animators running in the same window. Last, it creates the animators and either runs
 * them or prepares them for seeking. Both callbacks first unregister this listener, so each
 * instance fires at most once. TransitionTracker's pending set and running map are shared with
 * other transitions on the same root.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Must be set, together with transition, before this listener is registered, because both
     * callbacks dereference them without null checks.
     */
    public ViewGroup sceneRoot;
    public SceneTransition transition;

    @Override
    public final boolean onPreDraw() {
        SceneTransition transition = this.transition;
        ViewGroup root = this.sceneRoot;
        // Unregistering first makes this a one-shot listener, even when the root is no longer
        // pending.
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        // Only a root still in the pending set proceeds. Otherwise the method just returns true
        // and the draw goes on.
        if (TransitionTracker.pendingTransitions.remove(root)) {
            IndexedMap running = TransitionTracker.getRunningTransitions();
            ArrayList currentTransitions = (ArrayList) running.get(root);
            ArrayList previousTransitions = new ArrayList();
            boolean hasPrevious = false;
            // A root with no entry gets a new list stored in the shared map, so later callers see
            // this transition as running.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList();
                running.put(root, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                hasPrevious = true;
            }
            if (hasPrevious) {
                // The earlier transitions are copied before this one is added, so only they are
                // resumed below.
                previousTransitions = new ArrayList(currentTransitions);
            }
            currentTransitions.add(transition);
            transition.addListener(new TransitionEndListener(this, running));
            transition.captureValues(root, false);
            if (hasPrevious) {
                for (SceneTransition previous : (ArrayList<SceneTransition>) previousTransitions) {
                    previous.resume(root);
                }
            }
            // Fresh lists start each run unpaired. Both lists stay index-aligned, so entry n of
            // each describes the same view.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();
            ValuesMaps startValues = transition.startValues;
            ValuesMaps endValues = transition.endValues;
            // These are working copies. Each pairing removes its views, so later match types and
            // the leftover passes see only unmatched views.
            SimpleIndexedMap unmatchedStart = new IndexedMap((IndexedMap) startValues.viewValues);
            SimpleIndexedMap unmatchedEnd = new IndexedMap((IndexedMap) endValues.viewValues);
            // Pair start and end values by each configured match type in order
            int i = 0;
            while (true) {
                int[] matchOrder = transition.matchOrder;
                if (i >= matchOrder.length) {
                    break;
                }
                int match = matchOrder[i];
                // Match 1 pairs by the same View instance, 2 by name, 3 by view id and 4 by item
                // id. Any other value pairs nothing.
                if (match != 1) {
                    if (match != 2) {
                        if (match != 3) {
                            if (match == 4) {
                                // For each valid start view, the end view under the same item id
                                // is looked up. The pair counts only if both views still have
                                // unmatched snapshots.
                                LongIndexedArray startItems = (LongIndexedArray) startValues.itemIdValues;
                                LongIndexedArray endItems = (LongIndexedArray) endValues.itemIdValues;
                                int itemCount = startItems.size();
                                for (int j = 0; j < itemCount; j++) {
                                    View startView = (View) startItems.valueAt(j);
                                    if (startView != null && transition.isValidTarget(startView)) {
                                        View endView = (View) endItems.get(startItems.keyAt(j));
                                        if (endView != null && transition.isValidTarget(endView)) {
                                            ValuesSnapshot startSnapshot = (ValuesSnapshot) unmatchedStart.get(startView);
                                            ValuesSnapshot endSnapshot = (ValuesSnapshot) unmatchedEnd.get(endView);
                                            if (startSnapshot != null && endSnapshot != null) {
                                                transition.startValuesList.add(startSnapshot);
                                                transition.endValuesList.add(endSnapshot);
                                                unmatchedStart.remove(startView);
                                                unmatchedEnd.remove(endView);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Same pairing as for item ids, keyed by int view id.
                            SparseArray startIds = (SparseArray) startValues.idValues;
                            SparseArray endIds = (SparseArray) endValues.idValues;
                            int idCount = startIds.size();
                            for (int j = 0; j < idCount; j++) {
                                View startView = (View) startIds.valueAt(j);
                                if (startView != null && transition.isValidTarget(startView)) {
                                    View endView = (View) endIds.get(startIds.keyAt(j));
                                    if (endView != null && transition.isValidTarget(endView)) {
                                        ValuesSnapshot startSnapshot = (ValuesSnapshot) unmatchedStart.get(startView);
                                        ValuesSnapshot endSnapshot = (ValuesSnapshot) unmatchedEnd.get(endView);
                                        if (startSnapshot != null && endSnapshot != null) {
                                            transition.startValuesList.add(startSnapshot);
                                            transition.endValuesList.add(endSnapshot);
                                            unmatchedStart.remove(startView);
                                            unmatchedEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same pairing again, keyed by name.
                        SimpleIndexedMap startNames = (IndexedMap) startValues.nameValues;
                        SimpleIndexedMap endNames = (IndexedMap) endValues.nameValues;
                        int nameCount = startNames.size;
                        for (int j = 0; j < nameCount; j++) {
                            View startView = (View) startNames.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endNames.get(startNames.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    ValuesSnapshot startSnapshot = (ValuesSnapshot) unmatchedStart.get(startView);
                                    ValuesSnapshot endSnapshot = (ValuesSnapshot) unmatchedEnd.get(endView);
                                    if (startSnapshot != null && endSnapshot != null) {
                                        transition.startValuesList.add(startSnapshot);
                                        transition.endValuesList.add(endSnapshot);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Walks backward because removeAt(j) shrinks the map. In a map of 5, removing
                    // index 2 moves index 3 down to 2, and an upward walk would skip it.
                    for (int j = unmatchedStart.size - 1; j >= 0; j--) {
                        View startView = (View) unmatchedStart.keyAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            // The end snapshot is removed before its view is checked, so an end
                            // view that fails the check is not added later as an end-only entry.
                            ValuesSnapshot endSnapshot = (ValuesSnapshot) unmatchedEnd.remove(startView);
                            if (endSnapshot != null && transition.isValidTarget(endSnapshot.view)) {
                                ValuesSnapshot startSnapshot = (ValuesSnapshot) unmatchedStart.removeAt(j);
                                transition.startValuesList.add(startSnapshot);
                                transition.endValuesList.add(endSnapshot);
                            }
                        }
                    }
                }
                i++;
            }
            // Views left only on the start side get a null end, and views only on the end side get
            // a null start below. Both lists keep the same length.
            for (int j = 0; j < unmatchedStart.size; j++) {
                ValuesSnapshot snapshot = (ValuesSnapshot) unmatchedStart.valueAt(j);
                if (transition.isValidTarget(snapshot.view)) {
                    transition.startValuesList.add(snapshot);
                    transition.endValuesList.add(null);
                }
            }
            for (int j = 0; j < unmatchedEnd.size; j++) {
                ValuesSnapshot snapshot = (ValuesSnapshot) unmatchedEnd.valueAt(j);
                if (transition.isValidTarget(snapshot.view)) {
                    transition.endValuesList.add(snapshot);
                    transition.startValuesList.add(null);
                }
            }
            SimpleIndexedMap runningAnimators = SceneTransition.getRunningAnimators();
            int animatorCount = runningAnimators.size;
            WindowId windowId = root.getWindowId();
            // Walks backward because entries may be removed from the running animators during the
            // loop.
            for (int j = animatorCount - 1; j >= 0; j--) {
                Animator animator = (Animator) runningAnimators.keyAt(j);
                if (animator != null) {
                    AnimationInfo info = (AnimationInfo) runningAnimators.get(animator);
                    if (info != null) {
                        SceneTransition owner = info.transition;
                        View target = info.view;
                        // Only animators with a target in this root's window are considered. An
                        // animator is acted on only when the new transition has values for its
                        // view and its owner reports a transition is required from the old values
                        // to the matched values.
                        if (target != null && windowId.equals(info.windowId)) {
                            ValuesSnapshot oldValues = info.values;
                            ValuesSnapshot currentValues = transition.getTransitionValues(target, true);
                            ValuesSnapshot matchedValues = transition.getMatchedTransitionValues(target, true);
                            if (currentValues == null && matchedValues == null) {
                                // When there are neither current nor matched values, the end
                                // values captured for the target are used instead.
                                matchedValues = (ValuesSnapshot) ((IndexedMap) transition.endValues.viewValues).get(target);
                            }
                            if ((currentValues != null || matchedValues != null) && owner.isTransitionRequired(oldValues, matchedValues)) {
                                SceneTransition rootTransition = owner.getRootTransition();
                                ArrayList currentAnimators = owner.currentAnimators;
                                // For a seekable root transition, the animator is cancelled and
                                // removed. When the owner's last animator goes, the owner notifies
                                // cancel, and it notifies end once, guarded by ended.
                                if (rootTransition.seekController != null) {
                                    animator.cancel();
                                    currentAnimators.remove(animator);
                                    runningAnimators.remove(animator);
                                    if (currentAnimators.size() == 0) {
                                        owner.notifyListeners(owner, TransitionEvent.ON_CANCEL, false);
                                        if (!owner.ended) {
                                            owner.ended = true;
                                            owner.notifyListeners(owner, TransitionEvent.ON_END, false);
                                        }
                                    }
                                } else if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                }
            }
            transition.createAnimators(root, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            // Without a seek controller the animators run at once.
            if (transition.seekController == null) {
                transition.runAnimators();
                return true;
            }
            // On API 34 and above the transition is prepared for seeking and marked ready. Below
            // 34 the animators are created but neither run nor prepared here.
            if (Build.VERSION.SDK_INT >= 34) {
                transition.prepareForSeeking();
                SeekController seekController = transition.seekController;
                TransitionGroup group = seekController.transition;
                long duration = group.totalDuration;
                // The play time is 0, or 1 when the total duration is 0. A group of 300 ms starts
                // at 0.
                long playTime = duration == 0 ? 1L : 0L;
                group.setCurrentPlayTime(playTime, seekController.currentPlayTime);
                seekController.currentPlayTime = playTime;
                transition.seekController.ready = true;
                return true;
            }
            return true;
        }
        // Always returns true, so the pending draw is never cancelled.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Abandons the start: unregisters both callbacks, drops the root from the pending set and
        // resumes transitions still running on it. It then clears this transition's values.
        View root = this.sceneRoot;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        TransitionTracker.pendingTransitions.remove(root);
        ArrayList transitions = (ArrayList) TransitionTracker.getRunningTransitions().get(root);
        if (transitions != null && transitions.size() > 0) {
            for (SceneTransition running : (ArrayList<SceneTransition>) transitions) {
                running.resume(root);
            }
        }
        this.transition.clearValues(true);
    }
}
