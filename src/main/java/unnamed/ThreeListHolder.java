/*
 * Holds three mutable lists served through ThreeListSource, plus an items list with one new
 * ItemSlot for each entry of ConstantsCatalog.entries(), built once at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThreeListHolder implements ThreeListSource {
    public final ArrayList firstList = new ArrayList();
    public final ArrayList secondList = new ArrayList();
    public final ArrayList thirdList = new ArrayList(0);
    public final ArrayList items;

    public ThreeListHolder() {
        Constants.DEFAULT_VALUE.getClass();
        Iterable entries = ConstantsCatalog.entries();
        // Presized to the catalog's size when it is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // Each entry must be a NoOpMarker or the cast throws; the entry is only null-checked
            // and not kept in its slot.
            NoOpMarker noOpMarker = (NoOpMarker) ((Constants) it.next());
            noOpMarker.getClass();
            arrayList.add(new ItemSlot());
        }
        this.items = arrayList;
    }

    @Override
    public final ArrayList getSecondList() {
        return this.secondList;
    }

    @Override
    public final ArrayList getThirdList() {
        return this.thirdList;
    }

    @Override
    public final ArrayList getFirstList() {
        return this.firstList;
    }
}
