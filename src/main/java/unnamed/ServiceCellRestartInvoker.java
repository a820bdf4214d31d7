/*
 * Stores every argument of one ScheduleDrawHelper.ServiceCell call and replays it on the Composer
 * handed to invoke. The fields go back in ServiceCell's parameter order, so reordering them would
 * pass values to the wrong parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sydeto.java.src.NearbyServiceCell;

/**
 * Restart block of ScheduleDrawHelper.ServiceCell: composes it again with the inputs and defaults of its last call.
 */
public final class ServiceCellRestartInvoker implements df4 {
    public final NearbyServiceCell cell;
    public final Function1 onAction;
    public final kotlin.jvm.functions.Function2 onPageAction;
    public final float bottomSpacing;
    public final UiModifier modifier;
    public final androidx.compose.foundation.pager.d pagerState;
    public final String pageLabel;
    public final String pinTag;
    public final Function0 background;
    public final Function0 onIndicator;
    public final androidx.compose.runtime.internal.a content;
    /**
     * These are the first call's changed flags. invoke ORs in 1 to set bit 0, the forced mark,
     * before ChangedFlags.update; the other bits stay as first recorded.
     */
    public final int changed;
    /**
     * This is the bit mask of parameters that took their default in the first call. It is passed
     * back as it is, so the same ones count as defaulted again.
     */
    public final int defaults;

    public ServiceCellRestartInvoker(NearbyServiceCell cell, Function1 onAction, kotlin.jvm.functions.Function2 onPageAction, float bottomSpacing, UiModifier modifier,
            androidx.compose.foundation.pager.d pagerState, String pageLabel, String pinTag, Function0 background, Function0 onIndicator,
            androidx.compose.runtime.internal.a content, int changed, int defaults) {
        this.cell = cell;
        this.onAction = onAction;
        this.onPageAction = onPageAction;
        this.bottomSpacing = bottomSpacing;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pageLabel = pageLabel;
        this.pinTag = pinTag;
        this.background = background;
        this.onIndicator = onIndicator;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read; the flags sent come from the stored changed
        // alone.
        ScheduleDrawHelper.ServiceCell(this.cell, this.onAction, this.onPageAction, this.bottomSpacing, this.modifier, this.pagerState, this.pageLabel,
                this.pinTag, this.background, this.onIndicator, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
