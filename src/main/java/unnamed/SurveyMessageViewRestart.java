/*
 * Keeps the animated content scope, message, click handler, enabled state, modifier and flags of
 * one SurveyMessageView composition, so the call can be repeated unchanged.
 */
package unnamed;

import com.calvalio.droid.survey.SurveyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.SurveyMessage;

/** Recomposes SurveyComponents.SurveyMessageView with the arguments of its last composition. */
public final class SurveyMessageViewRestart implements Function2 {
    public final AnimatedContentScopeImpl contentScope;
    public final SurveyMessage message;
    public final pe4 onClick;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public SurveyMessageViewRestart(AnimatedContentScopeImpl contentScope, SurveyMessage message, pe4 onClick, boolean enabled, Modifier3 modifier,
            int changed, byte kind) {
        this.contentScope = contentScope;
        this.message = message;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go out in the order the constructor took them, with the composer cast to
        // oy1. Only the lowest flag bit is added: for example, a stored 4 is passed as 5. The
        // force argument is unused here.
        SurveyComponents.SurveyMessageView(contentScope, message, onClick, enabled, modifier, (oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
