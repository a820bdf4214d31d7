// Stand-in for datatransport's QosTier (com.google.android.datatransport.cct.internal): how soon a
// batch of logs may be uploaded. No logs are uploaded here. Called members only.
package com.google.android.datatransport.cct.internal;

public enum QosTier {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED
}
