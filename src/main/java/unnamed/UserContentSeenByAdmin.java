/*
 * Holds one conversation event: its conversation id, the user it was created by, an avatar and a
 * bot flag, with value-style equality. The base class receives the conversation id and the
 * AdminIsTyping event type, and getEventName returns the conversation id.
 */
package unnamed;

import io.intercom.android.nexus.NexusEventType;
import io.intercom.android.sdk.models.Avatar;

public final class UserContentSeenByAdmin extends NexusEvent {
    public final String conversationId;
    public final String createdByUser;
    public final Avatar avatar;
    public final boolean isBot;

    public UserContentSeenByAdmin(String conversationId, String createdByUser, Avatar avatar, boolean isBot) {
        super(conversationId, NexusEventType.AdminIsTyping);
        this.conversationId = conversationId;
        this.createdByUser = createdByUser;
        this.avatar = avatar;
        this.isBot = isBot;
    }

    @Override
    public final String getEventName() {
        return this.conversationId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all four fields, and a non-null argument of another class is unequal. The
            // fields of this must be non-null for the comparison to run.
            return (obj instanceof UserContentSeenByAdmin) && this.conversationId.equals(((UserContentSeenByAdmin) obj).conversationId) && this.createdByUser.equals(((UserContentSeenByAdmin) obj).createdByUser) && this.avatar.equals(((UserContentSeenByAdmin) obj).avatar) && this.isBot == ((UserContentSeenByAdmin) obj).isBot;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal events hash alike.
        return Boolean.hashCode(this.isBot) + ((this.avatar.hashCode() + ExceptionUtils.hashWith(this.conversationId.hashCode() * 31, 31, this.createdByUser)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserContentSeenByAdmin(conversationId=");
        sb.append(this.conversationId);
        sb.append(", createdByUser=");
        sb.append(this.createdByUser);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", isBot=");
        return BoolHashing.appendBoolean(sb, this.isBot, ')');
    }
}
