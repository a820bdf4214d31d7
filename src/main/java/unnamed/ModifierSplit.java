// Stand-in for the pair of modifiers glance's widget tree normalisation splits a modifier into, under the name
// the re-homed widget code gives it: outer (the size modifiers, moved to the wrapping box) and inner (the rest,
// left on the element).
package unnamed;

public final class ModifierSplit {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public ModifierSplit(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** Kotlin's default-argument form: bit 0 of defaults leaves outer empty, bit 1 inner; a side not left empty is modifier. */
    public ModifierSplit(Modifier2 modifier, int defaults) {
        this((defaults & 1) != 0 ? DefaultStateValues.EMPTY : modifier, (defaults & 2) != 0 ? DefaultStateValues.EMPTY : modifier);
    }
}
