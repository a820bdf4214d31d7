package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.ButtonRowComponent;
import sydeto.java.src.Label;
import sydeto.java.src.TextButton;

/**
 * A filter over pointer changes (kind 29: a pointer down both before and now, the pointers a
 * transform gesture's centroid counts), and the clickable modifier under the names lowered callers
 * give it.
 */
public final class DescriptorPrinter implements Action1 {
    public final byte kind;

    public DescriptorPrinter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PointerChange change = (PointerChange) arg;
        return change.pressed && change.previousPressed;
    }

    /** The holder's descriptor in words (ThunkSupplier kind 0); a holder without one prints as "null". */
    public static String print(DescriptorHolder holder, Object descriptor) {
        return String.valueOf(descriptor);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier3 clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Function0 onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** clickable under its obfuscated name. */
    public static Modifier3 o(UiModifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Function0 onClick, int defaults) {
        return clickable(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, indication, onClick) with its defaults mask. */
    public static Modifier3 clickable(UiModifier modifier, boolean enabled, String label, Object role, Object indication,
            Function0 onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, label, role, indication, onClick, defaults);
    }

    /**
     * A button row: the component's buttons side by side in a padded row, each its title (and
     * subtitle) in words; a tap gives the button's tap action to onAction. Nothing is drawn.
     */
    public static final void ButtonRow(final ButtonRowComponent component, final ComposableFunction onAction, final boolean isDarkMode,
            final Modifier3 modifier, final PaddingValues contentPadding, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1306525190);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(component) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            RowColumnKt.Row(ObjectUtils.padding(modifier, contentPadding), Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), scope -> {
                for (TextButton button : component.getButtons()) {
                    textButton(button, onAction, composerImpl);
                }
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2<Object, Object, Object>) (restartComposer, force) -> {
                ButtonRow(component, onAction, isDarkMode, modifier, contentPadding, (ComposeContext) restartComposer, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** A text button in words: its title, clickable when it has a tap action (the tap gives onAction that action), then its subtitle. */
    static void textButton(TextButton button, ComposableFunction onAction, Composer composer) {
        final UserAction tapAction = button.getTapAction();
        Modifier3 titleModifier = tapAction == null ? ModifierCompanion.INSTANCE
                : ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> onAction.invoke(tapAction), 0);
        Texts.text(button.getTitle().getText(), titleModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        Label subtitle = button.getSubtitle();
        if (subtitle != null) {
            Texts.text(subtitle.getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
    }
}
