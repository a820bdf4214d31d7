// Stand-in for the Intercom SDK: a survey's view model under the minified name a. Its field a is the survey; c() is
// the screen's state and e() moves on from the current step. There is no Intercom service here, so no survey is
// ever shown and the state stays initial (null).
package io.intercom.android.sdk.survey;

import io.intercom.android.sdk.survey.model.SurveyData;

public final class a {
    public final SurveyData a;
    private Object state;

    public a(SurveyData survey) {
        this.a = survey;
    }

    public Object c() {
        return state;
    }

    public void e() {
    }
}
