/*
 * MessageBuilder subclass that only hands its default instance to the superclass.
 */
package unnamed;

public final class ProtoBackedMessage extends MessageBuilder {
    public ProtoBackedMessage(androidx.datastore.preferences.protobuf.n defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
