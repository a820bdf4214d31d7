/*
 * Captures every argument of one DrawingUtils.ListItemRow call, including its changed and default
 * flags, so that invoking it with a composer runs the row again with the same values.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of DrawingUtils.ListItemRow: composes it again with the captured arguments. */
public final class ListItemCallback implements BinaryInvoker {
    public final Modifier3 modifier;
    public final Integer iconRes;
    public final ComposableSlot leadingContent;
    public final Modifier3 iconModifier;
    public final Integer titleRes;
    public final String title;
    public final String subtitle;
    public final BadgeStyle badgeStyle;
    public final Action0 onClick;
    public final int changed;
    public final int defaults;

    public ListItemCallback(Modifier3 modifier, Integer iconRes, ComposableSlot leadingContent, Modifier3 iconModifier,
            Integer titleRes, String title, String subtitle, BadgeStyle badgeStyle, Action0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.leadingContent = leadingContent;
        this.iconModifier = iconModifier;
        this.titleRes = titleRes;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeStyle = badgeStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The stored changed flags get bit 0 set before they go through ChangedFlags.spreadBits,
        // and defaults passes through as captured, so parameters left at their defaults keep them
        // on the new call.
        DrawingUtils.ListItemRow(this.modifier, this.iconRes, this.leadingContent, this.iconModifier, this.titleRes, this.title,
                this.subtitle, this.badgeStyle, this.onClick, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
