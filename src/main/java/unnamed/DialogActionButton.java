/*
 * Composable lambda with two modes, chosen by the constructor. Kind 0 draws a dialog action's
 * title as upper-case label text; kind 1 passes its stored arguments to
 * androidx.compose.material3.i0.l. The shared fields action, colors and shape hold different types
 * for each kind, and invoke casts them according to kind.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.DialogAction;

import java.util.Locale;

import kotlin.Unit;

public final class DialogActionButton implements BinaryInvoker {
    public final Object action;
    public final Object colors;
    /**
     * Set to 0 or 1 by the two constructors and read only by invoke.
     */
    public final byte kind;
    public final boolean enabled;
    public final byte mode;
    public final Object shape;

    public DialogActionButton(int enabledFlag, int defaultFlags, int modeValue, Modifier3 modifier3, LambdaHolder lambdaHolder, Lambda1 lambda1) {
        this.kind = (byte) 1;
        this.action = lambda1;
        this.colors = modifier3;
        this.shape = lambdaHolder;
        // Any nonzero flag counts as enabled.
        this.enabled = enabledFlag != 0;
        // Narrowed to a byte, so values outside -128..127 wrap around; for example, 300 becomes
        // 44.
        this.mode = (byte) modeValue;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer uses the low bits of the changed flags to decide whether to run the
                // body or skip the group.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text = ((DialogAction) this.action).button.getTitle().getText();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upperCase = text.toUpperCase(locale);
                    upperCase.getClass();
                    // The text color comes from Colors for the current enabled state, and mode is
                    // passed into the style builder.
                    androidx.compose.ui.text.TextStyle textStyle = z5b.a(TextStyleDefaults.Default.labelStyle, ((Colors) this.colors).asColor_vNxB06k(this.enabled), 0L, null, null, null, 0L, null, null, this.mode, 0L, null, null, 16744446);
                    ActionButton.text(0, 0, 0, 0, 124, composerImpl, null, ObjectUtils.padding(ModifierCompanion.root, (ContentPadding) this.shape), textStyle, upperCase, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                // Changed flags are derived from the constant 1, not from the incoming int, which
                // is only null-checked here.
                int changed = ComposeUtils2.changedFlags(1);
                androidx.compose.material3.i0.l(this.enabled ? 1 : 0, changed, this.mode, composer2, (Modifier3) this.colors, (LambdaHolder) this.shape, (Lambda1) this.action);
                return Unit.INSTANCE;
        }
    }

    public DialogActionButton(DialogAction dialogAction, Colors colors, boolean enabled, int modeValue, ContentPadding contentPadding) {
        this.kind = (byte) 0;
        this.action = dialogAction;
        this.colors = colors;
        this.enabled = enabled;
        this.mode = (byte) modeValue;
        this.shape = contentPadding;
    }
}
