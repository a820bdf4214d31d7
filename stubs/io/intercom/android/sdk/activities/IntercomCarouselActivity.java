// Stand-in for the Intercom SDK: io.intercom.android.sdk.activities.IntercomCarouselActivity, its onboarding
// carousel. There is no messenger here: B(source) (moving to the next screen) closes the carousel.
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomCarouselActivity extends Activity {
    /** Its minified constant that built files read. */
    public static int M;

    public void B(String source) {
        finish();
    }
}
