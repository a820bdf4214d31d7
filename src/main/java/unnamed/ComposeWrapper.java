/*
 * Captures the arguments of one ActionButton.renderLabel call and replays them when invoked. The
 * flags are the stored mask with bit 0 set, passed through spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeWrapper implements BinaryInvoker {
   public final String label;
   public final Modifier3 modifier;
   public final byte flags;
   public final boolean debug;
   public final int count;
   public final boolean enabled;
   public final Action1 state;
   public final TextStyle style;
   public final int mask;
   public final short size;

   /**
    * Narrows values as it stores them. flags keeps its low 8 bits, so 300 becomes 44; size keeps
    * its low 16 bits, so 70000 becomes 4464. Any non-zero enabled becomes true.
    */
   public ComposeWrapper(int flags, int count, int enabled, int mask, int size, Action1 state, Modifier3 modifier, TextStyle style, String label, boolean debug) {
      super();
      this.label = label;
      this.modifier = modifier;
      this.flags = (byte)flags;
      this.debug = debug;
      this.count = count;
      this.enabled = enabled != 0;
      this.state = state;
      this.style = style;
      this.mask = mask;
      this.size = (short)size;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int changed = ComposeUtils2.spreadBits(this.mask | 1);
      // enabled is passed back as the int 1 or 0. flagsArg is not read.
      ActionButton.renderLabel(this.flags, this.count, this.enabled ? 1 : 0, changed, this.size, composer, this.state, this.modifier, this.style, this.label, this.debug);
      return Unit.INSTANCE;
   }
}
