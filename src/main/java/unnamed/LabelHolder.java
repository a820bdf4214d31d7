package unnamed;

/** Holds the label an element is announced with. */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
