/*
 * Holds the arguments of one renderPartRow call so the row can be rendered again with the same
 * inputs. invoke takes the composer as its first argument, ignores the second, and forwards every
 * stored field unchanged.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;

public final class PartRowContent implements BinaryInvoker {
    public final Part part;
    public final GroupingPosition groupingPosition;
    public final PartStyle style;
    public final boolean showAvatar;
    public final boolean showTimestamp;
    public final boolean highlighted;
    public final List blocks;
    public final List attachments;
    public final UnaryInvoker onClick;
    public final Modifier3 modifier;
    public final boolean showDivider;
    public final int changed;

    public PartRowContent(Part part, GroupingPosition groupingPosition, PartStyle partStyle, boolean showAvatar, boolean showTimestamp, boolean highlighted, List blocks, List attachments, UnaryInvoker onClick, Modifier3 modifier3, boolean showDivider, int changed) {
        this.part = part;
        this.groupingPosition = groupingPosition;
        this.style = partStyle;
        this.showAvatar = showAvatar;
        this.showTimestamp = showTimestamp;
        this.highlighted = highlighted;
        this.blocks = blocks;
        this.attachments = attachments;
        this.onClick = onClick;
        this.modifier = modifier3;
        this.showDivider = showDivider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Bit 0 is forced on before ChangedFlags.update, so a stored value of 6 goes in as 7; the
        // other bits come from the original call.
        int updatedChanged = ChangedFlags.update(this.changed | 1);
        PartRowComposables.renderPartRow(this.part, this.groupingPosition, this.style, this.showAvatar, this.showTimestamp, this.highlighted, this.blocks, this.attachments, this.onClick, this.modifier, this.showDivider, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
