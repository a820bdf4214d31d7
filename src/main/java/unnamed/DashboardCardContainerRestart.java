/*
 * Keeps the arguments of one DashboardCardContainer call so the composition can run it again when
 * it restarts that group. On invoke it passes the same card, modifier, theme flag, action handler,
 * padding and content, together with the new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sydeto.java.src.DashboardCard;

/**
 * The restart lambda of a dashboard card's container, of the kind it was made with: kind 4 composes
 * CommonHelpers.DashboardCardContainer again with the arguments it was first given.
 */
public final class DashboardCardContainerRestart implements BinaryInvoker {
    public final Object card;
    public final Modifier3 modifier;
    public final boolean isDarkMode;
    public final Function1 onAction;
    public final c48 padding;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    public final byte kind;

    public DashboardCardContainerRestart(Object card, Modifier3 modifier, boolean isDarkMode, Function1 onAction, c48 padding,
            androidx.compose.runtime.internal.a content, int changed, byte kind) {
        this.card = card;
        this.modifier = modifier;
        this.isDarkMode = isDarkMode;
        this.onAction = onAction;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The card is cast back to DashboardCard because it is stored as Object. The stored
        // changed value, with its low bit set by | 1, goes through ComposeUtils2.spreadBits; the
        // incoming Integer is only unboxed.
        CommonHelpers.DashboardCardContainer((DashboardCard) this.card, this.modifier, this.isDarkMode, this.onAction, this.padding,
                this.content, (oy1) obj, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
