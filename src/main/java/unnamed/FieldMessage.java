package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class FieldMessage extends com.google.protobuf.GeneratedMessageLite implements MessageView {
   private static final FieldMessage DEFAULT_INSTANCE;
   public static final int FIELD_FIELD_NUMBER = 1;
   private static volatile MessageParser PARSER;
   private int bitField0_;
   private FieldValue field_;

   static {
      FieldMessage instance = new FieldMessage();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldMessage.class, instance);
   }

   public static FieldMessageBuilder newBuilder() {
      return (FieldMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FieldMessage();
      case NEW_BUILDER:
         return new FieldMessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"bitField0_", "field_"};
         return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser parser = PARSER;
         if (parser == null) {
            MessageParser created;
            synchronized(FieldMessage.class) {
               created = PARSER;
               if (created == null) {
                  created = new DefaultMessageParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         break;
      default:
         Failures.unsupported();
         break;
      }

      return null;
   }

   public final void setField(FieldValue value) {
      value.getClass();
      this.field_ = value;
      this.bitField0_ |= 1;
   }
}
