package unnamed;

/** A modifier to chain after the size in ComposeContentLambda5's default kind, before its background. */
public final class ModifierSpec {
    public final Modifier3 modifier;

    public ModifierSpec(Modifier3 modifier) {
        this.modifier = modifier;
    }
}
