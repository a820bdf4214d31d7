/*
 * Protobuf lite builder for ProtoMessage. Each setter calls copyOnWrite before changing
 * this.instance, so the message being built is separate from the default instance given to the
 * constructor.
 */
package unnamed;

public final class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements ProtoBuilderContract {

  public final void setName(NameMessage name) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setName(name);
  }

  public final void setData(DataMessage data) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setData(data);
  }

  public final void setId(String s) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setId(s);
  }

  public final void setMetadata(MetadataMessage metadata) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setMetadata(metadata);
  }

  public final void setPayload(PayloadMessage payload) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setPayload(payload);
  }

  public final void setAuthorization(String s) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setAuthorization(s);
  }

  /**
   * Every setter casts instance to ProtoMessage, so the default instance must be a ProtoMessage or
   * any setter will fail with ClassCastException.
   */
  public ProtoBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
