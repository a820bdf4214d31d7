// Stand-in for the Intercom SDK: io.intercom.android.sdk.post.IntercomPostActivity, the screen of a messenger post. e is
// its minified constant that built files read; x() is the id of the conversation the post belongs to (its intent's
// "parcel_conversation_id"), y() the SDK's injector. There is no messenger here.
package io.intercom.android.sdk.post;

import android.app.Activity;
import android.os.Bundle;

public class IntercomPostActivity extends Activity {
    public static int e;

    public String x() {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras.getString("parcel_conversation_id", "") : "";
    }

    public io.intercom.android.sdk.c y() {
        return io.intercom.android.sdk.c.a();
    }
}
