// Stand-in for androidx.compose.animation.core.Animatable under its minified name a: c is its
// internal AnimationState (b holds the value), e() the current value and c(value) clamps a value to
// the bounds.
package androidx.compose.animation.core;

import androidx.compose.runtime.StateKt;
import unnamed.MutableValue;

public final class a extends Animatable<Object, Object> {
    public final State c;
    public Object lowerBound;
    public Object upperBound;

    public a(Object initialValue) {
        super(initialValue);
        this.c = new State(initialValue);
    }

    /** Animatable's value is the one the animation state holds. */
    @Override
    protected MutableValue<Object> getState() {
        return c.b;
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold) with its defaults mask; only the value is kept. */
    public a(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this(initialValue);
    }

    /** The current value. */
    public Object e() {
        return c.b.getValue();
    }

    /** Clamps a Float value to the bounds that are set; other values are returned as they are. */
    public Object c(Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float v = (Float) value;
        if (lowerBound instanceof Float && v < (Float) lowerBound) {
            v = (Float) lowerBound;
        }
        if (upperBound instanceof Float && v > (Float) upperBound) {
            v = (Float) upperBound;
        }
        return v;
    }

    /** The animation's state: b holds its value. */
    public static final class State {
        public final MutableValue<Object> b;

        public State(Object initialValue) {
            this.b = StateKt.mutableStateOf(initialValue);
        }
    }
}
