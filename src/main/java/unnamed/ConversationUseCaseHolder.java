/*
 * Pairs a conversation use case with the scope it runs in; both fields are set once in the
 * constructor.
 */
package unnamed;

public final class ConversationUseCaseHolder {
    public final io.intercom.android.sdk.m5.conversation.usecase.h useCase;
    public final ConversationScope scope;

    public ConversationUseCaseHolder(io.intercom.android.sdk.m5.conversation.usecase.h useCase, ConversationScope scope) {
        this.useCase = useCase;
        this.scope = scope;
    }
}
