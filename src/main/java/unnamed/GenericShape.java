/*
 * Physics shape defined by a list of vertices, with equality, hashing and text all handed to that
 * list. Two shapes are therefore equal exactly when their vertex lists hold equal elements in the
 * same order.
 */
package unnamed;

import java.util.ArrayList;

public final class GenericShape extends PhysicsShape {
   public final ArrayList vertices;

   public GenericShape(ArrayList vertices) {
      this.vertices = vertices;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GenericShape) {
            GenericShape shape = (GenericShape)other;
            if (this.vertices.equals(shape.vertices)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.vertices.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Generic(vertices=");
      // Uses the list's own text form, for example Generic(vertices=[a, b]).
      builder.append(this.vertices);
      builder.append(')');
      return builder.toString();
   }
}
