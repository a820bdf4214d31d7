/*
 * Immutable holder that pairs a StateListSizeChange.SizeChangeType with a float amount; the
 * constructor sets both fields once.
 */
package unnamed;

import com.google.android.material.shape.StateListSizeChange;

public final class SizeChangeSpec {

  public final StateListSizeChange.SizeChangeType sizeChangeType;

  public final float amount;

  public SizeChangeSpec(StateListSizeChange.SizeChangeType sizeChangeType, float amount) {
    this.sizeChangeType = sizeChangeType;
    this.amount = amount;
  }
}
