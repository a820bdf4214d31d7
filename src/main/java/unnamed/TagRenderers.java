/*
 * Static Compose helpers draw transit tags, quick-reply chip rows, a sponsor tile with a crown
 * image and an expandable trip-segment summary, next to small geometry, URL, text-offset,
 * collection and locale utilities. Tag rendering flows from TagListLayout, which emits a node
 * measured by a TagListMeasurePolicy, into renderTags, which dispatches each tag by its type
 * ordinal to TextTag, CrowdingStatusTag, ImageTag, PriceIndicatorTag or FloatingServiceTag.
 * SponsorFooter wraps RoyaleTile, which draws drawCrownWithRays and then an optional title,
 * subtitle and button; QuickReplies and ReplyOptions turn their inputs into ReplyChip lists for
 * ReplyChipRow. Every composable here opens a restart group, folds its inputs into a changed mask
 * with three bits per argument, reads remembered slots in a fixed order, and registers a restart
 * block that captures its arguments. The class keeps no static state, so the helpers share nothing
 * but what they pass to each other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.shared.compose.component.SponsorFooterComponentComposeKt$CrownWithRays$$inlined$ConstraintLayout$5;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViews;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.shared.ui.TextButtons;

import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.Padding;
import sydeto.java.src.RoyaleTileContent;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.SponsorFooterComponent;
import sydeto.java.src.Tag;
import sydeto.java.src.TagCrowdingStatus;
import sydeto.java.src.TagFloatingServiceName;
import sydeto.java.src.TagImage;
import sydeto.java.src.TagList;
import sydeto.java.src.TagPriceIndicator;
import sydeto.java.src.TagText;
import sydeto.java.src.TagType;
import sydeto.java.src.TagVehicleOccupancyCrowdingStatus;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripDetailsPathSegments;

import io.intercom.android.sdk.models.ReplyOption;
import io.ktor.http.Url;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import sydeto.java.src.StopListItem;

/**
 * All members with bodies are static and work only on their arguments, so they need no instance;
 * only the abstract members at the end need a subclass.
 */
public abstract class TagRenderers {
    /**
     * Evaluates (dx/rx)² + (dy/ry)² ≤ 1 on the point's offset from the centre, so a point exactly
     * on the boundary counts as inside.
     */
    public static final boolean isInsideEllipse(long radii, float x, float y, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        // radii carries two floats as raw bits: the high 32 bits are the horizontal radius and the
        // low 32 bits the vertical one. Example: radii packing 2.0 and 1.0, with the point 1 to
        // the right of the centre, gives 0/1 + 1/4 = 0.25, which is inside.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        // A zero radius on an axis divides by zero there. A non-zero offset on that axis gives
        // infinity and a zero offset gives NaN; both compare false, so the point is reported
        // outside.
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Returns a new list with nulls and the ItemEntries.REMOVED sentinel dropped and the order of
     * the rest kept. The input list is not changed, and an empty input gives an empty list.
     */
    public static final ArrayList filterValidItems(ArrayList items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            // A null element passes the cast and is then skipped by the check below. A non-null
            // element that is not an ItemEntry throws ClassCastException here, which ends the
            // scan.
            ItemEntry entry = (ItemEntry) item;
            if (entry != null && entry != ItemEntries.REMOVED) {
                result.add(item);
            }
        }
        return result;
    }

    public static final Modifier3 applyLayerProperty(Modifier3 modifier, float value) {
        // Exactly 0.0 returns the same modifier object with no layer added; any other value,
        // negative ones included, wraps it in a graphics layer.
        if (value == 0.0f) {
            return modifier;
        }
        // value goes in the seventh float position. The other arguments are fixed zeros, null,
        // false and 0L, and the final mask is passed through as is.
        return GraphicsModifiers.graphicsLayerDefaults(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0L, null, false, 0L, 0L, 0,
                1048319);
    }

    /**
     * Picks one of three strategies by SDK level: the API 35 helper, the API 30 helper, or the
     * legacy system-UI visibility flags on older platforms.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        View decorView;
        int systemUiVisibility;
        int i = Build.VERSION.SDK_INT;
        // Each newer branch returns at once, so the flag arithmetic below runs only on API 29 and
        // lower.
        if (i >= 35) {
            WindowDecorCompat.setDecorFitsApi35(window, decorFits);
            return;
        }
        if (i >= 30) {
            WindowDecorCompat.setDecorFitsApi30(window, decorFits);
            return;
        }
        // 1792 covers the layout-stable, hide-navigation and fullscreen layout flags
        if (decorFits) {
            decorView = window.getDecorView();
            systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is the bitwise complement of 1792, so the AND clears exactly those bits and
            // keeps every other flag already set on the decor view.
            systemUiVisibility &= -1793;
        } else {
            decorView = window.getDecorView();
            // OR adds the three bits without disturbing other flags; calling again with false
            // gives the same value.
            systemUiVisibility = decorView.getSystemUiVisibility() | 1792;
        }
        // Both branches read the current flags from this decor view first, so the write changes
        // only the bits inside 1792.
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    // Copies every part of the second builder into the first: ktor's URLBuilder.takeFrom, which the
    // recovered body had inlined over the builder's internal fields.
    public static final void copyBuilderFields(io.ktor.http.URLBuilder urlBuilder, io.ktor.http.URLBuilder urlBuilder2) {
        io.ktor.http.URLUtilsKt.takeFrom(urlBuilder, urlBuilder2);
    }

    /**
     * Turns QuickReplyOption items into ReplyChip values (id, text) and shows them through
     * ReplyChipRow, with a remembered handler linking a chip click to onReplySelected. The changed
     * mask orders its slots modifier, replies, onReplySelected, which is also the argument order
     * of the restart block, not the Java parameter order.
     */
    public static final void QuickReplies(int changed, Composer composer, Action1 onReplySelected, Modifier3 modifier,
            ArrayList replies) {
        // A null callback throws here, before the restart group opens, so no group is left open on
        // the composer.
        onReplySelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-719570861);
        // Each argument owns three bits: 4/2 for modifier, 32/16 for replies and 256/128 for
        // onReplySelected, meaning changed/unchanged. The caller's bits are OR-ed in
        // unconditionally instead of replacing these checks.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(replies) ? 32 : 16)
                | (composerImpl.changedInstance(onReplySelected) ? 256 : 128);
        // 147 selects bit 0 plus the low bit of each of the three slots. 146 means all three read
        // unchanged and bit 0 is clear, and only then is the whole body skipped.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The chip list is rebuilt on every executed pass. Its capacity comes from
            // CollectionUtils.sizeOrDefault with 10 as the second argument and affects only
            // allocation. Every element must be a QuickReplyOption or the cast throws.
            ArrayList chips = new ArrayList<>(CollectionUtils.sizeOrDefault(replies, 10));
            for (Object reply : replies) {
                QuickReplyOption option = (QuickReplyOption) reply;
                chips.add(new ReplyChip(option.id, option.text));
            }
            composerImpl.startReplaceGroup(-1321220320);
            // The handler is rebuilt when the onReplySelected slot reads changed (bits 896 equal
            // 256) or the replies instance differs; otherwise the stored handler is reused. The
            // surrounding replace group gives this remembered slot a fixed place.
            boolean invalid = (dirty & 896) == 256 | composerImpl.changedInstance(replies);
            Object onChipSelected = composerImpl.rememberedValue();
            if (invalid || onChipSelected == ComposeDefaults.EMPTY) {
                onChipSelected = new QuickReplyClickHandler(replies, onReplySelected, (byte) 4);
                composerImpl.updateRememberedValue(onChipSelected);
            }
            Action1 onChipClick = (Action1) onChipSelected;
            composerImpl.end(false);
            // Shifting left by 6 moves modifier's bits from slot 0 to slot 2, where ReplyChipRow
            // keeps its modifier. Example: a changed modifier gives 4 here, and 4 << 6 = 256,
            // ReplyChipRow's changed value for that slot. chips and onChipClick get zeros, so
            // ReplyChipRow compares them itself.
            ReplyChipRow((dirty << 6) & 896, composerImpl, onChipClick, modifier, chips);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's changed mask rather than dirty, plus the same
            // three inputs, so a rerun makes its own comparisons again.
            scope.block = new ReplyListRestarter(modifier, replies, onReplySelected, false, changed, (byte) 29);
        }
    }

    /**
     * Draws an image inside a Box node. The box height comes from an int converted through the
     * current density, and a draw block built from that density is attached.
     */
    public static final void ImageWithOverlay(ImageViewModel imageViewModel, int height, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1130299111);
        // Slots: imageViewModel 4/2, height 32/16, modifier 256/128. The skip test uses the same
        // 147/146 pattern as the other three-argument functions.
        int dirty = changed | (composerImpl.changed(imageViewModel) ? 4 : 2) | (composerImpl.changed(height) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // shouldExecute receives bit 0 as the forced flag, plus true whenever any slot is not
        // marked unchanged. When it returns false, skipToGroupEnd keeps the group's previous
        // content.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            DensityScope densityScope = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
            // Read with no key, so the semantics block is created on the first pass at this
            // position and reused afterwards; the EMPTY sentinel marks that first pass.
            Object semanticsBlock = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda((byte) 22);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Action1) semanticsBlock);
            // The next steps emit a layout node. Measure policy, composition locals, compound key
            // hash and materialized modifier are set in this order between startReusableNode and
            // the end(true) that closes the branch.
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, semanticsModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            // inserting is true on the first composition at this position, and a new node is
            // created; afterwards the existing node is reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, Integer.valueOf(keyHash));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // height arrives as an int and is converted through the current density before it
            // sizes the image. The graphics layer keeps all its other arguments fixed.
            Modifier3 imageModifier = GraphicsModifiers.graphicsLayerDefaults(
                    SizeModifiers.height(ModifierCompanion.INSTANCE, DensityConversions.toDp(height, densityScope)), 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039);
            // The draw block is keyed on the density instance: a different density rebuilds it,
            // otherwise the stored one is reused.
            boolean densityChanged = composerImpl.changed(densityScope);
            Object drawBlock = composerImpl.rememberedValue();
            if (densityChanged || drawBlock == empty) {
                drawBlock = new AnimationStepAction(densityScope, (byte) 3);
                composerImpl.updateRememberedValue(drawBlock);
            }
            // (dirty & 14) forwards imageViewModel's slot unchanged because it is the first
            // argument here too. 3072 sets the 0b011 pattern in the fourth argument's slot,
            // marking it static.
            ImageViews.image(imageViewModel, DrawModifiers.drawWithContent(imageModifier, (Action1) drawBlock), ContentScales.fit,
                    null, false, null, composerImpl, (dirty & 14) | 3072, 116);
            // end(true) closes the Box node opened by startReusableNode. It has to stay paired
            // with that call, or the composer's node nesting goes out of step.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the original changed mask, not dirty, together with the three inputs.
            scope.block = new ImageRestarter(imageViewModel, height, modifier, changed, (byte) 1);
        }
    }

    /**
     * Lays out a crown image with spinning rays through a constraint layout. A remembered
     * measurer, layout scope, remeasure flag, constraint set and content tracker feed a measure
     * policy, and the content lambda receives the image height, colors, dark-mode flag and image
     * model.
     */
    public static final void drawCrownWithRays(ImageViewModel imageViewModel, Colors colors, boolean isDarkMode,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2001919063);
        int dirty;
        // A slot is compared only when the caller left it at zero. A non-zero caller value already
        // says whether that argument changed, so it is used as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(colors) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // imageViewModel must be non-null: its height is read before any child is emitted.
            int imageHeight = imageViewModel.getImageHeight();
            Modifier3 fillWidth = SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f);
            // Two replace groups open here. The inner one closes at once, and the outer one is
            // closed by the end(false) at the bottom of this branch, so remembered values added
            // between them land in the outer group.
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.end(false);
            DensityScope densityScope = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
            Object measurerValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // Six remembered slots are read in this order each time the branch runs. Reordering
            // them, or making one conditional, would hand stored values to the wrong variable. The
            // create helpers receive the composer and are used only when the slot is empty.
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty
                    ? ConstraintSetHolder.createMeasurer(densityScope, composerImpl)
                    : measurerValue);
            Object scopeValue = composerImpl.rememberedValue();
            ConstraintScope layoutScope = (ConstraintScope) (scopeValue == empty
                    ? ConstraintSetHolder.createLayoutScope(composerImpl)
                    : scopeValue);
            Object remeasureValue = composerImpl.rememberedValue();
            if (remeasureValue == empty) {
                // The remeasure flag starts from Boolean.FALSE and is created only once per
                // position.
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(remeasureValue);
            }
            MutableValue remeasureRequested = (MutableValue) remeasureValue;
            Object constraintSetValue = composerImpl.rememberedValue();
            androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetValue == empty
                    ? ConstraintSetHolder.createConstraintSet(layoutScope, composerImpl)
                    : constraintSetValue);
            Object contentTrackerValue = composerImpl.rememberedValue();
            if (contentTrackerValue == empty) {
                // The content tracker starts from Unit with StatePolicies.neverEqual. It is
                // created once and shared by the measure policy and the content lambda.
                contentTrackerValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.updateRememberedValue(contentTrackerValue);
            }
            MutableValue contentTracker = (MutableValue) contentTrackerValue;
            // The measure policy is rebuilt when the measurer instance changes or when changed
            // reports a difference for 257; otherwise the same policy instance is reused.
            boolean policyChanged = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested,
                        (byte) 12);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = composerImpl.rememberedValue();
            if (helpersChangedValue == empty) {
                // Created once from the remeasure flag and the constraint set, then handed to the
                // content lambda as onHelpersChanged.
                helpersChangedValue = new ScheduleItemConstraintRemeasure(
                        remeasureRequested, constraintSet);
                composerImpl.updateRememberedValue(helpersChangedValue);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) helpersChangedValue;
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                // Rebuilt only when the measurer instance differs, then applied as the semantics
                // of the full-width modifier.
                semanticsValue = new ScheduleItemConstraintDesignInfo(measurer);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // 48 marks the second argument, the content lambda, as static. The key 1200550679 is
            // part of that remembered lambda's identity at this position.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(fillWidth, false, (kotlin.jvm.functions.Function1) semanticsValue),
                    ComposableLambdas.rememberLambda(1200550679, composerImpl,
                            new SponsorFooterComponentComposeKt$CrownWithRays$$inlined$ConstraintLayout$5(contentTracker,
                                    layoutScope, onHelpersChanged, imageHeight, colors, isDarkMode, imageViewModel)),
                    measurePolicy, composerImpl, 48);
            // Closes the outer replace group that was opened before the measurer was read.
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed mask with the three inputs.
            scope.block = new ContentFlagRestarter(imageViewModel, colors, isDarkMode, changed, (byte) 13);
        }
    }

    /**
     * Lays chips out in a full-width FlowRow with 8.0 spacing between items and between lines; the
     * content lambda receives chips and onChipClick. Slots: chips 4/2, onChipClick 32/16, modifier
     * 256/128.
     */
    public static final void ReplyChipRow(int changed, Composer composer, Action1 onChipClick, Modifier3 modifier,
            ArrayList chips) {
        // Null check on onChipClick before the restart group opens.
        onChipClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(368433331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(chips) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onChipClick) ? 32 : 16;
        }
        // The modifier comparison feeds only this skip test and is not saved into dirty, since
        // nothing below forwards dirty.
        if ((((changed & 384) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty) & 147) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier3 fillWidth = SizeModifiers.fractionalWidth(modifier, 1.0f);
            androidx.compose.ui.Alignment.Horizontal horizontalStart = ComposeKeys.horizontalStart;
            // Horizontal spacing aligns to the start and vertical spacing aligns to bottomEdge;
            // both arrangements use 8.0 as the gap.
            SpacedArrangement horizontalArrangement = new SpacedArrangement(8.0f, true,
                    new SwitchingDelegate(horizontalStart, (byte) 7));
            androidx.compose.ui.Alignment.Vertical bottomEdge = ComposeKeys.bottomEdge;
            LayoutHelpers.FlowRow(fillWidth, horizontalArrangement,
                    new SpacedArrangement(8.0f, false, new SwitchingDelegate(bottomEdge, (byte) 6)), null, 0, 0,
                    ComposableLambdas.rememberLambda(-458232018, composerImpl,
                            new ChipRowContent(chips, onChipClick, (byte) 13)),
                    composerImpl, 1573296, 56);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The arguments follow a different order from the parameters, with the byte first. The
            // block keeps the caller's changed mask.
            scope.block = new ChipRowRestarter((byte) 24, changed, chips, onChipClick, modifier);
        }
    }

    /**
     * Same flow as QuickReplies but for library ReplyOption items. uuid and text become each
     * ReplyChip, and a remembered ReplyOptionClickHandler links chip clicks to onReplySelected.
     * Slots: modifier 4/2, replyOptions 32/16, onReplySelected 256/128.
     */
    public static final void ReplyOptions(Modifier3 modifier, List replyOptions, Action1 onReplySelected,
            Composer composer, int changed) {
        onReplySelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1003293676);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed
                | (composerImpl.changedInstance(replyOptions) ? 32 : 16)
                | (composerImpl.changedInstance(onReplySelected) ? 256 : 128);
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ArrayList chips = new ArrayList<>(CollectionUtils.sizeOrDefault(replyOptions, 10));
            for (Object item : replyOptions) {
                ReplyOption replyOption = (ReplyOption) item;
                // Every element must be a ReplyOption. Its uuid becomes the chip's first value and
                // its text the second.
                chips.add(new ReplyChip(replyOption.getUuid(), replyOption.getText()));
            }
            composerImpl.startReplaceGroup(748073467);
            // Rebuilt when the callback slot reads changed or the list instance differs; otherwise
            // the stored handler is reused.
            boolean invalid = (dirty & 896) == 256 | composerImpl.changedInstance(replyOptions);
            Object onChipSelected = composerImpl.rememberedValue();
            if (invalid || onChipSelected == ComposeDefaults.EMPTY) {
                onChipSelected = new ReplyOptionClickHandler(replyOptions, onReplySelected, (byte) 1);
                composerImpl.updateRememberedValue(onChipSelected);
            }
            Action1 onChipClick = (Action1) onChipSelected;
            composerImpl.end(false);
            // As in QuickReplies, << 6 moves modifier's slot 0 bits into ReplyChipRow's slot 2: 4
            // becomes 256 and 2 becomes 128.
            ReplyChipRow((dirty << 6) & 896, composerImpl, onChipClick, modifier, chips);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ReplyListRestarter(modifier, replyOptions, onReplySelected, false, changed, (byte) 28);
        }
    }

    /**
     * Draws a horizontally centred column: first the crown with rays, then an optional title,
     * subtitle and text button taken from royaleTileContent. Slots: content 4/2, onClick 32/16,
     * isDarkMode 256/128, modifier 2048/1024.
     */
    public static final void RoyaleTile(RoyaleTileContent royaleTileContent, Action1 onClick, boolean isDarkMode,
            Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(377141658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(royaleTileContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 adds bit 0 to the low bit of all four slots. 1170 means all four unchanged with bit
        // 0 clear, the only case that skips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeKeys.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.topArrangement,
                    centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, Integer.valueOf(keyHash));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // isDarkMode sits in slot 2 in both functions, so dirty & 896 forwards its bits
            // unchanged. The other two crown arguments come from getters and get zero, so
            // drawCrownWithRays compares them itself.
            drawCrownWithRays(royaleTileContent.getCrownImage(), royaleTileContent.getSpinningRaysColor(), isDarkMode,
                    composerImpl, dirty & 896);
            SmartLabel title = royaleTileContent.getTitle();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The null and non-null branches use different replace-group keys, and the null branch
            // still opens and closes an empty group. That way the children after it keep stable
            // positions when the title appears or disappears.
            if (title == null) {
                composerImpl.startReplaceGroup(617686474);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(617686475);
                // (dirty >> 3) & 112 moves isDarkMode from slot 2 to slot 1, the label renderer's
                // second argument. Example: 256 >> 3 = 32, which still reads changed in the new
                // slot.
                BitmapUtils.renderSmartLabel(title, isDarkMode,
                        ObjectUtils.padding(SizeModifiers.fractionalWidth(emptyModifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13),
                        0, 0, false, 3, null, composerImpl, (dirty >> 3) & 112, 440);
                composerImpl.end(false);
            }
            SmartLabel subtitle = royaleTileContent.getSubtitle();
            if (subtitle == null) {
                composerImpl.startReplaceGroup(618006053);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(618006054);
                // The subtitle differs from the title only in using 8.0 instead of 16.0 in the
                // same padding argument, and in its own group keys.
                BitmapUtils.renderSmartLabel(subtitle, isDarkMode,
                        ObjectUtils.padding(SizeModifiers.fractionalWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                        0, 0, false, 3, null, composerImpl, (dirty >> 3) & 112, 440);
                composerImpl.end(false);
            }
            TextButton button = royaleTileContent.getButton();
            if (button == null) {
                composerImpl.startReplaceGroup(618327275);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(618327276);
                // Two shifts rearrange slots to match the order button, isDarkMode, onClick.
                // isDarkMode moves from slot 2 to slot 1 (>> 3) and onClick from slot 1 to slot 2
                // (<< 3). Example: a changed onClick gives 32, and 32 << 3 = 256.
                TextButtons.TransitTextButton(button, isDarkMode, onClick,
                        ObjectUtils.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), null, null, null, null, null,
                        null, false, null, false, null, 0, composerImpl, ((dirty >> 3) & 112) | ((dirty << 3) & 896), 0,
                        32752);
                composerImpl.end(false);
            }
            // end(true) closes the column node; the three optional groups above are already closed
            // by then.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TileRestarter(royaleTileContent, onClick, isDarkMode, modifier, changed, (byte) 21);
        }
    }

    /**
     * Shows a sponsor's RoyaleTile at full width. It adds remembered semantics, the component's
     * accessibility data with onClick, and padding that combines the caller's contentPadding2 with
     * the component's own padding. Slots: component 4/2, onClick 32/16, modifier 256/128,
     * isDarkMode 2048/1024, contentPadding2 16384/8192.
     */
    public static final void SponsorFooter(SponsorFooterComponent sponsorFooterComponent, Action1 onClick,
            Modifier3 modifier, boolean isDarkMode, androidx.compose.foundation.layout.PaddingValues contentPadding2, Composer composer, int changed) {
        // Null check on onClick before any group opens.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1981831043);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(sponsorFooterComponent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding2) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots; 9362 means all five unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            RoyaleTileContent royaleTileContent = sponsorFooterComponent.getContent();
            Modifier3 fillWidth = SizeModifiers.fractionalWidth(modifier, 1.0f);
            Object semanticsBlock = composerImpl.rememberedValue();
            // Read with no key: the semantics block is created on the first composition and reused
            // afterwards.
            if (semanticsBlock == ComposeDefaults.EMPTY) {
                semanticsBlock = new SemanticsLambda((byte) 23);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // For withAccessibility, << 3 moves onClick from slot 1 to slot 2, and 3072 marks its
            // fourth argument static. For RoyaleTile, dirty & 112 keeps onClick in slot 1, and
            // (dirty >> 3) & 896 moves isDarkMode from slot 3 to slot 2: 2048 >> 3 = 256. Content
            // and modifier get zero because both are rebuilt here.
            RoyaleTile(royaleTileContent, onClick, isDarkMode,
                    ObjectUtils.padding(
                            AccessibilityModifiers.withAccessibility(SemanticsModifiers.semantics(fillWidth, (Action1) semanticsBlock),
                                    sponsorFooterComponent.getAccessibility(), onClick, false, false, null, composerImpl,
                                    ((dirty << 3) & 896) | 3072, 24),
                            TransitComposables.combinePadding(contentPadding2,
                                    BackgroundShapesKt.toPaddingValues(sponsorFooterComponent.getPadding()))),
                    composerImpl, (dirty & 112) | ((dirty >> 3) & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FooterRestarter(sponsorFooterComponent, onClick, modifier, isDarkMode, contentPadding2,
                    changed, (byte) 17);
        }
    }

    /**
     * Shows a crowding-level image. A DashedLineDrawable built from the local Context gets level
     * 0, 1 or 2 from the status ordinal and is drawn through a remembered drawable painter with no
     * content description.
     */
    public static final void CrowdingStatusTag(TagCrowdingStatus tagCrowdingStatus, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-457551471);
        // 48 marks slot 1, the modifier, as static, so only the tag itself is compared; 19 and 18
        // are the two-slot form of the skip test.
        int dirty = (composerImpl.changed(tagCrowdingStatus) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            tagCrowdingStatus.getCrowdingStatus();
            Drawable drawable = new DashedLineDrawable(composerImpl.consume(CompositionLocals.localContext));
            TagVehicleOccupancyCrowdingStatus crowdingStatus = tagCrowdingStatus.getCrowdingStatus();
            // The level follows the ordinal one to one; any ordinal above 2 goes to
            // AppUtils.noWhenBranchMatched.
            int ordinal = crowdingStatus.ordinal();
            if (ordinal == 0) {
                drawable.setLevel(0);
            } else if (ordinal == 1) {
                drawable.setLevel(1);
            } else if (ordinal == 2) {
                drawable.setLevel(2);
            } else {
                AppUtils.noWhenBranchMatched();
                return;
            }
            androidx.compose.ui.graphics.painter.a painter = DrawablePainters.rememberDrawablePainter(drawable,
                    composerImpl);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            ImageComposables.image(painter, null, emptyModifier, null, null, 0.0f, null, composerImpl, 440, 120);
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TagRestarter(tagCrowdingStatus, modifier, changed, (byte) 7);
        }
    }

    /**
     * Passes the tag's floating service name to BlockRenderers.b with the empty modifier and true.
     * Slot 1 is static, as in the other single-tag functions.
     */
    public static final void FloatingServiceTag(TagFloatingServiceName tagFloatingServiceName, Modifier3 modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-724807357);
        int dirty = (composerImpl.changed(tagFloatingServiceName) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            FloatingServiceName floatingServiceName = tagFloatingServiceName.getFloatingServiceName();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            BlockRenderers.b(floatingServiceName, emptyModifier, true, composerImpl, 432, 0);
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TagRestarter(tagFloatingServiceName, modifier, changed, (byte) 8);
        }
    }

    /**
     * Draws the tag's image model with the empty modifier. The modifier slot is static (48), so
     * whether this reruns depends only on whether tagImage changed.
     */
    public static final void ImageTag(TagImage tagImage, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(231717667);
        int dirty = (composerImpl.changed(tagImage) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ImageViewModel imageViewModel = tagImage.getImageViewModel();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            ImageViews.image(imageViewModel, emptyModifier, null, null, false, null, composerImpl, 48, 124);
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TagRestarter(tagImage, modifier, changed, (byte) 6);
        }
    }

    /**
     * Emits one layout node measured by a TagListMeasurePolicy built from the tag list, density
     * and spacing, and fills it through renderTags. Slots: tagList 4/2, isDarkMode 32/16, the
     * constant centerVertically 256/128, modifier 2048/1024, spacing 16384/8192. In defaults, bit
     * 8 marks the modifier and bit 16 the spacing as not supplied.
     */
    public static final void TagListLayout(TagList tagList, boolean isDarkMode, Modifier3 modifier, ItemSpacing spacing,
            Composer composer, int changed, int defaults) {
        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-312303971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(tagList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Slot 2 tracks ComposeKeys.centerVertically even though it is not a parameter, and
            // its changed state feeds the measure policy key below.
            dirty |= composerImpl.changed(centerVertically) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier3 currentModifier;
        if (modifierDefault != 0) {
            // A defaulted argument is marked static (3072 here, 24576 for spacing), so it never
            // counts as changed. Its real value is assigned only inside the executing branch.
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int spacingDefault = defaults & 16;
        ItemSpacing currentSpacing;
        if (spacingDefault != 0) {
            dirty |= 24576;
            currentSpacing = spacing;
        } else if ((changed & 24576) == 0) {
            currentSpacing = spacing;
            dirty |= composerImpl.changed(spacing) ? 16384 : 8192;
        } else {
            currentSpacing = spacing;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Defaults resolve here: ModifierCompanion.INSTANCE for the modifier and null for
            // spacing. The measure policy therefore receives null spacing when none was supplied.
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            if (spacingDefault != 0) {
                currentSpacing = null;
            }
            DensityScope densityScope = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
            // The policy is rebuilt when tagList reads changed (bits 14 equal 4), the density
            // instance changed, spacing reads changed (bits 57344 equal 16384), or slot 2 reads
            // changed; otherwise the remembered policy is reused.
            boolean policyChanged = (dirty & 14) == 4 | composerImpl.changed(densityScope) | (57344 & dirty) == 16384
                    | (dirty & 896) == 256;
            Object policyValue = composerImpl.rememberedValue();
            if (policyChanged || policyValue == ComposeDefaults.EMPTY) {
                policyValue = new TagListMeasurePolicy(tagList, densityScope, currentSpacing, (byte) 0);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, currentModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, Integer.valueOf(keyHash));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // dirty & 126 forwards bits 1 to 6, the slots of tagList and isDarkMode, which are
            // also renderTags' first two arguments.
            renderTags(tagList, isDarkMode, composerImpl, dirty & 126);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier and spacing together with the original
            // defaults mask, so a rerun with a defaults bit set resolves them again.
            scope.block = new TagListRestarter(tagList, isDarkMode, currentModifier, currentSpacing, changed, defaults,
                    (byte) 6);
        }
    }

    /**
     * Draws a rounded, coloured pill row holding an optional product icon, an optional
     * struck-through label and an optional plain label, each in its own optional group. Slots: tag
     * 4/2, isDarkMode 32/16, with the modifier fixed as static by 384.
     */
    public static final void PriceIndicatorTag(TagPriceIndicator tagPriceIndicator, boolean isDarkMode,
            Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1904770935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(tagPriceIndicator) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = ((changed & 48) == 0 ? dirty | (composerImpl.changed(isDarkMode) ? 32 : 16) : dirty) | 384;
        Modifier3 currentModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The background colour is picked for the current mode through asColor_vNxB06k.
            // Background, style and colour are dereferenced directly, so none of them may be null.
            long backgroundColor = tagPriceIndicator.getBackground().getStyle().getBackgroundColor()
                    .asColor_vNxB06k(isDarkMode);
            // 20 is converted with the local density to give the pill's height. paddingSymmetric
            // then receives 4.0 and 2.0, and the corners use 8.0.
            float height = DensityConversions.toDp(20,
                    (DensityScope) composerImpl.consume(CompositionLocals.localDensity));
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = ObjectUtils.paddingSymmetric(
                    BackgroundModifiers.background(SizeModifiers.height(emptyModifier, height), backgroundColor,
                            CornerRadiusFactory.rounded(8.0f)),
                    4.0f, 2.0f);
            // Children sit 3.0 apart and are centred vertically in the row.
            SpacedArrangement arrangement = new SpacedArrangement(3.0f, false, null);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(arrangement, centerVertically, composerImpl,
                    54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, rowModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, rowPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, Integer.valueOf(keyHash));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            ImageViewModel productIcon = tagPriceIndicator.getProductIcon();
            if (productIcon == null) {
                composerImpl.startReplaceGroup(-343317333);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-343317332);
                // The icon gets its own vertical-centre modifier, on top of the row's own vertical
                // centring.
                ImageViews.image(productIcon, new VerticalAlignModifier(centerVertically), null, null, false, null,
                        composerImpl, 0, 124);
                composerImpl.end(false);
            }
            SmartLabel strikedLabel = tagPriceIndicator.getStrikedLabel();
            if (strikedLabel == null) {
                composerImpl.startReplaceGroup(-343091281);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-343091280);
                // The struck label's style differs from the plain label's only in
                // TextDecorations.LINE_THROUGH and the last mask argument. Both take their colour
                // from their label for the current mode.
                PillTextUtils.showLinkText(strikedLabel.getText(), null,
                        z5b.a(TextStyleDefaults.INSTANCE.priceTagStyle,
                                strikedLabel.getTextColor().asColor_vNxB06k(isDarkMode), 0L, null, null, null, 0L,
                                TextDecorations.LINE_THROUGH, null, 0, 0L, null, null, 16773118),
                        false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                composerImpl.end(false);
            }
            SmartLabel label = tagPriceIndicator.getLabel();
            if (label == null) {
                composerImpl.startReplaceGroup(-342725171);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-342725170);
                PillTextUtils.showLinkText(label.getText(), null,
                        z5b.a(TextStyleDefaults.INSTANCE.priceTagStyle,
                                label.getTextColor().asColor_vNxB06k(isDarkMode), 0L, null, null, null, 0L, null, null, 0,
                                0L, null, null, 16777214),
                        false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // Only an executing pass puts the empty modifier into the restart block; a skipped
            // pass keeps the caller's.
            currentModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentFlagRestarter(tagPriceIndicator, isDarkMode, currentModifier, changed, (byte) 16);
        }
    }

    /**
     * Emits one child per tag in list order, choosing the renderer by tag type ordinal, and then
     * an optional "more" image. Slots: tagList 4/2, isDarkMode 32/16.
     */
    public static final void renderTags(TagList tagList, boolean isDarkMode, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1520630125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(tagList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // This replace group wraps the whole loop, so the number of tags can change between
            // recompositions without shifting the group that follows.
            composerImpl.startReplaceGroup(1036673005);
            for (Tag tag : tagList.getTags()) {
                TagType tagType = tag.getTagType();
                // Ordinals 0 to 3 check the tag's class before casting; a mismatching tag gets an
                // empty group under its own key and draws nothing. Example: ordinal 2 holding a
                // TagText opens group 581682392 and renders no image.
                switch (tagType.ordinal()) {
                    case 0:
                        composerImpl.startReplaceGroup(581199722);
                        if (tag instanceof TagText) {
                            composerImpl.startReplaceGroup(581235806);
                            // dirty & 112 passes isDarkMode's slot straight through because it is
                            // also TextTag's second argument. The tag slot is left at zero, so
                            // TextTag compares it itself.
                            TextTag((TagText) tag, isDarkMode, null, composerImpl, dirty & 112);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(581383800);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        break;
                    case 1:
                        composerImpl.startReplaceGroup(581441212);
                        if (tag instanceof TagCrowdingStatus) {
                            composerImpl.startReplaceGroup(581486906);
                            CrowdingStatusTag((TagCrowdingStatus) tag, null, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(581546488);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        break;
                    case 2:
                        composerImpl.startReplaceGroup(581594414);
                        if (tag instanceof TagImage) {
                            composerImpl.startReplaceGroup(581631459);
                            ImageTag((TagImage) tag, null, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(581682392);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        break;
                    case 3:
                        composerImpl.startReplaceGroup(581742935);
                        if (tag instanceof TagPriceIndicator) {
                            composerImpl.startReplaceGroup(581788629);
                            PriceIndicatorTag((TagPriceIndicator) tag, isDarkMode, null, composerImpl, dirty & 112);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(581945272);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        break;
                    case 4:
                        composerImpl.startReplaceGroup(582006435);
                        // Ordinal 4 casts without a class check, so a tag of any other class here
                        // throws ClassCastException.
                        FloatingServiceTag((TagFloatingServiceName) tag, null, composerImpl, 0);
                        composerImpl.end(false);
                        break;
                    default:
                        // Any ordinal above 4 throws the branch-mismatch error built from this
                        // key.
                        throw ComposeErrors.branchMismatch(2096957547, composerImpl, false);
                }
            }
            composerImpl.end(false);
            ImageViewModel moreImageViewModel = tagList.getMoreImageViewModel();
            if (moreImageViewModel == null) {
                composerImpl.startReplaceGroup(2073085541);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2073085542);
                // The test tag "plusImage" lets UI tests find this image.
                ImageViews.image(moreImageViewModel, ModifierExtensions.testTag(ModifierCompanion.INSTANCE, "plusImage"), null,
                        null, false, null, composerImpl, 48, 124);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TagsRestarter(tagList, isDarkMode, changed);
        }
    }

    /**
     * Draws label text in the tag's colour for the current mode, on the textTagStyle base, padded
     * by the background's padding converted with the local density. Slots: tag 4/2, isDarkMode
     * 32/16, with the modifier static through 384.
     */
    public static final void TextTag(TagText tagText, boolean isDarkMode, Modifier3 modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1002939983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(tagText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = ((changed & 48) == 0 ? dirty | (composerImpl.changed(isDarkMode) ? 32 : 16) : dirty) | 384;
        Modifier3 currentModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            long textColor = tagText.getLabel().getTextColor().asColor_vNxB06k(isDarkMode);
            // The label is read twice, once for its colour and once for its text value. Both reads
            // assume the label, its colour and its text are non-null.
            String value = tagText.getLabel().getText().getValue();
            TextStyle style = z5b.a(TextStyleDefaults.INSTANCE.textTagStyle, textColor, 0L, null, null, null,
                    0L, null, null, 0, 0L, null, null, 16777214);
            Padding padding = tagText.getBackground().getPadding();
            DensityScope densityScope = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // ModifierWrap.padding receives the Padding model, the density and false, on top of
            // the empty modifier.
            TextHelpers.LabelText(0, 0, 0, 0, 124, composerImpl, null,
                    ModifierWrap.padding(emptyModifier, padding, densityScope, false), style, value, false);
            currentModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentFlagRestarter(tagText, isDarkMode, currentModifier, changed, (byte) 17);
        }
    }

    /**
     * Shows a trip segment that switches between two animated contents depending on expanded, plus
     * an optional arrow that rotates to -180 when expanded. A remembered SegmentClickHandler
     * receives expanded, onClick, the segments and onToggle. Slots run isDarkMode, segments,
     * expanded, onClick, onToggle, modifier (made static by 196608), then highlighted at
     * 1048576/524288.
     */
    public static final void SegmentSummary(boolean isDarkMode, TripDetailsPathSegments tripDetailsPathSegments,
            boolean expanded, Action0 onClick, Action1 onToggle, Modifier3 modifier, boolean highlighted,
            Composer composer, int changed) {
        // Null check on onToggle before the restart group opens; onClick gets no such check.
        onToggle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1224428128);
        int dirty = changed | (composerImpl.changed(isDarkMode) ? 4 : 2)
                | (composerImpl.changed(tripDetailsPathSegments) ? 32 : 16) | (composerImpl.changed(expanded) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggle) ? 16384 : 8192) | 196608
                | (composerImpl.changed(highlighted) ? 1048576 : 524288);
        Modifier3 currentModifier;
        // 599187 is bit 0 plus the low bit of all seven slots (1+2+16+128+1024+8192+65536+524288).
        // 599186 means every slot unchanged and bit 0 clear.
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // The handler is rebuilt when expanded, onClick, tripDetailsPathSegments or onToggle
            // reads changed; isDarkMode and highlighted do not affect it. Each test compares a
            // slot's bits with its changed value, for example (dirty & 896) == 256 for expanded.
            int clickChanged = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0)
                    | ((dirty & 112) == 32 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new SegmentClickHandler(expanded, onClick, tripDetailsPathSegments, onToggle);
                composerImpl.updateRememberedValue(clickValue);
            }
            Action0 onSummaryClick = (Action0) clickValue;
            Object interactionValue = composerImpl.rememberedValue();
            // The interaction source comes from a slot with no key, so one instance serves this
            // position for its whole lifetime.
            ButtonTheme interactionSource = (ButtonTheme) (interactionValue == empty
                    ? InteractionSources.remember(composerImpl)
                    : interactionValue);
            Object hasArrowValue = composerImpl.rememberedValue();
            if (hasArrowValue == empty) {
                // Computed only while the slot is empty, from whether the segments had an arrow
                // image at that time; later compositions reuse the stored value.
                hasArrowValue = androidx.compose.runtime.k.g(tripDetailsPathSegments.getArrowImage() != null);
                composerImpl.updateRememberedValue(hasArrowValue);
            }
            DerivedStateOwner hasArrow = (MutableValue) hasArrowValue;
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsLambda((byte) 28);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Action1 semanticsBlock = (Action1) semanticsValue;
            Modifier3 contentModifier = ModifierCompanion.INSTANCE;
            // The clickable box receives hasArrow's value as its Boolean argument, and its padding
            // puts 24.0 in the third padding value.
            Modifier3 boxModifier = ObjectUtils.padding(
                    ClickableModifiers.clickable(SemanticsModifiers.semantics(contentModifier, true, semanticsBlock),
                            interactionSource, null, (Boolean) hasArrow.getValue(), null, null, onSummaryClick, 24),
                    0.0f, 0.0f, 24.0f, 0.0f, 11);
            // With an arrow, the content modifier gets the same 24.0 in the same padding position;
            // without one it stays the bare modifier.
            if (tripDetailsPathSegments.getArrowImage() != null) {
                currentModifier = contentModifier;
                contentModifier = ObjectUtils.padding(currentModifier, 0.0f, 0.0f, 24.0f, 0.0f, 11);
            } else {
                currentModifier = contentModifier;
            }
            androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, boxModifier);
            ComposeInitial.instance.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = ComposeKeys.setLocalMap;
            TransitComposables.updateRemembered(composerImpl, setLocalMap, localMap);
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateRemembered(composerImpl, setCompositeKeyHash, Integer.valueOf(keyHash));
            TransitComposables.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateRemembered(composerImpl, setModifier, materialized);
            // The two animated calls receive opposite flags, !expanded here and expanded below,
            // with the labels "Summary anim" and "Crossed roads anim". Both content lambdas
            // receive isDarkMode, the segments and the same content modifier.
            androidx.compose.animation.a.h(!expanded, null,
                    androidx.compose.animation.n.h(AnimationSpecs.springSpec(1.0f, 200.0f, null, 4), 0.0f, 2),
                    androidx.compose.animation.n.i(AnimationSpecs.springSpec(1.0f, 1500.0f, null, 4), 2), "Summary anim",
                    ComposableLambdas.rememberLambda(883396734, composerImpl,
                            new SummaryContent(isDarkMode, tripDetailsPathSegments, contentModifier, highlighted)),
                    composerImpl, 224640, 2);
            // ((dirty >> 6) & 14) moves expanded from slot 2 to slot 0 for this call: 256 >> 6 =
            // 4. The first call passes no such bits.
            androidx.compose.animation.a.h(expanded, null,
                    androidx.compose.animation.n.f(AnimationSpecs.springSpec(1.0f, 1500.0f, null, 4), 14)
                            .a(androidx.compose.animation.n.h(null, 0.0f, 3)),
                    androidx.compose.animation.n.o(AnimationSpecs.springSpec(1.0f, 200.0f, null, 4),
                            ComposeKeys.centerVertically, 12)
                            .a(androidx.compose.animation.n.i(AnimationSpecs.springSpec(1.0f, 1500.0f, null, 4), 2)),
                    "Crossed roads anim",
                    ComposableLambdas.rememberLambda(-1089448843, composerImpl,
                            new TripDetailsLambda2(isDarkMode, tripDetailsPathSegments, contentModifier, (byte) 7)),
                    composerImpl, ((dirty >> 6) & 14) | 224640, 2);
            // Animates toward -180 when expanded and 0 when collapsed. The value is read inside
            // the arrow's graphics-layer block, not here.
            DerivedStateOwner rotation = androidx.compose.animation.core.b.b(expanded ? -180.0f : 0.0f, null,
                    "rotate animation", null, composerImpl, 3072, 22);
            ImageViewModel arrowImage = tripDetailsPathSegments.getArrowImage();
            if (arrowImage == null) {
                composerImpl.startReplaceGroup(-1614203252);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1614203251);
                // The arrow box is aligned top-centre, gets 20.0 in its second padding value and
                // size 24.0, and holds the image centred inside it.
                androidx.compose.ui.Alignment topCenter = ComposeKeys.topCenter;
                BoxScopes boxScope = BoxScopes.INSTANCE;
                Modifier3 arrowBoxModifier = SizeModifiers.size(
                        ObjectUtils.padding(boxScope.align(currentModifier, topCenter), 0.0f, 20.0f, 0.0f, 0.0f, 13),
                        24.0f);
                MeasurePolicy arrowPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
                int arrowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerSlot arrowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier3 arrowMaterialized = ObjectUtils.materialize(composerImpl, arrowBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, arrowPolicy);
                TransitComposables.updateRemembered(composerImpl, setLocalMap, arrowLocalMap);
                // This nested node sets its key hash through NodeUpdateHelper, where the outer box
                // uses updateRemembered followed by recordUnit.
                NodeUpdateHelper.setCompositeKeyHash(arrowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                TransitComposables.updateRemembered(composerImpl, setModifier, arrowMaterialized);
                Modifier3 arrowModifier = boxScope.align(currentModifier, ComposeKeys.center);
                boolean rotationChanged = composerImpl.changed(rotation);
                Object rotationValue = composerImpl.rememberedValue();
                // The rotation block is rebuilt when the rotation state instance changes and
                // reused otherwise.
                if (rotationChanged || rotationValue == empty) {
                    rotationValue = new RotationBlock(rotation, (byte) 9);
                    composerImpl.updateRememberedValue(rotationValue);
                }
                ImageViews.image(arrowImage,
                        GraphicsModifiers.graphicsLayer(arrowModifier, (Action1) rotationValue), null, null, false,
                        null, composerImpl, 0, 124);
                // end(true) closes the arrow box node and end(false) the replace group, in that
                // order. The outer box closes at the end(true) after this block.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives currentModifier: the empty modifier after an executing
            // pass, the caller's modifier after a skip.
            scope.block = new SegmentSummaryRestarter(isDarkMode, tripDetailsPathSegments, expanded, onClick, onToggle,
                    currentModifier, highlighted, changed);
        }
    }

    // The copy is built from a new builder, so calling build on it never touches the source builder
    // (ktor's Url(URLBuilder)).
    public static final Url buildCopy(io.ktor.http.URLBuilder urlBuilder) {
        return io.ktor.http.URLUtilsKt.Url(urlBuilder);
    }

    // A null string throws before any parsing (ktor's Url(String)).
    public static final Url urlFromString(String str) {
        str.getClass();
        return io.ktor.http.URLUtilsKt.Url(str);
    }

    // Maps a cursor offset through the text transformation and picks the wedge affinity from the move direction.
    public static final long mapSelectionOffset(int offset, int previousOffset,
            androidx.compose.foundation.text.input.internal.m transformation) {
        // -1 means no offset. The result packs previousOffset in the high 32 bits and all ones in
        // the low 32 bits, the same shape that ordinal 3 returns below. Example: previousOffset 5
        // gives high half 5 and low half -1 as an int.
        if (offset == -1) {
            return (long) previousOffset << 32 | 4294967295L;
        }
        // Equal offsets count as not moving forward, so they take the backward affinity choices
        // below.
        boolean movedForward = offset > previousOffset;
        DerivedStateOwner transformedState = transformation.c;
        androidx.compose.foundation.text.input.internal.TransformedText transformedText;
        androidx.compose.foundation.text.input.internal.OffsetMappingCalculator offsetMapper;
        // When field c holds no state or its value is null, no mapper is used and range stays
        // collapsed at offset.
        if (transformedState != null && (transformedText = (androidx.compose.foundation.text.input.internal.TransformedText) transformedState.getValue()) != null) {
            offsetMapper = transformedText.offsetMapping;
        } else {
            offsetMapper = null;
        }
        long range;
        if (offsetMapper != null) {
            range = offsetMapper.mapFromDest(offset);
        } else {
            range = TextRanges.range(offset, offset);
        }
        // mappedRange is the result of passing range to the transformation's f. Its collapse
        // state, compared with range's, picks the transformation type.
        long mappedRange = transformation.f(range);
        // Collapsed and collapsed gives Untransformed, open and open gives Replacement, collapsed
        // and open gives Insertion, and open and collapsed gives Deletion, so every combination is
        // covered.
        IndexTransformationType type = TextRangeValue.isCollapsed(range) && TextRangeValue.isCollapsed(mappedRange)
                ? IndexTransformationType.Untransformed
                : !TextRangeValue.isCollapsed(range) && !TextRangeValue.isCollapsed(mappedRange)
                        ? IndexTransformationType.Replacement
                        : TextRangeValue.isCollapsed(range) && !TextRangeValue.isCollapsed(mappedRange)
                                ? IndexTransformationType.Insertion
                                : IndexTransformationType.Deletion;
        switch (type.ordinal()) {
            case 0:
                // Ordinal 0 keeps the offset, with Start affinity when moving forward and End when
                // moving back or staying put.
                return InteractionHelpers.wedgeOffset(offset, movedForward ? WedgeAffinity.Start : WedgeAffinity.End);
            case 3:
                // Ordinal 3 returns the offset in the high half and all ones in the low half, with
                // no affinity.
                return (long) offset << 32 | 4294967295L;
            case 2:
                // Ordinal 2 jumps to the far edge of mappedRange in the direction of movement:
                // forward takes its low half with Start, otherwise its high half with End.
                if (movedForward) {
                    return InteractionHelpers.wedgeOffset((int) (mappedRange & 4294967295L), WedgeAffinity.Start);
                }
                return InteractionHelpers.wedgeOffset((int) (mappedRange >> 32), WedgeAffinity.End);
            case 1:
                // Ordinal 1 keeps the offset only when it already sits on the edge it came from;
                // otherwise it jumps across. Example: moving forward with offset 4 and mappedRange
                // halves 4 and 7 gives 4 with Start; offset 5 gives 7 with End.
                if (movedForward) {
                    if (offset == ((int) (mappedRange >> 32))) {
                        return InteractionHelpers.wedgeOffset(offset, WedgeAffinity.Start);
                    }
                    return InteractionHelpers.wedgeOffset((int) (mappedRange & 4294967295L), WedgeAffinity.End);
                }
                if (offset == ((int) (mappedRange & 4294967295L))) {
                    return InteractionHelpers.wedgeOffset(offset, WedgeAffinity.End);
                }
                return InteractionHelpers.wedgeOffset((int) (mappedRange >> 32), WedgeAffinity.Start);
            default:
                AppUtils.noWhenBranchMatched();
                return 0L;
        }
    }

    /**
     * Merges collection2 into collection as an insertion-ordered set with no duplicates.
     * collection2 must be non-null; an empty collection2 returns collection unchanged, even when
     * collection is null.
     */
    public static final Collection unionCollections(Collection collection, Collection collection2) {
        collection2.getClass();
        if (collection2.isEmpty()) {
            return collection;
        }
        // A null collection returns collection2 itself, not a copy, so the caller shares that
        // instance.
        if (collection == null) {
            return collection2;
        }
        // A LinkedHashSet is extended in place and returned, so the caller's set is mutated.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        // Any other collection is copied first, then extended. Example: the list [a, b, a] with
        // [b, c] gives {a, b, c}; duplicates already in the first list collapse too.
        Collection linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Returns the first locale of the context's configuration. getLocales requires API 24 or
     * newer, and a null context or a null first entry throws through getClass.
     */
    public static final Locale getPrimaryLocale(Context context) {
        context.getClass();
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        locale.getClass();
        return locale;
    }

    /**
     * Vertical offset for a child of placeable's height inside a space of the given size: bottom
     * or bottomEdge alignment gets all the leftover space, any other alignment half of it.
     */
    public static final int getAlignmentOffset(int size, PlaceableLayer placeable) {
        androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.centerVertically;
        if (alignment.equals(ComposeKeys.bottom) || alignment.equals(ComposeKeys.bottomEdge)) {
            return size - placeable.getHeight();
        }
        if (alignment.equals(alignment)) {
            // Example: size 100 and height 40 give 30, and size 101 also gives 30 because integer
            // division truncates. A child taller than the space gives a negative offset: size 30
            // and height 40 give -5.
            return (size - placeable.getHeight()) / 2;
        }
        return 0;
    }

    // Intersects a tiny square around the point with the shape; a non-empty result means a hit.
    public static final boolean hitTestPoint(float x, float y, PathWrapper shape) {
        // The test square is 0.01 on each side and centred on the point. NaN coordinates reach
        // PathFactory.fail before the square is added.
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        PathWrapper pointPath = PathFactory.create();
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        // bounds is created lazily and kept on the wrapper, so the rectangle is written into it
        // before addRect reads it.
        RectF rectF = pointPath.bounds;
        if (rectF == null) {
            rectF = new RectF();
            pointPath.bounds = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path = pointPath.path;
        RectF bounds = pointPath.bounds;
        bounds.getClass();
        path.addRect(bounds, PathFactory.toPlatformDirection(direction));
        PathWrapper intersection = PathFactory.create();
        // shape comes first and the test square second in the combine call. The result wrapper is
        // dropped once its emptiness has been read.
        intersection.combine(shape, pointPath, 1);
        boolean isEmpty = intersection.path.isEmpty();
        // Both temporary paths are reset before returning; shape itself is left as it was passed.
        intersection.reset();
        pointPath.reset();
        return !isEmpty;
    }

    /**
     * None of the static helpers above call these five abstract members; subclasses supply them.
     */
    public abstract TagRenderers withState(RendererState state);

    public abstract TagRenderers copy();

    public abstract RendererState getState();

    public abstract boolean isActive();

    public abstract RendererResult getResult();
}
