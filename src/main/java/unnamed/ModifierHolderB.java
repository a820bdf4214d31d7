package unnamed;

/** A node's modifier and its width and height in dp, as its update callbacks set them. */
public final class ModifierHolderB {
    public Modifier2 modifier;
    public float widthValue;
    public float heightValue;
}
