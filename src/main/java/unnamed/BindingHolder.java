package unnamed;

/** Holds the view binding of a screen part. */
public final class BindingHolder {
    public final Object binding;

    public BindingHolder(Object binding) {
        this.binding = binding;
    }
}
