/*
 * Supplies protocol buffer lite schema info. Kind 0 accepts any GeneratedMessageLite subclass and
 * builds its MessageInfo from the class's default instance, while every other kind reports no
 * support and refuses lookups. INSTANCE is a shared kind 0 factory.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtobufMessageInfoFactory implements MessageInfoFactory {
    public static final ProtobufMessageInfoFactory INSTANCE = new ProtobufMessageInfoFactory((byte) 0);
    public final byte kind;

    public ProtobufMessageInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.MessageInfoFactory
    public final MessageInfo messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0:
                // Classes that are not lite messages are rejected through the helper; the null
                // return is reached only if that helper returns instead of throwing.
                if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    ThrowHelper.throwIllegalArgument("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
                } catch (Exception e) {
                    // Any failure while getting the default instance or building its info is
                    // passed to the handler along with the class name.
                    ExceptionHelper.handle("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override // unnamed.MessageInfoFactory
    public final boolean isSupported(Class cls) {
        switch (this.kind) {
            case 0:
                // Uses the same test as messageInfoFor, so a caller can check support before
                // asking for info.
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
