/*
 * Keeps the button, enabled state, click handler, modifier and changed flags of one SurveyButton
 * composition, so that the same call can be made again from this object.
 */
package unnamed;

import com.calvalio.droid.survey.SurveyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Button;

/** Recomposes SurveyComponents.SurveyButton with the arguments of its last composition. */
public final class SurveyButtonRestart implements Function2 {
    public final Button button;
    public final boolean enabled;
    public final pe4 onClick;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public SurveyButtonRestart(Button button, boolean enabled, pe4 onClick, Modifier3 modifier, int changed, byte kind) {
        this.button = button;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. The composer must be an oy1, and the stored flags go out
        // with their lowest bit set, so 0 becomes 1 and 6 becomes 7.
        SurveyComponents.SurveyButton(button, enabled, onClick, modifier, (oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
