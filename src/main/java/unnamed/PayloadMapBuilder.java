/*
 * A message builder for a payload message with a key, one payload and a string-keyed payload map;
 * each setter calls copyOnWrite before writing into the message.
 */
package unnamed;

public final class PayloadMapBuilder extends MessageBuilder2 implements MessageOrBuilder
{
    public final void setPayload(final MessageFactory messageFactory) {
        this.copyOnWrite();
        ((PayloadMessage)this.instance).setPayload(messageFactory);
    }
    
    public final void putPayload(final String s, final MessageFactory messageFactory) {
        // A null key or value throws NullPointerException here, before the copy or the map write,
        // so the message is left unchanged.
        s.getClass();
        messageFactory.getClass();
        this.copyOnWrite();
        ((PayloadMessage)this.instance).getMutablePayloadMap().put(s, messageFactory);
    }
    
    public final void setKey(final String s) {
        this.copyOnWrite();
        ((PayloadMessage)this.instance).setKey(s);
    }
    
    public PayloadMapBuilder(final com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }
}
