/*
 * Value object holding a mutable item list and a changed flag. Equality and hashing use both, and
 * the class has one shared TypeKey.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableListState implements Typed {
   public static final TypeKey TYPE = new TypeKey(ClassRefs.DEFAULT.classOf(ObservableListState.class));
   public boolean changed;
   public final ArrayList items = new ArrayList();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass = other != null ? other.getClass() : null;
         // Requires the exact class rather than a subclass. A null argument gives a null class and
         // therefore false.
         if (ObservableListState.class.equals(otherClass)) {
            other.getClass();
            ObservableListState state = (ObservableListState) other;
            if (this.changed == state.changed && this.items.equals(state.items)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final TypeKey getType() {
      return TYPE;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode() + Boolean.hashCode(this.changed) * 31;
   }
}
