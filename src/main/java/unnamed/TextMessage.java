/*
 * Serializable chat message holding one non-null text. Equality and hashing are based on that
 * text, and toString has the form Text(message=...).
 */
package unnamed;

@SerialType
public final class TextMessage implements ChatMessage {
    public final String message;
    public static final TextMessageCompanion Companion = new TextMessageCompanion();

    public TextMessage(String message) {
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMessage)) {
            return false;
        }
        TextMessage textMessage = (TextMessage) other;
        if (!ObjectUtils.areEqual(this.message, textMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWith(new StringBuilder("Text(message="), this.message, ')');
    }

    /**
     * Deserialization constructor in which bit 0 of seen1 marks the message as present. Without
     * that bit the helper reports a missing-field error, and throw null stops the constructor if
     * the helper ever returns.
     */
    public TextMessage(int seen1, String message) {
        if (1 != (seen1 & 1)) {
            CommonUtils.throwMissingFieldException(seen1, 1, TextMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }
}
