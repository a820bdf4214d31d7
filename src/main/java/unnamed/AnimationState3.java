/*
 * Holds the running state of an animated value. The current value lives in a MutableValue. The
 * velocity is kept as an AnimVector and converted back to the value type on demand through the
 * converter's two functions. The timestamps and the isRunning flag are public fields that callers
 * update directly. toString reports value, velocity and timing by reading that state.
 */
package unnamed;

public final class AnimationState3 implements ValueSource {
    public final ValueConverter animationSpec;
    public final MutableValue valueState;
    public AnimVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState3(ValueConverter converter, Object obj, AnimVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.animationSpec = converter;
        this.valueState = androidx.compose.runtime.k.g(obj);
        AnimVector velocity;
        // A supplied velocity is copied, so later changes to the caller's vector do not reach this
        // state. Without one, the value itself is converted to a vector of matching shape and
        // reset.
        if (initialVelocity != null) {
            velocity = VectorUtils.copyVector(initialVelocity);
        } else {
            velocity = (AnimVector) converter.getConvertToVector().invoke(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Converts the velocity vector back into the value's own type. toString relies on this to
     * print a readable velocity.
     */
    public final Object b() {
        return this.animationSpec.getConvertFromVector().invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return ((MutableValue) this.valueState).getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(this.getValue());
        sb.append(", velocity=");
        sb.append(this.b());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        sb.append(this.finishedTimeNanos);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Bit 4 of flags discards initialVelocity, so the velocity comes from the reset value vector.
     * Both timestamps start at Long.MIN_VALUE and the state starts not running.
     */
    public AnimationState3(ValueConverter converter, Object obj, AnimVector initialVelocity, int flags) {
        this(converter, obj, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
