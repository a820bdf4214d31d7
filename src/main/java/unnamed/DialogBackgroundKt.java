/*
 * Composable that draws dialog content on a full-width, rounded glow surface colored from the
 * tertiary scheme. Work is skipped when the composer reports no changed inputs. The content, the
 * dark-theme flag, the scheme and both click handlers go to the slot lambda. When
 * onSecondaryActionClick is omitted, onPrimaryActionClick is used for both.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;

import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ColorPair;

public abstract class DialogBackgroundKt {
    public static final void showDialogBackground(Dialog content, Action1 onPrimaryActionClick, Action1 onSecondaryActionClick, ComposerApi $composer, int $changed, int $default) {
        ComposerState $composer2 = (ComposerState) $composer;
        $composer2.startRestartGroup(-1704474648);
        int $dirty = $changed | ($composer2.changed(content) ? 4 : 2) | ($composer2.changedInstance(onPrimaryActionClick) ? 32 : 16);
        Action1 secondaryAction = onSecondaryActionClick;
        // Bit 4 of $default marks the secondary handler as omitted; its dirty slot is then fixed
        // at 128, as there is no caller value to compare.
        if (($default & 4) == 0) {
            $dirty |= $composer2.changedInstance(onSecondaryActionClick) ? 256 : 128;
        } else {
            $dirty |= 128;
        }
        // 147 is 128+16+2+1: rendering is skipped only when all three arguments report unchanged
        // and bit 1 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.startDefaults();
            // When defaults are still valid from an earlier pass, the defaults block is skipped
            // and the passed secondary handler is kept.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else if (($default & 4) != 0) {
                // Substitutes the primary handler for the omitted secondary one.
                secondaryAction = onPrimaryActionClick;
            }
            $composer2.endDefaults();
            boolean isDark = ComposeUtils5.isDarkTheme($composer2);
            ColorSchemeSet scheme = ColorPalette.tertiaryScheme;
            Colors dialogSurfaceColor = scheme.getColorsFor(ColorPair.White_NeonBG80);
            int mode = DialogDefaults.MODE;
            BackgroundEffect dialogSurfaceEffect = BackgroundEffect.Glow_GlowGloss;
            BackgroundStyle style = new BackgroundStyle(dialogSurfaceColor, dialogSurfaceEffect);
            RoundedShape cornerShape = CornerRadiusFactory.rounded(32.0f, 32.0f, 12);
            TransitUiUtils.StyledSurface(style, isDark, SizeModifiers.fractionalWidth(ModifierCompanion.EMPTY, 1.0f), cornerShape, 0L, null, 0L, null,
                    ComposableLambdas.rememberLambda(-318480090, $composer2, new ComposeSlotLambda(content, isDark, secondaryAction, scheme, onPrimaryActionClick)), $composer2, 384);
        } else {
            $composer2.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives the original $default, so an omitted secondary handler is
            // substituted again on recomposition.
            scopeUpdate.block = new DialogBackgroundRestart(content, onPrimaryActionClick, secondaryAction, $changed, $default);
        }
    }
}
