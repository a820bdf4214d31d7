/*
 * Key-event handler over a text state, where kind picks the rule. Kind 0 calls
 * callback.setSelection(1) when a digit is typed into a two-character text whose selection starts
 * at 2. Any other kind calls setSelection(0) and reports the key as handled when a key with no
 * Unicode character arrives while the selection already starts at 0.
 */
package unnamed;

public final class DigitInputFilter implements ComposableFunction {
  public final byte kind;
  public final Lambda1 callback;
  public final ValueSource state;

    @Override
    public final Object invoke(Object obj) {
      byte kind = this.kind;
      Lambda1 callback = this.callback;
      boolean z = true;
      DerivedStateOwner state = this.state;

      switch (kind) {
        case 0:
          {
            int unicodeChar = ((KeyEventWrapper) obj).keyEvent.getUnicodeChar();
            // Digits '0'..'9'
            if (48 <= unicodeChar && unicodeChar < 58) {
              float unusedDimension = androidx.compose.material3.i0.a_3;
              // The selection start sits in the high 32 bits
              long selection = ((TextValue) state.getValue()).selection;
              int unusedRange = TextRangeValues.defaultValue;
              // For example, with text "12", selection start 2 and key '5' (code 53),
              // setSelection(1) is called.
              if ((int) (selection >> 32) == 2 && ((TextValue) state.getValue()).annotatedString.text.length() == 2) {
                callback.setSelection(1);
              }
            }
            // Kind 0 returns false whether or not it acted.
            return Boolean.FALSE;
          }
        default:
          if (((KeyEventWrapper) obj).keyEvent.getUnicodeChar() == 0) {
            float unusedDimension = androidx.compose.material3.i0.a_3;
            long selection = ((TextValue) state.getValue()).selection;
            int unusedRange = TextRangeValues.defaultValue;
            // z stays true only when getUnicodeChar is 0 and the selection start is 0. The result
            // is returned boxed as a Boolean.
            if ((int) (selection >> 32) != 0) {
              z = false;
            }
          } else {
            z = false;
          }
          if (z) {
            callback.setSelection(0);
          }
          return z;
      }
    }

    public DigitInputFilter(Lambda1 lambda1, ValueSource valueSource, byte kind) {
        this.kind = kind;
        this.callback = lambda1;
        this.state = valueSource;
    }
}
