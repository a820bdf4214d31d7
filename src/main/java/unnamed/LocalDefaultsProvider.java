/*
 * Default-value provider picked by a kind byte. Some cases return Unit, true, null or a new
 * object, and the rest throw, many after naming a missing composition local through
 * ContentColorLocal.reportMissing.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.text.CharDirectionality;

public final class LocalDefaultsProvider implements NullaryFunction {
   public final byte kind;

   public LocalDefaultsProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            throw null;
         case 1:
            // kotlin-stdlib's CharDirectionality keeps its value-to-entry map's lazy initializer
            // private; it is called by its name.
            try {
               final java.lang.reflect.Method member = CharDirectionality.class.getDeclaredMethod("directionalityMap_delegate$lambda$0");
               member.setAccessible(true);
               // The method is static, so it is invoked with a null receiver, and any reflective
               // failure is rethrown wrapped in RuntimeException.
               return member.invoke(null);
            } catch (ReflectiveOperationException e) {
               throw new RuntimeException(e);
            }
         // Cases 2, 3 and 8 to 11 return Unit.INSTANCE and do nothing else.
         case 2:
         case 3:
            return unit;
         case 4:
            // Cases 4, 12, 15 and 21 build a new object on every call, so two calls never return
            // the same instance.
            return new io.ktor.utils.io.ByteChannel(false);
         case 5:
            return ColorSetFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
         case 6:
            return true;
         case 7:
            return DefaultValues.create();
         case 8:
         case 9:
         case 10:
         case 11:
            return unit;
         case 12:
            return new androidx.compose.ui.node.d(2);
         case 13:
            return null;
         case 14:
            // Cases 14 and 18 have no default and fail with IllegalStateException.
            throw new IllegalStateException("No default size");
         case 15:
            return new Bundle();
         case 16:
         case 17:
            return null;
         case 18:
            throw new IllegalStateException("No default context");
         case 19:
            // If reportMissing returns, throw null raises NullPointerException, so these cases
            // never return a value.
            ContentColorLocal.reportMissing("LocalViewConfiguration");
            throw null;
         case 20:
            ContentColorLocal.reportMissing("LocalWindowInfo");
            throw null;
         case 21:
            return new LocalDefaultValue();
         case 22:
            return null;
         case 23:
            ContentColorLocal.reportMissing("LocalAutofillTree");
            throw null;
         case 24:
            ContentColorLocal.reportMissing("LocalAutofillManager");
            throw null;
         case 25:
            ContentColorLocal.reportMissing("LocalClipboardManager");
            throw null;
         case 26:
            ContentColorLocal.reportMissing("LocalClipboard");
            throw null;
         case 27:
            ContentColorLocal.reportMissing("LocalGraphicsContext");
            throw null;
         case 28:
            ContentColorLocal.reportMissing("LocalFontFamilyResolver");
            throw null;
         default:
            // Reached for kind 29 and above and for negative kinds, and reports LocalDensity as
            // missing.
            ContentColorLocal.reportMissing("LocalDensity");
            throw null;
      }
   }
}
