package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's colors that Compose content reads from its theme: the colors of cards, texts and
 * borders and the scrim. primaryColors carries the primary colors of the current accent, which
 * TransitLib.updateTheme publishes; null until the first update.
 */
public final class ThemeColors {
    public static final MutableStateFlow<PrimaryColors> primaryColors = StateFlowKt.MutableStateFlow(null);

    public final ColorRoles cardColors;
    public final ColorRoles textColors;
    public final ColorRoles borderColors;
    public final long scrimColor;

    public ThemeColors(ColorRoles cardColors, ColorRoles textColors, ColorRoles borderColors, long scrimColor) {
        this.cardColors = cardColors;
        this.textColors = textColors;
        this.borderColors = borderColors;
        this.scrimColor = scrimColor;
    }
}
