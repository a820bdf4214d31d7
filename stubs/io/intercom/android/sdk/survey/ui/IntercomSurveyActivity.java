// Stand-in for the Intercom SDK: io.intercom.android.sdk.survey.ui.IntercomSurveyActivity, the screen of a
// survey. There is no messenger here; built files only close it.
package io.intercom.android.sdk.survey.ui;

import android.app.Activity;

public class IntercomSurveyActivity extends Activity {
}
