/*
 * Immutable value holding a list of sparkles plus a pixel offset, a size and per-sparkle
 * placements. Equality, hashing and text output all use the same six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SparkleLayout {
  public final List sparkles;
  public final int offsetXPx;
  public final int offsetYPx;
  public final int widthPx;
  public final int heightPx;
  public final ArrayList placementsPx;

  public SparkleLayout(List sparkles, int offsetXPx, int offsetYPx, int widthPx, int heightPx, ArrayList placementsPx) {
    // A null sparkles list throws here. A null placementsPx list is not checked.
    sparkles.getClass();
    this.sparkles = sparkles;
    this.offsetXPx = offsetXPx;
    this.offsetYPx = offsetYPx;
    this.widthPx = widthPx;
    this.heightPx = heightPx;
    this.placementsPx = placementsPx;
  }

  @Override
  public final boolean equals(Object o) {
if (this != o) {
if (o instanceof SparkleLayout) {
SparkleLayout other = (SparkleLayout) o;
             if (ObjectUtils.equal(sparkles, other.sparkles) && offsetXPx == other.offsetXPx && offsetYPx == other.offsetYPx && widthPx == other.widthPx && heightPx == other.heightPx && placementsPx.equals(other.placementsPx)) {
            return true;
            }
                }
                return false;
         }
          return true;
  }

  @Override
  public final int hashCode() {
    // The hash chains the fields in declaration order with multiplier 31, and the placements hash
    // is added last.
    int result = this.sparkles.hashCode() * 31;
    int h1 = HashCombiner.combine(offsetXPx, result, 31);

    int h2 = HashCombiner.combine(offsetYPx, h1, 31);

    int h3 = HashCombiner.combine(widthPx, h2, 31);

    int h4 = HashCombiner.combine(heightPx, h3, 31);

    return placementsPx.hashCode() + h4;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SparkleLayout(sparkles=");
    builder.append(sparkles);
    builder.append(", offsetXPx=");
    builder.append(offsetXPx);
    builder.append(", offsetYPx=");
    // This appends the offsetY and width fields with their labels. The height and placements are
    // appended after it.
    HashCombiner2.appendFields(offsetYPx, widthPx, ", widthPx=", ", heightPx=", builder);
    return builder.append(heightPx).append(", placementsPx=").append(placementsPx).append(")").toString();
  }
}
