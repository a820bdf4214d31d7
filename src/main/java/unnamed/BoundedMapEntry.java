/*
 * Map entry tied to an owning BoundedMap, with a fixed key and a replaceable value. setValue asks
 * the owner to check mutability before writing. equals and hashCode follow the Map.Entry contract,
 * so this entry equals any Map.Entry whose key and value are equal. compareTo orders entries by
 * key alone.
 */
package unnamed;

import java.util.Map;

public final class BoundedMapEntry implements Map.Entry, Comparable {
   public final BoundedMap owner;
   public final Comparable key;
   public Object value;

   public BoundedMapEntry(BoundedMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         boolean result;
         if(o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object otherKey = entry.getKey();
            if(this.key == null?otherKey == null:this.key.equals(otherKey)) {
               Object otherValue = entry.getValue();
               if(this.value == null?otherValue == null:this.value.equals(otherValue)) {
                  return true;
               }
            }

            result = false;
         } else {
            result = false;
         }

         return result;
      }
   }

   public Object getKey() {
      return this.key;
   }

   public Object getValue() {
      return this.value;
   }

   public int hashCode() {
      int valueHash = 0;
      int keyHash;
      if(this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if(this.value != null) {
         valueHash = this.value.hashCode();
      }

      // The two hashes are XORed, with 0 used for a null side; for example, key hash 5 and a null
      // value give 5.
      return keyHash ^ valueHash;
   }

   public Object setValue(Object value) {
      // The check runs before the write, so if it throws, the old value stays in place.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   public String toString() {
      return this.key + "=" + this.value;
   }

@Override
public int compareTo(Object arg0) {
	// The argument is cast to BoundedMapEntry, so comparing with another type throws
	// ClassCastException. Equal keys give 0 even when the values differ.
	return this.key.compareTo(((BoundedMapEntry)arg0).key);
}
}
