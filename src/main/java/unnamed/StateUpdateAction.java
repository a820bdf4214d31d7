/*
 * One-argument action that reads valueState and applies it to the argument according to kind.
 * Kinds 0 to 3 scale a LayerScope uniformly, 9 to 11 set its alpha, 4, 6 and 8 just return the
 * value as a float, and 5, 7 and any other kind turn a Dp value into a PackedOffset in pixels. The
 * argument's expected type, and valueState's, depend on the kind, and a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements Action1 {
   public final byte kind;
   public final DerivedStateOwner valueState;

   public StateUpdateAction(DerivedStateOwner valueState, byte kind) {
      this.kind = kind;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke(Object value) {
      // Set only by kinds 4, 6 and 8, which break out to the shared return below; every other kind
      // returns inside its case.
      float floatValue;
      switch (this.kind) {
      case 0: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         LayerScope layer = (LayerScope)value;
         layer.setScaleX(current);
         layer.setScaleY(((Number)this.valueState.getValue()).floatValue());
         return Unit.INSTANCE;
      }
      case 1: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         LayerScope layer = (LayerScope)value;
         layer.setScaleX(current);
         layer.setScaleY(((Number)this.valueState.getValue()).floatValue());
         return Unit.INSTANCE;
      }
      case 2: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         LayerScope layer = (LayerScope)value;
         layer.setScaleX(current);
         layer.setScaleY(((Number)this.valueState.getValue()).floatValue());
         return Unit.INSTANCE;
      }
      case 3: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         LayerScope layer = (LayerScope)value;
         layer.setScaleX(current);
         layer.setScaleY(((Number)this.valueState.getValue()).floatValue());
         return Unit.INSTANCE;
      }
      case 4:
         floatValue = ((Number)this.valueState.getValue()).floatValue();
         break;
      case 5: {
         DensityScope density = (DensityScope)value;
         // x in the high 32 bits, y left at zero
         long packed = (long)density.roundToPx(((DpValue)this.valueState.getValue()).value) << 32;
         return new PackedOffset(packed);
      }
      case 6:
         floatValue = ((Number)this.valueState.getValue()).floatValue();
         break;
      case 7: {
         DensityScope density = (DensityScope)value;
         int offsetX = density.roundToPx(((DpValue)this.valueState.getValue()).value);
         // x in the high 32 bits, y in the low 32 bits
         long packed = density.roundToPx(2.0F) & 0xffffffffL | (long)offsetX << 32;
         return new PackedOffset(packed);
      }
      case 8:
         floatValue = ((Number)this.valueState.getValue()).floatValue();
         break;
      case 9: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         ((LayerScope)value).setAlpha(current);
         return Unit.INSTANCE;
      }
      case 10: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         ((LayerScope)value).setAlpha(current);
         return Unit.INSTANCE;
      }
      case 11: {
         float current = ((Number)this.valueState.getValue()).floatValue();
         ((LayerScope)value).setAlpha(current);
         return Unit.INSTANCE;
      }
      default: {
         DensityScope density = (DensityScope)value;
         // only y in the low 32 bits
         long packed = density.roundToPx(-((DpValue)this.valueState.getValue()).value - 4.0F) & 0xffffffffL;
         return new PackedOffset(packed);
      }
      }

      // The float is boxed to a Float on return.
      return floatValue;
   }
}
