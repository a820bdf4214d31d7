// Stand-in for Compose foundation's SelectableElement (Modifier.selectable): it keeps whether the item is selected,
// its interaction source and indication, whether it is enabled, and its click; performClick runs the click when
// enabled. Nothing is drawn.
package androidx.compose.foundation.selection;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

public final class SelectableElement implements unnamed.Modifier3.Element {
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final Indication indication;
    public final boolean enabled;
    public final Function0 onClick;

    public SelectableElement(boolean selected, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Function0 onClick) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public void performClick() {
        if (enabled) {
            onClick.invoke();
        }
    }
}
