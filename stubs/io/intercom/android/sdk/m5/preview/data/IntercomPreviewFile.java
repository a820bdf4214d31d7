// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile, a file
// shown in the attachment preview, by its uri.
package io.intercom.android.sdk.m5.preview.data;

import android.net.Uri;

public final class IntercomPreviewFile {
    private final Uri uri;

    public IntercomPreviewFile(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
