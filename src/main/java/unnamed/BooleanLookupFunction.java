/*
 * Computes a Boolean from a compose text state, chosen by kind. Kinds 0 and 1 both delegate to a
 * fresh kind-2 instance and return false when state is null. Kind 2, and any other kind, passes
 * state.b and the text of the current layout value to bm5.m.
 */
package unnamed;

public final class BooleanLookupFunction implements ne4 {
  public final byte kind;
  public final androidx.compose.foundation.text.i state;

  public BooleanLookupFunction(androidx.compose.foundation.text.i state, byte kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return state != null ? ((Boolean) new BooleanLookupFunction(state, (byte) 2).invoke()).booleanValue() : false;
      case 1:
        return state != null ? ((Boolean) new BooleanLookupFunction(state, (byte) 2).invoke()).booleanValue() : false;
      default:
        up text = state.b;
        d5b layout = (d5b) ((fda) state.a_3).getValue();
        return bm5.m(text,
            layout != null ? layout.a_3.a : null);
    }
  }
}
