/*
 * Keeps the scope, survey layout, question, click handler, enabled state, modifier and flags of
 * one SurveyQuestionView composition, and replays that call when invoked.
 */
package unnamed;

import com.calvalio.droid.survey.SurveyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.Question;
import sydeto.java.src.SurveyLayout;

/** Recomposes SurveyComponents.SurveyQuestionView with the arguments of its last composition. */
public final class SurveyQuestionViewRestart implements Function2 {
    public final AnimatedContentScopeImpl contentScope;
    public final SurveyLayout layout;
    public final Question question;
    public final pe4 onClick;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public SurveyQuestionViewRestart(AnimatedContentScopeImpl contentScope, SurveyLayout layout, Question question, pe4 onClick, boolean enabled,
            Modifier3 modifier, int changed, byte kind) {
        this.contentScope = contentScope;
        this.layout = layout;
        this.question = question;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The layout is passed through unchanged, as stored. The composer argument must be an oy1,
        // and force is not read. The flags are the stored ones with bit 1 set: a stored 8 goes out
        // as 9, and a stored 9 stays 9.
        SurveyComponents.SurveyQuestionView(contentScope, layout, question, onClick, enabled, modifier, (oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
