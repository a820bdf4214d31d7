package unnamed;

/**
 * Refers to the view binding it was made for; a binding matches it only when it is that target.
 */
public final class BindingReference {
    public final Object target;

    public BindingReference(Object target) {
        this.target = target;
    }
}
