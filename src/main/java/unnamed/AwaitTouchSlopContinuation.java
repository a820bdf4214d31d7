/*
 * Mutable holder of a cancelled flag, a resumed flag and an AwaitTouchSlop drag-detection state,
 * built on hb2.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class AwaitTouchSlopContinuation extends hb2 {
    public boolean isCancelled;
    public boolean hasResumed;
    public DragDetectionState$AwaitDown$AwaitTouchSlop state;
}
