/*
 * Insets provider that wraps incoming insets together with its current transform function in a
 * UnionIntrinsics.
 */
package unnamed;

public final class TransformingBuilder extends ConsumedInsetsProvider {
    public Transform function;

    @Override
    public final Insets2 consumeInsets(Insets2 insets) {
        Transform function = this.function;
        return new UnionIntrinsics(insets, function);
    }
}
