// Stand-in for the Intercom SDK's voice note recorder under its minified name a. There is no microphone
// here: e() (start) answers a StartFailure, g() (stop) fails with an IllegalStateException as no recording
// runs, and a() (reset) clears the recorder's state (h.a).
package io.intercom.android.sdk.m5.conversation.utils.audio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.StopRecordingResult;
import unnamed.StartFailure;
import unnamed.StartResult;

public final class a {
    /** The recorder's state: a holds the current one, null when nothing was recorded. */
    public static final class State {
        public final MutableStateFlow a = StateFlowKt.MutableStateFlow(null);
    }

    public final State h = new State();

    public final void a() {
        h.a.setValue(null);
    }

    public final StartResult e() {
        return new StartFailure("Audio recording is not available");
    }

    public final StopRecordingResult g() {
        throw new IllegalStateException("No recording in progress");
    }
}
