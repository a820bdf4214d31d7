// Stand-in for the Intercom SDK: io.intercom.android.sdk.lightbox.LightBoxActivity, which shows one image full
// screen. There is no messenger here; y(image) (its enter transition's end) shows the image. c is its minified
// constant that built files read.
package io.intercom.android.sdk.lightbox;

import android.app.Activity;
import android.view.View;

public class LightBoxActivity extends Activity {
    public static int c;

    public void y(LightBoxImageView image) {
        image.setVisibility(View.VISIBLE);
    }
}
