/*
 * Captures the arguments of one applyThemeColors composition so the recompose scope can run it
 * again with them when that scope restarts. invoke takes its composer from the scope but passes
 * the captured changed flags, not the ones it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Re-invokes ComposeUtils4.applyThemeColors with its captured arguments when its scope restarts.
 */
public final class ApplyThemeLambda implements BinaryInvoker {

    public final Modifier3 modifier;
    public final long background;
    public final long accent;
    public final String text;
    public final long textColor;
    public final long secondaryColor;
    public final Function0 onClick;
    public final int changed;

    public ApplyThemeLambda(Modifier3 modifier, long background, long accent, String text, long textColor,
                            long secondaryColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.background = background;
        this.accent = accent;
        this.text = text;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        ((Number) changedObject).intValue();
        // The lowest bit is set on the captured flags before they are spread, as Compose does for
        // a restarted call.
        ComposeUtils4.applyThemeColors(this.modifier, this.background, this.accent, this.text, this.textColor,
                this.secondaryColor, this.onClick, (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
