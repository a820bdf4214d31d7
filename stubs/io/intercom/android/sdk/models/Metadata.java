// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Metadata, a part's title and suffix. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class Metadata {
    private final String title;
    private final String suffix;

    public Metadata(String title, String suffix) {
        this.title = title;
        this.suffix = suffix;
    }

    public String getTitle() {
        return title;
    }

    public String getSuffix() {
        return suffix;
    }
}
