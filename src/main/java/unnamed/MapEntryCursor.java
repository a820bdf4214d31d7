/*
 * Iterates an IndexedArrayMap by index and returns itself from next as the Map.Entry for the
 * current position, so the entry methods read and write the map at that index. These methods work
 * only while positioned, that is after next and before remove; otherwise they fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryCursor implements Iterator, Map.Entry {
   public final IndexedArrayMap map;
   /**
    * True between next and remove; it guards every entry method and remove.
    */
   public boolean positioned;
   public int index;
   public int end;

   public MapEntryCursor(IndexedArrayMap map) {
      this.map = map;
      // end is the last valid index and index starts before the first. With size 3, next moves
      // index to 0, 1 and then 2, after which hasNext turns false.
      end = map.size - 1;
      index = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (positioned) {
         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object entryKey = entry.getKey();
            SimpleIndexedMap entries = map;
            if (ObjectUtils.areEqual(entryKey, entries.keyAt(index))
                  && ObjectUtils.areEqual(entry.getValue(), entries.valueAt(index))) {
               return true;
            }
         }

         return false;
      }

      StateChecks.fail("This container does not support retaining Map.Entry objects");
      return false;
   }

   @Override
   public final Object getKey() {
      if (positioned) {
         return map.keyAt(index);
      } else {
         StateChecks.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (positioned) {
         return map.valueAt(index);
      } else {
         StateChecks.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return index < end;
   }

   @Override
   public final int hashCode() {
      // Follows the Map.Entry formula: key hash XOR value hash, with 0 for null.
      if (positioned) {
         Object key = map.keyAt(index);
         Object value = map.valueAt(index);
         int valueHash = 0;
         int hashCode = key == null ? 0 : key.hashCode();
         if (value != null) {
            valueHash = value.hashCode();
         }

         return hashCode ^ valueHash;
      } else {
         StateChecks.fail("This container does not support retaining Map.Entry objects");
         return 0;
      }
   }

   @Override
   public final Object next() {
      if (hasNext()) {
         index++;
         positioned = true;
         return this;
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (positioned) {
         // Both counters step back, so the next call lands on the same index again and end tracks
         // the map's reduced size. With size 3 at index 1, this gives index 0 and end 1.
         map.removeAt(index);
         --index;
         --end;
         // Clearing the flag blocks a second remove until next is called again.
         positioned = false;
      } else {
         IteratorErrors.illegalState();
      }
   }

   @Override
   public final Object setValue(Object newValue) {
      if (positioned) {
         return map.setValueAt(index, newValue);
      } else {
         StateChecks.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      return getKey() + "=" + getValue();
   }
}
