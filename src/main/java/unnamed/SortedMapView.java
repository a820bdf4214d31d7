/*
 * Sorted form of MapView. Key-order queries go straight to the delegate, and headMap, subMap and
 * tailMap wrap their range views in new SortedMapView instances that share this callback, so every
 * derived view stays wrapped.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public final class SortedMapView extends MapView implements SortedMap {
   @Override
   public final Comparator comparator() {
      // The delegate is cast on each call, so a delegate that is not a SortedMap fails with
      // ClassCastException. firstKey and lastKey on an empty map throw as SortedMap specifies.
      return ((SortedMap) this.delegate).comparator();
   }

   @Override
   public final Object firstKey() {
      return ((SortedMap) this.delegate).firstKey();
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      SortedMap map = ((SortedMap) this.delegate).headMap(toKey);
      return new SortedMapView(map, this.callback);
   }

   @Override
   public final Object lastKey() {
      return ((SortedMap) this.delegate).lastKey();
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap map = ((SortedMap) this.delegate).subMap(fromKey, toKey);
      return new SortedMapView(map, this.callback);
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      SortedMap map = ((SortedMap) this.delegate).tailMap(fromKey);
      return new SortedMapView(map, this.callback);
   }

   public SortedMapView(Map map, MapViewCallback callback) {
      super(map, callback);
   }
}
