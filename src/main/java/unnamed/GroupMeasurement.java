/*
 * Holds a list of item widths in pixels, with equality, hash and string form all based on that one
 * list.
 */
package unnamed;

import java.util.List;

/** Item width measurements for a group of items. */
public final class GroupMeasurement {
  public final List itemWidthsPx;

  public GroupMeasurement(List itemWidthsPx) {
    this.itemWidthsPx = itemWidthsPx;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof is also false for null, so equals(null) returns false.
    if (!(o instanceof GroupMeasurement)) {
      return false;
    }

    GroupMeasurement other = (GroupMeasurement) o;
    if (!ObjectUtils.areEqual(itemWidthsPx, other.itemWidthsPx)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Takes its hash from the list, so the list must be non-null here.
    return itemWidthsPx.hashCode();
  }

  @Override
  public String toString() {
    return "GroupMeasurement(itemWidthsPx=" + itemWidthsPx + ")";
  }
}
