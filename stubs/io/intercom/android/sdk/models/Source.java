// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Source, a source an AI answer cites (its id and
// the address it opens). There is no Intercom service here, so none arrives from one.
package io.intercom.android.sdk.models;

public final class Source {
    private final String id;
    private final String url;

    public Source(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
