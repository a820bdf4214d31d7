/*
 * Turns a key event into a slider value change. When the listener is enabled and has a callback,
 * events of type 2 move startValue by one step, by a page jump or to one end of the bounds, and
 * hand the new value to the callback. Events of type 1 only report whether the key is one of the
 * eight handled shortcuts. The returned Boolean says whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeySliderListener implements Action1 {
    public final boolean enabled;
    public final Action1 callback;
    public final SliderBounds sliderBounds;
    /**
     * A value of 0 or less means the range is split into 100 parts for key moves. Otherwise it is
     * split into steps + 1 parts.
     */
    public final int steps;
    /**
     * Flips the sign of the arrow-key steps only. The page keys and the MIN and MAX keys ignore
     * it.
     */
    public final boolean reversed;
    /**
     * Every move is measured from this value. The listener never updates it, so repeated presses
     * on one instance produce the same target.
     */
    public final float startValue;

    public KeySliderListener(boolean enabled, Action1 callback, SliderBounds sliderBounds, int steps, boolean reversed, float startValue) {
        this.enabled = enabled;
        this.callback = callback;
        this.sliderBounds = sliderBounds;
        this.steps = steps;
        this.reversed = reversed;
        this.startValue = startValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean result;
        // obj must be a KeyEventWrapper, or the cast throws ClassCastException.
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        float min = this.sliderBounds.min;
        float max = this.sliderBounds.max;
        // Returns false when disabled or when there is no callback, before the key is looked at.
        if (!this.enabled) {
            result = Boolean.FALSE;
        } else {
            Action1 action1 = this.callback;
            if (action1 == null) {
                result = Boolean.FALSE;
            } else {
                int keyEventType = CollectionsUtil.getKeyEventType(keyEvent);
                if (keyEventType != 2) {
                    // Other event types only consume the keys that move the value
                    if (keyEventType != 1) {
                        result = Boolean.valueOf(false);
                    } else {
                        long key = DescriptorPrinter.keyCodeToSymbol(keyEvent.getKeyCode());
                        // Uses the same eight shortcuts as the type-2 branch, so both branches
                        // agree on which keys are consumed.
                        if (!KeyShortcuts.matches(key, KeyShortcuts.INCREASE) && !KeyShortcuts.matches(key, KeyShortcuts.DECREASE) && !KeyShortcuts.matches(key, KeyShortcuts.INCREASE_ALT) && !KeyShortcuts.matches(key, KeyShortcuts.DECREASE_ALT) && !KeyShortcuts.matches(key, KeyShortcuts.MIN) && !KeyShortcuts.matches(key, KeyShortcuts.MAX) && !KeyShortcuts.matches(key, KeyShortcuts.PAGE_DOWN) && !KeyShortcuts.matches(key, KeyShortcuts.PAGE_UP)) {
                            result = Boolean.valueOf(false);
                        } else {
                            result = Boolean.valueOf(true);
                        }
                    }
                } else {
                    float abs = Math.abs(max - min);
                    // For a 0..1 range, steps 4 gives stepCount 5 and stepSize 0.2, while steps 0
                    // gives stepCount 100 and stepSize 0.01. Math.abs keeps the step positive even
                    // when min exceeds max.
                    float stepCount = steps > 0 ? ((float) (steps + 1)) : 100.0f;
                    float stepSize = abs / stepCount;
                    int direction = 1;
                    if (reversed) {
                        direction = -1;
                    }
                    long key2 = DescriptorPrinter.keyCodeToSymbol(keyEvent.getKeyCode());
                    if (KeyShortcuts.matches(key2, KeyShortcuts.INCREASE)) {
                        // With startValue 0.5, stepSize 0.2 and reversed false, the callback gets
                        // 0.7 after coercion into the bounds. With reversed true it gets 0.3.
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(((float) direction) * stepSize + startValue, sliderBounds));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.DECREASE)) {
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(startValue - (((float) direction) * stepSize), sliderBounds));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.INCREASE_ALT)) {
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(((float) direction) * stepSize + startValue, sliderBounds));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.DECREASE_ALT)) {
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(startValue - (((float) direction) * stepSize), sliderBounds));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.MIN)) {
                        // Sends the bound itself, with no coercion and no direction applied.
                        action1.invoke(Float.valueOf(min));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.MAX)) {
                        action1.invoke(Float.valueOf(max));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.PAGE_DOWN)) {
                        // The page jump is stepCount / 10, truncated and clamped to 1..10 steps.
                        // stepCount 100 gives 10 steps, and stepCount 5 gives 0, which is raised
                        // to 1, so a page never moves by less than one step.
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(startValue - (((float) kotlin.ranges.RangesKt.coerceIn((int) (stepCount / 10.0f), 1, 10)) * stepSize), sliderBounds));
                        result = Boolean.valueOf(true);
                    } else if (KeyShortcuts.matches(key2, KeyShortcuts.PAGE_UP)) {
                        action1.invoke(TransitComposeUtilsKt.coerceInSliderBounds(((float) kotlin.ranges.RangesKt.coerceIn((int) (stepCount / 10.0f), 1, 10)) * stepSize + startValue, sliderBounds));
                        result = Boolean.valueOf(true);
                    } else {
                        // Any other key is left unconsumed and the callback is not called.
                        result = Boolean.valueOf(false);
                    }
                }
            }
        }
        return result;
    }
}
