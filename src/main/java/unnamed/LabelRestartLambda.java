/*
 * Keeps one SmartStringLabel call's arguments; on invoke it runs SmartStringLabel again with the
 * composer it is given, while the force argument and the tag are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.SmartStringLabelComponent;

/** Recomposes TransitUiUtils.SmartStringLabel with the arguments of its last composition. */
public final class LabelRestartLambda implements Function2 {
    public final SmartStringLabelComponent component;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final ContentPadding2 padding;
    public final boolean transformEnabled;
    public final int changed;
    public final byte tag;

    public LabelRestartLambda(SmartStringLabelComponent component, boolean isDark, Modifier3 modifier, ContentPadding2 padding, boolean transformEnabled, int changed, byte tag) {
        this.component = component;
        this.isDark = isDark;
        this.modifier = modifier;
        this.padding = padding;
        this.transformEnabled = transformEnabled;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved changed flags go in with bit value 1 set and are not spread through a helper
        // first; for example, changed 6 is passed as 7.
        TransitUiUtils.SmartStringLabel(component, isDark, modifier, padding, transformEnabled, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
