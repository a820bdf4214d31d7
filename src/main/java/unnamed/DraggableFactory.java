package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.SelectableElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The composed factory of a selectable item that has an indication but no interaction source: an
 * interaction source is remembered at this call site, and the indication is shown for it on the
 * selectable element.
 */
public final class DraggableFactory implements Function3 {
    public final Indication indication;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    public DraggableFactory(Indication indication, boolean selected, boolean enabled, Function0 onClick) {
        this.indication = indication;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposeDefaults.Empty) {
            remembered = InteractionKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(remembered);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        return IndicationModifiers.indication((Modifier3) modifier, interactionSource, this.indication)
                .then(new SelectableElement(this.selected, interactionSource, null, this.enabled, this.onClick));
    }
}
