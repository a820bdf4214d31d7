/*
 * Static helpers for several unrelated jobs. The Compose functions (ListSection, RoyaleIconsRow,
 * TemporaryRouteSheetContent, TripHistoryTileButton, ColoredText) share one shape: open a restart
 * group, fold per-argument change bits into an int, skip when nothing changed, and otherwise emit
 * layout nodes whose cached values sit in remember slots read in a fixed order. Each registers a
 * block at the end so the composer can rerun it with the same arguments. The rest are standalone:
 * pointer-event folding for pan and zoom, unsigned 64-bit arithmetic and formatting, TextView
 * baseline and spacing adjustments, positional argument binding, byte search in a segment, a
 * camera capture check, and ActionMode callback wrapping.
 */
package unnamed;

import android.graphics.Paint;
import android.hardware.camera2.CaptureRequest;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.shared.compose.component.RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.Label;
import sydeto.java.src.RoyaleIconsComponent;
import sydeto.java.src.TemporaryRouteSheet;
import sydeto.java.src.TripHistoryTileButtonComponent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

/**
 * Abstract and holding only static members, so it is used purely as a namespace and never
 * instantiated.
 */
public abstract class ComposeHelpers2 {
    /**
     * Shows the title through TextComponents.Text, with the items and click action carried inside
     * a composable lambda; the modifier argument never reaches the emitted text.
     */
    public static final void ListSection(Modifier3 modifier, String title, List items, Action1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1214351394);
        // OR-ing 6 always fills the modifier slot's bits, so the skip test below treats the
        // modifier as unchanged. Each later argument is checked only when the caller left its
        // 3-bit slot empty, using 2x (changed) or 1x (unchanged) of the slot's base bit.
        int changed2 = changed | 6;
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 masks bit 0 (force) plus the low bit and the "unchanged" bit of slots 0 to 3; 1170
        // = 2+16+128+1024 means all four slots read unchanged. Example: title changed sets 32, not
        // 16, so the masked value becomes 1186 and the text is composed again.
        if ((changed2 & 1171) == 1170 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComponents.Text(title, ComposableLambdas.composableLambda(1499488214, composerImpl, new LabeledListLambda(items, onClick, (byte) 0)), composerImpl, (changed2 & 112) | ((changed2 & 14) | 384));
            // After composing, the modifier variable is replaced by the default companion, so the
            // block registered below passes the default modifier on reruns, not the caller's.
            modifier = ModifierCompanion.INSTANCE;
        }
        Modifier3 modifier2 = modifier;
        // endRestartGroup returns null when the body read no observable state; the block is stored
        // only in that non-null case and gets the caller's original flags, not changed2.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchingRestartLambda(modifier2, title, items, onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws the icons component inside a full-width Box that is padded by align, and puts a
     * constraint-based layout inside it. The measure policy, the remeasure callback and the
     * content lambda share the same remembered measurer, scope and state objects.
     */
    public static final void RoyaleIconsRow(RoyaleIconsComponent royaleIconsComponent, boolean applyPadding, Modifier3 modifier, ContentPadding2 align, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-161333255);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.changed(royaleIconsComponent) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composerImpl.changedBoolean(applyPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composerImpl.changed(align) ? 2048 : 1024;
        }
        // shouldExecute gets the force bit and whether any of the four slots is not "unchanged",
        // so a forced or changed call composes and everything else falls through to
        // skipToGroupEnd.
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            Modifier3 modifier2 = ObjectUtils.padding(SizeModifiers.fractionalWidth(modifier, 1.0f), align);
            // True only when the component's slot holds 4 (changed), which forces the dispatcher
            // stored in the remember slot to be rebuilt for the new component.
            boolean z = (changed2 & 14) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (z || rememberedValue == empty) {
                rememberedValue = new LambdaDispatcher(royaleIconsComponent, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier3 chainDefault = PipelineHelper.chainDefault(modifier2, (Action1) rememberedValue);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.BOX_ALIGNMENT, false);
            // The composite key hash is read before the node is created so that the value recorded
            // on the node matches this call site's position in the tree.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier3 = ObjectUtils.composed(composerImpl, chainDefault);
            // prepareNode must come before createNode/useNode; a new node is made only while
            // inserting, otherwise the existing node at this position is reused.
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // The setter order (measure policy, local map, key hash, the recordUnit step, then
            // modifier) is the same at every node emitted in this file; the composer applies these
            // setters to the node just created or reused.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_COMPOSITION_LOCAL_MAP, currentCompositionLocalMap);
            Integer hash = hashCode;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, hash);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, modifier3);
            // The inner layout gets its own full-width modifier plus a remembered semantics lambda
            // that is created once and never rebuilt.
            Modifier3 fractionalWidth = SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SemanticsLambda((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier3 chainDefault2 = PipelineHelper.chainDefault(fractionalWidth, (Action1) rememberedValue2);
            // The outer replaceable group wraps the constraint layout; the inner start/end pair
            // opens and closes an empty group right away.
            composerImpl.startReplaceableGroup(-1003410150);
            composerImpl.startReplaceableGroup(212064437);
            composerImpl.endReplaceableGroup(false);
            DensityScope densityScope = (DensityScope) composerImpl.consume(ContentColorLocal.LOCAL_DENSITY);
            // Remember slots are positional: measurer, layout scope, boolean flag, constraint set,
            // trigger state, measure policy, remeasure callback and design info must be read in
            // this order on every pass, or each read would get another slot's object.
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The measurer factory runs only when the slot is empty; on later passes the stored
            // instance is cast and reused.
            androidx.constraintlayout.compose.d layoutState = (androidx.constraintlayout.compose.d) (rememberedValue3 == empty ? ConstraintSetHolder.createMeasurer(densityScope, composerImpl) : rememberedValue3);
            Object rememberedValue4 = composerImpl.rememberedValue();
            ConstraintScope measurerState = (ConstraintScope) (rememberedValue4 == empty ? ConstraintSetHolder.createLayoutScope(composerImpl) : rememberedValue4);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                // The flag starts false and is handed to both the measure policy and the remeasure
                // callback, so they act on one shared state object.
                rememberedValue5 = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            androidx.constraintlayout.compose.b constraintScope = (androidx.constraintlayout.compose.b) (rememberedValue6 == empty ? ConstraintSetHolder.createConstraintSet(measurerState, composerImpl) : rememberedValue6);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                // With a never-equal policy every write counts as a change, even writing Unit
                // again, so the state can force remeasure or recomposition whenever it is written.
                rememberedValue7 = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableValue mutableValue2 = (MutableValue) rememberedValue7;
            // The measure policy is rebuilt when the measurer instance changes or when the
            // constant 257 reads as changed, and kept otherwise.
            boolean changed3 = composerImpl.changedInstance(layoutState) | composerImpl.changedInt(257);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue8 == empty) {
                rememberedValue8 = new ConstraintLayoutMeasurePolicy(mutableValue2, layoutState, constraintScope, mutableValue, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue8;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                // Created once per composition and never keyed, so it keeps the first flag and
                // constraint set it was given; those are themselves held in remember slots that
                // are filled once.
                rememberedValue9 = new ScheduleItemConstraintRemeasure(mutableValue, constraintScope);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            kotlin.jvm.functions.Function0 layoutCallback = (kotlin.jvm.functions.Function0) rememberedValue9;
            boolean changed4 = composerImpl.changedInstance(layoutState);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue10 == empty) {
                // Rebuilt whenever the measurer instance changes, so the semantics entry always
                // reads the current measurer.
                rememberedValue10 = new ScheduleItemConstraintDesignInfo(layoutState);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            // Lays out the content lambda under the remembered measure policy. The lambda receives
            // the trigger state, layout scope and remeasure callback built above, along with the
            // icons component and the padding flag.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(chainDefault2, false, (kotlin.jvm.functions.Function1) rememberedValue10), ComposableLambdas.composableLambda(1200550679, composerImpl, new RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5(mutableValue2, measurerState, layoutCallback, royaleIconsComponent, applyPadding)), measurePolicy, composerImpl, 48);
            // The first end closes the group opened before the constraint layout; the end with
            // true closes the Box node, which keeps the group stack balanced.
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(royaleIconsComponent, applyPadding, modifier, align, changed, (byte) 14);
        }
    }

    /**
     * Draws a temporary route sheet as a tagged column with rounded top corners: an optional row
     * of header images, then title and body labels, then a bottom spacer.
     */
    public static final void TemporaryRouteSheetContent(TemporaryRouteSheet temporaryRouteSheet, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(932459869);
        // The sheet's slot is always checked against the composer, whatever the caller passed, so
        // (changed2 & 3) != 2 is true when the sheet changed or the force bit is set.
        int changed2 = (composerImpl.changed(temporaryRouteSheet) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // A null sheet emits nothing: the restart group is closed right away, a rerun block is
            // stored, and the method returns before any node is created.
            if (temporaryRouteSheet == null) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new TemporaryRouteSheetLambda(temporaryRouteSheet, changed, (byte) 0);
                    return;
                }
                return;
            }
            boolean rememberIsDark = ComposeUtils5.isSystemInDarkTheme(composerImpl);
            DensityScope densityScope = (DensityScope) composerImpl.consume(ContentColorLocal.LOCAL_DENSITY);
            androidx.compose.ui.Alignment.Horizontal alignmentKey = ComposeKeys.COLUMN_ALIGNMENT;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier = SizeModifiers.fractionalWidth(companion, 1.0f);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new SemanticsLambda((byte) 24);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Background style, density and dark-theme flag feed the background drawing; the test
            // tag lets UI tests find this column by the string shown.
            Modifier3 modifier2 = BackgroundEffects.background(AppUtils.testTag(PipelineHelper.chainWithFlag(modifier, false, (Action1) rememberedValue), "TemporaryRouteSheet"), temporaryRouteSheet.getBackgroundStyle(), densityScope, rememberIsDark, CornerRadiusFactory.roundedCorners(32.0f, 32.0f, 12));
            // Column children are placed using the shared column arrangement and horizontal
            // alignment from ComposeKeys.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.columnArrangement, alignmentKey, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier3 = ObjectUtils.composed(composerImpl, modifier2);
            composerImpl.prepareNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            df4 setLocalMap = ComposeKeys.SET_COMPOSITION_LOCAL_MAP;
            TransitComposables.updateRemembered(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer hash = hashCode;
            df4 setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            TransitComposables.updateRemembered(composerImpl, setHash, hash);
            TransitComposables.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.updateRemembered(composerImpl, setModifier, modifier3);
            // The two branches use different group keys (456901022 and 457377461), so the composer
            // keeps their slots apart when the header image list goes from empty to non-empty or
            // back.
            if (!temporaryRouteSheet.getHeaderImages().isEmpty()) {
                composerImpl.startReplaceableGroup(456901022);
                // Images in the row are spaced 12 apart, and the row is padded 24 at the sides and
                // 32 on top with no bottom padding.
                SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, false, null);
                Modifier3 padded = ObjectUtils.padding(companion, 24.0f, 32.0f, 24.0f, 0.0f, 8);
                MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(spacedArrangement, ComposeKeys.HEADER_ROW_ALIGNMENT, composerImpl, 0);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposerSlot currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                Modifier3 modifier4 = ObjectUtils.composed(composerImpl, padded);
                composerImpl.prepareNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
                TransitComposables.updateRemembered(composerImpl, setLocalMap, currentCompositionLocalMap2);
                // Here the key hash goes through HashCombiner instead of the separate recordUnit
                // and updateRemembered calls used for the outer column.
                HashCombiner.updateCompositeKeyHash(hashCode2, composerImpl, setHash, composerImpl);
                TransitComposables.updateRemembered(composerImpl, setModifier, modifier4);
                composerImpl.startReplaceableGroup(1301161640);
                // Composes each header image in list order with default optional arguments; 126 is
                // the defaults bitmask passed to that function.
                Iterator<ImageViewModel> it = temporaryRouteSheet.getHeaderImages().iterator();
                while (it.hasNext()) {
                    ImageViewModelComposeKt.ImageViewModelCompose(it.next(), null, null, null, false, null, composerImpl, 0, 126);
                }
                // Closes the image loop group, the row node and the branch group in one call,
                // matching the three opens above.
                BoolHashing.endGroups(composerImpl, false, true, false);
            } else {
                HashCombiner.spacer(composerImpl, 457377461, companion, 16.0f, composerImpl);
                composerImpl.endReplaceableGroup(false);
            }
            // Title padding is 24 on each side and 16 on top; the body below uses 12 on top and 32
            // on the bottom, so the two labels sit 12 apart.
            BitmapUtils.renderSmartLabel(temporaryRouteSheet.getTitle(), rememberIsDark, ObjectUtils.padding(companion, 24.0f, 16.0f, 24.0f, 0.0f, 8), 0, 0, false, 0, null, composerImpl, 0, 504);
            BitmapUtils.renderSmartLabel(temporaryRouteSheet.getBody(), rememberIsDark, ObjectUtils.padding(companion, 24.0f, 12.0f, 24.0f, 32.0f), 0, 0, false, 0, null, composerImpl, 0, 504);
            // A spacer with 16 bottom padding closes the column, and endReplaceableGroup(true)
            // then closes the column node.
            Spacers.spacer(composerImpl, ModifierUtils.decorate(ObjectUtils.padding(companion, 0.0f, 0.0f, 0.0f, 16.0f, 7)));
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new TemporaryRouteSheetLambda(temporaryRouteSheet, changed, (byte) 1);
        }
    }

    /**
     * Draws a trip-history tile: a rounded, shadowed, clickable Box. Avatars are laid out behind a
     * row that holds a weighted column of trip labels and a crowdsourcing indicator button.
     */
    public static final void TripHistoryTileButton(TripHistoryTileButtonComponent item, Action1 onClick, boolean z, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-237252488);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(item) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            DensityScope densityScope = (DensityScope) composerImpl.consume(ContentColorLocal.LOCAL_DENSITY);
            // The background style is rebuilt only when the background color changes; the glow
            // effect is fixed.
            boolean changed2 = composerImpl.changed(item.getBackgroundColor());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new BackgroundStyle(item.getBackgroundColor(), BackgroundEffect.Glow_GlowGloss);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BackgroundStyle backgroundStyle = (BackgroundStyle) rememberedValue;
            boolean changed3 = composerImpl.changed(item.getBackgroundAvatars());
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = ThreadCacheHolder.newWrapper(new AvatarsSupplier(item, (byte) 1));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            DerivedStateOwner derivedStateOwner = (DerivedStateOwner) rememberedValue2;
            // Chain order: full width, horizontal padding, shadow with the item's elevation,
            // background, then a clip, with every corner radius 24, so the shadow, the background
            // and the clip share one outline.
            Modifier3 clipBackground = InteractionStates.clip(BackgroundEffects.background(ShadowModifiers.shadow(SizeModifiers.paddingHorizontalVerticalDefault(SizeModifiers.fractionalWidth(modifier, 1.0f), 76.0f, 0.0f, 2), item.getShadowElevation(), CornerRadiusFactory.allCorners(24.0f), 12), backgroundStyle, densityScope, z, CornerRadiusFactory.allCorners(24.0f)), CornerRadiusFactory.allCorners(24.0f));
            UserAction tapAction = item.getTapAction();
            Accessibility accessibility = item.getAccessibility();
            // A missing accessibility object gives a null hint, not an exception.
            String hint = accessibility != null ? accessibility.getHint() : null;
            // changed << 6 & 0x1c00 moves onClick's bits (0x70, slot 1) into slot 3 (0x1c00),
            // which is onClick's position among withUserAction's parameters.
            Modifier3 clickableWithTap = ClickableHelper.withUserAction(clipBackground, tapAction, hint, onClick, null, composerImpl, changed << 6 & 0x1c00, 24);
            // Here changed << 3 & 0x380 moves onClick's slot 1 into slot 2; 0xc00 fills the
            // following slot.
            Modifier3 clickable = ClickableHelper.withAccessibility(clickableWithTap, item.getAccessibility(), onClick, false, false, new androidx.compose.ui.semantics.h_2(0), composerImpl, changed << 3 & 0x380 | 0xc00, 8);
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TILE_BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier2 = ObjectUtils.composed(composerImpl, clickable);
            composerImpl.prepareNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = ComposeKeys.SET_COMPOSITION_LOCAL_MAP;
            TransitComposables.updateRemembered(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer hash = hashCode;
            df4 setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            TransitComposables.updateRemembered(composerImpl, setHash, hash);
            TransitComposables.recordUnit(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.updateRemembered(composerImpl, setModifier, modifier2);
            kotlinx.collections.immutable.ImmutableList avatars = (kotlinx.collections.immutable.ImmutableList) derivedStateOwner.getValue();
            float avatarsOpacity = item.getAvatarsOpacity();
            TextStyleHolder avatarsPadding = new TextStyleHolder(24.0f, 0.0f, 24.0f);
            ImageLayoutModifiers layoutUtils = ImageLayoutModifiers.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The avatar layout is the Box's first child and matches the Box's size, so the row
            // composed after it is stacked on top of it.
            ComposeLayoutUtils.PhysicsLayout(avatars, layoutUtils.matchParentSize(companion), avatarsOpacity, null, 0, avatarsPadding, 0.0f, 0.0f, false, false, composerImpl, 100687872, 712);
            Modifier3 paddedSymmetric = ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(companion, 1.0f), 16.0f, 12.0f);
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.rowAlignment;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.rowArrangement, rowAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier3 = ObjectUtils.composed(composerImpl, paddedSymmetric);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
            TransitComposables.updateRemembered(composerImpl, setLocalMap, currentCompositionLocalMap2);
            HashCombiner.updateCompositeKeyHash(hashCode2, composerImpl, setHash, composerImpl);
            TransitComposables.updateRemembered(composerImpl, setModifier, modifier3);
            Integer helpCount = item.getCrowdsourceIndicatorButton().getHelpCount();
            // Vertical gap between the two labels: 0 when help count is positive, else 4. Example:
            // null → treated as 0 → gap 4; 3 → gap 0.
            float spacing = (helpCount != null ? helpCount.intValue() : 0) > 0 ? 0.0f : 4.0f;
            SpacedArrangement spacedArrangement = new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 9));
            // Weight 1 with fill makes the label column take the width left after the indicator
            // button.
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacedArrangement, ComposeKeys.COLUMN_ALIGNMENT, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier3 modifier4 = ObjectUtils.composed(composerImpl, weight);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            TransitComposables.updateRemembered(composerImpl, setLocalMap, currentCompositionLocalMap3);
            HashCombiner.updateCompositeKeyHash(hashCode3, composerImpl, setHash, composerImpl);
            TransitComposables.updateRemembered(composerImpl, setModifier, modifier4);
            Label tripsCountLabel = item.getTripsCountLabel();
            // changed >> 3 & 0x70 moves the z flag's bits (slot 2, 0x380) into slot 1, where z
            // sits in both label calls.
            int textFlags = changed >> 3 & 0x70;
            BitmapUtils.renderLabel(tripsCountLabel, z, null, 0, 0, false, 0, null, null, composerImpl, textFlags, 508);
            BitmapUtils.renderSmartLabel(item.getTripsSubtitle(), z, null, 0, 0, false, 0, null, composerImpl, textFlags, 508);
            // Closes the label column node; the two closing calls further down close the row node
            // and then the Box node.
            composerImpl.endReplaceableGroup(true);
            CrowdsourceIndicatorButton crowdsourceIndicatorButton = item.getCrowdsourceIndicatorButton();
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The indicator's click action is created once and never rebuilt, so it does not
            // follow later onClick values.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new IndicatorClickLambda((byte) 25);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // changed & 0x380 keeps z in slot 2, which is also its position here; the extra bits
            // mark other arguments.
            CrowdsourcingPillComposeKt.CrowdsourcingIndicatorButton(crowdsourceIndicatorButton, (Action1) rememberedValue3, z, null, null, false, false, composerImpl, changed & 0x380 | 0x180030, 56);
            composerImpl.endReplaceableGroup(true);
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda(item, onClick, z, modifier, i, (byte) 28);
        }
    }

    /**
     * Draws text in the given color and style. A draw lambda and a click action both hold the same
     * remembered boolean state, and both are passed to the text call.
     */
    public static final void ColoredText(Modifier3 modifier, String text, long color, TextStyle style, Action1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(834036955);
        // Text, color and style are always checked against the composer, and the modifier slot is
        // forced with 6; onClick's slot comes only from the caller's flags.
        int changed2 = changed | 6 | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changedLong(color) ? 256 : 128) | (composerImpl.changed(style) ? 2048 : 1024);
        Modifier3 modifier2;
        // 0x2493 adds slot 4's "unchanged" bit (8192) to 1171, so skipping also needs the caller
        // to have marked onClick unchanged (9362 = 1170 + 8192).
        if ((changed2 & 0x2493) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composerImpl.startReplaceableGroup(1070301976);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // The shared flag starts false and keeps its first instance for the life of this
            // composition.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue;
            // The helper moves to the next remember slot under the given group key; the draw
            // lambda stored there is created once.
            Object rememberedValue2 = CommonHelpers.nextRemembered(1070306974, composerImpl, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ColoredTextLambda(mutableValue, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Action1 action1 = (Action1) rememberedValue2;
            composerImpl.endReplaceableGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 textModifier = DrawModifiers.drawWithContent(companion, action1);
            composerImpl.startReplaceableGroup(1070309155);
            // The action is rebuilt when the onClick instance changes, so the text always gets the
            // current callback.
            boolean changedOnClick = composerImpl.changedInstance(onClick);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedOnClick || rememberedValue3 == empty) {
                rememberedValue3 = new ActionLambda(onClick, mutableValue, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Action1 action12 = (Action1) rememberedValue3;
            composerImpl.endReplaceableGroup(false);
            // changed2 >> 3 & 0xe moves the text slot (slot 1) into slot 0 because text is the
            // first argument here; color keeps slot 2 through & 0x380.
            TextComposables.text(text, textModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, action12, style, composerImpl, changed2 >> 3 & 0xe | changed2 & 0x380, changed2 << 12 & 0x1c00000, 65528);
            // As in ListSection, the block registered below passes the default modifier on reruns,
            // not the caller's.
            modifier2 = companion;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentFunction(modifier2, text, color, style, onClick, changed);
        }
    }

    /**
     * Binds each array element to a 1-based parameter position by its runtime type; a null array
     * binds nothing.
     */
    public static void bindArgs(ArgumentBinder statementBinder, Object[] objArr) {
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // Incrementing before binding makes positions 1-based: element 0 is bound at index
                // 1.
                i++;
                if (obj == null) {
                    statementBinder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statementBinder.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Float and Double both go through bindDouble; the float is widened, so the
                    // stored value is the float's exact value, e.g. 0.1f binds as
                    // 0.10000000149011612.
                    statementBinder.bindDouble(i, ((Number) obj).floatValue());
                } else if (obj instanceof Double) {
                    statementBinder.bindDouble(i, ((Number) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statementBinder.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    // Integer, Short and Byte all widen to long through bindLong.
                    statementBinder.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    statementBinder.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statementBinder.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    statementBinder.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Boolean is stored as long 1 or 0.
                    statementBinder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type stops binding at that element; the earlier elements stay
                    // bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    /**
     * XOR with Long.MIN_VALUE flips the sign bit, which maps unsigned order onto signed order.
     * Example: -1 (unsigned max) becomes Long.MAX_VALUE and 1 becomes MIN_VALUE+1, so -1 compares
     * greater than 1.
     */
    public static int compareUnsigned(long j, long j2) {
        return Long.compare(j ^ Long.MIN_VALUE, Long.MIN_VALUE ^ j2);
    }

    /**
     * Returns a pan offset for the event, or null, and consumes every change when it returns a
     * value.
     */
    public static final ColorValue2 computePointerOffset(PointerScope pointerScope, PointerEvent event, PointerContext context) {
        int flags = event.flags;
        List changes = event.changes;
        // Only events with flag 0x1000 and one of the listed event types are considered; any other
        // event returns null right away.
        if ((flags & 0x1000) != 0) {
            int type = event.eventType;
            if (type == 6 || type == 10 || type == 11 || type == 12) {
                long delta = context.computeDelta(pointerScope, event);
                PointerChange first = (PointerChange) kotlin.collections.CollectionsKt.firstOrNull(changes);
                int i = 0;
                long total;
                if (first != null) {
                    // Flips the sign of both packed float components.
                    long negated = first.offset ^ 0x8000000080000000L;
                    // The first change's historical offsets are summed, starting from a zero
                    // offset held in ColorValue2.
                    List history = first.historicalPoints();
                    ColorValue2 sum = new ColorValue2(0L);
                    int size = history.size();
                    int index = 0;
                    long value;
                    while (true) {
                        value = sum.value;
                        if (index >= size) {
                            break;
                        }
                        long next = ColorValue2.plus(value, ((HistoricalChange) history.get(index)).offset);
                        sum = new ColorValue2(next);
                        index++;
                    }
                    // total = −offset − sum(history). Example, assuming component-wise math:
                    // offset (3,4) with one historical point (1,1) gives (−3,−4) − (1,1) =
                    // (−4,−5).
                    total = OffsetMath.minus(negated, value);
                } else {
                    total = 0L;
                }
                // The context's delta minus that total; with delta (0,0) and the total above,
                // remaining is (4,5).
                long remaining = OffsetMath.minus(delta, total);
                // A zero remainder returns null and consumes nothing, so other handlers still see
                // the changes.
                if (!OffsetMath.isEqual(remaining, 0L)) {
                    int size = changes.size();
                    for (; i < size; i++) {
                        ((PointerChange) changes.get(i)).consume();
                    }
                    return new ColorValue2(remaining);
                }
            }
        }
        return null;
    }

    /**
     * Like computePointerOffset with no context delta or flag test: only event types 10, 11 and 12
     * qualify, and the returned total is −offset − sum(history) of the first change.
     */
    public static final ColorValue2 computeOffsetFromChanges(PointerEvent pointerEvent) {
        int type = pointerEvent.eventType;
        List changes = pointerEvent.changes;
        if (type == 10 || type == 11 || type == 12) {
            PointerChange first = (PointerChange) kotlin.collections.CollectionsKt.firstOrNull(changes);
            int i = 0;
            long total;
            if (first != null) {
                // Flips the sign of both packed float components.
                long negated = first.offset ^ 0x8000000080000000L;
                List history = first.historicalPoints();
                ColorValue2 sum = new ColorValue2(0L);
                int size = history.size();
                int index = 0;
                long value;
                while (true) {
                    value = sum.value;
                    if (index >= size) {
                        break;
                    }
                    long next = ColorValue2.plus(value, ((HistoricalChange) history.get(index)).offset);
                    sum = new ColorValue2(next);
                    index++;
                }
                total = OffsetMath.minus(negated, value);
            } else {
                total = 0L;
            }
            // A non-zero total consumes every change in the event, not just the first one.
            if (!OffsetMath.isEqual(total, 0L)) {
                int size = changes.size();
                for (; i < size; i++) {
                    ((PointerChange) changes.get(i)).consume();
                }
                return new ColorValue2(total);
            }
        }
        return null;
    }

    /**
     * Multiplies the current and historical scale factors of every change, for event types 7, 8
     * and 9.
     */
    public static final Float computeScaleFromChanges(PointerEvent pointerEvent) {
        int type = pointerEvent.eventType;
        List changes = pointerEvent.changes;
        if (type == 7 || type == 8 || type == 9) {
            float f = 1.0f;
            int size = changes.size();
            // Example: two changes with scales 2 and 0.5 and no history give 1.0, so null is
            // returned and nothing is consumed.
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                f *= change.scale;
                List historicalPoints = change.historicalPoints();
                int size2 = historicalPoints.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    f *= ((HistoricalChange) historicalPoints.get(i2)).scale;
                }
            }
            // The exact float comparison means a product that rounds to a value just off 1.0 still
            // counts as a scale change.
            if (f != 1.0f) {
                int size3 = changes.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((PointerChange) changes.get(i3)).consume();
                }
                return f;
            }
        }
        return null;
    }

    /**
     * Divides two longs read as unsigned 64-bit values; a zero divisor throws ArithmeticException
     * from the integer division.
     */
    public static long divideUnsigned(long dividend, long divisor) {
        int i = (divisor > 0L ? 1 : (divisor == 0L ? 0 : -1));
        // A divisor with the top bit set is at least 2^63, so the quotient can only be 0 or 1.
        if (i < 0) {
            return compareUnsigned(dividend, divisor) < 0 ? 0L : 1L;
        }
        // A non-negative dividend makes signed and unsigned division agree.
        if (dividend >= 0) {
            return dividend / divisor;
        }
        // Halving with >>> makes the dividend positive, then the quotient is doubled; it can be
        // short by exactly one, and the next line corrects that.
        long j = ((dividend >>> 1) / divisor) << 1;
        // Example: dividend −2 (2^64−2), divisor 3: j = 6148914691236517204 and the remainder 2 <
        // 3, so no +1 is added.
        return j + (compareUnsigned(dividend - (j * divisor), divisor) < 0 ? 0 : 1);
    }

    public static final boolean equalLongs(long value, long other) {
        return value == other;
    }

    /**
     * Builds text-measuring parameters that match the view's paint, direction, break strategy and
     * hyphenation; on API 28 and up they come straight from the view.
     */
    public static androidx.core.text.PrecomputedTextCompat.Params createStaticTextLayout(AppCompatTextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new androidx.core.text.PrecomputedTextCompat.Params(view.getTextMetricsParams());
        }
        // The paint is copied so the parameters do not share the view's TextPaint instance.
        TextPaint textPaint = new TextPaint(view.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields are always measured left to right.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else {
            int rtl = 1;
            if (sdkInt >= 28 && (view.getInputType() & 15) == 3) {
                byte directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(view.getTextLocale()).getDigitStrings()[0].codePointAt(0));
                textDir = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR : TextDirectionHeuristics.RTL;
            } else {
                // A layout direction of 1 (RTL) matters only in the default case below.
                if (view.getLayoutDirection() != 1) {
                    rtl = 0;
                }
                // The cases follow TextView's text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong LTR and 7 first-strong RTL.
                switch (view.getTextDirection()) {
                    case 2:
                        textDir = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDir = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDir = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        // Keeps FIRSTSTRONG_LTR.
                        break;
                    case 7:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Values with no case, such as inherit or plain first-strong, use first-strong
                    // RTL under an RTL layout and first-strong LTR otherwise.
                    default:
                        if (rtl != 0) {
                            textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new androidx.core.text.PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Returns the segment-relative index of the first match in [fromIndex, toIndex), or −1 if
     * there is none.
     */
    public static final int indexOfByte(Segment segment, byte value, int fromIndex, int toIndex) {
        // fromIndex must lie in [0, size), so an empty segment always fails this test, even for an
        // empty range.
        if (fromIndex >= 0 && fromIndex < segment.size()) {
            // toIndex must lie in [fromIndex, size]; the other bound was checked above.
            if (fromIndex <= toIndex && toIndex <= segment.size()) {
                int offset = segment.offset;
                byte[] data = segment.data;
                for (; fromIndex < toIndex; fromIndex++) {
                    // data is read at offset + index because the segment's bytes start at offset
                    // inside the shared array.
                    if (data[offset + fromIndex] == value) {
                        return fromIndex;
                    }
                }
                return -1;
            }
            // An out-of-range bound is passed to ProtoLog.fail as text; if fail returns, 0 is
            // returned, not −1.
            ProtoLog.fail(String.valueOf(toIndex));
            return 0;
        }
        ProtoLog.fail(String.valueOf(fromIndex));
        return 0;
    }

    public static final boolean isEmpty2(Segment segment) {
        return segment.size() == 0;
    }

    /**
     * Unsigned remainder, using the same split as divideUnsigned; a zero divisor throws
     * ArithmeticException.
     */
    public static long remainderUnsigned(long j, long j2) {
        int i = (j2 > 0L ? 1 : (j2 == 0L ? 0 : -1));
        // A divisor ≥ 2^63: the result is j itself when j is smaller (unsigned), else j − divisor,
        // since the quotient is at most 1.
        if (i < 0) {
            if (compareUnsigned(j, j2) < 0) {
                j2 = 0;
            }
            return j - j2;
        }
        if (j >= 0) {
            return j % j2;
        }
        // Example: j = −1 (2^64−1), j2 = 10: j3 = 1844674407370955160, j4 = 15 ≥ 10, so the result
        // is 5.
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        return j4 - (compareUnsigned(j4, j2) >= 0 ? j2 : 0L);
    }

    /**
     * Sets the distance from the view's top to the first baseline; below API 28 it adjusts the top
     * padding instead.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int heightPx) {
        ViewFinder.requireNonNegative(heightPx);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(heightPx);
            return;
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // top and ascent are negative distances above the baseline; top is used when font padding
        // is included.
        int fontMetricsTop = textView.getIncludeFontPadding() ? fm.top : fm.ascent;
        // Padding changes only when the target exceeds the metric. Example: ascent −20, target 28
        // → top padding 8; a target of 20 or less leaves padding as it is.
        if (heightPx > Math.abs(fontMetricsTop)) {
            textView.setPadding(textView.getPaddingLeft(), heightPx + fontMetricsTop, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Sets the distance from the last baseline to the view's bottom by adjusting the bottom
     * padding, on every API level.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int heightPx) {
        ViewFinder.requireNonNegative(heightPx);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // bottom and descent are positive distances below the baseline.
        int fontMetricsBottom = textView.getIncludeFontPadding() ? fm.bottom : fm.descent;
        // Example: descent 6, target 10 → bottom padding 4; a target of 6 or less leaves padding
        // as it is.
        if (heightPx > Math.abs(fontMetricsBottom)) {
            int paddingLeft = textView.getPaddingLeft();
            int paddingTop = textView.getPaddingTop();
            textView.setPadding(paddingLeft, paddingTop, textView.getPaddingRight(), heightPx - fontMetricsBottom);
        }
    }

    /**
     * Makes line height equal the given pixel value by adding extra line spacing to the font's
     * own.
     */
    public static void setFontLineSpacing(TextView textView, int lineSpacingPx) {
        ViewFinder.requireNonNegative(lineSpacingPx);
        // With a null argument, getFontMetricsInt returns the font's recommended line spacing in
        // pixels.
        int expectedLineHeightPx = textView.getPaint().getFontMetricsInt(null);
        if (lineSpacingPx != expectedLineHeightPx) {
            // Example: metric 19, target 24 → extra spacing 5 with multiplier 1; a smaller target
            // gives a negative extra value.
            textView.setLineSpacing(lineSpacingPx - expectedLineHeightPx, 1.0f);
        }
    }

    /**
     * True only when the still-capture flash quirk is loaded and the list has an item with AE
     * state mode 2 and an item whose requested AE mode is auto-flash (2) or always-flash (3).
     */
    public static final boolean hasAeFlashModes(List<CaptureResultItem> list) {
        // Without the quirk the list is never looked at.
        if (CameraQuirks.getAll().findExactType(StillCaptureFlashStopRepeatingQuirk.class) == null) {
            return false;
        }
        boolean hasStillCapture = false;
        boolean hasFlashAeMode = false;
        // The two flags are set independently, so different items can satisfy them; an empty list
        // returns false.
        for (CaptureResultItem captureResultItem : list) {
            AeState aeState = captureResultItem.aeState;
            if (aeState != null && aeState.mode == 2) {
                hasStillCapture = true;
            }
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            Integer num = (Integer) captureResultItem.parameters.get(key);
            if ((num != null && num.intValue() == 2) || (num != null && num.intValue() == 3)) {
                hasFlashAeMode = true;
            }
        }
        return hasStillCapture && hasFlashAeMode;
    }

    /**
     * Formats a long as an unsigned number in the given radix, which must be between 2 and 36.
     */
    public static String toUnsignedString(int radix, long x) {
        TransitUiUtils.checkIntState(radix, "radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX", radix >= 2 && radix <= 36);
        if (x == 0) {
            return "0";
        }
        // Non-negative values format the same signed or unsigned.
        if (x > 0) {
            return Long.toString(x, radix);
        }
        int i = 64;
        char[] buf = new char[64];
        int shift = radix - 1;
        // Power-of-two radix: masking with radix−1 gives each digit and an unsigned shift drops
        // it. Example: −1 in radix 16 gives sixteen 'f' digits.
        if ((radix & shift) == 0) {
            int shift2 = Integer.numberOfTrailingZeros(radix);
            do {
                i--;
                buf[i] = Character.forDigit(((int) x) & shift, radix);
                x >>>= shift2;
            } while (x != 0);
        } else {
            // Even radix: halving first keeps the dividend positive, and (x>>>1)/(radix/2) equals
            // floor(unsigned x / radix). Odd radix uses divideUnsigned.
            long quotient = (radix & 1) == 0 ? ((x >>> 1) / (radix >>> 1)) : divideUnsigned(x, radix);
            // rem is the last digit in [0, radix). Example: radix 10, x = −1 gives quotient
            // 1844674407370955161 and rem 5.
            long rem = x - (radix * quotient);
            i = 63;
            buf[63] = Character.forDigit((int) rem, radix);
            // The quotient is below 2^63, so plain signed % and / produce the remaining digits
            // from right to left.
            for (long r = quotient; r > 0; r /= radix) {
                i--;
                buf[i] = Character.forDigit((int) (r % radix), radix);
            }
        }
        // Digits were written backward from the end of the buffer, so the string starts at the
        // last index written.
        return new String(buf, i, 64 - i);
    }

    /**
     * Returns the wrapped delegate when given a wrapper, else the callback unchanged; this
     * reverses wrapActionModeCallback.
     */
    public static ActionMode.Callback unwrapActionModeCallback(final ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper ? ((ActionModeCallbackWrapper) callback).delegate : callback;
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        // Wraps only on API 27 or lower, never wraps twice, and passes null through unchanged.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }
}
