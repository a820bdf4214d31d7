/*
 * Map entry tied to a concurrent map: reads come from its own key and value fields, while setValue
 * writes the new value through to the map and then updates the local copy, so the entry and the
 * map agree for that key.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry implements Map.Entry {
   public final java.util.concurrent.ConcurrentMap cache;
   public final Object key;
   public Object value;

   public CacheEntry(java.util.concurrent.ConcurrentMap cache, Object key, Object value) {
      this.cache = cache;
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         // A null key or value throws NullPointerException here and in hashCode; equality needs
         // both key and value to match.
         return this.key.equals(entry.getKey()) && this.value.equals(entry.getValue());
      } else {
         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object newValue) {
      // Returns the map's previous mapping, which can differ from this.value if the map changed
      // after the entry was made.
      Object result = this.cache.put(this.key, newValue);
      this.value = newValue;
      return result;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
