/*
 * Composes a vertical timeline of trial steps on top of a rounded gradient strip, using Compose's
 * generated calling convention. The changed and defaultMask arguments are folded into one dirty
 * mask with three bits per parameter. When every slot reads unchanged, the body is skipped and the
 * inputs go straight to the restart block. Otherwise a box stacks a 48-wide strip, whose
 * graphicsLayer modifiers take lambdas built from action and onPrimary, under a column with one
 * row per step: a 48 by 48 icon box, a 16 gap, and a weighted column with title and body labels.
 * Lambdas live in composer slots and are rebuilt only when their inputs change.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.Label;
import sydeto.java.src.TrialTimelineStep;

import java.util.Iterator;
import java.util.List;
import android.webkit.ValueCallback;
import unnamed.GradientBrush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.CornerSizeKt;

public abstract class TrialTimelineKt {
    public static final void TrialTimeline(List steps, boolean darkMode, Modifier modifier, kotlin.jvm.functions.Function1 onStepClick,
            kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 action, Composer composer, int changed, int defaultMask) {
        androidx.compose.ui.Alignment.Horizontal columnAlignment = UiConstants.columnAlignment;
        df4 setModifier = UiConstants.setModifier;
        df4 setCompositeKeyHash = UiConstants.setCompositeKeyHash;
        df4 setCompositionLocalMap = UiConstants.setCompositionLocalMap;
        df4 setMeasurePolicy = UiConstants.setMeasurePolicy;
        steps.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-31829832);
        int stepsDirty;
        if ((changed & 6) == 0) {
            // Steps slot: 4 when the call on steps returns true, 2 otherwise; bit 8 of changed
            // picks whether f or h is called. If the caller already set bits within 6, changed is
            // used as is.
            stepsDirty = (((changed & 8) == 0 ? composerImpl.f(steps) : composerImpl.h(steps)) ? 4 : 2) | changed;
        } else {
            stepsDirty = changed;
        }
        // The modifier slot is always marked as unchanged
        int dirty = ((changed & 0x30) == 0 ? stepsDirty | (composerImpl.g(darkMode) ? 32 : 16) : stepsDirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // onStepClick and onPrimary follow the same pattern, with 2048 or 1024 and 16384 or
            // 8192.
            dirty |= composerImpl.h(onStepClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onPrimary) ? 16384 : 8192;
        }
        // Bit 0x20 of defaultMask means no action was supplied: its slot is filled with 0x30000,
        // and the remembered default lambda is used instead.
        int actionDefault = defaultMask & 0x20;
        if (actionDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(action) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        kotlin.jvm.functions.Function0 resolvedAction;
        // The second argument is false only when the tracked bits equal 74898 (0x12492): the low
        // unchanged bit of all six slots is set and bit 0 is clear. Example: 2 | 16 | 0x180 | 1024
        // | 8192 | 65536 masks to 74898, so the body is skipped.
        if (composerImpl.T(dirty & 1, (dirty & 0x12493) != 74898)) {
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (actionDefault != 0) {
                Object remembered = composerImpl.Q();
                // The default action is created once and stored on the first pass, when the slot
                // reads back the EMPTY sentinel.
                if (remembered == empty) {
                    remembered = new DefaultTimelineAction((byte) 0);
                    composerImpl.n0(remembered);
                }
                resolvedAction = (kotlin.jvm.functions.Function0) remembered;
            } else {
                resolvedAction = action;
            }
            Colors.Companion.getClass();
            ColorConstants[] colors = new ColorConstants[2];
            // Both gradient stops use color B1 for the current mode: 40 percent alpha at the top,
            // fading to fully transparent.
            long topColor = ColorConstants.copyWithAlpha(Colors.B1.asColor_vNxB06k(darkMode), 0.4F);
            colors[0] = new ColorConstants(topColor);
            long bottomColor = ColorConstants.copyWithAlpha(Colors.B1.asColor_vNxB06k(darkMode), 0.0F);
            colors[1] = new ColorConstants(bottomColor);
            androidx.compose.ui.graphics.Brush gradient = GradientBrushes.verticalGradient(CollectionsUtil.arrayAsList(colors), 0.0F, 0.0F, 14);
            androidx.compose.ui.Alignment boxAlignment = UiConstants.boxAlignment;
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int outerKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap outerLocals = composerImpl.l();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Each layout node below repeats one sequence: measure policy, key hash, locals,
            // materialized modifier, h0, then k with nodeConstructor when S is true or q0
            // otherwise, then four Updaters.set calls in a fixed order. Composer slots are
            // positional, so this order must stay the same on every pass.
            Modifier outerModifier = ObjectUtils.materialize(composerImpl, emptyModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            Updaters.set(composerImpl, setMeasurePolicy, outerPolicy);
            Updaters.set(composerImpl, setCompositionLocalMap, outerLocals);
            CompositeKeyHashes.apply(outerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, outerModifier);
            // The header box, nested inside the outer one, holds only the gradient strip.
            Modifier headerModifier = BoxContentScope.INSTANCE.modifyBase(emptyModifier);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap headerLocals = composerImpl.l();
            Modifier headerMaterialized = ObjectUtils.materialize(composerImpl, headerModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            Updaters.set(composerImpl, setMeasurePolicy, headerPolicy);
            Updaters.set(composerImpl, setCompositionLocalMap, headerLocals);
            CompositeKeyHashes.apply(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, headerMaterialized);
            Modifier gradientSize = SizeModifiers.width(SizeModifiers.FillVerticalSpec, 48.0F);
            // actionChanged is true only when the action slot equals exactly 131072. A defaulted
            // action (0x30000) or 65536 keeps the stored lambda unless the slot still reads EMPTY.
            boolean actionChanged = (dirty & 0x70000) == 131072;
            Object actionLambda = composerImpl.Q();
            if (actionChanged || actionLambda == empty) {
                actionLambda = new ActionLambda(resolvedAction, (byte) 13);
                composerImpl.n0(actionLambda);
            }
            Modifier withAction = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer((Modifier3) gradientSize, (kotlin.jvm.functions.Function1) actionLambda);
            // The same test applies to onPrimary, at 16384 within mask 0xe000.
            boolean primaryChanged = (dirty & 0xe000) == 16384;
            Object primaryLambda = composerImpl.Q();
            if (primaryChanged || primaryLambda == empty) {
                primaryLambda = new ActionLambda(onPrimary, (byte) 14);
                composerImpl.n0(primaryLambda);
            }
            Modifier withPrimary = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer((Modifier3) withAction, (kotlin.jvm.functions.Function1) primaryLambda);
            RoundedShape defaultShape = CornerRadiusFactory.defaultShape;
            // Gradient background with a shape rounded 50 percent on the two top corners and
            // square at the bottom.
            BoxLayouts.emptyBox(BackgroundModifiers.background((Modifier3) withPrimary, gradient, new androidx.compose.foundation.shape.RoundedCornerShape(CornerSizeKt.CornerSize(50),
                    CornerSizeKt.CornerSize(50), CornerSizeKt.CornerSize(0), CornerSizeKt.CornerSize(0)), 4), composerImpl, 0);
            composerImpl.p(true);
            // Rows in the column are spaced 24 apart.
            SpacedArrangement arrangement = new SpacedArrangement(24.0F, true, new ArrangementAlignment((byte) 9));
            Modifier columnPadding = ObjectUtils.padding(emptyModifier, 0.0F, 4.0F, 1);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, columnAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnModifier = ObjectUtils.materialize(composerImpl, columnPadding);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updaters.set(composerImpl, setCompositionLocalMap, columnLocals);
            CompositeKeyHashes.apply(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, columnModifier);
            composerImpl.d0(742610911);
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after counting past Integer.MAX_VALUE, which
                // throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                TrialTimelineStep step = (TrialTimelineStep) next;
                androidx.compose.ui.Alignment.Vertical rowAlignment = UiConstants.rowAlignment;
                int clickDirty = dirty & 0x1c00;
                // The non-short-circuit | calls d(index) on every pass, so the slot sequence stays
                // identical whether or not onStepClick changed. A lambda is rebuilt when the
                // onStepClick slot reads 2048, when d returns true, or when the slot is EMPTY.
                boolean clickChanged = clickDirty == 2048 | composerImpl.d(index);
                Object clickLambda = composerImpl.Q();
                if (clickChanged || clickLambda == empty) {
                    clickLambda = new StepActionLambda(onStepClick, index, (byte) 0);
                    composerImpl.n0(clickLambda);
                }
                Modifier rowClick = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(emptyModifier, (kotlin.jvm.functions.Function1) clickLambda);
                // A second, mode 1 lambda for the same callback and index is layered on the first
                // under the same rebuild rule.
                boolean secondChanged = clickDirty == 2048 | composerImpl.d(index);
                Object secondLambda = composerImpl.Q();
                if (secondChanged || secondLambda == empty) {
                    secondLambda = new StepActionLambda(onStepClick, index, (byte) 1);
                    composerImpl.n0(secondLambda);
                }
                Modifier rowModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer((Modifier3) rowClick, (kotlin.jvm.functions.Function1) secondLambda);
                MeasurePolicy rowPolicy = RowLayoutDefaults.rowPolicy(Arrangements.ROW_DEFAULT, rowAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap rowLocals = composerImpl.l();
                Modifier rowMaterialized = ObjectUtils.materialize(composerImpl, rowModifier);
                ComposeInitial.Companion.getClass();
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updaters.set(composerImpl, setCompositionLocalMap, rowLocals);
                CompositeKeyHashes.apply(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                Updaters.set(composerImpl, setModifier, rowMaterialized);
                androidx.compose.ui.Alignment iconAlignment = UiConstants.center;
                // The icon sits centred in a fixed 48 by 48 box.
                Modifier iconSize = SizeModifiers.height(SizeModifiers.width(emptyModifier, 48.0F), 48.0F);
                androidx.compose.ui.layout.MeasurePolicy iconPolicy = BoxLayouts.boxMeasurePolicy(iconAlignment, false);
                int iconKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap iconLocals = composerImpl.l();
                Modifier iconMaterialized = ObjectUtils.materialize(composerImpl, iconSize);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                Updaters.set(composerImpl, setMeasurePolicy, iconPolicy);
                Updaters.set(composerImpl, setCompositionLocalMap, iconLocals);
                CompositeKeyHashes.apply(iconKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                Updaters.set(composerImpl, setModifier, iconMaterialized);
                // Icons alternate between a left and a right offset
                ImageViews.image(step.getIcon(),
                        OffsetModifiers.offsetModifierDefault(emptyModifier, index % 2 == 0 ? -8.0F : 8.0F, 0.0F, 2), null, null, false, null,
                        composerImpl, 0, 124);
                composerImpl.p(true);
                // A 16-wide gap separates the icon from the text.
                Spacers.spacer(composerImpl, SizeModifiers.width(emptyModifier, 16.0F));
                // Weight 1 with fill set to true lets the text column take the rest of the row
                // width.
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy textPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_DEFAULT, columnAlignment, composerImpl, 0);
                int textKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap textLocals = composerImpl.l();
                Modifier textMaterialized = ObjectUtils.materialize(composerImpl, weight);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.q0();
                }
                Updaters.set(composerImpl, setMeasurePolicy, textPolicy);
                Updaters.set(composerImpl, setCompositionLocalMap, textLocals);
                CompositeKeyHashes.apply(textKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                Updaters.set(composerImpl, setModifier, textMaterialized);
                Label title = step.getTitle();
                // Only the darkMode slot bits (0x70) are passed on as each label's changed mask.
                int darkModeDirty = dirty & 0x70;
                LabelViews.labelText(title, darkMode, null, 0, 0, false, 0, null, null, composerImpl, darkModeDirty, 508);
                // A 4-high gap separates the title from the body.
                Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 4.0F));
                LabelViews.labelText(step.getBody(), darkMode, null, 0, 0, false, 0, null, null, composerImpl, darkModeDirty, 508);
                composerImpl.p(true);
                composerImpl.p(true);
                index = nextIndex;
            }
            GroupHelper.endGroups(composerImpl, false, true, true);
            // On this path the restart block receives the companion modifier instead of the
            // modifier argument.
            resolvedModifier = emptyModifier;
        } else {
            // On the skipping path, the given modifier and action go to the restart block
            // unchanged, so a later restart sees the same inputs.
            composerImpl.W();
            resolvedModifier = modifier;
            resolvedAction = action;
        }
        // A null scope leaves nothing to restart. Otherwise the block stores every argument with
        // the original changed and defaultMask, so recomposition repeats this exact call.
        ScopeUpdateScope scope = composerImpl.t();
        if (scope != null) {
            scope.updateBlock = new TrialTimelineRestart(steps, darkMode, resolvedModifier, onStepClick, onPrimary,
                    resolvedAction, changed, defaultMask);
        }
    }
}
