/*
 * Modifier node that exposes a mutable value. As parent data it returns itself, ignoring the
 * incoming parent data.
 */
package unnamed;

public final class ValueHolder5 extends ModifierNode2 implements Processor, ValueProvider {
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object process(DensityScope densityScope, Object parentData) {
        return this;
    }
}
