/*
 * Produces an icon size as a Dp by calling AppUiUtils.lerpFloat with 24, 16 and the current value
 * of sizeSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconSizeComputation implements Function0 {
    public final byte kind;
    public final FloatFunctionAdapter sizeSource;

    public IconSizeComputation(final FloatFunctionAdapter sizeSource, final byte kind) {
        this.kind = kind;
        this.sizeSource = sizeSource;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and every other kind compute the same value, so kind does not change the
        // result.
        switch (this.kind) {
            default: {
                final float lerpFloat = AppUiUtils.lerpFloat(24.0f, 16.0f, this.sizeSource.invoke());
                return new Dp(lerpFloat);
            }
            case 0: {
                final float lerpFloat = AppUiUtils.lerpFloat(24.0f, 16.0f, this.sizeSource.invoke());
                return new Dp(lerpFloat);
            }
        }
    }
}
