/*
 * Builds two lookup tables, once at class load, from enum ordinal to case number: RenderingFormat
 * maps PLAIN to 1 and HTML to 2, and ParameterNameRenderingPolicy maps ALL to 1,
 * ONLY_NON_SYNTHESIZED to 2 and NONE to 3. Each table is sized to its enum's current constant
 * count, and any entry left unset stays 0. A constant missing at runtime throws NoSuchFieldError,
 * which is caught so the other entries still get filled.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingMappings {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

   static {
      int[] formatMapping = new int[RenderingFormat.values().length];
      try {
         formatMapping[RenderingFormat.PLAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         formatMapping[RenderingFormat.HTML.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formatMapping;
      int[] policyMapping = new int[ParameterNameRenderingPolicy.values().length];
      try {
         policyMapping[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         policyMapping[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         policyMapping[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policyMapping;
   }
}
