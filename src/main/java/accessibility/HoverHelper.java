package accessibility;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.calvalio.droid.shared.ui.HorizontalNumberPicker;

import java.util.List;

/**
 * Accessibility for a HorizontalNumberPicker: each value from minValue to maxValue is a virtual
 * view (its id is the value), placed where the picker draws it, so touch exploration reads the
 * numbers and a click selects one.
 */
public final class HoverHelper extends ExploreByTouchHelper {
    public final HorizontalNumberPicker picker;

    public HoverHelper(HorizontalNumberPicker picker) {
        super(picker);
        this.picker = picker;
    }

    /**
     * The picker's dispatchHoverEvent hands each hover event here first; true when a virtual view
     * took it.
     */
    public boolean handleHoverEvent(MotionEvent event) {
        return dispatchHoverEvent(event);
    }

    /**
     * The left edge, in view coordinates, of the slot where value is drawn: minValue sits sideItems
     * slots from the start of the scrolled content.
     */
    private float slotLeft(int value) {
        float slot = picker.itemWidth + picker.itemSpacing;
        return (picker.sideItems + value - picker.minValue) * slot - picker.getScrollX();
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        for (int value = picker.minValue; value <= picker.maxValue; value++) {
            float left = slotLeft(value);
            if (x >= left && x < left + picker.itemWidth) {
                return value;
            }
        }
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        for (int value = picker.minValue; value <= picker.maxValue; value++) {
            float left = slotLeft(value);
            if (left + picker.itemWidth > 0 && left < picker.getWidth()) {
                virtualViewIds.add(value);
            }
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
        int left = Math.round(slotLeft(virtualViewId));
        node.setText(String.valueOf(virtualViewId));
        node.setBoundsInParent(new Rect(left, 0, left + picker.itemWidth, picker.getHeight()));
        node.setSelected(virtualViewId == picker.getValue());
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            int oldValue = picker.getValue();
            picker.setValue(virtualViewId);
            if (picker.getValue() != oldValue && picker.valueChangedListener != null) {
                picker.valueChangedListener.onValueChanged(picker.getValue());
            }
            invalidateVirtualView(virtualViewId);
            sendEventForVirtualView(virtualViewId, android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED);
            return true;
        }
        return false;
    }
}
