package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sydeto.java.src.DashboardCard;

/**
 * The restart lambda of a dashboard card composable, of the kind it was made with: kind 1 composes
 * CommonHelpers.DashboardCardItem again with the arguments it was first given.
 */
public final class DashboardCardItemRestart implements BinaryInvoker {
    public final Object card;
    public final Modifier3 modifier;
    public final boolean isDarkMode;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public DashboardCardItemRestart(Object card, Modifier3 modifier, boolean isDarkMode, Function1 onAction, int changed, int defaults, byte kind) {
        this.card = card;
        this.modifier = modifier;
        this.isDarkMode = isDarkMode;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        CommonHelpers.DashboardCardItem((DashboardCard) this.card, this.modifier, this.isDarkMode, this.onAction, (oy1) obj,
                ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
