/*
 * Item container backed by a set the caller supplies, kept by reference.
 */
package unnamed;

import java.util.Set;

public final class ItemSetHolder implements ItemContainer {
   public final Set items;

   public ItemSetHolder(Set items) {
      this.items = items;
   }
}
