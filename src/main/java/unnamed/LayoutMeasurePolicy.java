/*
 * Holds Compose measure policies for several layouts; the kind byte given to the constructor picks
 * the layout, and measure switches on it. Each branch measures children (sampleAt turns a
 * SampleSource into a PlaceableLayer) and takes the layout's width and height from the children or
 * from the constraints. It returns a layout whose placement object receives the measured children.
 * Several branches find children by layoutId strings such as "badge", "anchor", "Spacer",
 * "avatar", "speed", "action", "dismissAction" and "text". When a required one is absent, the
 * branch reports "Collection contains no element matching the predicate." and calls
 * throwNothingValue.
 */
package unnamed;

import com.calvalio.droid.shared.ui.marker.AvatarMarkerKt;

import sydeto.java.src.ShadowElevation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Each shared instance fixes one kind from 0 to 15, and the instances hold no other state, so
     * one instance can serve any number of layouts.
     */
    public static final LayoutMeasurePolicy stackPolicy = new LayoutMeasurePolicy((byte) 0);
    public static final LayoutMeasurePolicy singleChildPolicy = new LayoutMeasurePolicy((byte) 1);
    public static final LayoutMeasurePolicy columnPolicy = new LayoutMeasurePolicy((byte) 2);
    public static final LayoutMeasurePolicy badgePolicy = new LayoutMeasurePolicy((byte) 3);
    public static final LayoutMeasurePolicy badgeAnchorPolicy = new LayoutMeasurePolicy((byte) 4);
    public static final LayoutMeasurePolicy spacerPolicy = new LayoutMeasurePolicy((byte) 5);
    public static final LayoutMeasurePolicy fixedSizePolicy = new LayoutMeasurePolicy((byte) 6);
    /**
     * Not a LayoutMeasurePolicy: kind 6 passes it to layoutDefault as the placement block.
     */
    public static final ActionDispatcher2 sizeOnlyPolicy = new ActionDispatcher2((byte) 9);
    public static final LayoutMeasurePolicy labeledRowPolicy = new LayoutMeasurePolicy((byte) 7);
    public static final LayoutMeasurePolicy unsizedPolicy = new LayoutMeasurePolicy((byte) 8);
    public static final LayoutMeasurePolicy boxToMeasurePolicy = new LayoutMeasurePolicy((byte) 9);
    public static final LayoutMeasurePolicy itemGroupPolicy = new LayoutMeasurePolicy((byte) 10);
    public static final LayoutMeasurePolicy optionalSizePolicy = new LayoutMeasurePolicy((byte) 11);
    public static final LayoutMeasurePolicy maxSizePolicy = new LayoutMeasurePolicy((byte) 12);
    public static final LayoutMeasurePolicy spacerTopPolicy = new LayoutMeasurePolicy((byte) 13);
    public static final LayoutMeasurePolicy spacerBottomPolicy = new LayoutMeasurePolicy((byte) 14);
    public static final LayoutMeasurePolicy avatarSpeedPolicy = new LayoutMeasurePolicy((byte) 15);
    /**
     * Kinds 0 to 15 each have their own branch in measure; any other value runs the default
     * branch, the action-row layout.
     */
    public final byte kind;

    public LayoutMeasurePolicy(byte b) {
        this.kind = b;
    }

    /**
     * constraints is a packed long read only through the Constraints helpers, and list holds the
     * children as SampleSource. In every branch each child is measured at most once per call.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            // Measures every child with the incoming constraints and takes the largest width and
            // the largest height separately; for example, children of 40x10 and 20x30 give 40x30.
            case 0: {
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size; i++) {
                    PlaceableLayer placeable = ((SampleSource) list.get(i)).sampleAt(constraints);
                    width = Math.max(width, placeable.getMeasuredWidth());
                    height = Math.max(height, placeable.getMeasuredHeight());
                    arrayList.add(placeable);
                }
                // With no children the loop leaves 0x0, so the minimum constraints are used
                // instead.
                if (list.isEmpty()) {
                    width = Constraints.minWidth(constraints);
                    height = Constraints.minHeight(constraints);
                }
                return MeasureScope.layoutDefault(measureScope, width, height, new PlaceablesPlacer(arrayList, (byte) 0));
            }
            // Zero children give a 0x0 layout with a no-op placement; one child sizes the layout
            // to exactly that child; two or more take the largest width and height, as kind 0
            // does.
            case 1: {
                int size2 = list.size();
                if (size2 != 0) {
                    // A single child skips the list and is placed directly through its own
                    // placement lambda.
                    if (size2 == 1) {
                        PlaceableLayer single = ((SampleSource) list.get(0)).sampleAt(constraints);
                        return MeasureScope.layoutDefault(measureScope, single.getMeasuredWidth(), single.getMeasuredHeight(), new PlacementLambda(single, (byte) 5));
                    }
                    ArrayList arrayList2 = new ArrayList<>(list.size());
                    int size3 = list.size();
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < size3; i++) {
                        PlaceableLayer placeable = ((SampleSource) list.get(i)).sampleAt(constraints);
                        width = Math.max(width, placeable.getMeasuredWidth());
                        height = Math.max(height, placeable.getMeasuredHeight());
                        arrayList2.add(placeable);
                    }
                    return MeasureScope.layoutDefault(measureScope, width, height, new ListItemsAction(arrayList2, (byte) 0));
                }
                return MeasureScope.layoutDefault(measureScope, 0, 0, SwitchFunction.NO_OP);
            }
            // Measures all children but sizes the layout to the maximum constraints, so the
            // children's own sizes do not affect it.
            case 2: {
                ArrayList arrayList3 = new ArrayList<>(list.size());
                int size4 = list.size();
                for (int i = 0; i < size4; i++) {
                    arrayList3.add(((SampleSource) list.get(i)).sampleAt(constraints));
                }
                return MeasureScope.layoutDefault(measureScope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), new PlaceablesPlacer(arrayList3, (byte) 1));
            }
            // Ignores the children and sizes to the minimum constraints; kinds 8 and 12 do exactly
            // the same with the same placement.
            case 3:
                return MeasureScope.layoutDefault(measureScope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), new ScreenTransitionLambda((byte) 18));
            // Needs a "badge" child and an "anchor" child. The badge is measured with a copy of
            // the constraints and the anchor with the full constraints. The layout takes the
            // anchor's size and reports the anchor's two alignment lines upward, so parents align
            // to the anchor rather than the badge.
            case 4: {
                int size5 = list.size();
                for (int i = 0; i < size5; i++) {
                    SampleSource sampleSource = (SampleSource) list.get(i);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId(sampleSource), "badge")) {
                        PlaceableLayer badge = sampleSource.sampleAt(Constraints.copy(constraints, 0, 0, 0, 0, 11));
                        int size6 = list.size();
                        for (int i1 = 0; i1 < size6; i1++) {
                            SampleSource anchorSource = (SampleSource) list.get(i1);
                            if (ObjectUtils.areEqual(AnimationSpecs.layoutId(anchorSource), "anchor")) {
                                Pair[] pairs = new Pair[2];
                                PlaceableLayer anchor = anchorSource.sampleAt(constraints);
                                // The positions of both alignment lines on the anchor go into the
                                // layout's alignment map, keyed by the same line objects.
                                AlignmentLineKey firstLine = androidx.compose.ui.layout.a.a;
                                int firstPosition = anchor.alignmentLinePosition(firstLine);
                                AlignmentLineKey lastLine = androidx.compose.ui.layout.a.b;
                                int lastPosition = anchor.alignmentLinePosition(lastLine);
                                pairs[0] = new Pair<>(firstLine, firstPosition);
                                pairs[1] = new Pair<>(lastLine, lastPosition);
                                return measureScope.layout(anchor.getMeasuredWidth(), anchor.getMeasuredHeight(), kotlin.collections.MapsKt.mapOf(pairs), new SwitchedLambda(badge, measureScope, anchor, (byte) 7));
                            }
                        }
                        // Reached when a "badge" child exists but no child has layoutId "anchor".
                        ErrorMessages.report("Collection contains no element matching the predicate.");
                        ExtractorLoader.throwNothingValue();
                        return null;
                    }
                }
                // Reached when no child has layoutId "badge", including an empty list.
                ErrorMessages.report("Collection contains no element matching the predicate.");
                ExtractorLoader.throwNothingValue();
                return null;
            }
            // Sizes to the minimum constraints without measuring any child.
            case 5:
                return MeasureScope.layoutDefault(measureScope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), new MappingFunction((byte) 13));
            // Sizes to the maximum constraints without measuring any child, using sizeOnlyPolicy
            // as the placement.
            case 6:
                return MeasureScope.layoutDefault(measureScope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), sizeOnlyPolicy);
            // Stacks a first child with an optional second child. The overlap is the second
            // child's height minus 9 dp, and the height adds it twice to the first child's height;
            // the width is the wider of the two. Example at density 2 (9 dp = 18 px): first 40x20
            // and second 50x30 give overlap 12, width 50 and height 12*2+20 = 44.
            case 7: {
                // CollectionsKt.first throws on an empty list, so this layout needs at least one
                // child.
                PlaceableLayer first = ((SampleSource) kotlin.collections.CollectionsKt.first(list)).sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15));
                // getOrNull returns null when there is no second element, and every later use of
                // second checks for that.
                SampleSource secondSource = (SampleSource) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                PlaceableLayer second = secondSource != null ? secondSource.sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15)) : null;
                int overlap;
                if (second != null) {
                    int secondHeight = second.getMeasuredHeight();
                    ShadowElevation shadowElevation = AvatarMarkerKt.elevation;
                    overlap = secondHeight - measureScope.dpToPx(9.0F);
                } else {
                    overlap = 0;
                }
                int width = Math.max(first.getMeasuredWidth(), second != null ? second.getMeasuredWidth() : 0);
                int height = overlap * 2 + first.getMeasuredHeight();
                return MeasureScope.layoutDefault(measureScope, width, height, new LabeledRowPlacement(first, width, overlap, second, height, (byte) 0));
            }
            case 8:
                return MeasureScope.layoutDefault(measureScope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), new ScreenTransitionLambda((byte) 18));
            // Measures every child with the incoming constraints and takes the largest width and
            // height. If a child has layoutId "boxToMeasure", its size replaces both maxima; for
            // example, children of 100x20 and a boxToMeasure of 60x40 give 60x40. With several
            // such children the last one in the list wins.
            case 9: {
                ArrayList arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                PlaceableLayer boxToMeasure = null;
                while (iterator.hasNext()) {
                    SampleSource sampleSource3 = (SampleSource) iterator.next();
                    PlaceableLayer placeable;
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId(sampleSource3), "boxToMeasure")) {
                        placeable = sampleSource3.sampleAt(constraints);
                        boxToMeasure = placeable;
                    } else {
                        placeable = sampleSource3.sampleAt(constraints);
                    }
                    arrayList4.add(placeable);
                }
                // Takes the maximum by hand from the first element; an empty list has no first
                // element.
                Iterator widthIterator = arrayList4.iterator();
                if (widthIterator.hasNext()) {
                    int width = ((PlaceableLayer) widthIterator.next()).getMeasuredWidth();
                    while (widthIterator.hasNext()) {
                        int nextWidth = ((PlaceableLayer) widthIterator.next()).getMeasuredWidth();
                        if (width < nextWidth) {
                            width = nextWidth;
                        }
                    }
                    Iterator heightIterator = arrayList4.iterator();
                    if (heightIterator.hasNext()) {
                        int height = ((PlaceableLayer) heightIterator.next()).getMeasuredHeight();
                        while (heightIterator.hasNext()) {
                            int nextHeight = ((PlaceableLayer) heightIterator.next()).getMeasuredHeight();
                            if (height < nextHeight) {
                                height = nextHeight;
                            }
                        }
                        if (boxToMeasure != null) {
                            width = boxToMeasure.getMeasuredWidth();
                        }
                        if (boxToMeasure != null) {
                            height = boxToMeasure.getMeasuredHeight();
                        }
                        return MeasureScope.layoutDefault(measureScope, width, height, new SizedListPlacement((byte) 1, width, height, arrayList4));
                    }
                    ThrowHelper.throwNoSuchElement();
                } else {
                    // An empty child list ends here.
                    ThrowHelper.throwNoSuchElement();
                }
                return null;
            }
            // Same sizing as kind 0 but without the fallback for an empty list, so no children
            // give a 0x0 layout.
            case 10: {
                ArrayList arrayList5 = new ArrayList<>(list.size());
                int size7 = list.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size7; i++) {
                    PlaceableLayer placeable = ((SampleSource) list.get(i)).sampleAt(constraints);
                    width = Math.max(width, placeable.getMeasuredWidth());
                    height = Math.max(height, placeable.getMeasuredHeight());
                    arrayList5.add(placeable);
                }
                return MeasureScope.layoutDefault(measureScope, width, height, new PlaceablesPlacer(arrayList5, (byte) 6));
            }
            // Ignores the children and uses each maximum only when that axis is bounded, so an
            // unbounded axis gives 0.
            case 11:
                return MeasureScope.layoutDefault(measureScope, Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0, Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0, new ScreenTransitionLambda((byte) 18));
            case 12:
                return MeasureScope.layoutDefault(measureScope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), new ScreenTransitionLambda((byte) 18));
            // Needs a "Spacer" child. The spacer is measured with a copy of the constraints whose
            // second argument is the border width converted to px, and every other child gets half
            // the maximum width in that position; for example, a max width of 400 gives 200. The
            // layout fills the maximum constraints and hands the content and the spacer to
            // SpacerSplitPlacement in mode 0.
            case 13: {
                int size8 = list.size();
                for (int i = 0; i < size8; i++) {
                    SampleSource sampleSource4 = (SampleSource) list.get(i);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId(sampleSource4), "Spacer")) {
                        PlaceableLayer spacer = sampleSource4.sampleAt(Constraints.copy(constraints, 0, measureScope.dpToPx(DesignTokens.borderWidth), 0, 0, 12));
                        ArrayList childrenWithoutSpacer = new ArrayList<>(list.size());
                        int size9 = list.size();
                        // Drops every child with layoutId "Spacer", so further spacers are never
                        // measured as content.
                        for (int i1 = 0; i1 < size9; i1++) {
                            Object next = list.get(i1);
                            if (!ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) next), "Spacer")) {
                                childrenWithoutSpacer.add(next);
                            }
                        }
                        ArrayList arrayList7 = new ArrayList<>(childrenWithoutSpacer.size());
                        int size10 = childrenWithoutSpacer.size();
                        for (int i2 = 0; i2 < size10; i2++) {
                            arrayList7.add(((SampleSource) childrenWithoutSpacer.get(i2)).sampleAt(Constraints.copy(constraints, 0, Constraints.maxWidth(constraints) / 2, 0, 0, 12)));
                        }
                        return MeasureScope.layoutDefault(measureScope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), new SpacerSplitPlacement(arrayList7, spacer, (byte) 0));
                    }
                }
                // Reached when no child has layoutId "Spacer".
                ErrorMessages.report("Collection contains no element matching the predicate.");
                ExtractorLoader.throwNothingValue();
                return null;
            }
            // Vertical counterpart of kind 13: the spacer gets the border width as the fourth copy
            // argument, the other children get half the maximum height there, and placement uses
            // SpacerSplitPlacement in mode 1.
            case 14: {
                int size11 = list.size();
                for (int i = 0; i < size11; i++) {
                    SampleSource sampleSource5 = (SampleSource) list.get(i);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId(sampleSource5), "Spacer")) {
                        PlaceableLayer spacer = sampleSource5.sampleAt(Constraints.copy(constraints, 0, 0, 0, measureScope.dpToPx(DesignTokens.borderWidth), 3));
                        ArrayList childrenWithoutSpacer2 = new ArrayList<>(list.size());
                        int size12 = list.size();
                        for (int i1 = 0; i1 < size12; i1++) {
                            Object next2 = list.get(i1);
                            if (!ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) next2), "Spacer")) {
                                childrenWithoutSpacer2.add(next2);
                            }
                        }
                        ArrayList arrayList8 = new ArrayList<>(childrenWithoutSpacer2.size());
                        int size13 = childrenWithoutSpacer2.size();
                        for (int n = 0; n < size13; n++) {
                            arrayList8.add(((SampleSource) childrenWithoutSpacer2.get(n)).sampleAt(Constraints.copy(constraints, 0, 0, 0, Constraints.maxHeight(constraints) / 2, 3)));
                        }
                        return MeasureScope.layoutDefault(measureScope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), new SpacerSplitPlacement(arrayList8, spacer, (byte) 1));
                    }
                }
                // Reached when no child has layoutId "Spacer".
                ErrorMessages.report("Collection contains no element matching the predicate.");
                ExtractorLoader.throwNothingValue();
                return null;
            }
            // Finds the first "avatar" and "speed" children, either of which may be missing, and
            // measures each with the same ConstraintsUtil.create result. speedOverlap is the speed
            // child's height minus 12 dp, clamped at 0; the height is the avatar's height plus
            // twice that, and the width is the wider child. Example at density 2 (12 dp = 24 px):
            // avatar 80x80 and speed 60x30 give overlap 6 and a size of 80 x 92.
            case 15: {
                Iterator iterator = list.iterator();
                Object avatarChild;
                // When the iterator runs out the search ends with null, so a missing child counts
                // as absent instead of throwing.
                do {
                    if (!iterator.hasNext()) {
                        avatarChild = null;
                        break;
                    }
                    avatarChild = iterator.next();
                } while (!ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) avatarChild), "avatar"));
                SampleSource sampleSource6 = (SampleSource) avatarChild;
                PlaceableLayer avatar = sampleSource6 != null ? sampleSource6.sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15)) : null;
                Iterator iterator2 = list.iterator();
                Object speedChild;
                do {
                    if (!iterator2.hasNext()) {
                        speedChild = null;
                        break;
                    }
                    speedChild = iterator2.next();
                } while (!ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) speedChild), "speed"));
                SampleSource sampleSource7 = (SampleSource) speedChild;
                PlaceableLayer speed = sampleSource7 != null ? sampleSource7.sampleAt(ConstraintsUtil.create(0, 0, 0, 0, 15)) : null;
                int avatarHeight = (avatar != null) ? avatar.getMeasuredHeight() : 0;
                int offset = measureScope.dpToPx(12.0F);
                int speedOverlap;
                if (speed != null) {
                    speedOverlap = speed.getMeasuredHeight() - offset;
                    // A speed child shorter than the 12 dp offset gives a negative difference,
                    // which is clamped to 0 so the height never drops below the avatar's.
                    if (speedOverlap < 0) {
                        speedOverlap = 0;
                    }
                } else {
                    speedOverlap = 0;
                }
                int width = Math.max(avatar != null ? avatar.getMeasuredWidth() : 0, speed != null ? speed.getMeasuredWidth() : 0);
                return MeasureScope.layoutDefault(measureScope, width, speedOverlap * 2 + avatarHeight, new AvatarSpeedPlacement(avatar, width, speedOverlap, speed, avatarHeight, offset));
            }
            // Action-row layout: needs a "text" child and allows optional "action" and
            // "dismissAction" children. It chooses a single-line or a two-line layout by comparing
            // the text's two alignment lines.
            default: {
                // The width is the maximum constraint capped at 600 dp; for example, at density 2
                // the cap is 1200 px, so a max of 1080 gives 1080.
                int width = Math.min(Constraints.maxWidth(constraints), measureScope.dpToPx(600.0F));
                int size14 = list.size();
                int i = 0;
                Object actionChild;
                while (true) {
                    if (i >= size14) {
                        actionChild = null;
                        break;
                    }
                    actionChild = list.get(i);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) actionChild), "action")) {
                        break;
                    }
                    i++;
                }
                SampleSource sampleSource8 = (SampleSource) actionChild;
                // Action and dismiss are measured with the full constraints before the text,
                // because their widths decide how much room the text gets.
                PlaceableLayer action = sampleSource8 != null ? sampleSource8.sampleAt(constraints) : null;
                int size15 = list.size();
                int i1 = 0;
                Object dismissChild;
                while (true) {
                    if (i1 >= size15) {
                        dismissChild = null;
                        break;
                    }
                    dismissChild = list.get(i1);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId((SampleSource) dismissChild), "dismissAction")) {
                        break;
                    }
                    i1++;
                }
                SampleSource sampleSource9 = (SampleSource) dismissChild;
                PlaceableLayer dismiss = sampleSource9 != null ? sampleSource9.sampleAt(constraints) : null;
                int actionWidth = (action != null) ? action.getMeasuredWidth() : 0;
                int actionHeight;
                if (action != null) {
                    actionHeight = action.getMeasuredHeight();
                } else {
                    actionHeight = 0;
                }
                int dismissWidth;
                if (dismiss != null) {
                    dismissWidth = dismiss.getMeasuredWidth();
                } else {
                    dismissWidth = 0;
                }
                int dismissHeight;
                if (dismiss != null) {
                    dismissHeight = dismiss.getMeasuredHeight();
                } else {
                    dismissHeight = 0;
                }
                // The text gets what remains after the action and dismiss widths, and another 8 dp
                // is held back when the dismiss width is 0. Example at density 2: width 1000,
                // action 200 and no dismiss give 1000-200-0-16 = 784. The result is then raised to
                // at least the minimum width.
                int textMaxWidth = width - actionWidth - dismissWidth - (dismissWidth == 0 ? measureScope.dpToPx(8.0F) : 0);
                int minWidth = Constraints.minWidth(constraints);
                if (textMaxWidth < minWidth) {
                    textMaxWidth = minWidth;
                }
                int size16 = list.size();
                for (int i2 = 0; i2 < size16; i2++) {
                    SampleSource textSource = (SampleSource) list.get(i2);
                    if (ObjectUtils.areEqual(AnimationSpecs.layoutId(textSource), "text")) {
                        // The text is measured with textMaxWidth as the second copy argument; the
                        // alignment lines read next come from this placeable.
                        PlaceableLayer text = textSource.sampleAt(Constraints.copy(constraints, 0, textMaxWidth, 0, 0, 9));
                        AlignmentLineKey firstLine = androidx.compose.ui.layout.a.a;
                        int firstBaseline = text.alignmentLinePosition(firstLine);
                        int lastBaseline = text.alignmentLinePosition(androidx.compose.ui.layout.a.b);
                        // Dismiss sits at the right edge, and the action sits directly to its
                        // left.
                        int dismissX = width - dismissWidth;
                        int actionX = dismissX - actionWidth;
                        // both baselines equal or missing: the text is laid out on a single line
                        boolean singleLine = firstBaseline == lastBaseline || firstBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE;
                        int height;
                        int textY;
                        int actionY;
                        if (singleLine) {
                            height = Math.max(measureScope.dpToPx(SnackbarTokens.SingleLineContainerHeight), Math.max(actionHeight, dismissHeight));
                            textY = (height - text.getMeasuredHeight()) / 2;
                            if (action != null) {
                                int actionBaseline = action.alignmentLinePosition(firstLine);
                                // Integer.MIN_VALUE marks an alignment line the action does not
                                // have, so it falls back to y 0.
                                if (actionBaseline != Integer.MIN_VALUE) {
                                    actionY = firstBaseline + textY - actionBaseline;
                                } else {
                                    actionY = 0;
                                }
                            } else {
                                actionY = 0;
                            }
                        } else {
                            // Two lines: the text is moved so its first alignment line lands 30 dp
                            // from the top. The height is at least the two-line container height,
                            // grown to fit the text below that offset, and the action is centred;
                            // for example, at density 2 a first line at 40 gives textY 60-40 = 20.
                            textY = measureScope.dpToPx(30.0F) - firstBaseline;
                            height = Math.max(measureScope.dpToPx(SnackbarTokens.TwoLineContainerHeight), text.getMeasuredHeight() + textY);
                            if (action != null) {
                                actionY = (height - action.getMeasuredHeight()) / 2;
                            } else {
                                actionY = 0;
                            }
                        }
                        // Dismiss is centred vertically in both layouts and gets y 0 when absent.
                        int dismissY = dismiss != null ? (height - dismiss.getMeasuredHeight()) / 2 : 0;
                        return MeasureScope.layoutDefault(measureScope, width, height, new ActionRowPlacement(text, textY, dismiss, dismissX, dismissY, action, actionX, actionY));
                    }
                }
                // Reached when no child has layoutId "text".
                ErrorMessages.report("Collection contains no element matching the predicate.");
                ExtractorLoader.throwNothingValue();
                return null;
            }
        }
    }
}
