/*
 * Holds two Action1 values and hands them back unchanged through the PairProvider accessors first
 * and second.
 */
package unnamed;

public final class ItemPair implements PairProvider {
    public final Action1 first;
    public final Action1 second;

    public ItemPair(Action1 first, Action1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Action1 first() {
        return this.first;
    }

    @Override
    public final Action1 second() {
        return this.second;
    }
}
