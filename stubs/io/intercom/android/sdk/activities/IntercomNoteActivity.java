// Stand-in for the Intercom SDK: io.intercom.android.sdk.activities.IntercomNoteActivity, the screen of a
// messenger note. v is its minified constant that built files read. There is no messenger here.
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomNoteActivity extends Activity {
    public static int v;
}
