// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Avatar, a picture or initials. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class Avatar {
    private final String imageUrl;
    private final String initials;

    private Avatar(String imageUrl, String initials) {
        this.imageUrl = imageUrl;
        this.initials = initials;
    }

    public static Avatar create(String imageUrl, String initials) {
        return new Avatar(imageUrl == null ? "" : imageUrl, initials == null ? "" : initials);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitials() {
        return initials;
    }
}
