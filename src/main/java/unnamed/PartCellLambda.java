/*
 * Captures every argument of one PartCells.partCell call and replays them each time the lambda is
 * invoked with a composer and a changed value, always returning Unit.INSTANCE.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;

public final class PartCellLambda implements ComposeFunction2 {

    public final Part part;

    public final GroupingPosition groupingPosition;

    public final boolean showAvatar;

    public final Modifier2 style;

    public final String text;

    public final PartAction action;

    public final ComposableFunction onClick;

    public final List reactions;

    public final List attachments;

    public final ComposableFunction onLongClick;

    public final PartContent content;

    public final PartModifier modifier;

    public final ComposableFunction onDismiss;

    public final short paddingTop;

    public final short paddingBottom;

    public PartCellLambda(Part part, GroupingPosition groupingPosition, boolean showAvatar, Modifier2 style, String text, PartAction action, ComposableFunction onClick, List reactions, List attachments, ComposableFunction onLongClick, PartContent content,
                          PartModifier modifier, ComposableFunction onDismiss, int paddingTop, int paddingBottom) {
        this.part = part;
        this.groupingPosition = groupingPosition;
        this.showAvatar = showAvatar;
        this.style = style;
        this.text = text;
        this.action = action;
        this.onClick = onClick;
        this.reactions = reactions;
        this.attachments = attachments;
        this.onLongClick = onLongClick;
        this.content = content;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        // Both values are narrowed to short, so inputs outside -32768..32767 wrap; for example
        // 40000 becomes -25536.
        this.paddingTop = (short) paddingTop;
        this.paddingBottom = (short) paddingBottom;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer or the cast throws ClassCastException; its value
        // is used for nothing else.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // paddingTop always has bit 0 set before spreadBits, so 6 becomes 7 and 7 stays 7. The
        // result goes in the slot right after the composer, and paddingBottom is passed unchanged
        // as the last argument.
        int spread = ComposeUtils2.spreadBits(paddingTop | 1);
        PartCells.partCell(part, groupingPosition, showAvatar, style, text, action, onClick, reactions, attachments, onLongClick, content, modifier, onDismiss, composer, spread, paddingBottom);
        return Unit.INSTANCE;
    }
}
