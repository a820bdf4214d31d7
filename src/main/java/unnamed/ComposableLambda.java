/*
 * Turns an untyped eight-argument call into a call of InputFieldKt.inputField, always passing the
 * ModifierCompanion instance as its modifier. It casts each argument, records change bits for each
 * parameter against the composer, and then either runs inputField or skips to the end of the
 * group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableLambda implements ComposableFunction8 {
   @Override
   public final Object invoke(Object receiver, Object textArg, Object flagArg, Object styleArg, Object contentArg, Object actionArg, Object composerArg, Object changedArg) {
      String text = (String) textArg;
      boolean flag = (Boolean) flagArg;
      InputFieldStyle style = (InputFieldStyle) styleArg;
      Function3 content = (Function3) contentArg;
      Function0 action = (Function0) actionArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      int dirty;
      // Each parameter owns a 3-bit slot: modifier 6, text 48, flag 384, style 3072, content
      // 24576, action 196608. If the caller left a slot empty, it is filled with the slot's high
      // bit when the composer sees a change, and with its low bit otherwise.
      if ((changed & 6) == 0) {
         if (((ComposerImpl) composer).changed(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((ComposerImpl) composer).changed(text) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= ((ComposerImpl) composer).changedBoolean(flag) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= ((ComposerImpl) composer).changed(style) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= ((ComposerImpl) composer).changedInstance(content) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= ((ComposerImpl) composer).changedInstance(action) ? 131072 : 65536;
      }

      boolean mustRun = (dirty & 599187) != 599186;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(dirty & 1, mustRun)) {
         // The slots are reordered to match inputField's parameters. dirty >> 3 & 1022 moves text,
         // flag and style down one slot, and dirty << 9 & 7168 moves the modifier to bits 10 to
         // 12. Example: a changed modifier (4) becomes 2048.
         InputFieldKt.inputField(text, flag, style, modifier, content, action, composerImpl, dirty & 458752 | (dirty >> 3 & 1022 | dirty << 9 & 7168 | 57344 & dirty));
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
