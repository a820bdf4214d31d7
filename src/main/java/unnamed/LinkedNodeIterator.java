/*
 * Walks linked entries backward from tail to head and hands out each entry once. unlink keeps head
 * and tail pointing at live entries when an entry is removed mid-walk.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
   public LinkedEntry head;
   public LinkedEntry tail;

   // Keeps the iteration bounds valid when an entry is removed
   @Override
   public final void unlink(LinkedEntry entry) {
      LinkedEntry head = this.head;
      if (head == entry && entry == this.tail) {
         this.tail = null;
         this.head = null;
         head = null;
      }

      if (head == entry) {
         head = head.next;
         this.head = head;
      }

      LinkedEntry tail = this.tail;
      if (tail == entry) {
         this.tail = tail != head && head != null ? tail.previous : null;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.tail != null;
   }

   @Override
   public final Object next() {
      LinkedEntry current = this.tail;
      LinkedEntry head = this.head;
      // For A, B, C with head A and tail C, the calls return C, then B, then A; returning head
      // sets tail to null, which ends the walk.
      this.tail = current != head && head != null ? current.previous : null;
      return current;
   }
}
