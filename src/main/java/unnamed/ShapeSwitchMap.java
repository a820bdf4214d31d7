/*
 * Maps each SkeletonAnimDrawable$Shape ordinal to a case number: RECTANGLE to 1, CIRCLE to 2, and
 * any other ordinal to 0. A NoSuchFieldError is swallowed, so a missing constant leaves its slot
 * at 0.
 */
package unnamed;

import com.calvalio.droid.shared.ui.SkeletonAnimDrawable$Shape;

public abstract class ShapeSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$SkeletonAnimDrawable$Shape;

    static {
        int[] mapping = new int[SkeletonAnimDrawable$Shape.values().length];
        try {
            mapping[SkeletonAnimDrawable$Shape.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SkeletonAnimDrawable$Shape.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calvalio$droid$shared$ui$SkeletonAnimDrawable$Shape = mapping;
    }
}
