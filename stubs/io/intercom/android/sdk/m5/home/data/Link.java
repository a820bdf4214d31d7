// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.home.data.Link, an external link card's
// link on the home screen: its label and url. There is no Intercom service here; it is a plain value.
package io.intercom.android.sdk.m5.home.data;

public final class Link {
    private final String label;
    private final String url;

    public Link(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
