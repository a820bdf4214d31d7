package unnamed;

/** Two items that may touch. Equal to another pair holding the same two items in either order. */
public final class ShapePair {
    public Object first;
    public Object second;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapePair)) {
            return false;
        }
        ShapePair pair = (ShapePair) other;
        return (equal(this.first, pair.first) && equal(this.second, pair.second))
                || (equal(this.first, pair.second) && equal(this.second, pair.first));
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) + (this.second == null ? 0 : this.second.hashCode());
    }
}
