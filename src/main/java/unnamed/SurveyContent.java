package unnamed;

import com.calvalio.droid.trip_details.TripDetailsComposables;

import sydeto.java.src.Survey;
import sydeto.java.src.TripDetails;

import kotlin.Unit;

/**
 * The trip details list's survey item (MapScreenContent adds it under the key "Survey"): the
 * survey, when there is one, shown by SurveyCompose, enabled while the sheet is expanded, its
 * answers handed to onSurveyAction. The list's state, scope and transition state are captured
 * with it but nothing shows their use here.
 */
public final class SurveyContent implements Action3 {
    public final TripDetails tripDetails;
    public final Survey survey;
    public final boolean enabled;
    public final Action1 onSurveyAction;
    public final DensityScope density;
    public final androidx.compose.foundation.lazy.b listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableValue transitionState;

    public SurveyContent(TripDetails tripDetails, Survey survey, boolean enabled, Action1 onSurveyAction,
            DensityScope density, androidx.compose.foundation.lazy.b listState,
            kotlinx.coroutines.CoroutineScope scope, MutableValue transitionState) {
        this.tripDetails = tripDetails;
        this.survey = survey;
        this.enabled = enabled;
        this.onSurveyAction = onSurveyAction;
        this.density = density;
        this.listState = listState;
        this.scope = scope;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Without a survey the item stays empty.
            if (survey != null) {
                pe4 onAction = value -> onSurveyAction.invoke(value);
                ne4 onHidden = () -> Unit.INSTANCE;
                TripDetailsComposables.SurveyCompose(survey, enabled, ModifierCompanion.INSTANCE, onAction, onHidden,
                        composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
