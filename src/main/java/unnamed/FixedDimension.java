/*
 * Dimension subclass carrying a single fixed float value set at construction.
 */
package unnamed;

final public class FixedDimension extends Dimension {

    public final float value;

    public FixedDimension(float value) {
        this.value = value;
    }
}
