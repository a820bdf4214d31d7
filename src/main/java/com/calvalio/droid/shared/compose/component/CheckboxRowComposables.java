/*
 * CheckboxRowItemComponentCompose keeps the component's expanded flag in remembered state and
 * builds the outer modifier: start indentation, optional shadow, an optional click handler with
 * ripple, and accessibility semantics. It then passes that modifier and the flag to CheckboxRow.
 * CheckboxRow lays out a row with a constraint-layout content area that takes the remaining width.
 * When the component has a right image, it adds a 24 by 24 box with that image, rotated by an
 * animated angle. Both functions end by attaching a renderer built from their own arguments to the
 * restart scope. randomHeight picks one of three fixed heights.
 */
package com.calvalio.droid.shared.compose.component;

import androidx.compose.material3.RippleIndication;
import unnamed.Ripples;
import unnamed.InteractionSources;
import unnamed.ShadowHelper;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import unnamed.SemanticsModifiers;
import unnamed.StatePolicies;
import unnamed.LayoutWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Modifier3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.CheckboxRowItemComponent;

import kotlin.Unit;
import kotlin.random.Random;

import unnamed.ActionClickHandler;
import unnamed.AccessibilityModifiers;
import unnamed.ComponentRenderer;
import unnamed.ComponentRowRenderer;
import unnamed.ConstraintLayoutMeasurePolicy;
import unnamed.GraphicsLayerBlock;
import unnamed.MultiCaseFunction2;
import unnamed.b9a;
import unnamed.bm5;
import unnamed.csc;
import unnamed.df4;
import unnamed.di4;
import unnamed.ComposeNodeHelpers;
import unnamed.LayoutComposables;
import unnamed.AndroidViews;
import unnamed.g2c;
import unnamed.ComposeState;
import unnamed.gt0;
import unnamed.hsb;
import unnamed.ComposeUiNodeHolder;
import unnamed.j97;
import unnamed.MutableValue;
import unnamed.VerticalAlignElement;
import unnamed.ld8;
import unnamed.ThrowHelper;
import unnamed.m97;
import unnamed.ne4;
import unnamed.ng9;
import unnamed.ny1;
import unnamed.o02;
import unnamed.oy1;
import unnamed.pe4;
import unnamed.s22;
import unnamed.sc6;
import unnamed.ConstraintSetHolder;
import unnamed.tp0;
import unnamed.us0;
import unnamed.vd5;
import unnamed.x29;
import unnamed.xv9;
import unnamed.y29;
import unnamed.ConstraintScope;

public abstract class CheckboxRowComposables {
    /**
     * Draws one checkbox row from component; isExpanded only chooses the right image's target
     * rotation, and enabled and onMessage are handed to the constraint-layout content lambda.
     */
    public static final void CheckboxRow(final CheckboxRowItemComponent component, final pe4 onMessage, final boolean isExpanded, final boolean enabled, final Modifier3 modifier, oy1 composer, final int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(811984271);
        int dirty;
        // Each parameter owns a 3-bit slot of changed: component 6, onMessage 48, isExpanded 384,
        // enabled 3072, modifier 24576. A slot is probed here only when the caller left it zero,
        // and the probe result picks the upper or lower value of that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onMessage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(isExpanded) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the lower value of every slot. If all five probes yield the
        // lower value and bit 0 is clear, the second argument is false; otherwise the body runs,
        // and composerImpl.W() in the else branch is taken instead.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            androidx.compose.runtime.CompositionLocal densityLocal = o02.h;
            Density density = (Density) composerImpl.j(densityLocal);
            // Read once per pass and passed into the content lambda together with density.
            boolean booleanValue = composerImpl.j(vd5.a);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = ng9.a(sc6.a_3, j97.v, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 rowModifier = bm5.d1(composerImpl, modifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.d.b1;
            // The row node is created through constructor only while composerImpl.S is true;
            // otherwise the q0 path is taken. The setters below then apply the policy, locals, key
            // hash and modifier in that order.
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            df4 setMeasurePolicy = j97.Z;
            x29.w(composerImpl, setMeasurePolicy, rowPolicy);
            df4 setLocalMap = j97.Y;
            x29.w(composerImpl, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            df4 setKeyHash = j97.J0;
            x29.w(composerImpl, setKeyHash, boxedHash);
            x29.u(composerImpl);
            df4 setModifier = j97.Q;
            x29.w(composerImpl, setModifier, rowModifier);
            m97 companion = m97.a;
            // The third padding value is 12 when there is no right image and 0 when there is one,
            // because the image box adds its own 4 of padding in the same position. The weight of
            // 1 with fill true gives this area all width the image box does not take.
            Modifier3 constraintModifier = b9a.r(bm5.k1(b9a.v(companion, null, 3), 0.0F, 0.0F, component.getRightImage() != null ? 0.0F : 12.0F, 0.0F, 11), 0.0F).t(new LayoutWeight(1.0F, true));
            composerImpl.d0(-1003410150);
            composerImpl.d0(212064437);
            composerImpl.p(false);
            Density layoutDensity = (Density) composerImpl.j(densityLocal);
            Object scopeValue = composerImpl.Q();
            tp0 empty = ny1.a;
            // Each object below is created only when Q() returns empty, meaning nothing has been
            // remembered yet; otherwise the object Q() returned is reused. The measurer, scope,
            // remeasure flag and constraint set therefore stay the same across passes.
            androidx.constraintlayout.compose.d constraintLayoutScopeHolder = (androidx.constraintlayout.compose.d) (scopeValue == empty ? ConstraintSetHolder.createMeasurer(layoutDensity, composerImpl) : scopeValue);
            Object layoutScopeValue = composerImpl.Q();
            ConstraintScope layoutScope = (ConstraintScope) (layoutScopeValue == empty ? ConstraintSetHolder.createLayoutScope(composerImpl) : layoutScopeValue);
            Object remeasureValue = composerImpl.Q();
            if (remeasureValue == empty) {
                // The remeasure flag starts false and is shared by the measure policy and by the
                // invalidate lambda.
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composerImpl.n0(remeasureValue);
            }
            MutableValue needsRemeasure = (MutableValue) remeasureValue;
            Object constraintSetValue = composerImpl.Q();
            androidx.constraintlayout.compose.b constraintSetHolder = (androidx.constraintlayout.compose.b) (constraintSetValue == empty ? ConstraintSetHolder.createConstraintSet(layoutScope, composerImpl) : constraintSetValue);
            Object trackerValue = composerImpl.Q();
            if (trackerValue == empty) {
                // The tracker always holds Unit, so the neverEqual policy is what makes each write
                // count as a change for readers of contentTracker.
                trackerValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.n0(trackerValue);
            }
            MutableValue contentTracker = (MutableValue) trackerValue;
            boolean policyChanged = composerImpl.h(constraintLayoutScopeHolder) | composerImpl.d(257);
            Object policyValue = composerImpl.Q();
            // The measure policy is rebuilt whenever the measurer holder changes, so it never
            // keeps a stale measurer.
            if (policyChanged || policyValue == empty) {
                policyValue = new ConstraintLayoutMeasurePolicy(contentTracker, constraintLayoutScopeHolder, constraintSetHolder, needsRemeasure, (byte) 2);
                composerImpl.n0(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object invalidateValue = composerImpl.Q();
            if (invalidateValue == empty) {
                // Built once from the same needsRemeasure flag and constraint set as the policy,
                // so the content lambda can signal the policy through invalidate.
                invalidateValue = new ScheduleItemConstraintRemeasure(needsRemeasure, constraintSetHolder);
                composerImpl.n0(invalidateValue);
            }
            kotlin.jvm.functions.Function0 invalidate = (kotlin.jvm.functions.Function0) invalidateValue;
            boolean scopeChanged = composerImpl.h(constraintLayoutScopeHolder);
            Object layoutSemanticsValue = composerImpl.Q();
            if (scopeChanged || layoutSemanticsValue == empty) {
                layoutSemanticsValue = new ScheduleItemConstraintDesignInfo(constraintLayoutScopeHolder);
                composerImpl.n0(layoutSemanticsValue);
            }
            // The content lambda receives contentTracker, layoutScope and invalidate along with
            // the row data. Its constraints and the measure policy therefore work on the same
            // shared objects.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(constraintModifier, false, (kotlin.jvm.functions.Function1) layoutSemanticsValue), csc.b0(1200550679, composerImpl, new CheckboxRowItemComponentComposeKt$CheckboxRow$lambda$0$$inlined$ConstraintLayout$5(contentTracker, layoutScope, invalidate, component, enabled, onMessage, booleanValue, density)), measurePolicy, composerImpl, 48);
            composerImpl.p(false);
            ImageViewModel rightImage = component.getRightImage();
            // The two branches open groups with different keys, so adding or removing the right
            // image does not reuse the other branch's remembered slots.
            if (rightImage == null) {
                composerImpl.d0(296955835);
                composerImpl.p(false);
            } else {
                composerImpl.d0(296955836);
                // Animates toward expandedRotation while isExpanded is true and toward
                // initialRotation otherwise, so toggling expansion turns the image between the two
                // angles.
                ComposeState rotation = androidx.compose.animation.core.b.b(isExpanded ? component.getExpandedRotation() : component.getInitialRotation(), null, "arrow rotate animation", null, composerImpl, 3072, 22);
                Alignment.Vertical verticalAlignment = j97.w;
                // A 24 by 24 box aligned by j97.w, with 4 in the third padding position that
                // spaces it from the content area.
                Modifier3 boxModifier = b9a.a(bm5.k1(new VerticalAlignElement(verticalAlignment), 0.0F, 0.0F, 4.0F, 0.0F, 11), 24.0F, 24.0F);
                MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
                int boxHashCode = Long.hashCode(composerImpl.T);
                ld8 boxLocalMap = composerImpl.l();
                Modifier3 boxMaterialized = bm5.d1(composerImpl, boxModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                x29.w(composerImpl, setMeasurePolicy, boxPolicy);
                x29.w(composerImpl, setLocalMap, boxLocalMap);
                // Same node setup as the row above, with the key hash set through
                // ComposeNodeHelpers instead of x29.w.
                ComposeNodeHelpers.setCompositeKeyHash(boxHashCode, composerImpl, setKeyHash, composerImpl);
                x29.w(composerImpl, setModifier, boxMaterialized);
                Object imageSemanticsValue = composerImpl.Q();
                if (imageSemanticsValue == empty) {
                    imageSemanticsValue = new MultiCaseFunction2((byte) 4);
                    composerImpl.n0(imageSemanticsValue);
                }
                Modifier3 clearedModifier = xv9.a(companion, (pe4) imageSemanticsValue);
                Alignment biasAlignment = j97.f;
                Modifier3 alignedModifier = gt0.a.b(clearedModifier, biasAlignment);
                boolean rotationChanged = composerImpl.f(rotation);
                Object layerValue = composerImpl.Q();
                // The layer block is rebuilt only when the rotation state object changes. Reading
                // the animated value happens inside GraphicsLayerBlock, not at this point.
                if (rotationChanged || layerValue == empty) {
                    layerValue = new GraphicsLayerBlock(rotation, (byte) 1);
                    composerImpl.n0(layerValue);
                }
                ImageViewModelComposeKt.ImageViewModelCompose(rightImage, hsb.G(alignedModifier, (pe4) layerValue), null, null, false, null, composerImpl, 0, 124);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Runs whether or not the body was skipped, so the restart scope is given a renderer
        // holding the original arguments, including the unmodified changed mask.
        y29 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ComponentRowRenderer(component, onMessage, isExpanded, enabled, modifier, changed, (byte) 0);
        }
    }

    /**
     * Wraps CheckboxRow with row-level behavior. itemPadding supplies all four edges, and
     * indentation is added only to the start edge.
     */
    public static final void CheckboxRowItemComponentCompose(final CheckboxRowItemComponent component, final pe4 onMessage, final boolean enabled, final Modifier3 modifier, final PaddingValues itemPadding, oy1 composer, final int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1203430630);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onMessage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(itemPadding) ? 16384 : 8192;
        }
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // The expanded state is recreated, seeded from component.isExpanded(), whenever the
            // title changes. A row whose title changes starts again from the component's flag
            // instead of a previous toggle.
            boolean titleChanged = composerImpl.f(component.getTitle());
            Object expandedValue = composerImpl.Q();
            tp0 empty = ny1.a;
            if (titleChanged || expandedValue == empty) {
                expandedValue = androidx.compose.runtime.k.g(component.isExpanded());
                composerImpl.n0(expandedValue);
            }
            MutableValue expandedState = (MutableValue) expandedValue;
            boolean booleanValue = (Boolean) expandedState.getValue();
            boolean expanded = component.isExpanded();
            Unit unit = Unit.INSTANCE;
            // When the remembered flag and the component's flag disagree, an effect keyed on Unit
            // is launched with both. It is rebuilt if the state object changes or the component
            // slot reads 4, meaning changed.
            if (booleanValue != expanded) {
                composerImpl.d0(-1309483676);
                boolean effectChanged = composerImpl.f(expandedState) | (dirty & 14) == 4;
                Object effectValue = composerImpl.Q();
                if (effectChanged || effectValue == empty) {
                    effectValue = new CheckboxRowItemComponentComposeKt$CheckboxRowItemComponentCompose$1$1(expandedState, component, null);
                    composerImpl.n0(effectValue);
                }
                s22.r(composerImpl, (df4) effectValue, unit);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-1309387576);
                composerImpl.p(false);
            }
            LayoutDirection layoutDirection = composerImpl.j(o02.n);
            float indentation = component.getIndentation();
            // Start padding is the bm5.w value for the current layoutDirection plus indentation.
            // For example, 16 from itemPadding and an indentation of 8 give 24.
            float startPadding = bm5.w(itemPadding, layoutDirection) + indentation;
            Modifier3 alignVerticalDefault = b9a.v(modifier, null, 3);
            // A shadow is added only for elevation above 0; zero or negative elevation leaves the
            // modifier as is.
            Modifier3 rowModifier = component.getShadowElevation() > 0 ? ShadowHelper.elevationShadow(alignVerticalDefault, component.getShadowElevation(), null, 14) : alignVerticalDefault;
            Object sourceValue = composerImpl.Q();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? InteractionSources.rememberNew(composerImpl) : sourceValue);
            // The ripple is built on every pass but reaches the click modifier only when
            // fullHighlightOnTap is true; otherwise null is passed.
            RippleIndication highlight = Ripples.ripple(0.0F, 7, 0L, false);
            UserAction userAction = component.getUserAction();
            // With no userAction the row gets no click handling at all, and the interaction source
            // stays unused.
            if (userAction == null) {
                composerImpl.d0(-1308844364);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-1308844363);
                RippleIndication tapHighlight = component.getFullHighlightOnTap() ? highlight : null;
                Accessibility accessibility = component.getAccessibility();
                String hint = accessibility != null ? accessibility.getHint() : null;
                // (dirty & 112) == 32 means the onMessage slot was reported changed. Together with
                // a changed userAction, this forces a new click handler.
                boolean messageChanged = (dirty & 112) == 32;
                boolean clickChanged = composerImpl.f(userAction) | messageChanged;
                Object clickValue = composerImpl.Q();
                if (clickChanged || clickValue == empty) {
                    clickValue = new ActionClickHandler(onMessage, userAction, (byte) 4);
                    composerImpl.n0(clickValue);
                }
                // The accessibility hint, when present, goes along with the click handler.
                rowModifier = g2c.o(rowModifier, interactionSource, tapHighlight, false, hint, null, (ne4) clickValue, 20);
                composerImpl.p(false);
            }
            Modifier3 paddedModifier = bm5.j1(rowModifier, startPadding, itemPadding.d(), bm5.v(itemPadding, layoutDirection), itemPadding.a());
            Accessibility accessibility = component.getAccessibility();
            // unit is set to null only here and serves as a flag for the branch below. Rows
            // without accessibility data get the MultiCaseFunction2 semantics; rows with it get
            // the accessibility modifier instead.
            if (accessibility == null) {
                composerImpl.d0(-1308167169);
                composerImpl.p(false);
                unit = null;
            } else {
                composerImpl.d0(-1308167168);
                // The fourth argument is true when the checkbox itself has no accessibility data.
                // dirty << 3 & 896 moves the onMessage slot up one position; for example, 32
                // becomes 256.
                paddedModifier = AccessibilityModifiers.accessibility(paddedModifier, accessibility, onMessage, component.getCheckbox().getAccessibility() == null, false, null, composerImpl, dirty << 3 & 896, 24);
                composerImpl.p(false);
            }
            if (unit == null) {
                composerImpl.d0(-1307937520);
                Object semanticsValue = composerImpl.Q();
                if (semanticsValue == empty) {
                    semanticsValue = new MultiCaseFunction2((byte) 3);
                    composerImpl.n0(semanticsValue);
                }
                paddedModifier = xv9.b(paddedModifier, true, (pe4) semanticsValue);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-1150578281);
                composerImpl.p(false);
            }
            // dirty & 126 keeps the component and onMessage slots as they are. dirty << 3 & 7168
            // moves the enabled slot into CheckboxRow's enabled slot; for example, 256 becomes
            // 2048. The isExpanded and modifier slots are left zero, so CheckboxRow probes them
            // itself.
            CheckboxRowComposables.CheckboxRow(component, onMessage, (Boolean) expandedState.getValue(), enabled, paddedModifier, composerImpl, dirty & 126 | dirty << 3 & 7168);
        } else {
            composerImpl.W();
        }
        y29 restartScope = composerImpl.t();
        if (restartScope != null) {
            // Same restart pattern as CheckboxRow, with onMessage passed as a method reference to
            // its invoke.
            restartScope.d = new ComponentRenderer(component, onMessage::invoke, enabled, modifier, itemPadding, changed, (byte) 2);
        }
    }

    // Returns 68 when fixed, otherwise 68, 38 or 120 picked at random.
    public static final float randomHeight(boolean fixed) {
        if (!fixed) {
            // The range is the constant 1..3, so it is never empty and the error branches are not
            // reached for this input.
            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 3);
            Random.Default random = Random.Default;
            int nextInt;
            try {
                if (!range.isEmpty()) {
                    int last = range.getLast();
                    int first = range.getFirst();
                    if (last < Integer.MAX_VALUE) {
                        // last is 3, so this calls nextInt(1, 4), whose upper bound is exclusive,
                        // giving 1, 2 or 3 with equal chance.
                        nextInt = random.nextInt(first, last + 1);
                    } else if (first > Integer.MIN_VALUE) {
                        nextInt = random.nextInt(first - 1, last) + 1;
                    } else {
                        nextInt = random.nextInt();
                    }
                } else {
                    unnamed.Preconditions.throwIllegalArgument("Cannot get random in empty range: " + range);
                    nextInt = 0;
                }
            } catch (IllegalArgumentException e) {
                ThrowHelper.throwNoSuchElement(e.getMessage());
                return 0.0F;
            }
            // 1 maps to 68, 2 to 38 and 3 to 120.
            if (nextInt != 1) {
                if (nextInt != 2) {
                    return 120.0F;
                }
                return 38.0F;
            }
        }
        return 68.0F;
    }
}
