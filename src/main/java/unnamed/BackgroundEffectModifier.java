/*
 * Draw-modifier callback that turns packed corner radii and a dp height into outlines, then hands
 * a background-effect drawer to the builder. On each invoke it reads the current width from the
 * builder's delegate and converts the height to pixels with the stored density. It packs both into
 * one size value and builds a rounded outline and a plain rectangle outline of that size. Both
 * outlines, together with the stored enabled flag, list state, strength, tint and effect type, go
 * into a BackgroundEffectDrawer, and the task the builder creates from it is returned.
 */
package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;

public final class BackgroundEffectModifier implements Action1 {
   public final long topRadius;
   public final long bottomRadius;
   public final float height;
   public final androidx.compose.ui.unit.Density density;
   public final boolean enabled;
   public final androidx.compose.foundation.lazy.b listState;
   public final float strength;
   public final long tint;
   public final BackgroundEffectType effectType;

   public BackgroundEffectModifier(long topRadius, long bottomRadius, float height, androidx.compose.ui.unit.Density density, boolean enabled, androidx.compose.foundation.lazy.b listState, float strength, long tint, BackgroundEffectType effectType) {
      this.topRadius = topRadius;
      this.bottomRadius = bottomRadius;
      this.height = height;
      this.density = density;
      this.enabled = enabled;
      this.listState = listState;
      this.strength = strength;
      this.tint = tint;
      this.effectType = effectType;
   }

   @Override
   public final Object invoke(Object value) {
      AnimationBuilder builder = (AnimationBuilder)value;
      builder.getClass();
      // Each radius is a packed pair of floats, and only the upper 32 bits are read, so both
      // corners of an edge get the same value; for example, a high word holding 12.0 gives 12.0 to
      // top start and top end.
      int topBits = (int)(this.topRadius >> 32);
      float topStart = Float.intBitsToFloat(topBits);
      float topEnd = Float.intBitsToFloat(topBits);
      int bottomBits = (int)(this.bottomRadius >> 32);
      float bottomStart = Float.intBitsToFloat(bottomBits);
      float bottomEnd = Float.intBitsToFloat(bottomBits);
      ComposeInteractionSource defaultShape = CornerRadiusFactory.DEFAULT_SHAPE;
      ComposeInteractionSource shape = new androidx.compose.foundation.shape.RoundedCornerShape(new AbsoluteCornerSize(topStart), new AbsoluteCornerSize(topEnd), new AbsoluteCornerSize(bottomEnd), new AbsoluteCornerSize(bottomStart));
      // Width is the upper 32 bits of the delegate's packed size, so the outline spans the current
      // draw area's full width but only the stored height.
      float width = Float.intBitsToFloat((int)(builder.delegate.getSize() >> 32));
      androidx.compose.ui.unit.Density density = this.density;
      float heightPx = density.toPx(this.height);
      long widthBits = Float.floatToRawIntBits(width);
      // Width goes in the high 32 bits and height in the low 32. The mask stops a sign-extended
      // height bit pattern from overwriting the width half.
      long size = Float.floatToRawIntBits(heightPx) & 4294967295L | widthBits << 32;
      ShapeOutline outline = shape.createOutline(size, builder.delegate.getLayoutDirection(), density);
      // The rectangle outline uses the same size and layout direction, giving the drawer an
      // unrounded shape next to the rounded one.
      ShapeOutline rectangleOutline = Shapes.RECTANGLE.createOutline(size, builder.delegate.getLayoutDirection(), density);
      return builder.createTask(new BackgroundEffectDrawer(this.enabled, this.listState, this.strength, density, this.tint, rectangleOutline, this.effectType, outline));
   }
}
