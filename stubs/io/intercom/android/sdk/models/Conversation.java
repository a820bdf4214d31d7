// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Conversation, its parts and ticket. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

import java.util.List;

public final class Conversation {
    private final String id;
    private final List<Part> parts;
    private final Ticket ticket;
    private final boolean preventEndUserReplies;

    public Conversation(String id, List<Part> parts, Ticket ticket, boolean preventEndUserReplies) {
        this.id = id;
        this.parts = parts;
        this.ticket = ticket;
        this.preventEndUserReplies = preventEndUserReplies;
    }

    public String getId() {
        return id;
    }

    public List<Part> parts() {
        return parts;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public boolean getPreventEndUserReplies() {
        return preventEndUserReplies;
    }

    /** The conversation's notification status ("delivered", "renotifying" ...): no service sets one here, so it is null. */
    public String getNotificationStatus() {
        return null;
    }

    /** The participant of the conversation's last part written by an admin; null when no admin wrote. */
    public Participant lastParticipatingAdmin() {
        Participant admin = null;
        for (Part part : parts) {
            if (part.isAdmin()) {
                admin = part.getParticipant();
            }
        }
        return admin;
    }

    /** The reply composer: shown unless the conversation prevents end-user replies. */
    public ComposerState getComposerState() {
        return new ComposerState(!preventEndUserReplies);
    }

    public static final class ComposerState {
        private final boolean visible;

        public ComposerState(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }
    }
}
