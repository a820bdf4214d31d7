package unnamed;

import io.intercom.android.sdk.models.ReplyOption;

import java.util.List;

import kotlin.Unit;

/**
 * The click on a reply option's chip: the option whose uuid the chip carries is handed to the listener. A chip
 * whose id matches no option is ignored.
 */
public final class ReplyOptionClickHandler implements Action1 {
    public final List replyOptions;
    public final Action1 onReplySelected;
    public final byte kind;

    public ReplyOptionClickHandler(List replyOptions, Action1 onReplySelected, byte kind) {
        this.replyOptions = replyOptions;
        this.onReplySelected = onReplySelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chip) {
        String id = ((ReplyChip) chip).id;
        for (Object option : this.replyOptions) {
            if (((ReplyOption) option).getUuid().equals(id)) {
                this.onReplySelected.invoke(option);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
