// Stand-in for the Intercom SDK: io.intercom.android.sdk.IntercomStatusCallback, told how a call to Intercom ended.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError error);
}
