/*
 * Composable lambda holding a conversation and its scope, with the type byte choosing the body.
 * Type 1 shows a surface through ComposeSurfaces.show and supplies a new instance of type 0 as its
 * content. Type 0 renders the conversation with ConversationContent.render.
 */
package unnamed;

import io.intercom.android.sdk.models.Conversation;

import kotlin.Unit;

public final class ConversationContentLambda implements BinaryInvoker {
    public final byte type;
    public final Conversation conversation;
    public final ConversationScope scope;

    public ConversationContentLambda(Conversation conversation, ConversationScope conversationScope, byte type) {
        this.type = type;
        this.conversation = conversation;
        this.scope = conversationScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        ConversationScope conversationScope = this.scope;
        Conversation conversation = this.conversation;
        switch (type) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // Flags whose low two bits equal 2, with a skipping composer, mean nothing
                // changed. The group is then skipped and no rendering happens.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the conversation and scope are passed; the third argument is null and the
                // flags are 0.
                ConversationContent.render(conversation, conversationScope, null, composer, 0);
                return unit;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The inner lambda is keyed 583177563 and is built fresh on each call with the
                // same conversation and scope. 3072 and 7 are the trailing int arguments.
                ComposeSurfaces.show(null, null, null, ComposableLambdas.composableLambda(583177563, composer2, new ConversationContentLambda(conversation, conversationScope, (byte) 0)), composer2, 3072, 7);
                return unit;
        }
    }
}
