/*
 * Builder for a text message. Each setter calls copyOnWrite before writing the field to instance.
 */
package unnamed;

public final class TextMessageBuilder extends MessageBuilder2 implements MessageOrBuilder {

    public final void setText(String str) {
        copyOnWrite();
        ((TextMessage) this.instance).setText(str);
    }

    public final void setUrl(String str) {
        copyOnWrite();
        ((TextMessage) this.instance).setUrl(str);
    }

    public TextMessageBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }

}
