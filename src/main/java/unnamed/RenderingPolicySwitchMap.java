/*
 * Maps PropertyAccessorRenderingPolicy ordinals to case numbers 1, 2 and 3 for PRETTY, DEBUG and
 * NONE, so a switch can index the array by ordinal; any other slot stays 0. Each store catches
 * NoSuchFieldError, so a missing constant leaves its slot 0 instead of failing class
 * initialization.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public abstract class RenderingPolicySwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy;

    static {
        final int[] array = new int[PropertyAccessorRenderingPolicy.values().length];
        try {
            array[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            array[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            array[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = array;
    }
}
