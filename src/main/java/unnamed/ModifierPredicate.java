package unnamed;

/**
 * The tests the widget tree normalisation runs on the elements of a modifier. Kind 8 finds the
 * fill-size element that a normalisation adds (and that a second one would repeat); kind 9 the
 * size elements that move to the box wrapping an element.
 */
public final class ModifierPredicate implements Action1 {
    public final byte kind;

    public ModifierPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 8:
            case 9:
                return element instanceof FillMaxSizeModifier;
            default:
                return false;
        }
    }
}
