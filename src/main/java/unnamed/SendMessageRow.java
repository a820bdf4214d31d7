/*
 * Conversation row holding a non-null team presence state. Equality, hashing and toString come
 * from that one field.
 */
package unnamed;

public final class SendMessageRow extends ConversationRow {

    public final TeamPresenceState teamPresenceState;

    public SendMessageRow(TeamPresenceState teamPresenceState) {
        teamPresenceState.getClass();
        this.teamPresenceState = teamPresenceState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageRow)) {
            return false;
        }
        SendMessageRow other = (SendMessageRow) obj;
        // Rows are equal exactly when their presence states compare equal through
        // ObjectUtils.areEqual. hashCode uses the same field, so equal rows hash alike.
        if (!ObjectUtils.areEqual(this.teamPresenceState, other.teamPresenceState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.teamPresenceState.hashCode();
    }

    @Override
    public final String toString() {
        return "SendMessageRow(teamPresenceState=" + this.teamPresenceState + ")";
    }
}
