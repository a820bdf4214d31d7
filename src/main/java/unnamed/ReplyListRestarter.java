/*
 * Restarts one of two TagRenderers reply lists from its captured arguments, passing them to each
 * list in that list's own parameter order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a TagRenderers reply list (kind 28 the reply options, 29 the quick replies) with the arguments of its last composition. */
public final class ReplyListRestarter implements Function2 {
    public final Modifier3 modifier;
    public final List replies;
    public final Action1 onReplySelected;
    /**
     * Captured with the other arguments, but neither branch of invoke reads it.
     */
    public final boolean flag;
    public final int changed;
    public final byte kind;

    public ReplyListRestarter(Modifier3 modifier, List replies, Action1 onReplySelected, boolean flag, int changed, byte kind) {
        this.modifier = modifier;
        this.replies = replies;
        this.onReplySelected = onReplySelected;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Only kind 28 selects ReplyOptions; every other kind falls to QuickReplies, which takes
        // the mask first and needs replies to be an ArrayList, else the cast throws. Both get
        // changed with bit 0 set, so 8 becomes 9.
        if (kind == 28) {
            TagRenderers.ReplyOptions(modifier, replies, onReplySelected, c, changed | 1);
        } else {
            TagRenderers.QuickReplies(changed | 1, c, onReplySelected, modifier, (ArrayList) replies);
        }
        return Unit.INSTANCE;
    }
}
