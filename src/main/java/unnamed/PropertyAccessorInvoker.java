/*
 * Computes a value lazily when invoke is called, choosing its path by the kind byte fixed at
 * construction. Kind 0 returns the owner's property setter, or a RangeBits.create fallback when
 * there is none. Any other kind returns ArrayUtils.getOrDefault on the owner with false.
 */
package unnamed;

public final class PropertyAccessorInvoker implements ne4 {
    /**
     * 0 selects the setter path, and every other value selects the getOrDefault path.
     */
    public final byte kind;
    public final PropertyHolder owner;

    public PropertyAccessorInvoker(final PropertyHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object expandedTo;
        final byte kind = this.kind;
        final FunctionDescriptorBase functionDescriptorBase = this.owner;
        switch (kind) {
            default:
                expandedTo = ArrayUtils.getOrDefault(functionDescriptorBase, false);
                break;
            case 0:
                expandedTo = functionDescriptorBase.getFunctionData().getProperty().getSetter();
                if (expandedTo == null) {
                    // Runs only when the property has no setter, pairing the property with
                    // PropertyDefaults.EMPTY.
                    expandedTo = RangeBits.create(functionDescriptorBase.getFunctionData().getProperty(), PropertyDefaults.EMPTY);
                    break;
                }
                break;
        }
        return expandedTo;
    }
}
