/*
 * Composable functions that draw a toggle row for a ToggleComponent, or a placeholder row while it
 * loads. ToggleOrLoading checks component.isLoading() and calls LoadingIndicator or
 * ToggleComponent. ToggleComponent stores the checked state, the click lambdas and the constraint
 * layout objects in the composer's slots, then hands them to a content lambda. ToggleWithColors
 * and toggle are separate entry points. The functions share one pattern: open a restart group,
 * build a dirty mask of per-parameter change bits, run or skip the body, close the group and
 * register a restarter that holds the arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import com.calvalio.droid.shared.compose.component.ConstraintMeasureLambda;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.shared.compose.component.ToggleComponentComposeKt$ToggleComponent$$inlined$ConstraintLayout$5;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.ToggleComponent;
import sydeto.java.src.ToggleStyle;

import kotlin.Unit;

public abstract class ToggleComponentKt {
    /**
     * changedFlags and dirty share one layout: bit 0 forces execution, then each parameter owns
     * three bits in argument order: component 1-3, onAction 4-6, modifier 7-9, padding 10-12,
     * darkMode 13-15, stateKey 16-18.
     */
    public static final void ToggleComponent(final ToggleComponent component, final Action1 onAction, final Modifier3 modifier, final PaddingValues padding, final boolean darkMode, final int stateKey, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(441145795);
        int dirty;
        // Only a slot the caller left at zero is filled here, by comparing with the value stored
        // last time. The larger constant (4, 32, 256…) marks the argument changed and the smaller
        // (2, 16, 128…) marks it unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(darkMode) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(stateKey) ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 is clear and every slot reads unchanged.
        // With all six unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, which
        // matches, so only then can the body give way to skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            String uid = component.getUid();
            boolean checked = component.isChecked();
            // The local checked state is rebuilt when uid, isChecked() or stateKey changes; a
            // stateKey slot of 131072 means changed. So a new stateKey resets the toggle to
            // component.isChecked() even when nothing else differs.
            boolean checkedKeysChanged = composerImpl.changed(uid) | composerImpl.changed(checked) | (dirty & 0x70000) == 131072;
            // Each rememberedValue call reads the next slot in order, so the remember blocks below
            // must run in the same order on every composition. EMPTY marks a slot that has not
            // been written yet.
            Object checkedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (checkedKeysChanged || checkedValue == empty) {
                checkedValue = androidx.compose.runtime.k.g(component.isChecked());
                composerImpl.updateRememberedValue(checkedValue);
            }
            MutableValue checkedState = (MutableValue) checkedValue;
            // The click action is keyed only on the dirty bits, with no extra changed() call: it
            // is rebuilt when component's slot reads 4 or onAction's slot reads 32.
            int actionKeysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object actionValue = composerImpl.rememberedValue();
            if (actionKeysChanged != 0 || actionValue == empty) {
                actionValue = new ComponentActionLambda(onAction, component, (byte) 21);
                composerImpl.updateRememberedValue(actionValue);
            }
            Action0 onClick = (Action0) actionValue;
            Object toggleSizeValue = composerImpl.rememberedValue();
            // Both int states are created once with 0 and never rebuilt. They go to the content
            // lambda along with the other states.
            if (toggleSizeValue == empty) {
                toggleSizeValue = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(toggleSizeValue);
            }
            MutableIntState toggleSizeState = (MutableIntState) toggleSizeValue;
            Object rowHeightValue = composerImpl.rememberedValue();
            if (rowHeightValue == empty) {
                rowHeightValue = androidx.compose.runtime.k.d(0);
                composerImpl.updateRememberedValue(rowHeightValue);
            }
            MutableIntState rowHeightState = (MutableIntState) rowHeightValue;
            // The height is read during composition, so a later write to rowHeightState recomposes
            // this function and passes the new height to the size bound below.
            int rowHeight = ((androidx.compose.runtime.MutableIntState) rowHeightState).getIntValue();
            // Moves slots into the layout the inner calls expect: modifier to bits 1-3, component
            // to 4-6, onAction to 13-15 and padding to 16-18.
            int innerFlags = dirty << 6 & 0x70000 | (dirty >> 6 & 0xe | dirty << 3 & 0x70 | dirty << 9 & 0xe000);
            Object interactionValue = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? InteractionSources.rememberNew(composerImpl) : interactionValue);
            Indication indication = composerImpl.consume(androidx.compose.foundation.BackgroundKt.getLocalIndication());
            LayoutDirection direction = (LayoutDirection) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            CompositionLocal densityLocal = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) composerImpl.consume(densityLocal);
            boolean hasShadow;
            // hasShadow is true only for an elevation above 0; 0 or a negative value gives false.
            if (component.getShadowElevation() > 0) {
                hasShadow = true;
            } else {
                hasShadow = false;
            }
            int componentBits = innerFlags & 0x70 ^ 0x30;
            int shadowKeysChanged;
            // For the component's moved slot, changed() is called only when the slot value is not
            // 1, 2 or 3. A slot whose low two bits are 2 counts as changed without any call. The
            // same test is repeated for the click and secondary lambdas below.
            if ((componentBits <= 32 || !composerImpl.changed(component)) && (innerFlags & 0x30) != 32) {
                shadowKeysChanged = 0;
            } else {
                shadowKeysChanged = 1;
            }
            Object shadowValue = composerImpl.rememberedValue();
            if (shadowKeysChanged != 0 || shadowValue == empty) {
                shadowValue = new LambdaDispatcher4(component, (byte) 17);
                composerImpl.updateRememberedValue(shadowValue);
            }
            // applyIf gets hasShadow as its condition and the remembered shadow lambda. The result
            // is then given a width fraction of 1.0.
            Modifier3 filledModifier = SizeModifiers.fractionalWidth(ComposeExtensionsKt.applyIf(modifier, hasShadow, (Action1) shadowValue), 1.0F);
            boolean noSecondaryAction;
            if (component.getRowSecondaryUserAction() == null) {
                noSecondaryAction = true;
            } else {
                noSecondaryAction = false;
            }
            boolean componentChanged;
            if ((componentBits <= 32 || !composerImpl.changed(component)) && (innerFlags & 0x30) != 32) {
                componentChanged = false;
            } else {
                componentChanged = true;
            }
            // The click lambda is rebuilt when the component, the current indication or the
            // remembered onClick instance changes.
            boolean clickKeysChanged = componentChanged | composerImpl.changed(indication) | composerImpl.changed(onClick);
            Object clickValue = composerImpl.rememberedValue();
            if (clickKeysChanged || clickValue == empty) {
                SwitchLambda clickableLambda = new SwitchLambda(component, interactionSource, indication, onClick, (byte) 24);
                composerImpl.updateRememberedValue(clickableLambda);
                clickValue = clickableLambda;
            }
            Modifier3 clickModifier = ComposeExtensionsKt.applyIf(filledModifier, noSecondaryAction, (Action1) clickValue);
            boolean hasSecondaryAction = component.getRowSecondaryUserAction() != null;
            // The secondary lambda is rebuilt when the component, onAction (read from bits 13-15
            // of innerFlags) or onClick changes.
            boolean secondaryKeysChanged = (componentBits > 32 && composerImpl.changed(component) || (innerFlags & 0x30) == 32)
                    | ((innerFlags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(onAction) || (innerFlags & 0x6000) == 16384) | composerImpl.changed(onClick);
            Object secondaryValue = composerImpl.rememberedValue();
            if (secondaryKeysChanged || secondaryValue == empty) {
                secondaryValue = new DispatchingLambda7(component, onClick, onAction);
                composerImpl.updateRememberedValue(secondaryValue);
            }
            // rowHeight is converted to dp with the current density for sizeInDefault. The flags
            // argument moves onAction's slot from bits 13-15 down to 7-9, the third-parameter
            // slot, matching onAction's place in the accessibility call. The boolean after
            // onAction is true when getRowUserAction() is null.
            Modifier3 accessibleModifier = AccessibilityModifiers.accessibility(SizeModifiers.sizeInDefault(ComposeExtensionsKt.applyIf(clickModifier, hasSecondaryAction, (Action1) secondaryValue), 0.0F, DensityConversions.toDp(rowHeight, density),
                    1), component.getAccessibility(), onAction, component.getRowUserAction() == null, false, null, composerImpl,
                    innerFlags >> 6 & 0x380, 24);
            // Start and end padding are resolved with the layout direction read from composition
            // locals.
            float startPadding = LayoutUtils.calculateStartPadding(padding, direction);
            float topPadding = padding.d();
            SmartString toggleDescription = component.getToggleDescription();
            float bottomExtra = 12.0F;
            // The top gains 16 when a toggle description exists and 12 when it does not. For
            // example, a padding top of 8 gives 24 or 20.
            float top = topPadding + (toggleDescription != null ? 16.0F : 12.0F);
            float bottomPadding = padding.a();
            ToggleStyle toggleStyle = component.getToggleStyle();
            // The bottom gains 12 for Regular and 4 for Title. Any other style goes to
            // ErrorUtil.noWhenBranchMatched.
            switch (toggleStyle) {
                case Regular:
                    break;
                case Title:
                    bottomExtra = 4.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            float bottom = bottomPadding + bottomExtra;
            Modifier3 paddedModifier = ObjectUtils.padding(accessibleModifier, startPadding, top, LayoutUtils.calculateEndPadding(padding, direction), bottom);
            // The inner group opened next is closed at once. The outer one stays open until the
            // layout call below has been emitted.
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.end(false);
            Density layoutDensity = (Density) composerImpl.consume(densityLocal);
            Object measurerValue = composerImpl.rememberedValue();
            // The measurer, layout scope and constraint set are taken from their slots when
            // present; on first composition, ConstraintSetHolder creates them.
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty ? ConstraintSetHolder.createMeasurer(layoutDensity, composerImpl)
                    : measurerValue);
            Object layoutScopeValue = composerImpl.rememberedValue();
            ConstraintScope layoutScope = (ConstraintScope) (layoutScopeValue == empty ? ConstraintSetHolder.createLayoutScope(composerImpl) : layoutScopeValue);
            Object animatingValue = composerImpl.rememberedValue();
            if (animatingValue == empty) {
                // animatingState starts false and is shared by the measure policy and the
                // helpers-changed callback.
                animatingValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(animatingValue);
            }
            MutableValue animatingState = (MutableValue) animatingValue;
            Object constraintSetValue = composerImpl.rememberedValue();
            androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetValue == empty ? ConstraintSetHolder.createConstraintSet(layoutScope, composerImpl)
                    : constraintSetValue);
            Object remeasureValue = composerImpl.rememberedValue();
            if (remeasureValue == empty) {
                // The remeasure state holds Unit, so it carries no data. It is shared by the
                // measure policy and the content lambda.
                remeasureValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.updateRememberedValue(remeasureValue);
            }
            MutableValue remeasureState = (MutableValue) remeasureValue;
            // The measure policy is rebuilt when the measurer instance changes.
            boolean policyKeysChanged = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            if (policyKeysChanged || policyValue == empty) {
                ConstraintLayoutMeasurePolicy measureLambda = new ConstraintLayoutMeasurePolicy(remeasureState, measurer, constraintSet, animatingState, (byte) 14);
                composerImpl.updateRememberedValue(measureLambda);
                policyValue = measureLambda;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = composerImpl.rememberedValue();
            if (helpersChangedValue == empty) {
                // The helpers-changed callback is created once and is never rebuilt.
                helpersChangedValue = new ScheduleItemConstraintRemeasure(animatingState, constraintSet);
                composerImpl.updateRememberedValue(helpersChangedValue);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) helpersChangedValue;
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                // The design-info lambda is rebuilt with the measurer and attached through
                // semantics on the padded modifier.
                semanticsValue = new ScheduleItemConstraintDesignInfo(measurer);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // The content lambda, stored under key 1200550679, captures the component, darkMode,
            // onAction and every remembered state it needs, including the toggle size and row
            // height states.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(paddedModifier, false, (kotlin.jvm.functions.Function1) semanticsValue),
                    ComposableLambdas.rememberComposableLambda(1200550679, composerImpl,
                    new ToggleComponentComposeKt$ToggleComponent$$inlined$ConstraintLayout$5(remeasureState, layoutScope, onHelpersChanged, component, darkMode,
                    onAction, checkedState, toggleSizeState, rowHeightState)), measurePolicy, composerImpl, 48);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restarter keeps every argument and the caller's original changedFlags, not
            // dirty, and uses kind 0; ToggleOrLoading's restarter uses kind 1.
            updateScope.updateBlock = new ToggleRestarter(component, onAction, modifier, padding, darkMode, stateKey, changedFlags, (byte) 0);
        }
    }

    public static final void ToggleOrLoading(final ToggleComponent component, final Action1 onAction, final Modifier3 modifier, final PaddingValues padding, final boolean darkMode, final int stateKey, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-494857569);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(component) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(darkMode) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(stateKey) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Each branch has its own replace-group key, so the loading and toggle subtrees do not
            // share slots when isLoading changes.
            if (component.isLoading()) {
                composerImpl.startReplaceGroup(-1973765632);
                int shifted = dirty >> 3;
                // The slots are moved for LoadingIndicator's parameter order: darkMode's bits
                // 13-15 go to 1-3, modifier's 7-9 go to 4-6, and padding's 10-12 go to 7-9.
                LoadingIndicator(darkMode, modifier, padding, composerImpl, shifted & 0x380 | (dirty >> 12 & 0xe | shifted & 0x70));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1973594140);
                // The mask passes all six slots (bits 1-18) and clears bit 0.
                ToggleComponent(component, onAction, modifier, padding, darkMode, stateKey, composerImpl, dirty & 0x7fffe);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ToggleRestarter(component, onAction, modifier, padding, darkMode, stateKey, changedFlags, (byte) 1);
        }
    }

    /**
     * Slots here: darkMode 1-3, modifier 4-6, padding 7-9.
     */
    public static final void LoadingIndicator(final boolean darkMode, Modifier3 modifier, final PaddingValues padding, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(953356538);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(darkMode) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(padding) ? 256 : 128;
        }
        // With all three arguments unchanged, dirty is 2 + 16 + 128 = 146, and only then is the
        // second argument false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutDirection direction = (LayoutDirection) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            Density density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            // Top and bottom each add 12 to the given padding. The end side comes from padding.c
            // with the same direction.
            Modifier3 paddedModifier = ObjectUtils.padding(modifier, LayoutUtils.calculateStartPadding(padding, direction), padding.d() + 12.0F, padding.c(direction), padding.a() + 12.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ObjectUtils.materializeModifier(composerImpl, paddedModifier);
            // Emits the row's layout node directly.
            composerImpl.startReusableNode();
            // A node is created only while inserting; otherwise the node at this position is
            // reused. Either way, the Updaters calls below write the policy, locals, key hash and
            // modifier onto it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, UiConstants.SET_MEASURE_POLICY, rowPolicy);
            Updaters.set(composerImpl, UiConstants.SET_COMPOSITION_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            Updaters.set(composerImpl, UiConstants.SET_COMPOSITE_KEY_HASH, keyHash);
            Updaters.updateKey(composerImpl);
            Updaters.set(composerImpl, UiConstants.SET_MODIFIER, materialized);
            // The first placeholder measures 110 by 12 and the second 51 by 31. Both take
            // darkMode, the density and the inspection-mode local.
            long labelSize = DpSizes.pack(110.0F, 12.0F);
            RoundedCornerShape labelShape = CornerRadiusFactory.roundedCorner(50);
            CompositionLocal inspectionLocal = vd5.a;
            boolean inspectionMode = (Boolean) composerImpl.consume(inspectionLocal);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            BoxHelpers.box(PlaceholderKt.placeholder(emptyModifier, true, labelSize, labelShape, darkMode, density, inspectionMode, null, 192), composerImpl, 0);
            // The weight-1 spacer sits between the two placeholders.
            Spacers.spacer(composerImpl, new WeightModifier(1.0F, true));
            BoxHelpers.box(PlaceholderKt.placeholder(emptyModifier, true, DpSizes.pack(51.0F, 31.0F), CornerRadiusFactory.roundedCorner(16.0F), darkMode, density, (Boolean) composerImpl.consume(inspectionLocal), null, 192), composerImpl, 0);
            // end(true) closes the node group opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restarter keeps the three arguments and the original changedFlags, with kind 20.
            updateScope.updateBlock = new PaddedContentRestarter(darkMode, modifier, padding, changedFlags, (byte) 20);
        }
    }

    public static final void ToggleWithColors(final ToggleComponent component, final Action1 onAction, final boolean checked, final Action1 onCheckedChange, final Modifier3 modifier, final boolean darkMode, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(189394769);
        // Unlike the functions above, every slot is computed here from changed() and ORed onto
        // changedFlags, whatever the caller passed. Slots: component, onAction, checked,
        // onCheckedChange, modifier, darkMode.
        int dirty = changedFlags | (composerImpl.changed(component) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changed(checked) ? 256 : 128)
                | (composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changed(darkMode) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Both colors are resolved for the current darkMode on each execution and captured by
            // the content lambda.
            long backgroundColor = component.getToggleBackgroundColor().asColor_vNxB06k(darkMode);
            long foregroundColor = component.getToggleForegroundColor().asColor_vNxB06k(darkMode);
            // The content's minimum touch target size is 0dp, so the switch keeps its own size.
            LayoutHelpers.provideLocal(androidx.compose.material3.q.c.a(new DpValue(0.0F)),
                    ComposableLambdas.rememberComposableLambda(-1463831919, composerImpl, new ToggleSurfaceContent(darkMode, foregroundColor, backgroundColor, checked, onCheckedChange, onAction, component, modifier)),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restarter keeps all six arguments and the original changedFlags.
            updateScope.updateBlock = new ToggleColorsRestarter(component, onAction, checked, onCheckedChange, modifier, darkMode, changedFlags);
        }
    }

    /**
     * The toggle switch, in the form ComposableContentLambda kind 20 composes it again: whether it
     * is on, the modifier, its alignment, then the composer and the changed flags. The state is
     * not words, so only the box of the modifier is composed; nothing is drawn.
     */
    public static final void toggle(boolean isOn, Modifier3 modifier, androidx.compose.ui.Alignment alignment,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1262118540);
        // Slots: isOn 1-3, modifier 4-6, alignment 7-9. The body is skipped only when dirty & 147
        // equals 146, meaning all three are unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changed(isOn) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(alignment) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableContentLambda(isOn, modifier, alignment, changed, (byte) 20);
        }
    }
}
