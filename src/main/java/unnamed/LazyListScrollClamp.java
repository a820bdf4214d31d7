/*
 * Scroll hook that, when the y delta is positive and state.e.a() returns zero, consumes only the
 * part of the delta beyond state.e.b() minus spacing. It returns that amount as a packed offset
 * with x set to zero, or 0L otherwise.
 */
package unnamed;

public final class LazyListScrollClamp implements EventSink {
  public final androidx.compose.foundation.lazy.b state;
  public final float spacing;

  public LazyListScrollClamp(androidx.compose.foundation.lazy.b state, float spacing) {
    this.state = state;
    this.spacing = spacing;
  }

  @Override
  public final long consumeScroll(int direction, long packed) {
    // Only the low 32 bits are read, which hold the y float.
    int bits = (int) (packed & 0xFFFFFFFFL);
    float delta = Float.intBitsToFloat(bits);
    if (delta > 0.0f && state.e.a() == 0) {
      float maxScroll = state.e.b() - spacing;
      if (maxScroll < 0.0f) maxScroll = 0.0f;
      // Example: delta 30, e.b() 50 and spacing 40 give maxScroll 10 and consumed 20; a delta of 8
      // would give 0.
      float consumed = delta - maxScroll;
      if (consumed < 0.0f) consumed = 0.0f;
      long consumedBits = Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL;
      long zeroBits = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
      // x goes in the high 32 bits, y in the low 32 bits.
      return zeroBits << 32 | consumedBits;
    }
    return 0L;
  }
}
