package unnamed;

import coil.size.Scale;

// Maps coil's Scale ordinals to the case numbers CoilUtils.getScaleSize compares them with
public abstract class ScaleMappings {
   public static final int[] $SwitchMap$coil$size$Scale;

   static {
      int[] scales = new int[Scale.values().length];
      try {
         scales[Scale.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         scales[Scale.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$coil$size$Scale = scales;
   }
}
