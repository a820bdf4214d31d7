/*
 * Captures all seventeen values of a BottomSheetKt.BottomSheet call and replays them on the
 * composer passed to invoke. These are the content slots, sheet state, expanded provider,
 * modifier, geometry, colour, effect, enabled flag and two flag words.
 */
package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;
import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of BottomSheetKt.BottomSheet: composes it again with the captured arguments. */
public final class BottomSheetLambda implements BinaryInvoker {
    public final androidx.compose.runtime.internal.a content;
    public final Action1 listContent;
    public final BottomSheetState state;
    public final Function0 expandedProvider;
    public final Modifier3 modifier;
    public final long cornerRadius;
    public final long shadowOffset;
    public final float elevation;
    public final long color;
    public final float bottomPadding;
    public final BackgroundEffectType effectType;
    public final boolean enabled;
    public final BinaryInvoker topContent;
    public final BinaryInvoker centerContent;
    public final BinaryInvoker bottomContent;
    /**
     * Two flag words are stored to match the two changed arguments that BottomSheet takes.
     */
    public final int changed;
    public final int changed1;

    public BottomSheetLambda(androidx.compose.runtime.internal.a content, Action1 listContent, BottomSheetState state, Function0 expandedProvider, Modifier3 modifier,
            long cornerRadius, long shadowOffset, float elevation, long color, float bottomPadding,
            BackgroundEffectType effectType, boolean enabled, BinaryInvoker topContent, BinaryInvoker centerContent,
            BinaryInvoker bottomContent, int changed, int changed1) {
        this.content = content;
        this.listContent = listContent;
        this.state = state;
        this.expandedProvider = expandedProvider;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.shadowOffset = shadowOffset;
        this.elevation = elevation;
        this.color = color;
        this.bottomPadding = bottomPadding;
        this.effectType = effectType;
        this.enabled = enabled;
        this.topContent = topContent;
        this.centerContent = centerContent;
        this.bottomContent = bottomContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BottomSheetKt.BottomSheet(this.content, this.listContent, this.state, this.expandedProvider, this.modifier, this.cornerRadius,
                this.shadowOffset, this.elevation, this.color, this.bottomPadding, this.effectType, this.enabled,
                this.topContent, this.centerContent, this.bottomContent, (Composer) composer,
                ComposeUtils2.spreadBits(this.changed | 1), ComposeUtils2.spreadBits(this.changed1));
        return Unit.INSTANCE;
    }
}
