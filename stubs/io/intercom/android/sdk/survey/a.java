// Stand-in for the Intercom SDK: a survey's view model under the minified name a. Its field a is the survey; c() is
// the screen's state and e() moves on from the current step. There is no Intercom service here, so no survey is
// ever shown and the state stays initial (null).
package io.intercom.android.sdk.survey;

import io.intercom.android.sdk.survey.model.SurveyData;

public final class a {
    public final SurveyData a;
    /** The question of the current step, and the answer given to it. */
    public SurveyData.Step.Question.QuestionModel a_3;
    private unnamed.TextFieldValueHolder answer;
    private Object state;

    public a(SurveyData survey) {
        this.a = survey;
    }

    public Object c() {
        return state;
    }

    public void e() {
    }

    public void d(unnamed.TextFieldValueHolder answer) {
        this.answer = answer;
    }
}
