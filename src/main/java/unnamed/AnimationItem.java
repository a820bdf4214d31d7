package unnamed;

/** An item being animated, known by its key. */
public final class AnimationItem {
    public final Object key;

    public AnimationItem(Object key) {
        this.key = key;
    }
}
