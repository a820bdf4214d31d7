// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.home.data.SuggestedArticle, a help-center
// article the home screen suggests, by id.
package io.intercom.android.sdk.m5.home.data;

public final class SuggestedArticle {
    private final String id;

    public SuggestedArticle(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
