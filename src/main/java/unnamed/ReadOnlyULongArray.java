/*
 * Exposes a long array as a read-only Collection. Size, emptiness, membership, iteration and
 * conversion to arrays all read the wrapped array, while add, addAll, clear, remove, removeAll and
 * retainAll throw UnsupportedOperationException. Elements match through ColorComparator wrappers,
 * whose data field holds the long value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyULongArray implements Collection, ComposeSlotBase {
   /**
    * The constructor keeps the given array without copying it, so later changes by its owner show
    * through this collection.
    */
   public final long[] storage;

   public ReadOnlyULongArray(long[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Only ColorComparator elements can match; any other object, including null, gives false.
      if(!(element instanceof ColorComparator)) {
         return false;
      }

      return kotlin.collections.ArraysKt.contains(this.storage, ((ColorComparator)element).data);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // A null collection throws NullPointerException here.
      elements.getClass();
      // An empty collection counts as contained. Otherwise the first element that is not a
      // ColorComparator, or whose value is absent, ends the scan with false.
      if(!elements.isEmpty()) {
         for(Object element : elements) {
            if(element instanceof ColorComparator && kotlin.collections.ArraysKt.contains(this.storage, ((ColorComparator)element).data)) {
               continue;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ReadOnlyULongArray) {
         long[] otherStorage = ((ReadOnlyULongArray)other).storage;
         if(this.storage.equals(otherStorage)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the array contents, so two arrays holding the same values hash alike.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      // Empty exactly when the wrapped array has length zero.
      return this.storage.length == 0;
   }

   @Override
   public final Iterator iterator() {
      return new ArrayIterator(this.storage, (byte)8);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final Object[] toArray() {
      return ArrayConversions.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      // A null target array throws NullPointerException before any conversion.
      array.getClass();
      return ArrayConversions.toArray(this, array);
   }

   @Override
   public final String toString() {
      // Prints the raw signed longs; for example, storage {1, 2} gives ULongArray(storage=[1, 2]).
      return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
   }
}
