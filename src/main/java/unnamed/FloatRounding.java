package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's rounding and range helpers under the names the minified build gave them: a value is
 * rounded half up to the nearest int (a NaN throws IllegalArgumentException), and clamp keeps a
 * value within [min, max].
 */
public final class FloatRounding {

    private FloatRounding() {
    }

    public static int roundToInt(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(final double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundValue(final float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDoubleToInt(final double value) {
        return MathKt.roundToInt(value);
    }

    public static double clamp(final double value, final double min, final double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** GridItemSpan(currentLineSpan): a grid item's span count packed as its long value. */
    public static long pack(final int span) {
        return span;
    }

    /**
     * coil3's request extra: the request's own value for the key, else its defaults' value, else the
     * key's default.
     */
    public static Object requestExtra(final ImageRequest request, final ImageDecoderConfig key) {
        Object value = request.extras.entries.get(key);
        if (value == null) {
            value = request.defaults.extras.entries.get(key);
        }
        return value != null ? value : key.defaultValue;
    }

    /** coil3's decode options extra: the options' value for the key, else the key's default. */
    public static Object optionsExtra(final ImageOptions options, final ImageDecoderConfig key) {
        Object value = options.extras.entries.get(key);
        return value != null ? value : key.defaultValue;
    }

    /**
     * A list in a shape, as ComposeContentLambda4 kind 5 composes it again (lowered). No site reads
     * what the list holds, so it shows no words; nothing is drawn.
     */
    public static final void ColorList(final java.util.List list, final Modifier3 modifier, final ColorSpec shape, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1318843407);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(shape) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                ColorList(list, modifier, shape, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A titled list, as ComposeContentLambda4 kind 19 composes it again (lowered): its title, a tap
     * on which runs the action. No site reads what the list holds; nothing is drawn.
     */
    public static final void TitledList(final String title, final java.util.List list, final Action action, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-734161095);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Texts.text(title, ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> action.invoke(), 0), 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                TitledList(title, list, action, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A styled container, as ComposeContentLambda4 kind 25 composes it again (lowered): its content
     * runs; the style is not drawn.
     */
    public static final void ThemedContainer(final ContainerState state, final ContainerStyle style, final androidx.compose.runtime.internal.a content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2067436093);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                ThemedContainer(state, style, content, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
