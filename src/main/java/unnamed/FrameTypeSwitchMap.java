/*
 * Gives each FrameType ordinal a case number, BINARY 1 through PONG 5, for switch statements;
 * unset slots stay 0.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public abstract class FrameTypeSwitchMap {
  public static final int[] $SwitchMap$io$ktor$websocket$FrameType;

  static {
    int[] mapping = new int[FrameType.values().length];
    // A NoSuchFieldError for a constant missing at run time is caught, so the remaining entries
    // are still filled.
    try {
      mapping[FrameType.BINARY.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[FrameType.TEXT.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[FrameType.CLOSE.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[FrameType.PING.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[FrameType.PONG.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$io$ktor$websocket$FrameType = mapping;
  }
}
