package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import sydeto.java.src.Question;
import sydeto.java.src.SurveyLayout;

import java.util.List;

/**
 * The content of a survey question's options row or column (SurveyComponents.SurveyQuestionView
 * lays them out through TripDetailsComposables.showAvatarRow): the answer buttons, which is
 * SurveyContentLambda's kind 2 with the row or column scope it is given, so that rate-my-ride
 * buttons share that row's or column's space.
 */
public final class SurveyOptionsContent implements kotlin.jvm.functions.Function3 {
    public final pe4 onClick;
    public final Question question;
    public final List offsets;
    public final float direction;
    public final int containerWidth;
    public final boolean enabled;
    public final SurveyLayout layout;

    public SurveyOptionsContent(pe4 onClick, Question question, List offsets, float direction, int containerWidth, boolean enabled, SurveyLayout layout) {
        this.onClick = onClick;
        this.question = question;
        this.offsets = offsets;
        this.direction = direction;
        this.containerWidth = containerWidth;
        this.enabled = enabled;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LayoutScopes scopes = scope instanceof ColumnScope
                ? new LayoutScopes(null, (ColumnScope) scope)
                : new LayoutScopes((RowScope) scope, null);
        pe4 click = this.onClick;
        return new SurveyContentLambda(click::invoke, this.question, this.offsets, this.direction, this.containerWidth,
                this.enabled, scopes, this.layout).invoke(composer, changed);
    }
}
