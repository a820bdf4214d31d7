/*
 * Builds the Royale subscription screen in Jetpack Compose from a RoyaleSubscription model.
 * renderSubscription creates one enter transition and derives staggered float animations from it.
 * It packs those animations into a remembered RoyaleEnterAnimationState and hands that state to
 * renderFeaturesTable and to the layout and graphics-layer blocks of each element, so every piece
 * is animated on its own delay. Colours are resolved on each pass with the dark flag, and gradient
 * stops become vertical brushes. Each method emits its nodes by hand, so composer groups and nodes
 * must be opened and closed in strict pairs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.ComposeHelpers;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.GradientColorStop;
import sydeto.java.src.Label;
import sydeto.java.src.RoyaleAvatar;
import sydeto.java.src.RoyaleFeatureComparisonRow;
import sydeto.java.src.RoyaleSubscription;
import sydeto.java.src.RoyaleSubscriptionFeaturesTable;
import sydeto.java.src.RoyaleSubscriptionRestoreSection;
import sydeto.java.src.RoyaleSubscriptionTrialTimeline;
import sydeto.java.src.TextButton;
import sydeto.java.src.TrialTimelineStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions and keeps no fields; each function takes its Composer and
 * its change bits as the last two arguments.
 */
public abstract class RoyaleSubscriptionComposables {

    /**
     * Draws the feature comparison table: a bordered gradient background with a tilted crown, two
     * column headers, then for each feature row an optional separator, a title, a now image and a
     * royale image. The column's measure policy and every element's layer or layout block are
     * built from enterState, so layout and appearance follow the shared enter transition.
     */
    public static final void renderFeaturesTable(final RoyaleSubscriptionFeaturesTable table, final boolean dark, final RoyaleEnterAnimationState enterState, Modifier3 modifier, Composer composer, int $changed) {
        // Node-update keys, read once and reused for every node this method emits.
        df4 setModifier = ComposeKeys.SetModifier;
        df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
        df4 setLocals = ComposeKeys.SetLocals;
        df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1911559545);
        int $dirty;
        // Each parameter owns three bits of $changed, starting at bit 1. For table, 4 means
        // changed and 2 means unchanged. When the caller has already filled the slot (mask 6), its
        // value is kept and the composer is not asked.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(table) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same test for dark in the second slot: 32 means changed and 16 means unchanged.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dark) ? 32 : 16;
        }
        // enterState takes the third slot (256 changed, 128 unchanged). 3072 fills the fourth
        // slot, the modifier, with the static state, so the modifier never counts as a change.
        int $dirty2 = (($changed & 384) == 0 ? $dirty | ($composer.changed(enterState) ? 256 : 128) : $dirty) | 3072;
        Modifier3 modifier2;
        // The body may be skipped only when bit 0 is clear and every slot has its low bit set. For
        // example, four unchanged parameters give 2 + 16 + 128 + 1024 = 1170, which matches the
        // test, and shouldExecute then decides. Otherwise skipToGroupEnd reuses the last output.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 fillMaxWidth = SizeModifiers.fractionalWidth(modifierCompanion, 1.0F);
            // Kept so each remember below can tell whether enterState arrived as changed. Only the
            // exact value 256 invalidates, so the unchanged (128) and static states keep the
            // remembered blocks.
            int enterStateBits = $dirty2 & 896;
            boolean invalid = enterStateBits == 256;
            Object measurePolicyValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            // This remember pattern is used throughout. A stored value is reused unless it is the
            // Empty marker (first composition) or its inputs changed. A rebuilt value must be
            // written back with updateRememberedValue so the next pass reads it from the same
            // slot.
            if (invalid || measurePolicyValue == empty) {
                measurePolicyValue = new MeasurePolicyDispatcher(enterState, (byte) 3);
                $composer.updateRememberedValue(measurePolicyValue);
            }
            MeasurePolicy columnMeasurePolicy = (MeasurePolicy) measurePolicyValue;
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize($composer, fillMaxWidth);
            // Node emission steps: startReusableNode, then createNode while inserting or useNode
            // when reusing, then set the measure policy, locals, key hash and modifier. Each node
            // must be closed by end(true) after its children.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnMeasurePolicy);
            Updater.set($composer, setLocals, localMap);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set($composer, setModifier, materialized);
            // One rounded shape of radius 12 serves both the border and the gradient background,
            // so the outline and the fill have the same corners.
            androidx.compose.ui.graphics.Shape borderShape = CornerRadiusFactory.rounded(12.0F);
            Modifier3 testTag = CompositionLocalsKt.testTag(modifierCompanion, "royaleColumnBackground");
            SemanticsLambda semanticsBlock = new SemanticsLambda((byte) 13);
            boolean invalid2 = enterStateBits == 256;
            Object columnBlockValue = $composer.rememberedValue();
            if (invalid2 || columnBlockValue == empty) {
                columnBlockValue = new ProgressAnimationBlock(enterState, (byte) 2);
                $composer.updateRememberedValue(columnBlockValue);
            }
            Action1 action = (Action1) columnBlockValue;
            // The 2-wide border takes the table's border colour resolved for dark. The element
            // added before it carries the remembered animation block together with the semantics
            // block.
            Modifier3 border = BorderModifiers.border(ModifierFunctions.appendElement(testTag, new LambdaModifierElement(action, semanticsBlock, (byte) 0)), 2.0F,
                    table.getRoyaleColumnBorderColor().asColor_vNxB06k(dark), borderShape);
            Iterable<GradientColorStop> royaleColumnGradient = table.getRoyaleColumnGradient();
            // Presizes the list to the stop count, or to 10 when the size is not known up front.
            // Each stop then becomes a (position, colour) pair, with the colour resolved for the
            // current theme.
            ArrayList<Pair<Float, ColorConstants>> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(royaleColumnGradient, 10));
            for (GradientColorStop stop : royaleColumnGradient) {
                Float position = stop.getPosition();
                long color = stop.getColor().asColor_vNxB06k(dark);
                ColorConstants boxedColor = new ColorConstants(color);
                destination.add(new Pair<>(position, boxedColor));
            }
            Pair[] pairArray = destination.toArray(new Pair[0]);
            // Default mask 14 marks the two 0.0F values and the tile mode as defaults, so only the
            // colour stops shape the gradient. The background's mask 4 likewise defaults its
            // trailing alpha argument.
            Modifier3 clip = BackgroundModifiers.background(border, GradientBrushes.verticalGradient(Arrays.copyOf(pairArray, pairArray.length), 0.0F, 0.0F, 14), borderShape, 4);
            MeasurePolicy boxMeasurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.DefaultAlignment, false);
            int compoundKeyHash2 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized2 = ObjectUtils.materialize($composer, clip);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, boxMeasurePolicy);
            Updater.set($composer, setLocals, localMap2);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash2, $composer, setCompositeKeyHash, $composer);
            Updater.set($composer, setModifier, materialized2);
            // The crown image is shifted by (2, -20) and rotated by -12. Mask 124 keeps the
            // modifier and leaves the remaining image arguments at their defaults.
            ImageViews.image(table.getRoyaleColumnCrown(), RotateModifiers.rotate(OffsetModifiers.offset(modifierCompanion, 2.0F, -20.0F), -12.0F),
                    null, null, false, null, $composer, 0, 124);
            // Closes the background box; the headers and rows that follow are children of the
            // outer column.
            $composer.end(true);
            Label now = table.getNowColumnHeader();
            Modifier3 testTag2 = CompositionLocalsKt.testTag(modifierCompanion, "now");
            boolean invalid3 = enterStateBits == 256;
            Object nowBlockValue = $composer.rememberedValue();
            if (invalid3 || nowBlockValue == empty) {
                nowBlockValue = new ProgressAnimationBlock(enterState, (byte) 3);
                $composer.updateRememberedValue(nowBlockValue);
            }
            // The now header gets its own remembered layer block and 8 padding. LabelText mask 504
            // keeps the label, dark and this modifier, and defaults the rest.
            Modifier3 padding = ObjectUtils.padding(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(testTag2, (Action1) nowBlockValue), 8.0F);
            // Bits 4 to 6 carry dark's change state; forwarding them lets LabelText reuse that
            // state instead of checking dark again.
            int $dirtyDark = $dirty2 & 112;
            LabelComposables.LabelText(now, dark, padding, 0, 0, false, 0, null, null, $composer, $dirtyDark, 504);
            androidx.compose.ui.Alignment headerAlignment = ComposeKeys.HeaderAlignment;
            Modifier3 testTag3 = CompositionLocalsKt.testTag(modifierCompanion, "royale");
            boolean invalid4 = enterStateBits == 256;
            Object royaleBlockValue = $composer.rememberedValue();
            if (invalid4 || royaleBlockValue == empty) {
                royaleBlockValue = new ProgressAnimationBlock(enterState, (byte) 4);
                $composer.updateRememberedValue(royaleBlockValue);
            }
            // The royale header box is fixed at width 76 with 8 vertical padding; mask 1 defaults
            // the horizontal padding. The box places its image by headerAlignment.
            Modifier3 royaleHeaderModifier = ObjectUtils.paddingSymmetric(SizeModifiers.width(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(testTag3, (Action1) royaleBlockValue), 76.0F), 0.0F, 8.0F, 1);
            MeasurePolicy boxMeasurePolicy2 = ProxyComposition.boxMeasurePolicy(headerAlignment, false);
            int compoundKeyHash3 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized3 = ObjectUtils.materialize($composer, royaleHeaderModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, boxMeasurePolicy2);
            Updater.set($composer, setLocals, localMap3);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash3, $composer, setCompositeKeyHash, $composer);
            Updater.set($composer, setModifier, materialized3);
            // Mask 126 also defaults the modifier, so the null passed here is replaced by the
            // default.
            ImageViews.image(table.getRoyaleColumnHeader(), null, null, null, false, null, $composer, 0,
                    126);
            $composer.end(true);
            // A replace group wraps the row loop, so a change in the number of rows is handled
            // inside this one group.
            $composer.startReplaceGroup(-849516748);
            Iterator<RoyaleFeatureComparisonRow> iterator = table.getFeatureRows().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after an int overflow past Integer.MAX_VALUE rows;
                // in that case the loop stops with an exception.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                RoyaleFeatureComparisonRow row = (RoyaleFeatureComparisonRow) item;
                // Separator above every row except the first one
                if (index > 0) {
                    // The two branches use different group keys. When a row moves between first
                    // and later position, the separator group is then replaced instead of its
                    // slots being mixed with the empty branch's.
                    $composer.startReplaceGroup(-1929817775);
                    // The separator colour is the shared divider colour at 0.2 alpha, resolved on
                    // every pass from dark.
                    long separatorColor = ColorConstants.copyWithAlpha(Colors.divider.asColor_vNxB06k(dark), 0.2F);
                    boolean stateChanged = enterStateBits == 256;
                    // The non-short-circuit | makes changed(index) run on every pass. That call
                    // stores index in the slot table, and skipping it would shift every slot read
                    // after it. A row whose position moves, say from 2 to 3, rebuilds its blocks.
                    boolean invalidSeparator = $composer.changed(index) | stateChanged;
                    Object separatorBlockValue = $composer.rememberedValue();
                    if (invalidSeparator || separatorBlockValue == empty) {
                        // The separator fades in with its row, as the row's title layer does.
                        separatorBlockValue = new RowLayerBlock(new DeferredFloatSupplier(enterState, index, (byte) 0), (byte) 1);
                        $composer.updateRememberedValue(separatorBlockValue);
                    }
                    // Mask 2 replaces the 0.0F thickness with the default.
                    Dividers.HorizontalDivider(CompositionLocalsKt.testTag(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Action1) separatorBlockValue), "rowSeparator"), 0.0F, separatorColor, $composer, 0, 2);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1929339600);
                    $composer.end(false);
                }
                Label titleLabel = row.getTitle();
                boolean stateChanged = enterStateBits == 256;
                boolean invalidTitle = $composer.changed(index) | stateChanged;
                Object titleBlockValue = $composer.rememberedValue();
                if (invalidTitle || titleBlockValue == empty) {
                    // The title uses one remembered supplier for both its layout block (tag 0) and
                    // its layer block (tag 1). The separator and the now image each wrap a
                    // separate supplier built with the same arguments.
                    titleBlockValue = new DeferredFloatSupplier(enterState, index, (byte) 0);
                    $composer.updateRememberedValue(titleBlockValue);
                }
                Action titleAction = (Action) titleBlockValue;
                // heightIn mask 2 leaves the upper bound at its default, so each title is at least
                // 52 tall; paddingSymmetric adds 8 vertical padding.
                LabelComposables.LabelText(titleLabel, dark,
                        ObjectUtils.paddingSymmetric(SizeModifiers.heightIn(CompositionLocalsKt.testTag(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(LayoutModifiers.layoutWith(modifierCompanion, new RowLayerBlock(titleAction, (byte) 0)), new RowLayerBlock(titleAction, (byte) 1)), "title"),
                        52.0F, 0.0F, 2), 0.0F, 8.0F, 1), 0, 0, false, 0, null, null, $composer, $dirtyDark, 504);
                ImageViewModel nowImage = row.getNowImage();
                boolean stateChanged2 = enterStateBits == 256;
                boolean invalidNowImage = $composer.changed(index) | stateChanged2;
                Object nowImageBlockValue = $composer.rememberedValue();
                if (invalidNowImage || nowImageBlockValue == empty) {
                    // The now image fades in with its row, as the row's title layer does.
                    nowImageBlockValue = new RowLayerBlock(new DeferredFloatSupplier(enterState, index, (byte) 0), (byte) 1);
                    $composer.updateRememberedValue(nowImageBlockValue);
                }
                ImageViews.image(nowImage, CompositionLocalsKt.testTag(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Action1) nowImageBlockValue), "now"), null, null, false,
                        null, $composer, 0, 124);
                ImageViewModel royaleImage = row.getRoyaleImage();
                boolean stateChanged3 = enterStateBits == 256;
                boolean invalidRoyaleImage = $composer.changed(index) | stateChanged3;
                Object royaleImageBlockValue = $composer.rememberedValue();
                if (invalidRoyaleImage || royaleImageBlockValue == empty) {
                    // The royale image's supplier uses tag 1 instead of 0 and feeds only a layout
                    // block, unlike the title and the now image.
                    royaleImageBlockValue = new DeferredFloatSupplier(enterState, index, (byte) 1);
                    $composer.updateRememberedValue(royaleImageBlockValue);
                }
                Action royaleImageAction = (Action) royaleImageBlockValue;
                ImageViews.image(royaleImage, CompositionLocalsKt.testTag(LayoutModifiers.layoutWith(modifierCompanion, new RowLayerBlock(royaleImageAction, (byte) 2)), "royale"),
                        null, null, false, null, $composer, 0, 124);
                // index advances only after all the row's slots are emitted, because every
                // supplier in this pass is built with the current row position.
                index = nextIndex;
            }
            // Closes the loop's replace group, then the outer column node.
            $composer.end(false);
            $composer.end(true);
            // After a full run the restart lambda gets the empty companion modifier; after a skip
            // it keeps the caller's modifier.
            modifier2 = modifierCompanion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the block re-runs this method with the same arguments and the original $changed.
        ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(table, dark, enterState, modifier2, $changed, (byte) 15);
        }
    }

    /**
     * Lays out the restore section as a full-width column: title, a gap of 8, body, a gap of 16,
     * then a full-width button 56 tall that scales while pressed and forwards to onClick.
     */
    public static final void renderRestoreSection(final RoyaleSubscriptionRestoreSection section, final boolean dark, final Action1 onClick, Modifier3 modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-301142498);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(section) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dark) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // onClick is compared with changedInstance, which tests identity. modifier, in the
            // fourth slot, uses changed (2048 means changed, 1024 means unchanged).
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Modifier3 fillMaxWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, ComposeKeys.ColumnAlignment, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize($composer, fillMaxWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeKeys.SetMeasurePolicy, columnMeasurePolicy);
            Updater.set($composer, ComposeKeys.SetLocals, localMap);
            Integer compoundKeyHashValue = compoundKeyHash;
            Updater.set($composer, ComposeKeys.SetCompositeKeyHash, compoundKeyHashValue);
            // Here the key hash is set and applied in two explicit steps, before the modifier is
            // set.
            Updater.applyHash($composer);
            Updater.set($composer, ComposeKeys.SetModifier, materialized);
            Label title = section.getTitle();
            int $dirtyDark = $dirty & 112;
            // Mask 508 defaults every argument after dark, including the null modifier.
            LabelComposables.LabelText(title, dark, null, 0, 0, false, 0, null, null, $composer, $dirtyDark, 508);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 8.0F));
            LabelComposables.LabelText(section.getBody(), dark, null, 0, 0, false, 0, null, null, $composer, $dirtyDark, 508);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 16.0F));
            Object rememberedValue = $composer.rememberedValue();
            // The interaction source is remembered once and passed both to scaleOnPush and to the
            // Button, so the button's press state drives the scale.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == ComposerDefaults.Empty ? InteractionSources.rememberNew($composer) : rememberedValue);
            ButtonComposeKt.Button(section.getRestoreButton(), dark, onClick,
                    ComposeExtensionsKt.scaleOnPush(SizeModifiers.height(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F), 56.0F), interactionSource, $composer), null, interactionSource,
                    null, null, null, null, false, null, false, null, 0, $composer, $dirtyDark | 196608 | $dirty & 896, 0, 32720);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the restart block re-invokes this method with the same section,
            // flag, callback, modifier and bits.
            endRestartGroup.block = new RenderLambda(section, dark, onClick, modifier, $changed, (byte) 16);
        }
    }

    /**
     * Top-level screen. It builds the enter transition and its animation state and paints a
     * gradient and a drawable background. On top sits a padded column holding a scrolling column
     * (avatar, images, features table, optional trial timeline, divider, restore section) and,
     * below the scroll area, the main and view-all-plans buttons.
     */
    public static final void renderSubscription(final RoyaleSubscription subscription, final boolean dark, final Action1 onClick, Modifier3 modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-848371204);
        // Unlike the other two methods, this one asks the composer about subscription, dark and
        // onClick on every call and ORs the answers into the caller's bits. 3072 marks the
        // modifier as static.
        int $dirty = $changed | ($composer.changed(subscription) ? 4 : 2) | ($composer.changed(dark) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128) | 3072;
        Modifier3 modifier2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Iterable<GradientColorStop> backgroundGradient = subscription.getBackgroundGradient();
            ArrayList<Pair<Float, ColorConstants>> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(backgroundGradient, 10));
            for (GradientColorStop stop : backgroundGradient) {
                Float position = stop.getPosition();
                long color = stop.getColor().asColor_vNxB06k(dark);
                ColorConstants boxedColor = new ColorConstants(color);
                destination.add(new Pair<>(position, boxedColor));
            }
            Pair[] pairArray = destination.toArray(new Pair[0]);
            androidx.compose.ui.graphics.Brush backgroundGradientBrush = GradientBrushes.verticalGradient(Arrays.copyOf(pairArray, pairArray.length), 0.0F, 0.0F, 14);
            // These counts set how many staggered animations are created below.
            int rowCount = subscription.getFeaturesTable().getFeatureRows().size();
            RoyaleSubscriptionTrialTimeline trialTimeline = subscription.getTrialTimeline();
            ArrayList<TrialTimelineStep> steps;
            int stepCount;
            // A missing timeline or step list counts as zero steps, so no step animations are
            // created.
            if (trialTimeline != null && (steps = trialTimeline.getSteps()) != null) {
                stepCount = steps.size();
            } else {
                stepCount = 0;
            }
            // Start in the final state when the enter animation is not wanted, then target visible
            boolean startVisible = (Boolean) $composer.consume(ReduceMotionLocals.LocalReduceMotion) || AccessibilityUtils.isReduceMotionEnabled();
            Object transitionStateValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            // The state holder is created only on the first composition, so startVisible is read
            // only then and a later reduce-motion change does not restart the transition. With
            // startVisible false the state moves from false to true and the animations play; with
            // true it already sits at its target.
            if (transitionStateValue == empty) {
                BiStateHolder biTransitionState = new BiStateHolder(startVisible);
                transitionStateValue = biTransitionState;
                biTransitionState.setTarget(Boolean.TRUE);
                $composer.updateRememberedValue(transitionStateValue);
            }
            // Every animation below hangs off this one transition, so they share its start and
            // differ only in spec and delay.
            StateTransition transition = androidx.compose.animation.core.f.p((BiStateHolder) transitionStateValue, "RoyaleSubscriptionEnter", $composer, 48);
            TransitionAnimation logoAlpha = EnterAnimations.animateFloat(transition, EasingProvider.fadeSpec(), $composer, 48);
            SpringSpec titleSpec = EasingProvider.titleSpec();
            // Fixed delays stage the entrance: title 200 and price 350, then the row groups from
            // 500, timeline title 1100, steps from 1250, disclaimer 1550 and footer 1700.
            TransitionAnimation titleAlpha = EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(titleSpec, 200), $composer, 0);
            SpringSpec priceSpec = AnimationSpecs.spring(SpringMath.dampingRatio(400.0F, 32.0F), 400.0F, null, 4);
            TransitionAnimation priceAlpha = EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(priceSpec, 350), $composer, 0);
            // Staggered delays for the header plus one entry per feature row
            $composer.startReplaceGroup(-1462327862);
            // With three feature rows, rowCount becomes 4, giving checkmark delays of 500, 580,
            // 660 and 740. The royale and divider lists add 40 and 80 to each of these.
            rowCount++;
            ArrayList<TransitionAnimation> featureCheckmarkAlphas = new ArrayList<>(rowCount);
            for (int i = 0; i < rowCount; i++) {
                SpringSpec itemSpec = EasingProvider.itemSpec();
                featureCheckmarkAlphas.add(EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(itemSpec, i * 80 + 500), $composer, 0));
            }
            $composer.end(false);
            $composer.startReplaceGroup(-1462319781);
            ArrayList<TransitionAnimation> featureRoyaleAlphas = new ArrayList<>(rowCount);
            for (int i = 0; i < rowCount; i++) {
                SpringSpec itemSpec = EasingProvider.itemSpec();
                featureRoyaleAlphas.add(EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(itemSpec, i * 80 + 540), $composer, 0));
            }
            $composer.end(false);
            $composer.startReplaceGroup(-1462310081);
            ArrayList<TransitionAnimation> featureDividerAlphas = new ArrayList<>(rowCount);
            for (int i = 0; i < rowCount; i++) {
                SpringSpec itemSpec = EasingProvider.itemSpec();
                featureDividerAlphas.add(EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(itemSpec, i * 80 + 580), $composer, 0));
            }
            $composer.end(false);
            SpringSpec timelineTitleSpec = EasingProvider.itemSpec();
            TransitionAnimation timelineTitleAlpha = EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(timelineTitleSpec, 1100), $composer, 0);
            $composer.startReplaceGroup(-1462295981);
            // Steps are spaced 150 apart starting at 1250, so two steps get 1250 and 1400.
            ArrayList<TransitionAnimation> stepAlphas = new ArrayList<>(stepCount);
            for (int i = 0; i < stepCount; i++) {
                SpringSpec stepSpec = EasingProvider.itemSpec();
                stepAlphas.add(EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(stepSpec, i * 150 + 1250), $composer, 0));
            }
            $composer.end(false);
            SpringSpec disclaimerSpec = EasingProvider.disclaimerSpec();
            TransitionAnimation timelineDisclaimerAlpha = EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(disclaimerSpec, 1550), $composer, 0);
            SpringSpec footerSpec = EasingProvider.itemSpec();
            TransitionAnimation footerAlpha = EnterAnimations.animateFloat(transition, new DelayedAnimationSpec(footerSpec, 1700), $composer, 0);
            boolean transitionChanged = $composer.changed(transition);
            Object enterStateValue = $composer.rememberedValue();
            if (transitionChanged || enterStateValue == empty) {
                // The state is rebuilt only when the transition object changes. It then captures
                // the animations and lists created in this pass.
                enterStateValue = new RoyaleEnterAnimationState(logoAlpha, titleAlpha, priceAlpha, featureCheckmarkAlphas, featureRoyaleAlphas, featureDividerAlphas, timelineTitleAlpha, stepAlphas, timelineDisclaimerAlpha, footerAlpha);
                $composer.updateRememberedValue(enterStateValue);
            }
            RoyaleEnterAnimationState enterState = (RoyaleEnterAnimationState) enterStateValue;
            FillSizeElement fillMaxSize = SizeModifiers.FillBothSpec;
            // Mask 6 defaults the shape and alpha, so the gradient fills the whole box without a
            // clip shape.
            Modifier3 backgroundModifier = BackgroundModifiers.background(fillMaxSize, backgroundGradientBrush, null, 6);
            MeasurePolicy boxMeasurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.DefaultAlignment, false);
            int compoundKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize($composer, backgroundModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, boxMeasurePolicy);
            df4 setLocals = ComposeKeys.SetLocals;
            Updater.set($composer, setLocals, localMap);
            Integer compoundKeyHashValue = compoundKeyHash;
            df4 setCompositeKeyHash = ComposeKeys.SetCompositeKeyHash;
            Updater.set($composer, setCompositeKeyHash, compoundKeyHashValue);
            Updater.applyHash($composer);
            df4 setModifier = ComposeKeys.SetModifier;
            Updater.set($composer, setModifier, materialized);
            Context context = $composer.consume(CompositionLocals.localContext);
            androidx.compose.runtime.ProvidableCompositionLocal configurationLocal = CompositionLocals.primaryLocal;
            // Resolve the background drawable with a night-mode configuration
            Configuration configuration = new Configuration((Configuration) $composer.consume(configurationLocal));
            configuration.uiMode = 32;
            Context nightContext = context.createConfigurationContext(configuration);
            // The drawable is reloaded only when the ambient configuration changes, though the
            // night context is created again on every pass.
            boolean configurationChanged = $composer.changed((Configuration) $composer.consume(configurationLocal));
            Object drawableValue = $composer.rememberedValue();
            if (configurationChanged || drawableValue == empty) {
                drawableValue = nightContext.getDrawable(R.drawable.launch_weather_color);
                $composer.updateRememberedValue(drawableValue);
            }
            androidx.compose.ui.graphics.painter.a painter = DrawablePainters.rememberDrawablePainter((Drawable) drawableValue, $composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 imageWidth = SizeModifiers.fractionalWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.Alignment backgroundAlignment = ComposeKeys.BackgroundAlignment;
            // A full-width image placed in the box by backgroundAlignment. Mask 104 keeps the
            // content scale given here and defaults the other three trailing arguments.
            ImageComposables.image(painter, null, BoxScopeHolder.INSTANCE.align(imageWidth, backgroundAlignment), null, ContentScaleCompanion.d, 0.0F, null, $composer, 24632, 104);
            // 24 horizontal padding; mask 2 defaults the vertical value.
            Modifier3 contentPadding = ObjectUtils.paddingSymmetric(fillMaxSize, 24.0F, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal columnAlignment = ComposeKeys.ColumnAlignment;
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, columnAlignment, $composer, 0);
            int compoundKeyHash2 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized2 = ObjectUtils.materialize($composer, contentPadding);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnMeasurePolicy);
            Updater.set($composer, setLocals, localMap2);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash2, $composer, setCompositeKeyHash, $composer);
            Updater.set($composer, setModifier, materialized2);
            // The inner column takes full width, is inset by the safe content area, gets faded
            // vertical edges, and scrolls with a remembered scroll state whose initial position is
            // defaulted by mask 1.
            Modifier3 scrollModifier = ScrollModifiers.verticalScroll(ComposeHelpers.withVerticalFadedEdges(InsetModifiers.safeContentPadding(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F)), 14), ScrollStates.rememberScrollState(0, $composer, 0, 1),
                    true, true);
            MeasurePolicy scrollColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, columnAlignment, $composer, 0);
            int compoundKeyHash3 = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier3 materialized3 = ObjectUtils.materialize($composer, scrollModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, scrollColumnMeasurePolicy);
            Updater.set($composer, setLocals, localMap3);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash3, $composer, setCompositeKeyHash, $composer);
            Updater.set($composer, setModifier, materialized3);
            // The top spacer clears the status bar and then adds 24.
            Spacers.spacer($composer, SizeModifiers.height(InsetModifiers.statusBarsPadding(modifierCompanion), 24.0F));
            RoyaleAvatar avatar = subscription.getRoyaleAvatar();
            androidx.compose.ui.Alignment.Horizontal avatarAlignment = ComposeKeys.AvatarAlignment;
            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(avatarAlignment);
            // The avatar gets two layout blocks, tags 0 and 6: one on the aligned outer modifier
            // and one on its content modifier.
            boolean stateChanged = $composer.changed(enterState);
            Object avatarBlockValue = $composer.rememberedValue();
            if (stateChanged || avatarBlockValue == empty) {
                avatarBlockValue = new ProgressAnimationBlock(enterState, (byte) 0);
                $composer.updateRememberedValue(avatarBlockValue);
            }
            Modifier3 avatarModifier = LayoutModifiers.layoutWith(alignModifier, (Action1) avatarBlockValue);
            boolean stateChanged2 = $composer.changed(enterState);
            Object avatarContentBlockValue = $composer.rememberedValue();
            if (stateChanged2 || avatarContentBlockValue == empty) {
                avatarContentBlockValue = new ProgressAnimationBlock(enterState, (byte) 6);
                $composer.updateRememberedValue(avatarContentBlockValue);
            }
            Modifier3 avatarContentModifier = LayoutModifiers.layoutWith(modifierCompanion, (Action1) avatarContentBlockValue);
            int $dirtyDark = $dirty & 112;
            // 24576 marks the fifth argument, the literal true, as static. Mask 4064 defaults
            // every argument after it.
            RoyaleAvatarComposables.RoyaleAvatar(avatar, dark, avatarModifier, avatarContentModifier, true, false, 0.0F, 0, 0, 0, 0.0F, 0.0F, $composer, $dirtyDark | 24576, 0, 4064);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 16.0F));
            boolean stateChanged3 = $composer.changed(enterState);
            Object logoLayoutBlockValue = $composer.rememberedValue();
            if (stateChanged3 || logoLayoutBlockValue == empty) {
                logoLayoutBlockValue = new ProgressAnimationBlock(enterState, (byte) 7);
                $composer.updateRememberedValue(logoLayoutBlockValue);
            }
            Modifier3 logoLayoutModifier = LayoutModifiers.layoutWith(modifierCompanion, (Action1) logoLayoutBlockValue);
            boolean stateChanged4 = $composer.changed(enterState);
            Object logoLayerBlockValue = $composer.rememberedValue();
            if (stateChanged4 || logoLayerBlockValue == empty) {
                logoLayerBlockValue = new ProgressAnimationBlock(enterState, (byte) 8);
                $composer.updateRememberedValue(logoLayerBlockValue);
            }
            // The same logo modifier, with one layout block and one layer block, is reused for
            // both images below, so they move together.
            Modifier3 logoModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(logoLayoutModifier, (Action1) logoLayerBlockValue);
            ImageViews.image(subscription.getTransitImage(), logoModifier.then(new HorizontalAlignModifier(avatarAlignment)), null, null,
                    false, null, $composer, 0, 124);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 8.0F));
            ImageViews.image(subscription.getRoyaleImage(), logoModifier.then(new HorizontalAlignModifier(avatarAlignment)), null, null, false,
                    null, $composer, 0, 124);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 36.0F));
            // The table shares this enterState, so its rows follow the same transition; only
            // dark's bits are forwarded.
            renderFeaturesTable(subscription.getFeaturesTable(), dark, enterState, null, $composer, $dirtyDark);
            RoyaleSubscriptionTrialTimeline trialTimeline2 = subscription.getTrialTimeline();
            // Both branches keep a group, so the slot layout stays stable when the timeline
            // appears or disappears. The else branch's group is opened inside
            // replaceGroupWithSpacer, which also adds a spacer of 40, and is closed by the
            // end(false) after TrialTimeline.
            if (trialTimeline2 == null) {
                $composer.startReplaceGroup(912687509);
                $composer.end(false);
            } else {
                ComposeNodeHelpers.replaceGroupWithSpacer($composer, 912687510, modifierCompanion, 40.0F, $composer);
                Label trialTitle = trialTimeline2.getTitle();
                Modifier3 titleWidth = SizeModifiers.fractionalWidth(modifierCompanion, 1.0F);
                boolean stateChanged5 = $composer.changed(enterState);
                Object titleLayoutBlockValue = $composer.rememberedValue();
                if (stateChanged5 || titleLayoutBlockValue == empty) {
                    titleLayoutBlockValue = new ProgressAnimationBlock(enterState, (byte) 9);
                    $composer.updateRememberedValue(titleLayoutBlockValue);
                }
                Modifier3 titleLayoutModifier = LayoutModifiers.layoutWith(titleWidth, (Action1) titleLayoutBlockValue);
                boolean stateChanged6 = $composer.changed(enterState);
                Object titleLayerBlockValue = $composer.rememberedValue();
                if (stateChanged6 || titleLayerBlockValue == empty) {
                    titleLayerBlockValue = new ProgressAnimationBlock(enterState, (byte) 10);
                    $composer.updateRememberedValue(titleLayerBlockValue);
                }
                // Mask 440 leaves bit 6 clear, so the 3 passed in that position is used while the
                // other trailing arguments take their defaults.
                LabelComposables.LabelText(trialTitle, dark, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(titleLayoutModifier, (Action1) titleLayerBlockValue), 0, 0, false, 3, null, null, $composer, $dirtyDark, 440);
                Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 32.0F));
                ArrayList<TrialTimelineStep> timelineSteps = trialTimeline2.getSteps();
                boolean stateChanged7 = $composer.changed(enterState);
                Object stepBlockValue = $composer.rememberedValue();
                if (stateChanged7 || stepBlockValue == empty) {
                    stepBlockValue = new ProgressAnimationBlock(enterState, (byte) 11);
                    $composer.updateRememberedValue(stepBlockValue);
                }
                // TrialTimeline receives one layer block and two actions, all remembered against
                // enterState; mask 4 defaults its null modifier.
                Action1 stepBlock = (Action1) stepBlockValue;
                boolean stateChanged8 = $composer.changed(enterState);
                Object stepActionValue = $composer.rememberedValue();
                if (stateChanged8 || stepActionValue == empty) {
                    stepActionValue = new TrialTimelineComposables(enterState, (byte) 1);
                    $composer.updateRememberedValue(stepActionValue);
                }
                Action stepAction = (Action) stepActionValue;
                boolean stateChanged9 = $composer.changed(enterState);
                Object timelineActionValue = $composer.rememberedValue();
                if (stateChanged9 || timelineActionValue == empty) {
                    timelineActionValue = new TrialTimelineComposables(enterState, (byte) 0);
                    $composer.updateRememberedValue(timelineActionValue);
                }
                TrialTimelineKt.TrialTimeline(timelineSteps, dark, null, stepBlock, stepAction, (Action) timelineActionValue, $composer, $dirtyDark, 4);
                $composer.end(false);
            }
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 32.0F));
            // Mask 3 defaults both the modifier and the thickness.
            Dividers.HorizontalDivider(null, 0.0F, ColorConstants.copyWithAlpha(Colors.divider.asColor_vNxB06k(dark), 0.2F), $composer, 0, 3);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 32.0F));
            RoyaleSubscriptionRestoreSection restoreSection = subscription.getRestoreSection();
            boolean stateChanged10 = $composer.changed(enterState);
            Object restoreLayoutBlockValue = $composer.rememberedValue();
            if (stateChanged10 || restoreLayoutBlockValue == empty) {
                restoreLayoutBlockValue = new ProgressAnimationBlock(enterState, (byte) 1);
                $composer.updateRememberedValue(restoreLayoutBlockValue);
            }
            Modifier3 restoreLayoutModifier = LayoutModifiers.layoutWith(modifierCompanion, (Action1) restoreLayoutBlockValue);
            boolean stateChanged11 = $composer.changed(enterState);
            Object restoreLayerBlockValue = $composer.rememberedValue();
            if (stateChanged11 || restoreLayerBlockValue == empty) {
                restoreLayerBlockValue = new ProgressAnimationBlock(enterState, (byte) 5);
                $composer.updateRememberedValue(restoreLayerBlockValue);
            }
            Modifier3 restoreModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(restoreLayoutModifier, (Action1) restoreLayerBlockValue);
            // 896 keeps onClick's bits, and 1008 keeps both dark's and onClick's. The restore
            // section gets 1008 and checks section and modifier itself, since those slots are
            // zero.
            int $dirtyOnClick = $dirty & 896;
            int $dirtyDarkOnClick = $dirty & 1008;
            renderRestoreSection(restoreSection, dark, onClick, restoreModifier, $composer, $dirtyDarkOnClick);
            Spacers.spacer($composer, SizeModifiers.height(modifierCompanion, 24.0F));
            // Closes the scrolling column, so the buttons below stay in the padded column outside
            // the scroll area.
            $composer.end(true);
            Object rememberedValue = $composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == empty ? InteractionSources.rememberNew($composer) : rememberedValue);
            TextButton mainBtn = subscription.getMainButton();
            // All five elevation arguments take their defaults (mask 31).
            ButtonElevation elevation = ShadowElevationFactory.create$default(null, null, 31);
            modifier2 = modifierCompanion;
            // Main button: 12 top padding (mask 13 defaults the other sides), full width, at least
            // 56 tall, and scaling on press. Its mask 32464 differs from the restore button's only
            // in bit 8, which keeps the elevation given here.
            ButtonComposeKt.Button(mainBtn, dark, onClick,
                    ComposeExtensionsKt.scaleOnPush(SizeModifiers.sizeInDefault(SizeModifiers.fractionalWidth(ObjectUtils.paddingEdges(modifier2, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    1.0F), 0.0F, 56.0F, 1), interactionSource, $composer), null, interactionSource, null, null, elevation, null, false, null, false, null, 0, $composer,
                    $dirtyDark | 196608 | $dirtyOnClick, 0, 32464);
            // The view-all-plans button is at least 48 tall and has no scale effect. Mask 32752
            // also defaults its interaction source. It receives the same onClick instance as the
            // other two buttons.
            ButtonComposeKt.Button(subscription.getViewAllPlansButton(), dark, onClick,
                    SizeModifiers.sizeInDefault(SizeModifiers.fractionalWidth(ObjectUtils.paddingEdges(modifier2, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 0.0F, 48.0F, 1), null, null, null, null,
                    null, null, false, null, false, null, 0, $composer, $dirtyDarkOnClick, 0, 32752);
            // The bottom spacer adds 8 bottom padding (mask 7 defaults the other sides) and then
            // the navigation bar inset.
            Spacers.spacer($composer, InsetModifiers.navigationBarsPadding(ObjectUtils.paddingEdges(modifier2, 0.0F, 0.0F, 0.0F, 8.0F, 7)));
            // Closes the padded column, then the background box.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposeScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the block re-runs this method with the same subscription, flag,
            // callback and bits, plus the modifier chosen above.
            endRestartGroup.block = new ComposeContentLambda7(subscription, dark, onClick, modifier2, $changed, (byte) 20);
        }
    }
}
