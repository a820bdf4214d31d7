/*
 * Builder for ItemMessage whose setPayload copies the instance on write before storing the
 * payload.
 */
package unnamed;

public final class ItemBuilder extends MessageBuilder2 implements ItemOrBuilder {
    public ItemBuilder(com.google.protobuf.n message) {
        super(message);
    }

    public final void setPayload(Options options) {
        copyOnWrite();
        ((ItemMessage) this.instance).setPayload(options);
    }
}
