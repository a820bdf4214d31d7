/*
 * Iterates a MapBuilder's slots, returning a new MapBuilderEntry view per index.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderIterator extends MapBuilderIteratorBase implements Iterator, ComposeSlotBase
{
    @Override
    public final Object next() {
        // Modification is checked before the bounds test, and lastIndex records the returned slot
        // before advance moves index onward.
        this.checkModification();
        if (this.index >= ((MapBuilder)this.map).length) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        final int index = this.index++;
        this.lastIndex = index;
        final MapBuilderEntry entry = new MapBuilderEntry((MapBuilder)this.map, index);
        this.advance();
        return entry;
    }

    public MapBuilderIterator(final MapBuilder map) {
        super(map);
    }
}
