/*
 * Protobuf lite builder that sets the payload and text of a TextPayloadMessage, copying the built
 * instance before each change.
 */
package unnamed;

public final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements TextPayloadMessageOrBuilder {
    public MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(Payload payload) {
        // copyOnWrite must run before the setter so that the change does not reach a message
        // instance already handed out by the builder.
        this.copyOnWrite();
        ((TextPayloadMessage)this.instance).setPayload(payload);
    }

    public final void setText(String text) {
        this.copyOnWrite();
        ((TextPayloadMessage)this.instance).setText(text);
    }
}
