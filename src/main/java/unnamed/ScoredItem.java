/*
 * Pairs a proxy address holder with a score and orders items by ascending score, with
 * Double.compare placing NaN last.
 */
package unnamed;

public final class ScoredItem implements Comparable {
    public final ProxyAddressHolder item;
    public final double score;

    public ScoredItem(ProxyAddressHolder item, double score) {
        this.item = item;
        this.score = score;
    }

    @Override
    public final int compareTo(Object other) {
        ScoredItem otherItem = (ScoredItem) other;
        return Double.compare(this.score, otherItem.score);
    }
}
