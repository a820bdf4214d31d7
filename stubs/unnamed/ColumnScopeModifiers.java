// Stands in for ColumnScope.weight with its defaults (weight 1, fill true) in the lowered form the
// re-homed screens call.
package unnamed;

public final class ColumnScopeModifiers {
    private ColumnScopeModifiers() {
    }

    public static Modifier3 weight(Modifier3 modifier) {
        return modifier.then(new WeightModifier(1.0F, true));
    }
}
