// Stand-in for the Intercom SDK's messenger launcher under the name the re-homed team presence call to action in `unnamed` gives it: opens the messenger on a conversation, an article or a new conversation. There is no Intercom messenger here, so nothing is opened.
package unnamed;

import android.content.Context;

public final class MessengerNavigator {
    private MessengerNavigator() {
    }

    /** open(context, source, article, conversationId, intentFlags) with its defaults mask. */
    public static void open(Context context, Object source, ArticleMetadata article, String conversationId, Integer flags, int defaults) {
    }
}
