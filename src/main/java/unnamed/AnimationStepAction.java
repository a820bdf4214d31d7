/*
 * Turns a mode byte and a Density into one fixed UI action. invoke switches on the mode and casts
 * its argument to the type that mode expects, so a mismatched argument fails with
 * ClassCastException. Most modes shift a graphics layer by a dp amount converted to pixels. Two
 * modes draw the content twice: first shifted down under a translucent black rectangle, then in
 * place. Two return a padding modifier, one turns a packed size into a packed offset, and one
 * builds an animated content transform that reuses mode 9. Modes that only set layer properties
 * return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

public final class AnimationStepAction implements ComposableFunction {
   /**
    * Picks the branch in invoke; any value outside 0 to 14 takes the default branch.
    */
   public final byte mode;
   /**
    * Converts between dp and pixels for every size used here, so the shifts scale with screen
    * density.
    */
   public final Density density;

   public AnimationStepAction(Density density, byte mode) {
      this.mode = mode;
      this.density = density;
   }

   @Override
   public final Object invoke(Object p0) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Density density = this.density;

      switch (mode) {
         case 0: {
            LayerScope scope = (LayerScope) p0;
            // -12 dp becomes a negative Y translation, moving the layer up; at density 2 this is
            // -24 px.
            float offset = density.toPx(-12.0F);
            ((GraphicsLayerScope) scope).setTranslationY(offset);
            return unit;
         }
         case 1: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(24.0F);
            ((GraphicsLayerScope) scope).setTranslationY(offset);
            return unit;
         }
         case 2: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(-6.0F);
            ((GraphicsLayerScope) scope).setTranslationY(offset);
            return unit;
         }
         case 3: {
            DrawScopeDelegate drawer = (DrawScopeDelegate) p0;
            // The canvas moves down by one dp before drawing and is moved back afterwards.
            float offset = density.toPx(1.0F);
            DrawScopeDelegate delegate = drawer;
            DrawContextState state = delegate.drawScope.drawContext;
            ((NodeHost) state.context).translate(0.0F, offset);

            // The drawing sits in try/finally so the translation is undone even if drawing throws,
            // which keeps later drawing on this canvas at its original origin.
            try {
               drawer.drawContent();
               // A black rectangle at 20 percent alpha is drawn over the shifted content.
               DrawingScope.drawRectDefault(drawer, ColorConstants.copyWithAlpha(ColorConstants.BLACK, 0.2F), 0L, 0L, 0.0F, null, null, 5, 62);
            } finally {
               ((NodeHost) state.context).translate(-0.0F, -offset);
            }

            // This second pass draws the content untranslated, on top of the dimmed copy.
            delegate.drawContent();
            return unit;
         }
         case 4: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(6.0F);
            ((GraphicsLayerScope) scope).setTranslationX(offset);
            return unit;
         }
         case 5: {
            LayerScope scope = (LayerScope) p0;
            GraphicsLayerScope layer = (GraphicsLayerScope) scope;
            // The X shift is a raw -1 pixel and is not converted through density, while the Y
            // shift is 6 dp.
            layer.setTranslationX(-1.0F);
            layer.setTranslationY(density.toPx(6.0F));
            return unit;
         }
         case 6: {
            // Draws the same way as mode 3.
            DrawScopeDelegate drawer = (DrawScopeDelegate) p0;
            float offset = density.toPx(1.0F);
            DrawScopeDelegate delegate = drawer;
            DrawContextState state = delegate.drawScope.drawContext;
            ((NodeHost) state.context).translate(0.0F, offset);

            try {
               drawer.drawContent();
               DrawingScope.drawRectDefault(drawer, ColorConstants.copyWithAlpha(ColorConstants.BLACK, 0.2F), 0L, 0L, 0.0F, null, null, 5, 62);
            } finally {
               ((NodeHost) state.context).translate(-0.0F, -offset);
            }

            delegate.drawContent();
            return unit;
         }
         case 7: {
            // 6 pixels expressed in dp, so the padding stays 6 physical pixels at any density; at
            // density 2 that is 3 dp.
            float padding = density.toDp(6);
            return ObjectUtils.padding(ModifierCompanion.INSTANCE, padding, 0.0F, 0.0F, 0.0F, 14);
         }
         case 8: {
            // Builds the same modifier as mode 7.
            float padding = density.toDp(6);
            return ObjectUtils.padding(ModifierCompanion.INSTANCE, padding, 0.0F, 0.0F, 0.0F, 14);
         }
         case 9: {
            // Keeps the lower 32 bits of the packed size and shifts them by 400 units
            int lowBits = (int) (((PackedSize) p0).packedValue & 0xffffffffL);
            // Addition binds before the mask, so the sum of the rounded 400 dp and the low bits is
            // cut to 32 bits and the high half of the result is zero. For example, 1000 px plus
            // low bits of 500 packs 1500.
            long packed = FloatRounding.round(density.toPx(400.0F)) + lowBits & 0xffffffffL;
            return new PackedOffset(packed);
         }
         case 10: {
            LayerScope scope = (LayerScope) p0;
            // The value is negated after conversion, so the layer moves up by 40 dp.
            float offset = -density.toPx(40.0F);
            ((GraphicsLayerScope) scope).setTranslationY(offset);
            return unit;
         }
         case 11: {
            androidx.compose.animation.c transitionScope = (androidx.compose.animation.c) p0;
            // The first half of the transform uses a spring with parameters 1 and 200 and a
            // TransitionLambda in mode 2.
            androidx.compose.animation.EnterTransition enter = androidx.compose.animation.n.p(AnimationSpecs.springSpec(1.0F, 200.0F, null, 4), new TransitionLambda((byte) 2));
            // A second instance with the same density in mode 9 is passed, with its own spring
            // spec, into the other half of the transform.
            AnimationStepAction offsetAction = new AnimationStepAction(density, (byte) 9);
            androidx.compose.animation.ContentTransform transform = androidx.compose.animation.a.n(enter,
                  androidx.compose.animation.n.u(AnimationSpecs.springSpec(0.0F, 400.0F, new PackedOffset(4294967297L), 1), offsetAction));
            ScopeLambda sizeLambda = new ScopeLambda((byte) 28);
            // The SizeTransform gets false as its first argument and a ScopeLambda in mode 28.
            return transitionScope.c(transform, new androidx.compose.animation.SizeTransform(false, sizeLambda));
         }
         case 12: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(-8.0F);
            ((GraphicsLayerScope) scope).setTranslationY(offset);
            return unit;
         }
         case 13: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(-14.0F);
            ((GraphicsLayerScope) scope).setTranslationX(offset);
            return unit;
         }
         case 14: {
            LayerScope scope = (LayerScope) p0;
            // Moves the layer left by 96 dp and up by 21 dp.
            float offset = density.toPx(-96.0F);
            GraphicsLayerScope layer = (GraphicsLayerScope) scope;
            layer.setTranslationX(offset);
            layer.setTranslationY(density.toPx(-21.0F));
            return unit;
         }
         // Also handles every unlisted mode value; moves the layer left 27 dp and down 34 dp.
         default: {
            LayerScope scope = (LayerScope) p0;
            float offset = density.toPx(-27.0F);
            GraphicsLayerScope layer = (GraphicsLayerScope) scope;
            layer.setTranslationX(offset);
            layer.setTranslationY(density.toPx(34.0F));
            return unit;
         }
      }
   }

}
