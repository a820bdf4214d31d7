/*
 * Turns gRPC channel trace severities into switch case numbers. The array is indexed by ordinal:
 * CT_ERROR's slot holds 1, CT_WARNING's holds 2, and every other slot stays 0. If either constant
 * is missing at runtime, its NoSuchFieldError is caught and its slot stays 0.
 */
package unnamed;

import io.grpc.InternalChannelz$ChannelTrace$Event$Severity;

public abstract class SeverityOrdinalMap {
  public static final int[] $SwitchMap$io$grpc$InternalChannelz$ChannelTrace$Event$Severity = new int[InternalChannelz$ChannelTrace$Event$Severity.values().length];

  static {
    try {
      $SwitchMap$io$grpc$InternalChannelz$ChannelTrace$Event$Severity[InternalChannelz$ChannelTrace$Event$Severity.CT_ERROR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$grpc$InternalChannelz$ChannelTrace$Event$Severity[InternalChannelz$ChannelTrace$Event$Severity.CT_WARNING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
