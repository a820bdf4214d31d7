/*
 * Composable lambda with two roles chosen by kind. Kind 0 wraps a new kind 1 instance of itself in
 * AppTheme. Any other kind reads the header visual from the view model's state and, when one is
 * present, renders RoyaleHeader from its icons, colors and padding. Both roles hold the same view
 * model reference, so the theme wrapper and the inner content read the same state.
 */
package unnamed;

import com.calvalio.droid.shared.compose.theme.AppThemeKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.royale.SponsoredRoyaleHeaderVisualItem;

import sydeto.java.src.AppThemeIcon;
import sydeto.java.src.RoyaleIcons;

import kotlin.Unit;

public final class SponsoredRoyaleHeaderContent implements BinaryInvoker {
    /**
     * Only 0 is treated specially; any other byte renders the header content.
     */
    public final byte kind;
    public final SponsoredRoyaleHeaderViewHolder viewModel;

    public SponsoredRoyaleHeaderContent(SponsoredRoyaleHeaderViewHolder viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SponsoredRoyaleHeaderViewHolder viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // Themed wrapper around the header content (kind 1)
                    Composer composer = (Composer) p0;
                    int p12 = (Integer) p1;
                    // shouldRun is false only when the low two bits of the changed mask read 2,
                    // which is the case where shouldExecute may skip the body.
                    boolean shouldRun = (p12 & 3) != 2;
                    int forceRun = p12 & 1;
                    ComposerImpl $composer2 = (ComposerImpl) composer;
                    if ($composer2.shouldExecute(forceRun, shouldRun)) {
                        // The inner lambda is remembered under a fixed key with this composer.
                        // AppTheme receives false as its first argument.
                        AppThemeKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(-384785387, $composer2,
                                new SponsoredRoyaleHeaderContent(viewModel, (byte) 1)), $composer2, 48, 0);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int p12 = (Integer) p1;
                    boolean shouldRun = (p12 & 3) != 2;
                    int forceRun = 1 & p12;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(forceRun, shouldRun)) {
                        boolean darkMode = ComposeUtils5.isDarkMode($composer);
                        // The visual item is read from viewModel.state through
                        // androidx.compose.runtime.k.b. When it is null, only an empty replace
                        // group is emitted and nothing is drawn.
                        SponsoredRoyaleHeaderVisualItem royaleHeaderVisual = (SponsoredRoyaleHeaderVisualItem) androidx.compose.runtime.k.b(viewModel.state,
                                $composer, 0).getValue();
                        if (royaleHeaderVisual == null) {
                            $composer.startReplaceGroup(126407411);
                            $composer.end(false);
                        } else {
                            RoyaleIcons royaleIcons = royaleHeaderVisual.icons;
                            $composer.startReplaceGroup(126407412);
                            AppThemeIcon appThemeIcon = royaleIcons.getFrontIcon();
                            // An icon name is taken only when that icon exists, so a missing front
                            // or back icon passes null to RoyaleHeader.
                            String frontIconName = appThemeIcon != null ? appThemeIcon.getIconName() : null;
                            AppThemeIcon appThemeIcon2 = royaleIcons.getBackIcon();
                            String backIconName = appThemeIcon2 != null ? appThemeIcon2.getIconName() : null;
                            ImageViewModel crownImage = royaleIcons.getCrownImage();
                            float f = royaleIcons.getCrownRotationDegrees();
                            Colors colors = royaleHeaderVisual.colors;
                            float f2 = royaleHeaderVisual.getPaddingTop();
                            float f3 = royaleHeaderVisual.getPaddingBottom();
                            // Top and bottom padding come from the visual item and fill the second
                            // and fourth padding slots. 0.0F fills the next parameter, and the
                            // crown rotation follows it.
                            RoyaleHeaderViews.RoyaleHeader(frontIconName, backIconName, crownImage, colors, darkMode,
                                    ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0F, f2, 0.0F, f3, 5), 0.0F, f, $composer, 0, 64);
                            $composer.end(false);
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
