// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity, the attachment
// preview screen; b is its minified constant that built files read, x() the arguments it was opened with. Nothing
// opens it under the host, so it holds no files.
package io.intercom.android.sdk.m5.preview.ui;

import androidx.activity.ComponentActivity;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;

public class IntercomPreviewActivity extends ComponentActivity {
    public static int b;

    private final IntercomPreviewArgs args = new IntercomPreviewArgs(java.util.Collections.emptyList(), false);

    public IntercomPreviewArgs x() {
        return args;
    }
}
