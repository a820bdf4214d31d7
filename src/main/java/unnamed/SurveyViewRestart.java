/*
 * Keeps the survey, enabled state, click handler, modifier, changed flags and defaults mask of one
 * SurveyViewCompose call, and makes the same call again when invoked.
 */
package unnamed;

import com.calvalio.droid.survey.SurveyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Survey;

/** Recomposes SurveyComponents.SurveyViewCompose with the arguments of its last composition. */
public final class SurveyViewRestart implements Function2 {
    public final Survey survey;
    public final boolean enabled;
    public final pe4 onClick;
    public final Modifier3 modifier;
    public final int changed;
    public final int defaults;

    public SurveyViewRestart(Survey survey, boolean enabled, pe4 onClick, Modifier3 modifier, int changed, int defaults) {
        this.survey = survey;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The defaults mask is passed exactly as stored, while only changed gets its lowest bit
        // set, so a stored changed of 2 goes out as 3. The composer must be an oy1.
        SurveyComponents.SurveyViewCompose(survey, enabled, onClick, modifier, (oy1) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
