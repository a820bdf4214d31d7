package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The click on a quick reply's chip: the reply option whose id the chip carries is handed to the listener. A chip
 * whose id matches no option is ignored.
 */
public final class QuickReplyClickHandler implements Action1 {
    public final List replies;
    public final Action1 onReplySelected;
    public final byte kind;

    public QuickReplyClickHandler(List replies, Action1 onReplySelected, byte kind) {
        this.replies = replies;
        this.onReplySelected = onReplySelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chip) {
        String id = ((ReplyChip) chip).id;
        for (Object reply : this.replies) {
            if (((QuickReplyOption) reply).id.equals(id)) {
                this.onReplySelected.invoke(reply);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
