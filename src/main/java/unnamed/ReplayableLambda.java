/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer. kind
 * picks one of four targets: emoji ink text, broadcast-notice close box, block switch or bounded
 * region map. The arguments sit in five untyped slots filled by one of three constructors, and
 * invoke casts them back to the types its target expects. A slot holding the wrong type for its
 * kind therefore fails with ClassCastException.
 */
package unnamed;

import sydeto.java.src.EmojiInkCentroid;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;

import kotlin.Unit;

// Restart lambda; kind selects which composable gets re-invoked.
public final class ReplayableLambda implements BinaryInvoker {
    /**
     * 0, 1 and 2 select the matching case in invoke. Any other value, including the 3 set by the
     * ArrayList constructor, takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final int changed;
    /**
     * Default-parameter mask, passed unchanged as the last argument to every target. It is
     * narrowed to a byte on construction, so only its low eight bits survive.
     */
    public final byte flags;

    /**
     * General constructor: whatever the parameter names say, the five arguments land in first,
     * second, third, fourth and fifth by position, and the caller supplies kind.
     */
    public ReplayableLambda(Object second, Object first, Object fourth, Object third, Object fifth, int changed, int flags, byte kind) {
        this.kind = kind;
        this.first = second;
        this.second = first;
        this.third = fourth;
        this.fourth = third;
        this.fifth = fifth;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    /**
     * Builds the kind 1 form whose slots match the casts used for BroadcastNoticeCloseBox.
     */
    public ReplayableLambda(String first, Modifier3 fourth, String second, Integer third, BinaryInvoker fifth, int changed, int flags) {
        this.kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    /**
     * Builds the kind 3 form, which the default branch replays through BoundedRegionMap.
     */
    public ReplayableLambda(ArrayList second, String first, Modifier3 fourth, String third, Long fifth, int changed, int flags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    String text = (String) first;
                    EmojiInkCentroid part = (EmojiInkCentroid) second;
                    EmojiTextStyle colors = (EmojiTextStyle) third;
                    Modifier3 modifier = (Modifier3) fourth;
                    MaxLinesConfig visibilityState = (MaxLinesConfig) fifth;
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // changed | 1 sets the low bit before the mask goes through
                    // updateChangedFlags. This is the bit other functions here pass to
                    // shouldExecute as forceRun. Every other branch does the same.
                    CommonUtils.EmojiInkText(text, part, colors, modifier, visibilityState, $composer, ComposeUtils2.updateChangedFlags(changed | 1), this.flags);
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    Modifier3 modifier = (Modifier3) fourth;
                    String resolvedLabel = (String) second;
                    Integer count = (Integer) third;
                    BinaryInvoker onCloseClick = (BinaryInvoker) fifth;
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    BroadcastNoticeViews.BroadcastNoticeCloseBox(text, modifier, resolvedLabel, count, onCloseClick, $composer, ComposeUtils2.updateChangedFlags(changed | 1), this.flags);
                    return unit;
                }
            case 2:
                {
                    Block block = (Block) first;
                    PartContext blockState = (PartContext) second;
                    Action0 onNavigateToWeb = (Action0) third;
                    Action1 onSubmitChoice = (Action1) fourth;
                    ColorSpec style = (ColorSpec) fifth;
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    PartRenderer.BlockSwitch(block, blockState, onNavigateToWeb, onSubmitChoice, style, $composer, ComposeUtils2.updateChangedFlags(changed | 1), this.flags);
                    return unit;
                }
            default:
                {
                    ArrayList style = (ArrayList) second;
                    String text = (String) first;
                    Modifier3 onLinkClick = (Modifier3) fourth;
                    String onBookTicketClick = (String) third;
                    Long onConfirm = (Long) fifth;
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    RegionMapViews.BoundedRegionMap(style, text, onLinkClick, onBookTicketClick, onConfirm, $composer, ComposeUtils2.updateChangedFlags(changed | 1), this.flags);
                    return unit;
                }
        }
    }
}
