/*
 * Edge between two points with a unit normal and that normal's distance from the origin. Edges are
 * ordered by that distance, so sorting puts the closest edge first.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;

public final class SimplexEdge implements Comparable {
   public final Vector2 normal;
   public final double distance;
   public final Vector2 point1;
   public final Vector2 point2;

   public SimplexEdge(Vector2 point1, Vector2 point2, int winding) {
      // Edge vector from point1 to point2; (0,0) to (1,0) gives (1,0).
      double dx = point2.x - point1.x;
      double dy = point2.y - point1.y;
      this.normal = new Vector2(dx, dy);
      // the normal is the edge turned by 90 degrees, direction chosen by the winding
      if (winding < 0) {
         this.normal.x = -dy;
         this.normal.y = dx;
      } else {
         // A winding of 0 or more gives (dy, -dx), so the edge (1,0) gets (0,-1), while a negative
         // winding gives (0,1).
         this.normal.x = dy;
         this.normal.y = -dx;
      }

      // Unit length makes the dot product below a real distance.
      this.normal.normalize();
      // Distance of the edge's line from the origin: the points (0,2) and (1,2) with normal (0,-1)
      // give -2, kept as 2 by abs.
      double projection = point1.y * this.normal.y + point1.x * this.normal.x;
      this.distance = Math.abs(projection);
      this.point1 = point1;
      this.point2 = point2;
   }

   @Override
   public final int compareTo(Object other) {
      // Ordering uses distance only; equal distances give 0, and so does NaN, since both
      // comparisons are false.
      double otherDistance = ((SimplexEdge)other).distance;
      double ownDistance = this.distance;
      if (ownDistance < otherDistance) {
         return -1;
      }
      if (ownDistance > otherDistance) {
         return 1;
      }
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ExpandingSimplexEdge[Point1=")).append(this.point1).append("|Point2=").append(this.point2).append("|Normal=").append(this.normal).append("|Distance=");
      double value = this.distance;
      return builder.append(value).append("]").toString();
   }
}
