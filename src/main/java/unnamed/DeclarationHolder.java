package unnamed;

/** Holds the declaration a descriptor was read from. */
public final class DeclarationHolder {
    public final Object declaration;

    public DeclarationHolder(Object declaration) {
        this.declaration = declaration;
    }
}
