/*
 * Produces a drawing modifier for an animated shimmer placeholder. From the packed size it derives
 * a pixel width. It builds nine color stops whose alpha rises from 0.1 to 0.3 and back. It runs an
 * infinite float animation from 0 to twice the width. It then remembers a ProgressDrawer built
 * from the shape, size, stops, animation state and width, which the returned modifier draws with.
 * The dark or light color is picked by isDark.
 */
package unnamed;

import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.RepeatMode;

import java.util.List;

public final class ShimmerLoadingEffect implements Function3 {
    public final long size;
    public final DensityScope density;
    public final boolean isDark;
    public final long darkColor;
    public final long lightColor;
    public final androidx.compose.ui.graphics.Shape colorSpec;

    public ShimmerLoadingEffect(long size, DensityScope density, boolean isDark, long darkColor, long lightColor, androidx.compose.ui.graphics.Shape colorSpec) {
        this.size = size;
        this.density = density;
        this.isDark = isDark;
        this.darkColor = darkColor;
        this.lightColor = lightColor;
        this.colorSpec = colorSpec;
    }

    @Override
    public final Object invoke(Object receiver, Object instance, Object changed) {
        Modifier3 modifier = (Modifier3) receiver;
        Composer composer = (Composer) instance;
        ((Integer) changed).getClass();
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(1130823748);
        long size = this.size;
        int width = ColorSpecHelper.roundToPx(DpSizes.width(size), this.density);
        // This is at least 1, so the duration division below never divides by zero. For a
        // 100-pixel width it is round(92.0) = 92.
        int min = Math.max(FloatRounding.roundToInt(width * 0.92), 1);
        // Every stop uses this single base color, and only the alpha differs.
        long color = this.isDark ? this.darkColor : this.lightColor;
        float d = 0.1F;
        float d2 = 0.14F;
        float d3 = 0.2F;
        float d4 = 0.26F;
        float d5 = 0.3F;
        // The nine stops are symmetric around the 0.3 peak: 0.1, 0.14, 0.2, 0.26, 0.3, then the
        // same values in reverse.
        ColorConstants[] colors = {new ColorConstants(ColorConstants.copyWithAlpha(color, d)), new ColorConstants(ColorConstants.copyWithAlpha(color, d2)), new ColorConstants(ColorConstants.copyWithAlpha(color, d3)), new ColorConstants(ColorConstants.copyWithAlpha(color, d4)), new ColorConstants(ColorConstants.copyWithAlpha(color, d5)), new ColorConstants(ColorConstants.copyWithAlpha(color, d4)), new ColorConstants(ColorConstants.copyWithAlpha(color, d3)), new ColorConstants(ColorConstants.copyWithAlpha(color, d2)), new ColorConstants(ColorConstants.copyWithAlpha(color, d))};
        List colorList = CollectionsUtil.listOf(colors);
        // Integer division sets the period. For width 100 and min 92, 100 / 92 = 1, giving 1000 ms
        // per sweep from 0 to 200 pixels, after which the sweep restarts from 0.
        AnimatedFloatState animState = InfiniteTransitions.animateFloat(InfiniteTransitions.remember("", impl, 0), 0.0f, 2.0f * width, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(width / min * 1000, 0, EasingCurve.linear, 2), RepeatMode.Restart, 0L, 4), "Ghost loading animation", impl, 28728, 0);
        androidx.compose.ui.graphics.Shape colorSpec = this.colorSpec;
        boolean dependencies = impl.changed(colorSpec);
        boolean changedSize = impl.changedLong(size);
        boolean changedColors = impl.changed(colorList);
        boolean changedAnim = impl.changed(animState);
        boolean changedWidth = impl.changedInt(width);
        Object cachedValue = impl.rememberedValue();
        Object drawFunc;
        // The non-short-circuit | makes all five change checks run on every pass, so the composer
        // sees the same sequence of calls each time. The drawer is rebuilt only when one input
        // changed or nothing is remembered yet.
        if (dependencies | changedSize | changedColors | changedAnim | changedWidth || cachedValue == ComposeDefaults.empty) {
            drawFunc = new ProgressDrawer(colorSpec, size, colorList, animState, width);
            impl.updateRememberedValue(drawFunc);
        } else {
            drawFunc = cachedValue;
        }
        // The remembered drawer is attached to the receiver modifier. The group opened at the
        // start closes just after this, so it must close before returning.
        Modifier3 result = DrawModifiers.drawWith(modifier, (Action1) drawFunc);
        impl.end(false);
        return result;
    }
}
