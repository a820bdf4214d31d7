/*
 * Static factory for layout modifiers: fill fractions, size bounds, padding-style bounds and
 * alignment elements, each appended to the given modifier with then. Fill-width at fraction 1, and
 * the start, end, top and bottom alignments with the boolean false, reuse elements built once in
 * the static block; other inputs allocate a new element. Several methods take a flags mask before
 * forwarding. Its set bits replace arguments with NaN or with a default alignment, or change the
 * boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

public abstract class SizeModifiers {

    /**
     * Horizontal fill at fraction 1, built in the static block and reused by fractionalWidth.
     */
    public static final FillSizeElement FillHorizontalSpec;
    /** fillMaxWidth() as a shared element. */
    public static final androidx.compose.foundation.layout.FillModifier FILL = new androidx.compose.foundation.layout.FillModifier(1.0f);
    /**
     * Vertical fill at fraction 1.
     */
    public static final FillSizeElement FillVerticalSpec;
    /**
     * Fill in both directions at fraction 1.
     */
    public static final FillSizeElement FillBothSpec;
    /**
     * Each shared alignment element pairs a direction, false for the boolean, and an
     * AlignmentCallback whose byte code follows the direction.
     */
    public static final LayoutNodeElement horizontalStartAlign;
    public static final LayoutNodeElement horizontalEndAlign;
    public static final LayoutNodeElement verticalTopAlign;
    public static final LayoutNodeElement verticalBottomAlign;
    public static final LayoutNodeElement boxStartAlign;
    public static final LayoutNodeElement boxEndAlign;

    static {
        // Each Direction value is read once and shared by the fill and alignment elements.
        androidx.compose.foundation.layout.Direction horizontalDirection = androidx.compose.foundation.layout.Direction.Horizontal;
        FillHorizontalSpec = new FillSizeElement(horizontalDirection, 1.0f);
        androidx.compose.foundation.layout.Direction verticalDirection = androidx.compose.foundation.layout.Direction.Vertical;
        FillVerticalSpec = new FillSizeElement(verticalDirection, 1.0f);
        androidx.compose.foundation.layout.Direction bothDirection = androidx.compose.foundation.layout.Direction.Both;
        FillBothSpec = new FillSizeElement(bothDirection, 1.0f);
        Alignment.Horizontal ts = ComposeKeys.horizontalStart;
        // Horizontal alignments use callback code 15, vertical ones 16 and box alignments 17. The
        // alignment goes both into the callback and into the last argument.
        horizontalStartAlign = new LayoutNodeElement(horizontalDirection, false, new AlignmentCallback(ts, (byte) 15), ts);
        Alignment.Horizontal te = ComposeKeys.horizontalEnd;
        horizontalEndAlign = new LayoutNodeElement(horizontalDirection, false, new AlignmentCallback(te, (byte) 15), te);
        Alignment.Vertical tt = ComposeKeys.verticalTop;
        verticalTopAlign = new LayoutNodeElement(verticalDirection, false, new AlignmentCallback(tt, (byte) 16), tt);
        Alignment.Vertical tb = ComposeKeys.verticalBottom;
        verticalBottomAlign = new LayoutNodeElement(verticalDirection, false, new AlignmentCallback(tb, (byte) 16), tb);
        Alignment bs = ComposeKeys.boxStart;
        boxStartAlign = new LayoutNodeElement(bothDirection, false, new AlignmentCallback(bs, (byte) 17), bs);
        Alignment be = ComposeKeys.boxEnd;
        boxEndAlign = new LayoutNodeElement(bothDirection, false, new AlignmentCallback(be, (byte) 17), be);
    }

    public static Modifier3 sizeIn(Modifier3 modifier, float minWidth, float minHeight) {
        // Both minimums go into a SizeInElement as given, with no check.
        return modifier.then(new SizeInElement(minWidth, minHeight));
    }

    public static Modifier3 sizeInDefault(Modifier3 modifier, float minWidth, float minHeight, int flags) {
        // Bit 1 replaces minWidth with NaN and bit 2 replaces minHeight, so flags 3 passes NaN for
        // both.
        return sizeIn(modifier, (flags & 1) != 0 ? Float.NaN : minWidth, (flags & 2) != 0 ? Float.NaN : minHeight);
    }

    /**
     * Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight): flag bits 1, 2, 4 and 8 leave
     * those bounds unspecified, in that order.
     */
    public static Modifier3 sizeIn(Modifier3 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int flags) {
        // No substitution happens here; all four values and the flags go to SizeBoundsElement as
        // given, with true.
        return modifier.then(new SizeBoundsElement(minWidth, minHeight, maxWidth, maxHeight, true, flags));
    }

    /** Modifier.height: the minimum and maximum height both set to height. */
    public static Modifier3 height(Modifier3 modifier, float height) {
        // NaN fills the width slots, so height 48 gives the bounds (NaN, 48, NaN, 48).
        return modifier.then(new SizeBoundsElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.requiredHeight: the height set to height whatever the incoming constraints allow. */
    public static Modifier3 requiredHeight(Modifier3 modifier, float height) {
        // Differs from height only in passing false instead of true.
        return modifier.then(new SizeBoundsElement(Float.NaN, height, Float.NaN, height, false));
    }

    /** Modifier.requiredSize: both sides set to size whatever the incoming constraints allow. */
    public static Modifier3 requiredSize(Modifier3 modifier, float size) {
        // All four slots hold size, passed with false as in requiredHeight.
        return modifier.then(new SizeBoundsElement(size, size, size, size, false));
    }

    /** Modifier.width: the minimum and maximum width both set to width. */
    public static Modifier3 width(Modifier3 modifier, float width) {
        // Mirror of height: width fills the first and third slots and NaN the second and fourth.
        return modifier.then(new SizeBoundsElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.size with one value for both sides. */
    public static Modifier3 size(Modifier3 modifier, float size) {
        // Goes through sizeExact, so the element gets true, unlike requiredSize.
        return sizeExact(modifier, size, size);
    }

    /** Modifier.heightIn: flag bit 1 leaves min unspecified, bit 2 max. */
    public static Modifier3 heightIn(Modifier3 modifier, float min, float max, int flags) {
        // With min 40, max 80 and flags 2, the bounds become (NaN, 40, NaN, NaN).
        return modifier.then(new SizeBoundsElement(Float.NaN, (flags & 1) != 0 ? Float.NaN : min, Float.NaN, (flags & 2) != 0 ? Float.NaN : max, true));
    }

    /** Modifier.widthIn: the minimum and maximum width. */
    public static Modifier3 widthIn(Modifier3 modifier, float min, float max) {
        // There is no flags mask here; both bounds are passed exactly as given.
        return modifier.then(new SizeBoundsElement(min, Float.NaN, max, Float.NaN, true));
    }

    public static Modifier3 fractionalWidth(Modifier3 modifier, float fraction) {
        // Fraction 1.0 reuses the shared FillHorizontalSpec; any other value, such as 0.5,
        // allocates a new FillSizeElement.
        return modifier.then(fraction == 1.0f ? FillHorizontalSpec : new FillSizeElement(androidx.compose.foundation.layout.Direction.Horizontal, fraction));
    }

    public static Modifier3 fillWidth(Modifier3 modifier) {
        // Always resolves to the shared FillHorizontalSpec.
        return fractionalWidth(modifier, 1.0f);
    }

    /** fillWidth with the fraction given, as fractionalWidth. */
    public static Modifier3 fillWidth(Modifier3 modifier, float fraction) {
        return fractionalWidth(modifier, fraction);
    }

    public static Modifier3 paddingHorizontal(Modifier3 modifier, float padding) {
        // 0 fills the first and third slots and padding the second and fourth, passed with true
        // and flags 5, which sets bits 1 and 4.
        return modifier.then(new SizeBoundsElement(0.0f, padding, 0.0f, padding, true, 5));
    }

    public static Modifier3 paddingHorizontalVertical(Modifier3 modifier, float horizontal, float vertical) {
        // Like paddingHorizontal, but horizontal goes in the second slot and vertical in the
        // fourth.
        return modifier.then(new SizeBoundsElement(0.0f, horizontal, 0.0f, vertical, true, 5));
    }

    public static Modifier3 paddingHorizontalVerticalDefault(Modifier3 modifier, float horizontal, float vertical, int flags) {
        // Bit 1 turns horizontal into NaN and bit 2 turns vertical into NaN.
        return paddingHorizontalVertical(modifier, (flags & 1) != 0 ? Float.NaN : horizontal, (flags & 2) != 0 ? Float.NaN : vertical);
    }

    public static Modifier3 paddingVertical(Modifier3 modifier, float padding) {
        // Same slots and flags as paddingHorizontal, but with false in place of true.
        return modifier.then(new SizeBoundsElement(0.0f, padding, 0.0f, padding, false, 5));
    }

    public static Modifier3 padding(Modifier3 modifier, float padding) {
        // All four slots get padding, with false; paddingAll is the same call with true.
        return modifier.then(new SizeBoundsElement(padding, padding, padding, padding, false));
    }

    public static Modifier3 paddingSymmetric(Modifier3 modifier, float horizontal, float vertical) {
        // horizontal fills the first and third slots and vertical the second and fourth, with
        // false.
        return modifier.then(new SizeBoundsElement(horizontal, vertical, horizontal, vertical, false));
    }

    public static Modifier3 paddingEdges(Modifier3 modifier, float start, float top, float end, float bottom, int flags) {
        // Only bits 2, 4 and 8 are read, and start is always passed as given. With flags 6, top
        // and end become NaN.
        return modifier.then(new SizeBoundsElement(start,
                (flags & 2) != 0 ? Float.NaN : top,
                (flags & 4) != 0 ? Float.NaN : end,
                (flags & 8) != 0 ? Float.NaN : bottom,
                false));
    }

    public static Modifier3 paddingStart(Modifier3 modifier, float start) {
        // start fills the first and third slots and 0 the others, passed with false and flags 10,
        // which sets bits 2 and 8.
        return modifier.then(new SizeBoundsElement(start, 0.0f, start, 0.0f, false, 10));
    }

    public static Modifier3 paddingAll(Modifier3 modifier, float padding) {
        return modifier.then(new SizeBoundsElement(padding, padding, padding, padding, true));
    }

    /**
     * Sizes from a packed width and height value.
     */
    public static Modifier3 sizeOfDp(long size, Modifier3 modifier) {
        // DpSizes splits the packed value into a width and a height, which then go through
        // sizeExact.
        return sizeExact(modifier, DpSizes.width(size), DpSizes.height(size));
    }

    public static Modifier3 sizeExact(Modifier3 modifier, float width, float height) {
        // For example, size(m, 24) arrives here and yields the bounds (24, 24, 24, 24) with true.
        return modifier.then(new SizeBoundsElement(width, height, width, height, true));
    }

    public static Modifier3 sizeExactEdges(Modifier3 modifier, float start, float top, float end, float bottom) {
        // The four values pass straight through in order, with true.
        return modifier.then(new SizeBoundsElement(start, top, end, bottom, true));
    }

    public static Modifier3 sizeExactEdgesDefault(Modifier3 modifier, float start, float top, float end, float bottom, int flags) {
        // Bits 1, 2, 4 and 8 each replace one argument with NaN, in argument order; flags 9 makes
        // start and bottom NaN.
        return sizeExactEdges(modifier, (flags & 1) != 0 ? Float.NaN : start,
                (flags & 2) != 0 ? Float.NaN : top,
                (flags & 4) != 0 ? Float.NaN : end,
                (flags & 8) != 0 ? Float.NaN : bottom);
    }

    public static Modifier3 paddingEnd(Modifier3 modifier, float end) {
        // Same slots and flags as paddingStart, but with true.
        return modifier.then(new SizeBoundsElement(end, 0.0f, end, 0.0f, true, 10));
    }

    public static Modifier3 paddingStartEnd(Modifier3 modifier, float start, float end) {
        // start goes in the first slot and end in the third, with true and flags 10.
        return modifier.then(new SizeBoundsElement(start, 0.0f, end, 0.0f, true, 10));
    }

    public static Modifier3 paddingStartEndDefault(Modifier3 modifier, float start, float end, int flags) {
        // Bit 1 turns start into NaN and bit 2 turns end into NaN.
        return paddingStartEnd(modifier, (flags & 1) != 0 ? Float.NaN : start, (flags & 2) != 0 ? Float.NaN : end);
    }

    public static Modifier3 alignVertical(Modifier3 modifier, Alignment.Vertical alignment, boolean rtl) {
        // The shared top or bottom element is reused only when the alignment equals that key and
        // the boolean is false. Any other combination allocates a new element with callback code
        // 16.
        return modifier.then(ObjectUtils.equal(alignment, ComposeKeys.verticalTop) && !rtl ? verticalTopAlign :
                ObjectUtils.equal(alignment, ComposeKeys.verticalBottom) && !rtl ? verticalBottomAlign :
                        new LayoutNodeElement(androidx.compose.foundation.layout.Direction.Vertical, rtl, new AlignmentCallback(alignment, (byte) 16), alignment));
    }

    public static Modifier3 alignVerticalDefault(Modifier3 modifier, Alignment.Vertical alignment, int flags) {
        // Bit 1 substitutes verticalTop. The boolean is true when bit 2 is clear, so flags 0
        // always builds a new element.
        return alignVertical(modifier, (flags & 1) != 0 ? ComposeKeys.verticalTop : alignment, (flags & 2) == 0);
    }

    public static Modifier3 alignBox(Modifier3 modifier, androidx.compose.ui.Alignment alignment, boolean matchParentSize) {
        // Same reuse rule as alignVertical, using boxStart and boxEnd and compared with
        // Intrinsics.areEqual; a new element gets callback code 17.
        return modifier.then(Intrinsics.areEqual(alignment, ComposeKeys.boxStart) && !matchParentSize ? boxStartAlign
                : Intrinsics.areEqual(alignment, ComposeKeys.boxEnd) && !matchParentSize ? boxEndAlign
                : new LayoutNodeElement(androidx.compose.foundation.layout.Direction.Both, matchParentSize, new AlignmentCallback(alignment, (byte) 17), alignment));
    }

    public static Modifier3 alignBoxDefault(Modifier3 modifier, int flags) {
        // Always uses boxStart. Flags with bit 2 set give false and the shared boxStartAlign;
        // flags without it give a new element.
        return alignBox(modifier, ComposeKeys.boxStart, (flags & 2) == 0);
    }

    public static Modifier3 alignHorizontal(Modifier3 modifier, androidx.compose.ui.Alignment.Horizontal alignment, boolean rtl) {
        // Horizontal counterpart of alignVertical: it reuses the start and end elements and
        // otherwise uses callback code 15.
        return modifier.then(ObjectUtils.equal(alignment, ComposeKeys.horizontalStart) && !rtl ? horizontalStartAlign :
                ObjectUtils.equal(alignment, ComposeKeys.horizontalEnd) && !rtl ? horizontalEndAlign :
                        new LayoutNodeElement(androidx.compose.foundation.layout.Direction.Horizontal, rtl, new AlignmentCallback(alignment, (byte) 15), alignment));
    }

    public static Modifier3 alignHorizontalDefault(Modifier3 modifier, Alignment.Horizontal alignment, int flags) {
        // Bit 1 substitutes horizontalStart and bit 2 clears the boolean.
        return alignHorizontal(modifier, (flags & 1) != 0 ? ComposeKeys.horizontalStart : alignment, (flags & 2) == 0);
    }

    /**
     * Flags 3 gives verticalTop with false, and so the shared verticalTopAlign element.
     */
    public static Modifier3 wrapContent(Modifier3 modifier, Alignment.Vertical alignment, int flags) {
        // wrapContentHeight with its defaults mask, read as alignVerticalDefault reads it.
        return alignVerticalDefault(modifier, alignment, flags);
    }
}
