/*
 * Protobuf-lite builder for a Firestore field filter: each setter calls copyOnWrite and then
 * writes the field path, operator or value into the wrapped FieldFilterMessage.
 */
package unnamed;

import com.google.firestore.v1.StructuredQuery$FieldFilter$Operator;

public final class FieldFilterBuilder extends MessageBuilder2 implements d67 {


  public FieldFilterBuilder(com.google.protobuf.n defaultInstance) {
    super(defaultInstance);
  }

  public final void setField(
      Options value) {
    // copyOnWrite must run before each write, so that the write lands on this builder's own copy
    // of the message.
    copyOnWrite();
    ((FieldFilterMessage) instance).setField(value);
  }

  public final void setOp(StructuredQuery$FieldFilter$Operator value) {
    copyOnWrite();
    ((FieldFilterMessage) instance).setOp(value);
  }

  public final void setValue(MessageFactory value) {
    copyOnWrite();
    ((FieldFilterMessage) instance).setValue(value);
  }
}
