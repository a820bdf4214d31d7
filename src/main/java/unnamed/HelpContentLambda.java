/*
 * Keeps one call's arguments for the runtime to call back with a composer and an Integer. The
 * Integer is only unboxed, so a null one throws NullPointerException before the help content is
 * composed again on that composer.
 */
package unnamed;

import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import sydeto.java.src.CrowdsourceIndicatorButton;

import kotlin.Unit;

/** Restart block of CrowdsourcingPillComposeKt.HelpContent: composes it again with the captured arguments. */
public final class HelpContentLambda implements BinaryInvoker {
    public final CrowdsourceIndicatorButton button;
    public final long contentColor;
    public final boolean isDarkMode;
    public final Modifier3 modifier;
    public final boolean allowFontScaling;
    /**
     * On restart, only this value has its low bit set and goes through spreadBits. The defaults
     * value is handed back as it is.
     */
    public final int changed;
    public final int defaults;

    public HelpContentLambda(CrowdsourceIndicatorButton button, long contentColor, boolean isDarkMode, Modifier3 modifier, boolean allowFontScaling, int changed, int defaults) {
        this.button = button;
        this.contentColor = contentColor;
        this.isDarkMode = isDarkMode;
        this.modifier = modifier;
        this.allowFontScaling = allowFontScaling;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        CrowdsourcingPillComposeKt.HelpContent(this.button, this.contentColor, this.isDarkMode, this.modifier, this.allowFontScaling, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
