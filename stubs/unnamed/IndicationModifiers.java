// Stand-in for Compose foundation's Modifier.indication under the name the re-homed code gives it: the element keeps
// the interaction source and the indication shown for it. Nothing is drawn.
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier3 indication(Modifier3 modifier, InteractionSource interactionSource, Indication indication) {
        return modifier.then(new IndicationElement(interactionSource, indication));
    }

    public static final class IndicationElement implements Modifier3.Element {
        public final InteractionSource interactionSource;
        public final Indication indication;

        public IndicationElement(InteractionSource interactionSource, Indication indication) {
            this.interactionSource = interactionSource;
            this.indication = indication;
        }
    }
}
