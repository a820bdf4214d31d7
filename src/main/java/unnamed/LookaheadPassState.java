/*
 * Keeps the layout bookkeeping of one Compose layout node: its layout state, request flags, and
 * two counters that climb the parent chain. Each counter gains one for the node's own pending
 * requests and one for each child whose counter is nonzero, so a nonzero value means work is
 * pending here or below. Changes reach the counters only through the four setters, which call the
 * update methods, and a parent is touched only when a child's count crosses zero. The class also
 * drives a lookahead remeasure through the snapshot observer and pushes cached coordinator values
 * up to the parent.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LookaheadPassState {

    public final androidx.compose.ui.node.d node;
    public final androidx.compose.ui.node.g measurePassDelegate;
    public androidx.compose.ui.node.f lookaheadDelegate;
    public LayoutNode$LayoutState layoutState;
    public boolean lookaheadPending;
    public boolean measurePending;
    public boolean remeasureRequested;
    public boolean lookaheadMeasured;
    public boolean lookaheadPlaced;
    public int remeasureRequestCount;
    public int measureRequiredCount;
    /**
     * layingOutRequested and lookaheadLayingOutRequested together add at most one to
     * lookaheadLayingOutCount; placeRequested and lookaheadPlaceRequested do the same for
     * placeCount.
     */
    public boolean layingOutRequested;
    public boolean lookaheadLayingOutRequested;
    public int lookaheadLayingOutCount;
    public boolean lookaheadPlaceRequested;
    public boolean placeRequested;
    public int placeCount;

    /**
     * Starts Idle with no lookahead delegate; the measure-pass delegate is created with this state
     * as its owner.
     */
    public LookaheadPassState(androidx.compose.ui.node.d layoutNode) {
        this.node = layoutNode;
        this.layoutState = LayoutNode$LayoutState.Idle;
        this.measurePassDelegate = new androidx.compose.ui.node.g(this);
    }

    public final androidx.compose.ui.node.h getInnerCoordinator() {
        return (androidx.compose.ui.node.h) this.node.O0.e;
    }

    public final void onNodeLayoutFinished() {
        // The state is read from the LookaheadPassState held in the node's P0, not from this
        // object's own layoutState field.
        LayoutNode$LayoutState currentState = this.node.P0.layoutState;
        if (currentState == LayoutNode$LayoutState.LayingOut || currentState == LayoutNode$LayoutState.LookaheadLayingOut) {
            // Exactly one of the two laying-out flags is set, chosen by the delegate's J0 flag;
            // the place flags are set only during a lookahead layout.
            if (this.measurePassDelegate.J0) {
                this.setLayingOut(true);
            } else {
                this.setLookaheadLayingOut(true);
            }
        }
        if (currentState == LayoutNode$LayoutState.LookaheadLayingOut) {
            androidx.compose.ui.node.f lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.Q) {
                this.setPlaceRequested(true);
            } else {
                this.setLookaheadPlace(true);
            }
        }
    }

    public final void remeasureLookahead(long constraints) {
        androidx.compose.ui.node.f lookaheadDelegate = this.lookaheadDelegate;
        // Without a lookahead delegate nothing changes, including remeasureRequested.
        if (lookaheadDelegate == null) {
            return;
        }
        LookaheadPassState lookaheadPassState = lookaheadDelegate.f;
        LayoutNode$LayoutState measuring = LayoutNode$LayoutState.LookaheadMeasuring;
        // The state becomes LookaheadMeasuring before measuring starts, so code running during the
        // measure sees it; it returns to Idle only at the end, so a throw during the measure
        // leaves it LookaheadMeasuring.
        lookaheadPassState.layoutState = measuring;
        androidx.compose.ui.node.d layoutNode = lookaheadPassState.node;
        lookaheadPassState.remeasureRequested = false;
        lookaheadDelegate.k0 = constraints;
        NodeSnapshotObserver snapshotObserver = ((AndroidComposeView) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
        SnapshotCallback observedState = snapshotObserver.lookaheadMeasureCallback;
        MeasureBlock runnable = lookaheadDelegate.I0;
        // The node, the observer's lookahead measure callback and the delegate's MeasureBlock go
        // to the snapshot observer together after the new constraints are stored in k0.
        snapshotObserver.observer.d(layoutNode, observedState, runnable);
        lookaheadPassState.lookaheadMeasured = true;
        lookaheadPassState.lookaheadPlaced = true;
        androidx.compose.ui.node.g delegate = lookaheadPassState.measurePassDelegate;
        // Inside a lookahead scope the delegate's X and Y flags are set; otherwise only its Q flag
        // is.
        if (LookaheadChecks.isInLookaheadScope(layoutNode)) {
            delegate.X = true;
            delegate.Y = true;
        } else {
            delegate.Q = true;
        }
        lookaheadPassState.layoutState = LayoutNode$LayoutState.Idle;
    }

    // Propagates a change between zero and non-zero up to the parent's count.
    public final void updateLookaheadCount(int i) {
        // Example: a child going from 0 to 1 lifts its parent from 0 to 1, which lifts the
        // grandparent in turn; a second child going from 0 to 1 then lifts the parent only from 1
        // to 2, so the climb stops there. It also stops at a node whose v() gives null or whose P0
        // is null.
        int previous = this.lookaheadLayingOutCount;
        this.lookaheadLayingOutCount = i;
        if ((previous == 0) != (i == 0)) {
            androidx.compose.ui.node.d layoutNode = this.node.v();
            LookaheadPassState lookaheadPassState = layoutNode != null ? layoutNode.P0 : null;
            if (lookaheadPassState != null) {
                int parentCount = lookaheadPassState.lookaheadLayingOutCount;
                if (i == 0) {
                    parentCount--;
                    lookaheadPassState.updateLookaheadCount(parentCount);
                    return;
                }
                lookaheadPassState.updateLookaheadCount(parentCount + 1);
            }
        }
    }

    // Propagates a change between zero and non-zero up to the parent's count.
    public final void updatePlaceCount(int i) {
        // Same rule as updateLookaheadCount, applied to placeCount.
        int previous = this.placeCount;
        this.placeCount = i;
        if ((previous == 0) != (i == 0)) {
            androidx.compose.ui.node.d layoutNode = this.node.v();
            LookaheadPassState lookaheadPassState = layoutNode != null ? layoutNode.P0 : null;
            if (lookaheadPassState != null) {
                int parentCount = lookaheadPassState.placeCount;
                if (i == 0) {
                    parentCount--;
                    lookaheadPassState.updatePlaceCount(parentCount);
                    return;
                }
                lookaheadPassState.updatePlaceCount(parentCount + 1);
            }
        }
    }

    /**
     * Acts only on a real change. Example: setLayingOut(true) adds one,
     * setLookaheadLayingOut(true) then adds nothing, and only clearing the second of the two flags
     * subtracts the one again.
     */
    public final void setLookaheadLayingOut(boolean requested) {
        if (this.lookaheadLayingOutRequested != requested) {
            this.lookaheadLayingOutRequested = requested;
            if (requested && !this.layingOutRequested) {
                this.updateLookaheadCount(this.lookaheadLayingOutCount + 1);
            } else if (!requested && !this.layingOutRequested) {
                this.updateLookaheadCount(this.lookaheadLayingOutCount - 1);
            }
        }
    }

    public final void setLayingOut(boolean requested) {
        if (this.layingOutRequested != requested) {
            this.layingOutRequested = requested;
            if (requested && !this.lookaheadLayingOutRequested) {
                this.updateLookaheadCount(this.lookaheadLayingOutCount + 1);
            } else if (!requested && !this.lookaheadLayingOutRequested) {
                this.updateLookaheadCount(this.lookaheadLayingOutCount - 1);
            }
        }
    }

    /**
     * setLookaheadPlace toggles placeRequested, while setPlaceRequested below toggles
     * lookaheadPlaceRequested; either flag being set counts once toward placeCount.
     */
    public final void setLookaheadPlace(boolean requested) {
        if (this.placeRequested != requested) {
            this.placeRequested = requested;
            if (requested && !this.lookaheadPlaceRequested) {
                this.updatePlaceCount(this.placeCount + 1);
            } else if (!requested && !this.lookaheadPlaceRequested) {
                this.updatePlaceCount(this.placeCount - 1);
            }
        }
    }

    public final void setPlaceRequested(boolean requested) {
        if (this.lookaheadPlaceRequested != requested) {
            this.lookaheadPlaceRequested = requested;
            if (requested && !this.placeRequested) {
                this.updatePlaceCount(this.placeCount + 1);
            } else if (!requested && !this.placeRequested) {
                this.updatePlaceCount(this.placeCount - 1);
            }
        }
    }

    public final void updateLookaheadState() {
        androidx.compose.ui.node.g delegate = this.measurePassDelegate;
        LookaheadPassState lookaheadPassState = delegate.f;
        Object cachedValue = delegate.H;
        androidx.compose.ui.node.d layoutNode = this.node;
        // The refresh runs only while the delegate's C flag is set and there is a cached value or
        // a new one to take; clearing C first means each set of the flag triggers at most one
        // refresh and one parent call.
        if ((cachedValue != null || lookaheadPassState.getInnerCoordinator().k() != null) && delegate.C) {
            delegate.C = false;
            delegate.H = lookaheadPassState.getInnerCoordinator().k();
            androidx.compose.ui.node.d parent = layoutNode.v();
            if (parent != null) {
                androidx.compose.ui.node.d.Y(parent, false, 7);
            }
        }
        androidx.compose.ui.node.f lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            LookaheadPassState lookaheadPassState2 = lookaheadDelegate.f;
            // Returns early when the lookahead delegate has no cached Z and the wrapped
            // coordinator has no value either.
            if (lookaheadDelegate.Z == null && lookaheadPassState2.getInnerCoordinator().f1().coordinator.k() == null) {
                return;
            }
            if (lookaheadDelegate.Y) {
                lookaheadDelegate.Y = false;
                LookaheadCoordinatorInfo wrapped = lookaheadPassState2.getInnerCoordinator().f1();
                lookaheadDelegate.Z = wrapped.coordinator.k();
                // A node inside a lookahead scope calls d.Y on its parent; any other node calls
                // d.W.
                if (LookaheadChecks.isInLookaheadScope(layoutNode)) {
                    androidx.compose.ui.node.d parent = layoutNode.v();
                    if (parent != null) {
                        androidx.compose.ui.node.d.Y(parent, false, 7);
                    }
                } else {
                    androidx.compose.ui.node.d parent = layoutNode.v();
                    if (parent != null) {
                        androidx.compose.ui.node.d.W(parent, false, 7);
                    }
                }
            }
        }
    }
}
