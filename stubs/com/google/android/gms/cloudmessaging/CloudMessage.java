// Stand-in for Google Play services cloud messaging: com.google.android.gms.cloudmessaging.CloudMessage, a message
// as its intent delivered it. No message ever arrives here (there is no messaging service); this only wraps one.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    private final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }
}
