/*
 * Mutable state that extends BaseAnimationState with detected and dragging flags and an
 * await-touch-slop step object.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionState extends BaseAnimationState {
    public boolean isDetected;
    public boolean isDragging;
    public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;

}
