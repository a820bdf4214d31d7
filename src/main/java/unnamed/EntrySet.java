/*
 * Entry-set view over a HashBiMap that treats an entry as present only when its key has a slot and
 * that slot's value equals the entry's value under Objects.equals, so two null values match.
 * contains finds the slot by key alone, while remove smears the key hash once and hands it to both
 * the lookup and the removal.
 */
package unnamed;

import com.google.common.collect.HashBiMap;

import java.util.Map;
import java.util.Objects;

public final class EntrySet extends AbstractEntrySet {

   public EntrySet(HashBiMap map) {
      super(map);
   }

   @Override
   public final boolean contains(Object candidate) {
      if(candidate instanceof Map.Entry) {
         HashBiMap map = (HashBiMap)this.biMap;
         Map.Entry entry = (Map.Entry)candidate;
         Object key = entry.getKey();
         Object value = entry.getValue();
         int index = HashBiMap._access$1600(map, key);
         // An index of -1 means the key is absent; for a map holding a=1, entry a=2 gives false
         // and a=1 gives true.
         if(index != -1 && Objects.equals(map.values[index], value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean remove(Object candidate) {
      if(candidate instanceof Map.Entry) {
         HashBiMap map = (HashBiMap)this.biMap;
         Map.Entry entry = (Map.Entry)candidate;
         Object key = entry.getKey();
         Object value = entry.getValue();
         int keyHash = HashUtils.smearedHash(key);
         int index = HashBiMap.access$900(map, key, keyHash);
         if(index != -1 && Objects.equals(map.values[index], value)) {
            HashBiMap._access$1000(map, index, keyHash);
            return true;
         }
      }

      return false;
   }
}
