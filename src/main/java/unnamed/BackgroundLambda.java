/*
 * Stores every argument of a TransitUiUtils.BackgroundBox call in final fields so that invoke can
 * make the call later with the Composer it receives. Each invoke passes the same stored values.
 * Only the two flag words are adjusted on the way.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.Background;

import kotlin.Unit;

/**
 * Holds the arguments for BackgroundBox so the call can be replayed as a two-argument invoker.
 */
public final class BackgroundLambda implements BinaryInvoker {
   public final Background background;
   public final boolean selected;
   public final Modifier3 modifier;
   public final Function0 onClick;
   public final Action1 onChange;
   public final boolean enabled;
   public final boolean highlighted;
   public final Shape color;
   public final ButtonTheme buttonTheme;
   public final androidx.compose.runtime.internal.a content;
   public final int changed;
   public final int changed1;
   /**
    * Only the low 16 bits of the constructor's int are kept.
    */
   public final short defaults;

   public BackgroundLambda(Background background, boolean selected, Modifier3 modifier, Function0 onClick, Action1 onChange, boolean enabled, boolean highlighted, Shape color, ButtonTheme buttonTheme, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaults) {
      this.background = background;
      this.selected = selected;
      this.modifier = modifier;
      this.onClick = onClick;
      this.onChange = onChange;
      this.enabled = enabled;
      this.highlighted = highlighted;
      this.color = color;
      this.buttonTheme = buttonTheme;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
      // Narrowing to short drops the higher bits; for example, 0x10003 is stored as 3.
      this.defaults = (short) defaults;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      // The lowest bit of changed is forced on before spreadBits; for example, changed 4 becomes
      // 5. changed1 goes through without that bit being set.
      int flags = ComposeUtils2.spreadBits(this.changed | 1);
      int flags1 = ComposeUtils2.spreadBits(this.changed1);
      TransitUiUtils.BackgroundBox(this.background, this.selected, this.modifier, this.onClick, this.onChange, this.enabled, this.highlighted, this.color, this.buttonTheme, this.content, composer, flags, flags1, this.defaults);
      return Unit.INSTANCE;
   }
}
