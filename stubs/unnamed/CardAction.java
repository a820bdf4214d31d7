// Stand-in for an action that Intercom's messenger card page sends to its CardWebView (the recovered code names it
// CardAction). No card page runs here, so nothing sends one; nothing reads its contents.
package unnamed;

public final class CardAction {
}
