// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.PoweredBy, the "powered by" line a help center
// screen may show. There is no Intercom service here, so no screen has one.
package io.intercom.android.sdk.models;

public final class PoweredBy {
    private String linkUrl = "";

    public String getLinkUrl() {
        return linkUrl;
    }
}
