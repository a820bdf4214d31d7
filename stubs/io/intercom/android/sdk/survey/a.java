// Stand-in for the Intercom SDK: a survey's view model under the minified name a. Its field a is the survey; c() is
// the screen's state and e() moves on from the current step. There is no Intercom service here, so no survey is
// ever shown and the state stays initial (null).
package io.intercom.android.sdk.survey;

import io.intercom.android.sdk.survey.model.SurveyData;

public final class a {
    public final SurveyData a;
    /** The question of the current step, and the answer given to it. */
    public SurveyData.Step.Question.QuestionModel a_3;
    /** The answer given to the current question, as the screen's state holds it (null until one is given). */
    public final unnamed.MutableValue d = androidx.compose.runtime.k.g(null);
    private Object state;

    public a(SurveyData survey) {
        this.a = survey;
    }

    public Object c() {
        return state;
    }

    /** The answer given to the current question (null until one is given). */
    public Object b() {
        return d.getValue();
    }

    public void e() {
    }

    public void d(unnamed.TextFieldValueHolder answer) {
        this.d.setValue(answer);
    }
}
