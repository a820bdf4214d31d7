// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Part, one message or event of a conversation, with its event data. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

public final class Part {
    private final String id;
    private final long createdAt;
    private final Participant participant;
    private final boolean admin;
    private final MessageStyle messageStyle;
    private final List<Block> blocks;
    private final List<ReplyOption> replyOptions;
    private final Metadata metadata;
    private final boolean initialMessage;
    private final EventData eventData;
    private Conversation parentConversation;

    public Part(String id, long createdAt, Participant participant, boolean admin, MessageStyle messageStyle,
            List<Block> blocks, List<ReplyOption> replyOptions, Metadata metadata, boolean initialMessage,
            EventData eventData) {
        this.id = id;
        this.createdAt = createdAt;
        this.participant = participant;
        this.admin = admin;
        this.messageStyle = messageStyle;
        this.blocks = blocks;
        this.replyOptions = replyOptions;
        this.metadata = metadata;
        this.initialMessage = initialMessage;
        this.eventData = eventData;
    }

    public String getId() {
        return id;
    }

    /** Seconds since the epoch. */
    public long getCreatedAt() {
        return createdAt;
    }

    public Participant getParticipant() {
        return participant;
    }

    public boolean isAdmin() {
        return admin;
    }

    public MessageStyle getMessageStyle() {
        return messageStyle;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public List<ReplyOption> getReplyOptions() {
        return replyOptions;
    }

    /** The reactions a reader may answer the part with, as ReactionInputView shows them: none arrive here, as there is no Intercom service. */
    public List<?> getReactionReply() {
        return java.util.Collections.emptyList();
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public boolean isInitialMessage() {
        return initialMessage;
    }

    /** A part with event data is an event (a status change, a merge...), not a message. */
    public boolean isEvent() {
        return eventData != null;
    }

    public EventData getEventData() {
        return eventData;
    }

    public Conversation getParentConversation() {
        return parentConversation;
    }

    public void setParentConversation(Conversation conversation) {
        this.parentConversation = conversation;
    }

    /** The uuid a part being sent is kept under until it is sent (its client-assigned uuid); a part from the service has none. */
    private String uuid = "";

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** Where a part stands in being sent: a part from the service is NORMAL; one the user is sending is SENDING until it is sent. */
    public enum MessageState {
        NORMAL,
        SENDING
    }

    private MessageState messageState = MessageState.NORMAL;

    public MessageState getMessageState() {
        return messageState;
    }

    public void setMessageState(MessageState messageState) {
        this.messageState = messageState;
    }

    public static final class EventData {
        private final List<EventContent> eventContent;
        private final String eventAsPlainText;
        private final Participant participant;
        private final String mergedConversationId;
        private final String description;
        private final String status;
        private final String customStateLabel;
        private final String customStatePrefix;

        public EventData(List<EventContent> eventContent, String eventAsPlainText, Participant participant,
                String mergedConversationId, String description, String status, String customStateLabel,
                String customStatePrefix) {
            this.eventContent = eventContent;
            this.eventAsPlainText = eventAsPlainText;
            this.participant = participant;
            this.mergedConversationId = mergedConversationId;
            this.description = description;
            this.status = status;
            this.customStateLabel = customStateLabel;
            this.customStatePrefix = customStatePrefix;
        }

        public List<EventContent> getEventContent() {
            return eventContent;
        }

        public String getEventAsPlainText() {
            return eventAsPlainText;
        }

        public Participant getParticipant() {
            return participant;
        }

        public String getMergedConversationId() {
            return mergedConversationId;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getCustomStateLabel() {
            return customStateLabel;
        }

        public String getCustomStatePrefix() {
            return customStatePrefix;
        }
    }
}
