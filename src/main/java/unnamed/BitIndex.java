package unnamed;

import androidx.compose.ui.unit.Density;

/** The screen's system bar heights, as the route and trip details screens size their overlays and header padding by them. */
public final class BitIndex {
    private BitIndex() {
    }

    /** The navigation bar's bottom inset in dp at the composition's density (lowered: the composer and its changed flags). */
    public static float bottomBarHeight(Composer composer, int changed) {
        Density density = (Density) ((ComposerImpl) composer).consume(ComposeKeys.localDensity);
        return ColorSpecHelper.toDp(InsetsAccess.current(composer).getNavigationBars().getInsets().bottom, density);
    }

    /** The status bar's top inset in dp at the composition's density (lowered: the composer and its changed flags). */
    public static float topInset(Composer composer, int changed) {
        Density density = (Density) ((ComposerImpl) composer).consume(ComposeKeys.localDensity);
        return ColorSpecHelper.toDp(InsetsAccess.current(composer).getStatusBars().getInsets().top, density);
    }
}
