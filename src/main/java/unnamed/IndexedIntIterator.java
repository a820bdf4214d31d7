/*
 * Walks a ColorStateListCache by position from 0, checking size on every hasNext so the bound
 * follows the source's current size.
 */
package unnamed;

public final class IndexedIntIterator extends IntIteratorBase {
    public final ColorStateListCache source;
    public int index;

    public IndexedIntIterator(ColorStateListCache colorStateListCache) {
        this.source = colorStateListCache;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public int nextInt() {
        ColorStateListCache colorStateListCache = this.source;
        // Returns the element at the old index and then advances, e.g. index 0 returns get(0) and
        // leaves index at 1.
        int i = this.index;
        this.index = i + 1;
        return colorStateListCache.get(i);
    }
}
