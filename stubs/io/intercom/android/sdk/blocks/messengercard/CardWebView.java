// Stand-in for Intercom's io.intercom.android.sdk.blocks.messengercard.CardWebView, the web view that shows a messenger
// card and handles the actions its page sends. There is no messenger here: a(view, action), under its minified name,
// keeps the action as the view's last one and opens nothing.
package io.intercom.android.sdk.blocks.messengercard;

import kotlin.Unit;
import unnamed.CardAction;

public class CardWebView {
    /** The last action a card sent to this view (null until one is sent). */
    public CardAction lastAction;

    public static Unit a(CardWebView view, CardAction action) {
        view.lastAction = action;
        return Unit.INSTANCE;
    }
}
