// Stand-in for the Intercom SDK's attachment preview view model under its obfuscated name a; d saves
// the previewed file. There is no Intercom service here, so no preview is ever opened and nothing is
// saved.
package io.intercom.android.sdk.m5.preview.viewmodel;

import android.content.Context;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;

public final class a extends androidx.lifecycle.ViewModel {
    public void d(IntercomPreviewFile file, Context context) {
    }
}
