// Stand-in for the Intercom SDK: its conversation screen's view model, under the minified name m. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.conversation;

import io.intercom.android.sdk.m5.upload.data.MediaData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class m {
    /** The conversation's state (minified name). */
    public final MutableStateFlow<Object> O0 = StateFlowKt.MutableStateFlow(null);

    /** Sends a GIF into the conversation (minified name): there is no messenger to send it to. */
    public void p(MediaData.Gif gif) {
    }
}
