/*
 * Immutable pair of maps that relate receivers to provider names in both directions. Equality,
 * hash and text are all based on both maps.
 */
package unnamed;

import java.util.Map;

public final class ReceiverState {
  public final Map receiverToProviderName;

  public final Map providerNameToReceivers;

  public ReceiverState(Map receiverToProviderName, Map providerNameToReceivers) {
    this.receiverToProviderName = receiverToProviderName;
    this.providerNameToReceivers = providerNameToReceivers;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (this == obj) {
      return true;
    }
    if (obj instanceof ReceiverState) {
      ReceiverState o = (ReceiverState) obj;
      // Uses Map.equals, so maps with the same entries are equal whatever their implementation
      // class.
      z = this.receiverToProviderName.equals(o.receiverToProviderName) &&
          this.providerNameToReceivers.equals(o.providerNameToReceivers);
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The receiver map's hash times 31 plus the provider map's hash; for example, hashes 2 and 5
    // give 67.
    return this.providerNameToReceivers.hashCode() +
        (this.receiverToProviderName.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return BuilderStrings.appendWithSuffix(new StringBuilder("State(receiverToProviderName=")
        .append(this.receiverToProviderName).append(", providerNameToReceivers="),
        this.providerNameToReceivers, ')');
  }
}
