/*
 * Single-argument function object whose mode byte picks one of thirty branches. The branches cover
 * layer translation, type projection rendering, key=value text, color lookup, offset format
 * building, and conversions between floats, ints, Dp, packed offsets and float vectors. Modes 17
 * and 19 to 22 build offset formats by nesting further instances of this class as optional
 * sections, so those mode numbers refer to each other. Branches that only null-check their input
 * break out and return Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Component;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.reflect.KVariance;

public final class MultiMapperLambda implements Action1 {
   /**
    * Chosen at construction; any value outside 0 to 28 takes the default packing branch.
    */
   public final byte mode;

   /**
    * Ignores its argument and fixes mode 8, type projection rendering.
    */
   public MultiMapperLambda(RenderableType type) {
      this.mode = 8;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            LayerScope scope = (LayerScope)input;
            scope.getClass();
            GraphicsLayerScope layer = (GraphicsLayerScope)scope;
            // Passes minus 16 times the value from g() to y; for 2.0 that is -32.
            float density = layer.L.g();
            layer.y(-(density * 16.0F));
            break;
         }
         case 1: {
            UserAction action = (UserAction)input;
            // Modes 1, 5, 6, 7 and 11 only null-check the input, then break to return Unit.
            action.getClass();
            break;
         }
         case 2: {
            EventHandler handler = (EventHandler)input;
            handler.getClass();
            // Mode 2 null-checks the handler and hands it to SemanticsActions.a.
            SemanticsActions.a(handler);
            break;
         }
         case 3: {
            Component component = (Component)input;
            component.getClass();
            // Modes 3 and 4 map a component to its uid or to the text of its component type.
            return component.getUid();
         }
         case 4: {
            Component component = (Component)input;
            component.getClass();
            return component.getComponentType().toString();
         }
         case 5: {
            EventHandler handler = (EventHandler)input;
            handler.getClass();
            break;
         }
         case 6: {
            Integer value = (Integer)input;
            value.getClass();
            break;
         }
         case 7: {
            UserAction action = (UserAction)input;
            action.getClass();
            break;
         }
         case 8: {
            TypeProjection projection = (TypeProjection)input;
            projection.getClass();
            KVariance variance = projection.a;
            String text;
            // A null variance marks a star projection, rendered as "*".
            if (variance == null) {
               return "*";
            } else {
               TypeRef type = projection.b;
               RenderableType renderable;
               // Renderable types render themselves with true; anything else goes through
               // String.valueOf, so a null type yields "null".
               if (type instanceof RenderableType) {
                  renderable = (RenderableType)type;
               } else {
                  renderable = null;
               }

               if (renderable != null) {
                  text = renderable.render(true);
               } else {
                  text = String.valueOf(type);
               }

               // Invariant keeps the plain text; IN and OUT add a prefix, so an out-projected
               // String gives "out String".
               switch (variance) {
                  case INVARIANT:
                     break;
                  case IN:
                     return "in ".concat(text);
                  case OUT:
                     return "out ".concat(text);
                  default:
                     ErrorUtil.throwNoBranch();
                     return null;
               }
            }

            return text;
         }
         case 9: {
            Pair pair = (Pair)input;
            pair.getClass();
            String text = (String)pair.getFirst();
            // A null second gives just the key: ("a", 1) becomes "a=1" and ("a", null) becomes
            // "a".
            if (pair.getSecond() != null) {
               text = text + "=" + pair.getSecond();
            }

            return text;
         }
         case 10: {
            ColorHolder holder = (ColorHolder)input;
            Colors color = holder.source.getColor();
            // The holder's source must return a non-null color.
            color.getClass();
            return color;
         }
         case 11: {
            AnswerClickData data = (AnswerClickData)input;
            data.getClass();
            break;
         }
         case 12: {
            androidx.camera.core.e image = (androidx.camera.core.e)input;
            image.getClass();
            // Mode 12 returns the image's h field after a null check.
            return image.h;
         }
         case 13: {
            Context context = (Context)input;
            context.getClass();
            io.intercom.android.sdk.identity.g.e.getClass();
            ContextFunction function = new ContextFunction(context, (byte) 6);
            // Wraps a mode-6 ContextFunction of the context with lazyValue and returns that
            // result.
            return CollectionsUtil.lazyValue(function);
         }
         case 14: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            // Mode 14 adds ':' then seconds; mode 20 uses it as its optional tail, giving hours
            // ':' minutes with an optional ':' seconds.
            AppUtils2.appendLiteral(builder, ':');
            OffsetFormatBuilder.appendSeconds(builder);
            return unit;
         }
         case 15: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            // Mode 15 adds seconds alone and is the innermost optional part of the 21, 22, 15
            // chain.
            OffsetFormatBuilder.appendSeconds(builder);
            return unit;
         }
         case 16: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            BaseFormatBuilder base = (BaseFormatBuilder)builder;
            // Modes 16 and 18 add the same literal "z" directive to the builder's action list.
            LiteralDirective directive = new LiteralDirective("z");
            base.getActions().add(directive);
            break;
         }
         case 17: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            MultiMapperLambda next = new MultiMapperLambda((byte) 20);
            // Mode 17 adds an optional section given "Z" with mode 20 as its body; mode 19 does
            // the same with mode 21.
            AppUtils2.appendOptional(builder, "Z", next);
            break;
         }
         case 18: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            BaseFormatBuilder base = (BaseFormatBuilder)builder;
            LiteralDirective directive = new LiteralDirective("z");
            base.getActions().add(directive);
            break;
         }
         case 19: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            MultiMapperLambda next = new MultiMapperLambda((byte) 21);
            AppUtils2.appendOptional(builder, "Z", next);
            break;
         }
         case 20: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            OffsetFormatBuilder.appendHours(builder);
            AppUtils2.appendLiteral(builder, ':');
            OffsetFormatBuilder.appendMinutes(builder);
            MultiMapperLambda next = new MultiMapperLambda((byte) 14);
            // The optional section given "" wraps the seconds part, so that part may be left out.
            AppUtils2.appendOptional(builder, "", next);
            return unit;
         }
         case 21: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            OffsetFormatBuilder.appendHours(builder);
            MultiMapperLambda next = new MultiMapperLambda((byte) 22);
            // The 21, 22, 15 chain gives hours, optional minutes and, inside that, optional
            // seconds, with no separators.
            AppUtils2.appendOptional(builder, "", next);
            return unit;
         }
         case 22: {
            OffsetFormatBuilder builder = (OffsetFormatBuilder)input;
            builder.getClass();
            OffsetFormatBuilder.appendMinutes(builder);
            MultiMapperLambda next = new MultiMapperLambda((byte) 15);
            AppUtils2.appendOptional(builder, "", next);
            return unit;
         }
         case 23: {
            // Modes 23 to 27 convert to and from FloatVector1.
            float value = (Float)input;
            return new FloatVector1(value);
         }
         case 24: {
            int value = (Integer)input;
            return new FloatVector1(value);
         }
         case 25: {
            FloatVector1 vector = (FloatVector1)input;
            // The int cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
            return (int)vector.value;
         }
         case 26: {
            Dp dp = (Dp)input;
            float value = dp.a;
            return new FloatVector1(value);
         }
         case 27: {
            FloatVector1 vector = (FloatVector1)input;
            return new Dp(vector.value);
         }
         case 28: {
            PackedOffset offset = (PackedOffset)input;
            // Mode 28 splits the packed long into x and y, and the default branch builds it back.
            float x = PackedOffset.unpackX(offset.packed);
            float y = PackedOffset.unpackY(offset.packed);
            return new FloatVector2(x, y);
         }
         default: {
            FloatVector2 vector = (FloatVector2)input;
            float x = vector.x;
            float y = vector.y;
            // Raw bits keep signs and NaN payloads exactly; the mask on y stops sign extension
            // from filling x's half, since y = -1.0f has bits 0xBF800000.
            long high = Float.floatToRawIntBits(x);
            // x goes into the upper and y into the lower 32 bits
            long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
            return new PackedOffset(packed);
         }
      }

      // Reached only by branches that break, which all return Unit.
      return unit;
   }

   public MultiMapperLambda(byte mode) {
      this.mode = mode;
   }
}
