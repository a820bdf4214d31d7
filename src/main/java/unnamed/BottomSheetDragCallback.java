/*
 * Bottom sheet callback that records the last two slide offsets. It uses them to snap a released
 * drag back to expanded and to fire one haptic pulse when the offset drops below -0.3. onSlide
 * updates the offsets and the haptic latch. onStateChanged reads them on settling and resets them
 * once the sheet is expanded.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    public float previousSlideOffset;
    /**
     * Both offsets start at 1.0, the value the expanded state restores.
     */
    public float slideOffset;
    public final BottomSheetBehavior behavior;
    public boolean isDragging = false;
    public boolean hapticTriggered = false;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
        this.slideOffset = 1.0f;
        this.previousSlideOffset = 1.0f;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        if (newState == 1) {
            this.isDragging = true;
            return;
        }
        if (newState == 2) {
            boolean decreasing = this.slideOffset < this.previousSlideOffset;
            // On release after a drag (state 2, settling), the sheet is forced back to expanded
            // (3) when the offset is above -0.3 and not falling. For example, previous -0.2 and
            // current -0.1 expand it, while previous -0.1 and current -0.2 do not.
            if (this.isDragging && this.slideOffset > -0.3f && !decreasing) {
                this.behavior.setState(3);
            }
            this.isDragging = false;
            return;
        }
        if (newState != 3) {
            return;
        }
        this.isDragging = false;
        this.slideOffset = 1.0f;
        this.previousSlideOffset = 1.0f;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        float current = this.slideOffset;
        this.previousSlideOffset = current;
        this.slideOffset = slideOffset;
        // The latch makes feedback fire once per downward crossing. It rearms only after the
        // offset returns to -0.3 or above.
        if (!this.hapticTriggered && slideOffset < -0.3f) {
            this.hapticTriggered = true;
            view.performHapticFeedback(4);
        } else if (this.hapticTriggered && slideOffset >= -0.3f) {
            this.hapticTriggered = false;
        }
    }
}
