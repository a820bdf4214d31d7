/*
 * Pairs a streaming flag with a client-assigned UUID string and compares by both fields. The
 * no-argument form defaults to false and an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinStreamingData {
  public final String clientAssignedUUID;
  public final boolean isFinStreaming;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FinStreamingData)) return false;

    FinStreamingData that = (FinStreamingData) other;
    return isFinStreaming == that.isFinStreaming
        && Intrinsics.areEqual(clientAssignedUUID, that.clientAssignedUUID);
  }

  @Override
  public int hashCode() {
    // For isFinStreaming false, Boolean.hashCode gives 1237, so the result starts from 31 * 1237 =
    // 38347. A null UUID throws NullPointerException here, although equals accepts it.
    int result = Boolean.hashCode(isFinStreaming);
    return 31 * result + clientAssignedUUID.hashCode();
  }

  @Override
  public String toString() {
    return StringBuilderUtils.appendAndClose(new StringBuilder("FinStreamingData(isFinStreaming=").append(isFinStreaming).append(", clientAssignedUUID="), clientAssignedUUID,
        ')');
  }

  public FinStreamingData(boolean isFinStreaming, String clientAssignedUUID) {
    this.isFinStreaming = isFinStreaming;
    this.clientAssignedUUID = clientAssignedUUID;
  }

  public FinStreamingData() {
    this(false, "");
  }
}
