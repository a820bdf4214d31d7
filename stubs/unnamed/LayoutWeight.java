// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight), under the name
// the re-homed layout code gives it: the element's weight and whether the child fills its share.
// Nothing is laid out here.
package unnamed;

public final class LayoutWeight implements Modifier3.Element {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeight && ((LayoutWeight) other).weight == weight && ((LayoutWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
