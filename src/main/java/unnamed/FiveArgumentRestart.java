/*
 * Keeps the inputs of one SurveyCompose call. On invoke it calls SurveyCompose again with them and
 * with the composer it is given.
 */
package unnamed;

import sydeto.java.src.Survey;
import com.calvalio.droid.trip_details.TripDetailsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TripDetailsComposables.SurveyCompose (kind 12) with the arguments of its last composition. */
public final class FiveArgumentRestart implements Function2 {
    public final Survey survey;
    public final boolean isEnabled;
    public final Modifier3 modifier;
    public final pe4 onAction;
    public final ne4 onHidden;
    public final int changed;
    /**
     * kind is stored but never read: invoke calls SurveyCompose whatever its value.
     */
    public final byte kind;

    public FiveArgumentRestart(Survey survey, boolean isEnabled, Modifier3 modifier, pe4 onAction, ne4 onHidden, int changed, byte kind) {
        this.survey = survey;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onHidden = onHidden;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored. changed | 1 sets bit 0 of the stored flags for the rerun
        // and makes no other change.
        TripDetailsComposables.SurveyCompose(survey, isEnabled, modifier, onAction, onHidden, (oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
