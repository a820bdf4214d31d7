/*
 * Orders candidate ratios by turning each into the largest rectangle of its shape that fits in a
 * box of aspectRatio's numerator by denominator, then ranking it against the target's rectangle.
 * Ratios whose rectangle covers the target come first, smallest area first; the rest follow by
 * largest overlap.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

/**
 * Compares {@linkplain Rational} by how close its aspect ratio is to the target.
 */
public final class RatioComparator implements Comparator {
    public final Rational aspectRatio;
    public final RectF targetRect;

    /**
     * Initializes RatioComparator.
     *
     * @param target             the target aspect ratio.
     * @param defaultAspectRatio the reference aspect ratio; 4:3 is used when it is null.
     */
    public RatioComparator(Rational target, Rational defaultAspectRatio) {
        if (defaultAspectRatio == null) {
            defaultAspectRatio = new Rational(4, 3);
        }
        aspectRatio = defaultAspectRatio;
        targetRect = rectForRatio(target);
    }

    /**
     * Both rectangles start at the origin, so the smaller width times the smaller height is their
     * intersection area.
     */
    public static float overlapArea(RectF rect1, RectF rect2) {
        return (rect1.width() < rect2.width() ? rect1.width() : rect2.width())
                * (rect1.height() < rect2.height() ? rect1.height() : rect2.height());
    }

    /**
     * With the 4:3 default the box is 4 by 3; a wider target such as 16:9 gives 4 by 2.25
     * (4*9/16), a narrower one such as 1:1 gives 3 by 3 (3*1/1).
     */
    public final RectF rectForRatio(Rational target) {
        if (target.floatValue() == aspectRatio.floatValue()) {
            return new RectF(0, 0, aspectRatio.getNumerator(), aspectRatio.getDenominator());
        } else if (target.floatValue() > aspectRatio.floatValue()) {
            return new RectF(0, 0,
                    aspectRatio.getNumerator(),
                    (float) aspectRatio.getNumerator() * target.getDenominator()
                            / target.getNumerator());
        } else {
            return new RectF(0, 0,
                    (float) aspectRatio.getDenominator() * target.getNumerator()
                            / target.getDenominator(),
                    aspectRatio.getDenominator());
        }
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Rational lhsRatio = (Rational) lhs;
        Rational rhsRatio = (Rational) rhs;
        if (lhsRatio.equals(rhsRatio)) {
            return 0;
        }
        RectF lhsRect = rectForRatio(lhsRatio);
        RectF rhsRect = rectForRatio(rhsRatio);
        boolean lhsContainsTarget = lhsRect.width() >= targetRect.width()
                && lhsRect.height() >= targetRect.height();
        boolean rhsContainsTarget = rhsRect.width() >= targetRect.width()
                && rhsRect.height() >= targetRect.height();
        // With target 16:9 (4 by 2.25), both 16:9 (area 9) and 4:3 (area 12) cover it, so 16:9
        // sorts first; against 1:1 (3 by 3, too narrow) 4:3 wins by coverage alone.
        if (lhsContainsTarget && rhsContainsTarget) {
            return (int) Math.signum(lhsRect.width() * lhsRect.height()
                    - rhsRect.width() * rhsRect.height());
        }
        if (lhsContainsTarget) {
            return -1;
        }
        if (rhsContainsTarget) {
            return 1;
        }
        // The sign is negated so the ratio with the larger overlap sorts first.
        return -(int) Math.signum(overlapArea(lhsRect, targetRect)
                - overlapArea(rhsRect, targetRect));
    }
}
