/*
 * A weak value reference that also carries an int weight fixed at construction.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeightedReference extends WeakValueReference {
   public final int weight;

   public WeightedReference(int weight, ReferenceEntry entry, Object referent, ReferenceQueue queue) {
      super(queue, referent, entry);
      this.weight = weight;
   }

   @Override
   public final ValueReference copyWith(ReferenceQueue queue, Object referent, ReferenceEntry entry) {
      // A copy keeps this weight while taking the new queue, referent and entry, so moving a value
      // to another entry leaves its weight unchanged.
      return new WeightedReference(this.getWeight(), entry, referent, queue);
   }

   @Override
   public final int getWeight() {
      return this.weight;
   }
}
