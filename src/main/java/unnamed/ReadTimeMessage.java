package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ReadTimeMessage extends GeneratedMessageLite implements ReadTimeMessageOrBuilder {
    public static final int READ_TIME_FIELD_NUMBER = 2;
    private static final ReadTimeMessage DEFAULT_INSTANCE = new ReadTimeMessage();
    private static volatile MessageParser PARSER;
    private Object consistencySelector_;
    private int consistencySelectorCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ReadTimeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReadTimeMessage();
            case NEW_BUILDER:
                return new ReadTimeMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"consistencySelector_", "consistencySelectorCase_", com.google.protobuf.z.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (ReadTimeMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                ProtoErrors.unsupported();
                break;
        }
        return null;
    }
}
