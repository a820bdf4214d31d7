// Stand-in for the obfuscated Compose holder (the same one as sc6 in LoweredComposeNames.kt) that
// lowered Java code reads under the name AnimationSpecs: animation specs (tween, spring,
// infiniteRepeatable), the standard arrangements, layoutId, padding(all) and a one-value
// CompositionLocalProvider (provide), and LazyVerticalGrid. Specs keep their values; nothing is timed or drawn.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;

public final class AnimationSpecs {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Vertical Top = top;
    public static final Arrangement.Vertical c = top;
    public static final Arrangement.Vertical columnTop = top;
    public static final Arrangement.Vertical topArrangement = top;
    public static final Arrangement.Vertical columnArrangement = top;
    public static final Arrangement.Vertical verticalArrangement = top;
    /** A headsign page's column: Column's default, Top. */
    public static final Arrangement.Vertical pageColumnArrangement = top;
    /** The dialogs' option list column: Column's default, Top. */
    public static final Arrangement.Vertical listArrangement = top;
    /** A dialog's content column and a walk entrance leg card's column: Column's default, Top. */
    public static final Arrangement.Vertical contentArrangement = top;
    public static final Arrangement.Vertical cardColumnArrangement = top;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = start;
    public static final Arrangement.Horizontal a_3 = start;
    public static final Arrangement.Horizontal rowStart = start;
    public static final Arrangement.Horizontal startArrangement = start;
    public static final Arrangement.Horizontal horizontalStart = start;
    public static final Arrangement.Horizontal rowArrangement = start;
    public static final Arrangement.Horizontal horizontalArrangement = start;
    /** The vehicle indicators' row: Row's default, Start. */
    public static final Arrangement.Horizontal defaultArrangement = start;
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical center = e;
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    /** A tile's column alignment (UiComposables): start when the tile is wider than 170 dp, centred when narrower. */
    public static final androidx.compose.ui.Alignment.Horizontal expandedAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal collapsedAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

    private AnimationSpecs() {
    }

    /** tween(durationMillis, delayMillis, easing) with its defaults mask; a null easing is the tween's own. */
    /** CompositionLocalProvider of one value around a lowered content lambda, as LayoutHelpers.provideLocal. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        LayoutHelpers.provideLocal(value, content, composer, changed);
    }

    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return easing == null ? AnimationKt.tween(durationMillis, delayMillis, AnimationKt.getLinearEasing())
                : AnimationKt.tween(durationMillis, delayMillis, easing);
    }

    public static <T> TweenSpec<T> tweenSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static <T> TweenSpec<T> V(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask; the threshold is not kept. */
    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationKt.spring((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness);
    }

    public static <T> SpringSpec<T> springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static <T> SpringSpec<T> P(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with its defaults mask. */
    public static <T> InfiniteRepeatableSpec<T> infiniteRepeatable(AnimationSpec<T> animation, RepeatMode repeatMode,
            long initialStartOffset, int defaults) {
        return AnimationKt.infiniteRepeatable(animation, repeatMode == null ? RepeatMode.Restart : repeatMode);
    }

    public static Modifier3 layoutId(Modifier3 modifier, Object layoutId) {
        return sc6.y(modifier, layoutId);
    }

    /** Measurable.layoutId: the id a layoutId modifier gave the measurable, from its parent data (null without one). */
    public static Object layoutId(IndexMapper measurable) {
        Object source = measurable.getSource();
        return source instanceof LayoutIdModifier ? ((LayoutIdModifier) source).getLayoutId() : null;
    }

    /** padding(all). */
    public static Modifier3 padding(Modifier3 modifier, float all) {
        return bm5.k1(modifier, all, all, all, all, 0);
    }

    /** tween() with its defaults: 300 ms (AnimationConstants.DefaultDurationMillis), no delay, FastOutSlowIn easing. */
    public static <T> TweenSpec<T> defaultTween() {
        return AnimationKt.tween(300, 0, androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
    }

    /** CompositionLocalProvider over lowered provided values: each entry's value is provided around the content. */
    public static void provideLocals(ComposeEntry[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] provided = new androidx.compose.runtime.ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = new androidx.compose.runtime.ProvidedValue(values[i].compositionLocal, values[i].value);
        }
        LocalProviders.provide(provided, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content) under its minified name: one provided value around the content. */
    public static void c(ComposeEntry value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        provideLocals(new ComposeEntry[] {value}, content, composer, changed);
    }

    /**
     * LazyVerticalGrid as the profile home calls it (columns, modifier, state, the arrangements and the
     * content; the other arguments are left at their defaults): every item the content adds is
     * composed at once, in order; nothing is laid out or scrolled.
     */
    public static void lazyVerticalGrid(FixedColumns columns, Modifier3 modifier, androidx.compose.foundation.lazy.grid.b state, Object contentPadding, Object overscroll, Object verticalArrangement, Object horizontalArrangement, boolean reverseLayout, Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyGridItems items = new LazyGridItems();
        content.invoke(items);
        items.composeAll(composer);
    }
}
