/*
 * Drives one float animation value into one of three targets, chosen by the kind byte given at
 * construction: the first bar of a FadeView, a two-bar swap on a FadeView, or the value field of a
 * FloatHolder. getValue reads the matching current value. setValue writes each new value and asks
 * a FadeView to redraw after its bars change.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.service_changes_details.BarItem;
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarType;

public final class AnimatedVerticalBars extends DrawableFloatProperty {
    /**
     * 0 and 1 select the FadeView branches; any other value treats target as a FloatHolder.
     */
    public final byte kind;
    public final Object target;

    @Override
    public final void setValue(Object value, float floatValue) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Resizes only the first bar. An unset verticalBarsInfo ends in Kotlin's
            // uninitialized-property exception instead of a redraw.
            case (byte) 0:
                FadeView fadeView = (FadeView) obj;
                VerticalBarInfo[] verticalBarInfoArr = fadeView.verticalBarsInfo;
                if (verticalBarInfoArr != null) {
                    verticalBarInfoArr[0].size = floatValue;
                    fadeView.invalidateSelf();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verticalBarsInfo");
                throw null;
            case (byte) 1:
                FadeView fadeView2 = (FadeView) obj;
                BarItem barItem = fadeView2.barItem;
                // Needs a bar item with at least two bars; otherwise the value is dropped without
                // a redraw.
                if (barItem != null && barItem.bars.length > 1) {
                    // With an outlined second bar, the first bar shrinks as the second grows, so
                    // the two sizes add up to targetSize. For example, targetSize 100 and value 40
                    // give 60 and 40.
                    if (barItem.bars[1].barType == BarType.OUTLINE) {
                        VerticalBarInfo[] verticalBarInfoArr2 = fadeView2.verticalBarsInfo;
                        if (verticalBarInfoArr2 != null) {
                            verticalBarInfoArr2[0].size = fadeView2.targetSize - floatValue;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verticalBarsInfo");
                            throw null;
                        }
                    }
                    // Alpha follows progress toward targetSize: 40 of 100 gives (int)(0.4 * 255) =
                    // 102.
                    fadeView2.paint.setAlpha((int) ((floatValue / fadeView2.targetSize) * 255.0f));
                    VerticalBarInfo[] verticalBarInfoArr3 = fadeView2.verticalBarsInfo;
                    if (verticalBarInfoArr3 != null) {
                        VerticalBarInfo verticalBarInfo = verticalBarInfoArr3[0];
                        verticalBarInfo.format = barItem.bars[0].barFormat;
                        VerticalBarInfo[] verticalBarInfoArr4 = fadeView2.verticalBarsInfo;
                        if (verticalBarInfoArr4 != null) {
                            verticalBarInfoArr4[1].size = floatValue;
                            fadeView2.invalidateSelf();
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verticalBarsInfo");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verticalBarsInfo");
                    throw null;
                }
                return;
            default:
                ((FloatHolder) obj).value = floatValue;
                return;
        }
    }

    public AnimatedVerticalBars(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final float getValue(Object drawable) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case (byte) 0:
                return ((FadeView) obj).baseSize;
            // The swap branch reports 0 as its current value, whatever the bars hold.
            case (byte) 1:
                return 0.0f;
            default:
                return ((FloatHolder) obj).value;
        }
    }
}
