// Stand-in for Compose ui's MotionDurationScaleImpl: the scale factor animations take their durations by; 1 (normal
// speed) until set.
package unnamed;

public final class FloatSetter {
    public float value = 1f;

    public void set(float value) {
        this.value = value;
    }
}
