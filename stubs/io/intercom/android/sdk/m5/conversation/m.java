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

    /** The uploads of the conversation's composer (minified name). */
    public final Uploads B = new Uploads();

    /** The scope the conversation's work runs in. */
    public kotlinx.coroutines.CoroutineScope scopeOf() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    /** Tells the user that some picked files were left out (minified name): there is no screen to tell. */
    public void r() {
    }

    /** Sends a text with its attachments (minified name), noting whether notifications are allowed: there is no messenger to send it to. */
    public void q(String text, java.util.List<?> attachments, boolean notificationsAllowed) {
    }

    /** The composer's upload queue: b holds the queued items, e the index of the upload source. */
    public static final class Uploads {
        public int e;
        public final MutableStateFlow<Object> b = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

        /** Starts uploading item in scope (minified name): there is no Intercom service to upload to. */
        public void b(Object item, Object scope, int index) {
        }
    }
}
