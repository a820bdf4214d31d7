package unnamed;

/** A float that an animation sets and reads (the default kind of AnimatedVerticalBars' property). */
public final class FloatHolder {
    public float value;

    public float floatValue() {
        return value;
    }
}
