package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

/**
 * Click action of the team presence call to action's button (kind 0 for the primary button, 1 for
 * the icon and text one): both open the conversation the call to action names.
 */
public final class OpenConversationAction implements NoArgFunction {
    public final ConversationCtaData conversationCta;
    public final View view;
    public final Context context;
    public final byte kind;

    public OpenConversationAction(ConversationCtaData conversationCta, View view, Context context, byte kind) {
        this.conversationCta = conversationCta;
        this.view = view;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ConversationCtaComponents.openNewConversation(this.view, this.context, this.conversationCta);
        return Unit.INSTANCE;
    }
}
