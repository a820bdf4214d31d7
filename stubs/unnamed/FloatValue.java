// Stand-in for a boxed float of the re-homed Compose text code in `unnamed` (a span's or a
// layout's float value, such as a letter spacing or a line height in sp).
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
