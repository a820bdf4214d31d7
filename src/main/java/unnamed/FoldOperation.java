package unnamed;

/**
 * The folds the widget tree normalisation runs over a modifier. Kind 8 counts the click actions
 * (only the last one is used when there are several); kind 9 splits a ModifierSplit further: the
 * size elements go to outer, the others to inner, in order.
 */
public final class FoldOperation implements BinaryInvoker {
    public final byte kind;

    public FoldOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 8:
                return element instanceof ClickActionModifier ? ((Integer) acc) + 1 : acc;
            default: {
                ModifierSplit split = (ModifierSplit) acc;
                Modifier2 modifier = (Modifier2) element;
                if (modifier instanceof FillMaxSizeModifier) {
                    return new ModifierSplit(split.outer.then(modifier), split.inner);
                }
                return new ModifierSplit(split.outer, split.inner.then(modifier));
            }
        }
    }
}
