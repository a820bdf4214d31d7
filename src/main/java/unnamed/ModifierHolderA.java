package unnamed;

/** A node's modifier and the measurer it measures with, as its update callbacks set them. */
public final class ModifierHolderA {
    public Modifier2 modifier;
    public Measurer measurer;
}
