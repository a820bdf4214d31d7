// Stand-in for the Intercom SDK's voice note recording failure: an exception with its message and cause
// (the extra int and marker arguments are the Kotlin defaults' mask and marker).
package io.intercom.android.sdk.m5.conversation.usecase;

public final class RecordingException extends Exception {
    public RecordingException(String message, Throwable cause, int defaults, Object marker) {
        super(message, cause);
    }
}
