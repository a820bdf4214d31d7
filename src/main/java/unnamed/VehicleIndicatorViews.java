package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.VehicleDetailsSheetIndicator;

/**
 * One indicator of the vehicle details sheet, in the form ContentLambda3 (kind 0) calls it: the
 * indicator, whether the dark theme is on, the handler of its action, the modifier, then the
 * composer and the changed flags. Its emoji (when it has one) and its title show as text; a tap
 * hands its tap action to the handler as sent by a tap of the user. Nothing is drawn.
 */
public final class VehicleIndicatorViews {
    private VehicleIndicatorViews() {
    }

    public static final void VehicleIndicator(final VehicleDetailsSheetIndicator indicator, final boolean darkMode,
            final ActionHandler handler, final UiModifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1637201776);
        int dirty = changed | (composerImpl.changed(indicator) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0xc13) != 1042)) {
            final UserAction tapAction = indicator.getTapAction();
            Function0 onClick = () -> {
                if (tapAction != null && handler != null) {
                    handler.invoke(tapAction, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            };
            Modifier3 clickable = ClickableModifiers.clickable(modifier, null, null, tapAction != null, null, null, onClick, 0);
            String emoji = indicator.getEmoji();
            if (emoji != null) {
                Texts.text(emoji, clickable, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                        composerImpl, 0, 0, 0);
            }
            Texts.text(indicator.getTitle().getText(), clickable, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                    null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                VehicleIndicator(indicator, darkMode, handler, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
