/*
 * Pairs an instance with a fixed integer weight that getWeight returns unchanged.
 */
package unnamed;

public final class WeightedValue extends WeightedBase {
    public final int weight;

    public WeightedValue(Object instance, int weightRef) {
        super(instance);
        this.weight = weightRef;
    }

    @Override
    public final int getWeight() {
        return this.weight;
    }
}
