// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Participant, who wrote a part. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class Participant {
    private final String id;
    private final String forename;
    private final boolean user;
    private final Avatar avatar;

    public Participant(String id, String forename, boolean user, Avatar avatar) {
        this.id = id;
        this.forename = forename;
        this.user = user;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getForename() {
        return forename;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /** The first letter of the forename, or "" without one. */
    public String getInitial() {
        return forename == null || forename.isEmpty() ? "" : forename.substring(0, 1);
    }

    public boolean isUserWithId(String userId) {
        return user && id != null && id.equals(userId);
    }
}
