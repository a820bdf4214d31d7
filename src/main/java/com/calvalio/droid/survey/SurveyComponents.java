/*
 * Draws a survey screen with Compose. SurveyViewCompose fills a box with the survey's question and
 * its message, passing each to androidx.compose.animation.a.b with its own content lambda, and
 * lays optional back, skip and close buttons over them. SurveyQuestionView and SurveyMessageView
 * take the AnimatedContentScopeImpl of such content and turn the surrounding transition into
 * offsets or float animations for their children. SurveyButton and the four RateMyRide views each
 * draw a single button. Colors values are mostly resolved with asColor_vNxB06k(enabled), and
 * onClick is passed unchanged to the buttons that take it. A normal run builds a dirty bitmask
 * from changed, runs the body only when composerImpl.T allows it, and then stores a restart object
 * holding the arguments on the scope returned by t().
 */
package com.calvalio.droid.survey;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.f;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.d;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.Button;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.Question;
import sydeto.java.src.QuestionAnimation;
import sydeto.java.src.QuestionLayout;
import sydeto.java.src.QuestionNotice;
import sydeto.java.src.RateMyRideHorizontalImageTextButton;
import sydeto.java.src.RateMyRideHorizontalTextButton;
import sydeto.java.src.RateMyRideImageTextButton;
import sydeto.java.src.RateMyRideTextButton;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.Survey;
import sydeto.java.src.SurveyLayout;
import sydeto.java.src.SurveyMessage;
import sydeto.java.src.TextButton;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.text.style.LineHeightStyle;
import unnamed.am5;
import unnamed.b9a;
import unnamed.bm5;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.csc;
import unnamed.ContentScales;
import unnamed.SurveyMessageViewRestart;
import unnamed.de5;
import unnamed.df4;
import unnamed.ArrangementStartAlignment;
import unnamed.di4;
import unnamed.SlideInLayerBlock;
import unnamed.TransitionValueLambda;
import unnamed.en8;
import unnamed.ComposeNodeHelpers;
import unnamed.FadeInLayerBlock;
import unnamed.fn8;
import unnamed.TripDetailsComposables;
import unnamed.RateMyRideButtonRestart;
import unnamed.ComposeState;
import unnamed.TransitionStateHolder;
import unnamed.TextOverloads;
import unnamed.go0;
import unnamed.gt0;
import unnamed.TransitComposeLambda;
import unnamed.hda;
import unnamed.hsb;
import unnamed.SurveyViewRestart;
import unnamed.SurveyLambda;
import unnamed.j97;
import unnamed.SpacedAlignedArrangement;
import unnamed.ErrorUtil;
import unnamed.SurveyLayerBlock;
import unnamed.AnimatedContentScopeImpl;
import unnamed.LoweredTwoWayConverter;
import unnamed.AnimationLambda;
import unnamed.ld8;
import unnamed.ll8;
import unnamed.SurveyButtonClickAction;
import unnamed.SurveyOptionsContent;
import unnamed.m97;
import unnamed.SurveyButtonRestart;
import unnamed.SurveyLayoutSwitchMap;
import unnamed.SnapshotCompanion;
import unnamed.ne4;
import unnamed.ng9;
import unnamed.ny1;
import unnamed.o02;
import unnamed.oc7;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.ComposeContentLambda5;
import unnamed.TransitionAnimation;
import unnamed.InsetsAndTransitionBlocks;
import unnamed.oy1;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.pe4;
import unnamed.pe9;
import unnamed.SurveyNoOpLambda;
import unnamed.SixOTypography;
import unnamed.TextStyleDefaults;
import unnamed.ComposeColor;
import unnamed.r80;
import unnamed.ObservedSnapshot;
import unnamed.rf7;
import unnamed.s22;
import unnamed.VectorImage;
import unnamed.sc6;
import unnamed.sp1;
import unnamed.tp0;
import unnamed.tp1;
import unnamed.WeightModifier;
import unnamed.us0;
import unnamed.vd5;
import unnamed.StateTransition;
import unnamed.UiUtils;
import unnamed.wg2;
import unnamed.SurveyQuestionViewRestart;
import androidx.compose.ui.unit.Density;
import unnamed.wy3;
import unnamed.x29;
import androidx.compose.ui.text.style.LineHeightStyle;
import unnamed.xq8;
import unnamed.xv9;
import unnamed.y29;
import unnamed.BlockRenderers;
import unnamed.z4b;
import unnamed.z5b;

/**
 * Abstract, with static members only. The methods share no fields, so every piece of state arrives
 * as an argument.
 */
public abstract class SurveyComponents {
    /**
     * Renders one survey Button through fn8.d with a radius-16 rounded shape, elevation 16 and a
     * push-scale effect on the caller's modifier. onClick is used twice: it is wrapped with the
     * button in a SurveyButtonClickAction as the fourth argument, and it is passed directly as the
     * sixth. The content lambda from csc.b0 captures button and enabled.
     */
    public static final void SurveyButton(Button button, boolean enabled, pe4 onClick, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1499640335);
        // Each argument gets a three-bit field. button uses bits 1-3 (4 or 2), enabled bits 4-6
        // (32 or 16), onClick bits 7-9 (256 or 128) and modifier bits 10-12 (2048 or 1024). The
        // larger value is chosen when f, g or h returns true. Here every check runs and is ORed
        // onto changed. The later methods instead leave out a field the caller already set in
        // changed.
        int dirty = changed | (composerImpl.f(button) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16)
                | (composerImpl.h(onClick) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each field. If all four checks are false and bit 0
        // of changed is clear, dirty & 0x493 is 2 + 16 + 128 + 1024 = 1170, the body is skipped
        // and only W() runs. If only enabled gives true, its field holds 32, the masked sum is
        // 1154, and the body runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedSource = composerImpl.Q();
            tp0 empty = ny1.a;
            // The value from Q() is reused unless it equals ny1.a, in which case
            // r80.g(composerImpl) supplies one. The same interactionSource object goes to both
            // scaleOnPush and fn8.d, so the scale effect and the button share one source.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedSource == empty ? r80.g(composerImpl) : cachedSource);
            Background background = button.getBackground();
            BackgroundStyle style;
            Colors backgroundColor;
            // A null background, style or background color falls back to Colors.BUTTON, so a button
            // with no background still gets a color.
            if (background == null || (style = background.getStyle()) == null
                    || (backgroundColor = style.getBackgroundColor()) == null) {
                backgroundColor = Colors.BUTTON;
            }
            Modifier3 buttonModifier = ComposeExtensionsKt.scaleOnPush(modifier, interactionSource, composerImpl);
            Accessibility accessibility = button.getAccessibility();
            BackgroundStyle effectStyle;
            BackgroundEffect backgroundEffect;
            // This is the same null chain as the color above, read again through getStyle(). No
            // background, no style or no effect gives BackgroundEffect.Flat_Flat.
            if (background == null || (effectStyle = background.getStyle()) == null
                    || (backgroundEffect = effectStyle.getBackgroundEffect()) == null) {
                backgroundEffect = BackgroundEffect.Flat_Flat;
            }
            // The radius-16 shape and Elevation_16 are fixed, so nothing in button changes them.
            // Of the shadow values, only its color depends on the button's background.
            RoundedCornerShape shape = pe9.b(16.0F);
            ShadowElevation elevation = ShadowElevation.Elevation_16;
            Shadow shadow;
            Colors color;
            long shadowColor;
            // Without a shadow color the fallback is ComposeColor.j. Otherwise the color is resolved
            // against enabled, like the other Colors values in this file.
            if (background != null && (shadow = background.getShadow()) != null && (color = shadow.getColor()) != null) {
                shadowColor = color.asColor_vNxB06k(enabled);
            } else {
                shadowColor = ComposeColor.j;
            }
            // (dirty & 0xe) == 4 means the button field took the larger value, and (dirty & 0x380)
            // == 256 means the same for onClick. Either of these, or an empty slot, rebuilds the
            // SurveyButtonClickAction. A change to enabled or modifier alone keeps the cached one.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickAction = composerImpl.Q();
            if (invalid != 0 || clickAction == empty) {
                clickAction = new SurveyButtonClickAction(button, onClick, (byte) 3);
                composerImpl.n0(clickAction);
            }
            // dirty & 0x70 keeps enabled in bits 4-6, which is already the field of fn8.d's second
            // argument. dirty << 9 & 0x70000 moves onClick from bits 7-9 to bits 16-18, the field
            // of the sixth argument where onClick is passed again; for example 256 becomes 131072.
            // 0x180000 sets both low bits of the seventh field, which matches the constant true
            // passed seventh.
            fn8.d(backgroundColor, enabled, buttonModifier, (ne4) clickAction, accessibility, onClick, true, false, null, false,
                    shape, 0L, backgroundEffect, null, elevation, shadowColor, interactionSource,
                    csc.b0(1444148489, composerImpl, new TransitComposeLambda(button, enabled, (byte) 10)), composerImpl,
                    dirty & 0x70 | 0x180000 | dirty << 9 & 0x70000, 102260736, 142208);
        } else {
            // When T returns false, the whole body is passed over and only W() is called. The
            // restart object below is stored in both cases.
            composerImpl.W();
        }
        // Register the restart lambda so this composable can recompose with the same arguments.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SurveyButtonRestart(button, enabled, onClick, modifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a row spaced by 12 and aligned by j97.w. It holds a 24-sized image from
     * button.getImage() with ContentScales.fillHeight, followed by the text in style14x16Bold,
     * colored by the button's foreground color resolved for enabled. The row's modifier is m97.a
     * padded through bm5.h1 with 12 and 16.
     */
    public static final void RateMyRideHorizontalImageTextButtonView(RateMyRideHorizontalImageTextButton button, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1473430874);
        // The constant 0x180 fills the third field (bits 7-9) with both low bits, so only button,
        // enabled and bit 0 decide the skip. Mask 0x93 covers bits 0, 1, 4 and 7. With button at 2
        // and enabled at 16, the masked value is 2 + 16 + 128 = 146 and the body is skipped.
        int dirty = changed | (composerImpl.f(button) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16) | 0x180;
        Modifier3 usedModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Alignment.Vertical verticalAlignment = j97.w;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementStartAlignment((byte) 9));
            m97 companion = m97.a;
            Modifier3 paddedModifier = bm5.h1(companion, 12.0F, 16.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = ng9.a(arrangement, verticalAlignment, composerImpl, 48);
            // Long.hashCode folds the 64-bit composerImpl.T into an int by XOR of its upper and
            // lower halves. That int is written under j97.J0 below.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, paddedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            // The node is filled in a fixed order: the measure policy under j97.Z, the local map
            // under j97.Y and the key hash under j97.J0, then x29.u, and last the materialized
            // modifier under j97.Q. The other layout blocks in this class follow the same order.
            x29.w(composerImpl, j97.Z, rowPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            // 3120 is 48 + 3072, which sets both low bits in the second field (the fixed 24 size
            // modifier) and in the fourth field (the null argument). The image-over-text view
            // passes only 3072 for its image.
            ImageViewModelComposeKt.ImageViewModelCompose(button.getImage(), b9a.e(companion, 24.0F), ContentScales.fillHeight, null, false, null, composerImpl, 3120, 116);
            String text = button.getText();
            TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                    z5b.a(TextStyleDefaults.typography.style14x16Bold, button.getForegroundColor().asColor_vNxB06k(enabled), 0L, null, null, null, 0L, null,
                    null, 0, 0L, null, null, 16777214), text, false);
            composerImpl.p(true);
            usedModifier = companion;
        } else {
            composerImpl.W();
            usedModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // The byte given to RateMyRideButtonRestart differs per view: 21 here, 24 for the
            // horizontal text view, 23 for the image-over-text view and 22 for the text view.
            // usedModifier is m97.a after the body has run, and the caller's modifier when the
            // body was skipped.
            scope.d = new RateMyRideButtonRestart(button, enabled, usedModifier, changed, (byte) 21);
        }
    }

    /**
     * Uses the same row layout as the image variant but draws no image. It shows the title,
     * converted by UiUtils.labelText, in a TextStyle built with 24 sp and 28 sp, and after it the
     * subtitle Label when one is present.
     */
    public static final void RateMyRideHorizontalTextButtonView(RateMyRideHorizontalTextButton button, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1012676762);
        int dirty = changed | (composerImpl.f(button) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16) | 0x180;
        Modifier3 usedModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Alignment.Vertical verticalAlignment = j97.w;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementStartAlignment((byte) 9));
            m97 companion = m97.a;
            Modifier3 paddedModifier = bm5.h1(companion, 12.0F, 16.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = ng9.a(arrangement, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, paddedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, rowPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            z4b.b(UiUtils.labelText(button.getTitle()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new androidx.compose.ui.text.TextStyle(0L, units.TextUnits.sp(24), null, null, 0L, 0L, 0, 0, units.TextUnits.sp(28), null, new LineHeightStyle(0, LineHeightStyle.Alignment.CENTER_RATIO, 0), 15597565),
                    composerImpl, 0, 0, 131070);
            Label subtitle = button.getSubtitle();
            // A missing subtitle still passes through a d0 and p(false) pair, under a key constant
            // one below the present branch's key, so the two branches stay distinct.
            if (subtitle == null) {
                composerImpl.d0(-1766308380);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-1766308379);
                // dirty & 0x70 passes the enabled field through unchanged, because enabled is also
                // LabelText's second argument.
                unnamed.LabelComposables.LabelText(subtitle, enabled, null, 0, 0, false, 0, null, null, composerImpl, dirty & 0x70, 508);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            usedModifier = companion;
        } else {
            composerImpl.W();
            usedModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RateMyRideButtonRestart(button, enabled, usedModifier, changed, (byte) 24);
        }
    }

    /**
     * Image over text in a column built on b9a.b(companion, 0, 96, 1). xq8.i with a weighted companion
     * is placed both before and after the text.
     */
    public static final void RateMyRideImageTextButtonView(RateMyRideImageTextButton button, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-549947490);
        int dirty = changed | (composerImpl.f(button) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16) | 0x180;
        Modifier3 usedModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            m97 companion = m97.a;
            Modifier3 sizedModifier = b9a.b(companion, 0.0F, 96.0F, 1);
            // The column policy comes from sp1.a with sc6.c, j97.y and flag 0, while the two row
            // views build theirs with ng9.a and flag 48.
            tp1 columnPolicy = sp1.a(sc6.c, j97.y, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, sizedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, columnPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            // The image modifier stacks two padding calls, each with 12, under the 24 size from
            // b9a.e, which matches the 24 used by the horizontal image variant.
            ImageViewModelComposeKt.ImageViewModelCompose(button.getImage(), b9a.e(bm5.i1(bm5.k1(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), 24.0F), ContentScales.fillHeight,
                    null, false, null, composerImpl, 3072, 116);
            xq8.i(composerImpl, companion.then(new WeightModifier(1.0F, true)));
            String text = button.getText();
            androidx.compose.ui.text.TextStyle textStyle = z5b.a(TextStyleDefaults.typography.style14x16Bold, button.getForegroundColor().asColor_vNxB06k(enabled), 0L, null, null, null, 0L, null,
                    null, 0, 0L, null, null, 16777214);
            // The text gets padding 12, 0, 12, 16 through bm5.k1. The subtitle in
            // RateMyRideTextButtonView uses the same padding, so both column variants pad their
            // lower text alike.
            TextOverloads.f(0, 0, 0, 0, 124, composerImpl, null, bm5.k1(companion, 12.0F, 0.0F, 12.0F, 16.0F, 2), textStyle, text, false);
            xq8.i(composerImpl, companion.then(new WeightModifier(1.0F, true)));
            composerImpl.p(true);
            usedModifier = companion;
        } else {
            composerImpl.W();
            usedModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RateMyRideButtonRestart(button, enabled, usedModifier, changed, (byte) 23);
        }
    }

    /**
     * Draws one question in a column: the title, an optional subtitle, floating service name and
     * notice, the options through TripDetailsComposables.showAvatarRow, and an optional ignore button. The title and subtitle get
     * a kua transform built from offsets, direction and containerWidth.
     */
    public static final void SurveyQuestionView(AnimatedContentScopeImpl contentScope, SurveyLayout layout, Question question, pe4 onClick, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        // contentScope.a is the AnimatedVisibilityScope whose transition supplies both the parent
        // target and the enter/exit state read below.
        AnimatedVisibilityScope animationScope = contentScope.a;
        // one and zero are boxed once and reused in each translation Pair.
        Float one = 1.0F;
        Float zero = 0.0F;
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1744153032);
        int dirty;
        // The contentScope field is computed only when bits 1-2 of changed are 0, and bit 3 then
        // picks h instead of f. Each later argument's field is likewise filled in only when the
        // caller left it at 0, so a field already set in changed is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(contentScope) : composerImpl.h(contentScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // layout is compared by its ordinal through d, so the field follows the enum constant.
            // A null layout throws NullPointerException here, before anything is drawn.
            dirty |= composerImpl.d(layout.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(question) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(enabled) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composerImpl.f(modifier) ? 131072 : 65536) : dirty;
        // There are six fields: contentScope, layout, question, onClick, enabled and modifier,
        // starting at bits 1, 4, 7, 10, 13 and 16. The body is skipped only when each low bit is
        // set and bit 0 is clear, which gives 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if (composerImpl.T(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            Alignment.Horizontal horizontalAlignment = j97.z;
            tp1 columnPolicy = sp1.a(sc6.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, modifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, columnPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            // The parent transition is animationScope.a().b. Without one, parentTarget stays null
            // and direction below falls back to 1.
            StateTransition parentTransition = animationScope.a().b;
            List offsets = null;
            Object parentTarget;
            if (parentTransition != null) {
                parentTarget = parentTransition.d.getValue();
            } else {
                parentTarget = null;
            }
            float direction;
            // direction is -1 only when the parent's target is a Question whose animation is
            // Backward. Any other animation, a target that is not a Question, or no parent gives
            // 1. getAnimation() must be non-null, because a Java switch on a null enum throws
            // NullPointerException.
            if (parentTarget instanceof Question) {
                QuestionAnimation animation = ((Question) parentTarget).getAnimation();
                switch (animation) {
                    case Backward:
                        direction = -1.0F;
                        break;
                    default:
                        direction = 1.0F;
                        break;
                }
            } else {
                direction = 1.0F;
            }
            Pair translation;
            // When this flag is true (the value SurveyViewCompose reads as animationsDisabled),
            // the pair is (0, 0). Otherwise PreEnter and Visible give (1, 0) and PostExit gives
            // (0, -1). Any other state reaches ErrorUtil.noWhenBranchMatched() and returns.
            if (composerImpl.j(vd5.a)) {
                translation = new Pair<>(zero, zero);
            } else {
                // The enter/exit state comes from animationScope.a().d, the scope's own
                // transition, not from the parent read above.
                EnterExitState state = (EnterExitState) animationScope.a().d.getValue();
                switch (state) {
                    case PreEnter:
                        translation = new Pair<>(one, zero);
                        break;
                    case Visible:
                        translation = new Pair<>(one, zero);
                        break;
                    case PostExit:
                        {
                            Float minusOne = -1.0F;
                            translation = new Pair<>(zero, minusOne);
                            break;
                        }
                    default:
                        ErrorUtil.noWhenBranchMatched();
                        return;
                }
            }
            // containerWidth is the upper 32 bits of the long returned by a() on the o02.u value,
            // cast to int; for example (1080L << 32) | 2340 gives 1080. The same value feeds both
            // AnimationLambda objects and SurveyOptionsContent.
            int containerWidth = (int) (composerImpl.j(o02.u).a() >> 32);
            int[] layoutMap = SurveyLayoutSwitchMap.$SwitchMap$sydeto$java$src$SurveyLayout;
            // layoutMap turns the layout's ordinal into case 1 or 2. Case 1 leaves offsets null,
            // and that null is then captured by the AnimationLambda objects and by
            // SurveyOptionsContent. Any other mapped value throws the exception returned by rf7.w.
            switch (layoutMap[layout.ordinal()]) {
                case 1:
                    composerImpl.d0(1225391547);
                    composerImpl.p(false);
                    break;
                case 2:
                    composerImpl.d0(-1623037580);
                    // The translation pair is unpacked into two floats here. For a PostExit state
                    // the call receives 0 and -1, and for PreEnter or Visible it receives 1 and 0.
                    offsets = ComposeExtensionsKt.rememberStaggeredAnimations(((Number) translation.getFirst()).floatValue(), ((Number) translation.getSecond()).floatValue(),
                            en8.I(), composerImpl);
                    composerImpl.p(false);
                    break;
                default:
                    throw rf7.w(-1623040577, composerImpl, false);
            }
            SmartString title = question.getTitle();
            androidx.compose.ui.text.TextStyle titleStyle;
            SixOTypography typography;
            // typography is assigned only in this switch, and the subtitle style below reads
            // typography.style14x18Regular. The subtitle therefore depends on this switch having run.
            switch (layoutMap[layout.ordinal()]) {
                case 1:
                    typography = TextStyleDefaults.typography;
                    titleStyle = z5b.a(typography.style20x24Regular, 0L, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744447);
                    break;
                case 2:
                    typography = TextStyleDefaults.typography;
                    titleStyle = typography.style36x40XtraBold;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            LetterCase letterCase = LetterCase.Capitalized;
            float titlePadding;
            // titlePadding follows the same layout cases as the title style. Case 1 pairs a copy
            // of style20x24Regular with title padding 28 and, further down, options padding 4.
            // Case 2 uses style36x40XtraBold unchanged, with both paddings at 0.
            switch (layoutMap[layout.ordinal()]) {
                case 1:
                    titlePadding = 28.0F;
                    break;
                case 2:
                    titlePadding = 0.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            m97 companion = m97.a;
            // The padded title modifier is then given 1.0 through b9a.c, the same call the
            // subtitle modifier starts from.
            Modifier3 titleModifier = b9a.c(bm5.i1(companion, titlePadding, 0.0F, 2), 1.0F);
            // A new AnimationLambda with byte 0 is made when h(offsets), c(direction) or
            // d(containerWidth) returns true, or when Q() yields ny1.a. The non-short-circuit |
            // makes all three calls run every time.
            boolean titleInvalid = composerImpl.h(offsets) | composerImpl.c(direction) | composerImpl.d(containerWidth);
            Object titleTransform = composerImpl.Q();
            tp0 empty = ny1.a;
            if (titleInvalid || titleTransform == empty) {
                titleTransform = new AnimationLambda(offsets, direction, containerWidth, (byte) 0);
                composerImpl.n0(titleTransform);
            }
            // hsb.G attaches the stored lambda to the padded title modifier, so the title's
            // transform comes from offsets, direction and containerWidth.
            Modifier3 animatedTitleModifier = hsb.G(titleModifier, (pe4) titleTransform);
            // shifted moves each field down three bits, so enabled in bits 13-15 lands in bits
            // 10-12. That is the fourth field of PillTextUtils.showLinkText, where enabled is the fourth
            // argument. 0x6000 sets the fifth field for the constant letterCase.
            int shifted = dirtyAll >> 3;
            int enabledBits = shifted & 0x1c00;
            // Only the title gets LetterCase.Capitalized. The subtitle call below passes null in
            // that position and leaves out the 0x6000 bits.
            PillTextUtils.showLinkText(title, animatedTitleModifier, titleStyle, enabled, letterCase, 0, false, 0, 0, composerImpl, enabledBits | 0x6000, 0, 2016);
            SmartString subtitle = question.getSubtitle();
            if (subtitle == null) {
                composerImpl.d0(1226696647);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1226696648);
                androidx.compose.ui.text.TextStyle subtitleStyle = z5b.a(typography.style14x18Regular, 0L, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744447);
                Modifier3 subtitleModifier = bm5.k1(b9a.c(companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                // The subtitle's AnimationLambda uses byte 1 and is rebuilt under the same three
                // checks as the title's, from the same offsets list, direction and width.
                boolean subtitleInvalid = composerImpl.h(offsets) | composerImpl.c(direction) | composerImpl.d(containerWidth);
                Object subtitleTransform = composerImpl.Q();
                if (subtitleInvalid || subtitleTransform == empty) {
                    subtitleTransform = new AnimationLambda(offsets, direction, containerWidth, (byte) 1);
                    composerImpl.n0(subtitleTransform);
                }
                PillTextUtils.showLinkText(subtitle, hsb.G(subtitleModifier, (pe4) subtitleTransform), subtitleStyle, enabled, null, 0, false, 0, 0, composerImpl, enabledBits, 0, 2032);
                composerImpl.p(false);
            }
            FloatingServiceName floatingServiceName = question.getFloatingServiceName();
            if (floatingServiceName == null) {
                composerImpl.d0(1227320646);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1227320647);
                // 384 is 0x180, both low bits of the third field, which matches the constant true
                // passed third.
                BlockRenderers.b(floatingServiceName, bm5.k1(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), true, composerImpl, 384, 0);
                composerImpl.p(false);
            }
            QuestionNotice notice = question.getNotice();
            if (notice == null) {
                composerImpl.d0(1227604234);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1227604235);
                Label noticeTitle = notice.getTitle();
                Modifier3 noticeModifier = bm5.k1(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                RoundedCornerShape noticeShape = pe9.b(8.0F);
                // The notice's background color is resolved for enabled and applied with oc7.j and
                // an 8-radius shape, then padded through bm5.h1 with 12 and 6. dirtyAll >> 9 &
                // 0x70 moves enabled from bits 13-15 to bits 4-6. For example, a changed enabled
                // (16384) becomes 32, in the second field, where LabelText takes enabled.
                unnamed.LabelComposables.LabelText(noticeTitle, enabled, bm5.h1(oc7.j(noticeModifier, notice.getBackgroundColor().asColor_vNxB06k(enabled), noticeShape), 12.0F, 6.0F), 0,
                        0, false, 0, null, null, composerImpl, dirtyAll >> 9 & 0x70, 504);
                composerImpl.p(false);
            }
            QuestionLayout questionLayout = question.getLayout();
            int[] questionLayoutMap = SurveyLayoutSwitchMap.$SwitchMap$sydeto$java$src$QuestionLayout;
            boolean stacked;
            // The three QuestionLayout switches give these values. Case 1 is stacked, with spacing
            // 12 and top padding 16. Case 2 is stacked, with spacing 2 and top padding 24. Case 3
            // is not stacked, with spacing 2 and top padding 24.
            switch (questionLayoutMap[questionLayout.ordinal()]) {
                case 1:
                case 2:
                    stacked = true;
                    break;
                case 3:
                    stacked = false;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            float optionSpacing;
            switch (questionLayoutMap[question.getLayout().ordinal()]) {
                case 1:
                    optionSpacing = 12.0F;
                    break;
                case 2:
                    optionSpacing = 2.0F;
                    break;
                case 3:
                    optionSpacing = 2.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            SpacedAlignedArrangement optionArrangement = new SpacedAlignedArrangement(optionSpacing, true, new ArrangementStartAlignment((byte) 9));
            // rowArrangement keeps 12 spacing for every question layout; only optionArrangement
            // changes with the layout.
            SpacedAlignedArrangement rowArrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementStartAlignment((byte) 9));
            // The options container starts from m97.a sized with IntrinsicSize.Max through wg2.k0.
            // It then gets the top padding and the layout's horizontal padding.
            Modifier3 intrinsicModifier = wg2.k0(companion, IntrinsicSize.Max);
            float optionsTopPadding;
            switch (questionLayoutMap[question.getLayout().ordinal()]) {
                case 1:
                    optionsTopPadding = 16.0F;
                    break;
                case 2:
                case 3:
                    optionsTopPadding = 24.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            Modifier3 optionsModifier = bm5.k1(intrinsicModifier, 0.0F, optionsTopPadding, 0.0F, 0.0F, 13);
            float optionsHorizontalPadding;
            switch (layoutMap[layout.ordinal()]) {
                case 1:
                    optionsHorizontalPadding = 4.0F;
                    break;
                case 2:
                    optionsHorizontalPadding = 0.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            // The SurveyOptionsContent captures the same offsets, direction and containerWidth that the
            // title and subtitle use, plus enabled and layout.
            TripDetailsComposables.showAvatarRow(stacked, bm5.i1(optionsModifier, optionsHorizontalPadding, 0.0F, 2), optionArrangement, null, rowArrangement, null,
                    csc.b0(938218869, composerImpl, new SurveyOptionsContent(onClick, question, offsets, direction, containerWidth, enabled, layout)), composerImpl, 1572864);
            TextButton ignoreButton = question.getIgnoreButton();
            if (ignoreButton == null) {
                composerImpl.d0(1231754080);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1231754081);
                // dirtyAll >> 9 & 0x70 puts enabled in the second field, and shifted & 0x380 moves
                // onClick from bits 10-12 to bits 7-9, the third field. This matches
                // Button(ignoreButton, enabled, onClick, ...); for example, onClick at 2048
                // becomes 256.
                ButtonComposeKt.Button(ignoreButton, enabled, onClick, bm5.k1(companion, 0.0F, 12.0F, 0.0F, 8.0F, 5), null, null, null, null, null, null,
                        false, null, false, null, 0, composerImpl, dirtyAll >> 9 & 0x70 | shifted & 0x380, 0, 32752);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // changed, not dirtyAll, is stored with the arguments, tagged with byte 10.
            scope.d = new SurveyQuestionViewRestart(contentScope, layout, question, onClick, enabled, modifier, changed, (byte) 10);
        }
    }

    /**
     * Draws a SurveyMessage in a box. Three tinted heart images sized 100, 75 and 31 follow
     * heartsAnimation. A close button sits at j97.d, and an inner column holds the title, the
     * subtitle and either a survey button or a 24 spacer, all following contentAnimation. Both
     * animations are float animations made with f.k on the enclosing transition and en8.M().
     */
    public static final void SurveyMessageView(AnimatedContentScopeImpl contentScope, SurveyMessage message, pe4 onClick, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        AnimatedVisibilityScope animationScope = contentScope.a;
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1067668545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(contentScope) : composerImpl.h(contentScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.f(modifier) ? 16384 : 8192) : dirty;
        // The fields are contentScope, message, onClick, enabled and modifier, starting at bits 1,
        // 4, 7, 10 and 13, and each is filled only when the caller left it at 0 in changed. The
        // body is skipped only when the masked value is 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composerImpl.T(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, modifier);
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            // The node constructor and the four setter keys are held in locals because the inner
            // column below uses the same ones.
            kotlin.jvm.functions.Function0 nodeConstructor = d.b1;
            if (inserting) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            df4 setMeasurePolicy = j97.Z;
            x29.w(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = j97.Y;
            x29.w(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            df4 setKeyHash = j97.J0;
            x29.w(composerImpl, setKeyHash, keyHash);
            x29.u(composerImpl);
            df4 setModifier = j97.Q;
            x29.w(composerImpl, setModifier, materializedModifier);
            // Unlike SurveyQuestionView, a missing parent transition falls back to the scope's own
            // transition. animationScope.a() has already been dereferenced on this line, so
            // transition is never null below.
            StateTransition transition = animationScope.a().b;
            if (transition == null) {
                transition = animationScope.a();
            }
            LoweredTwoWayConverter floatConverter = de5.h;
            boolean isSeeking = transition.i();
            TransitionStateHolder transitionState = transition.a;
            tp0 empty = ny1.a;
            Object currentState;
            // When transition.i() is false, the current state is read once and stored. It is read
            // again only if f(transition) is true or Q() yields ny1.a. When i() is true, it is
            // read from transitionState.a() on every pass. z runs in finally, so it is called even
            // when a() throws.
            if (!isSeeking) {
                composerImpl.d0(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                currentState = composerImpl.Q();
                if (transitionChanged || currentState == empty) {
                    // Read the current state without registering a snapshot read observer.
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        currentState = transitionState.a();
                    } finally {
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composerImpl.n0(currentState);
                }
                composerImpl.p(false);
            } else {
                composerImpl.d0(1666827533);
                composerImpl.p(false);
                currentState = transitionState.a();
            }
            composerImpl.d0(-136805727);
            float hiddenHeartsValue = 0.4F;
            // A null current state starts the hearts value at 0.4 and a non-null one at 1.0.
            // hiddenHeartsValue reuses 0.4 for the target below.
            float initialHeartsValue = currentState == null ? 0.4F : 1.0F;
            composerImpl.p(false);
            Float initialHearts = initialHeartsValue;
            boolean heartsTargetChanged = composerImpl.f(transition);
            Object heartsTargetState = composerImpl.Q();
            if (heartsTargetChanged || heartsTargetState == empty) {
                // The target state comes from a TransitionValueLambda with byte 6 wrapped by
                // hda.b, and is rebuilt only when f(transition) is true or the slot is empty. A
                // non-null target aims at 1.0 and a null one at 0.4. So when the state moves from
                // null to non-null, the hearts value runs from 0.4 to 1.0, and it runs back again
                // on the reverse move.
                heartsTargetState = hda.b(new TransitionValueLambda(transition, (byte) 6));
                composerImpl.n0(heartsTargetState);
            }
            Object heartsTarget = ((ComposeState) heartsTargetState).getValue();
            composerImpl.d0(-136805727);
            float targetHeartsValue = heartsTarget != null ? 1.0F : hiddenHeartsValue;
            composerImpl.p(false);
            Float targetHearts = targetHeartsValue;
            boolean heartsSegmentChanged = composerImpl.f(transition);
            Object heartsSegmentState = composerImpl.Q();
            if (heartsSegmentChanged || heartsSegmentState == empty) {
                heartsSegmentState = hda.b(new TransitionValueLambda(transition, (byte) 7));
                composerImpl.n0(heartsSegmentState);
            }
            ((ComposeState) heartsSegmentState).getValue();
            composerImpl.d0(-707162326);
            androidx.compose.animation.core.AnimationSpec heartsSpec = en8.M();
            composerImpl.p(false);
            // f.k combines initialHearts, targetHearts, the en8.M() spec and de5.h into one
            // TransitionAnimation on transition. All three hearts read this single object.
            TransitionAnimation heartsAnimation = f.k(transition, initialHearts, targetHearts, heartsSpec, floatConverter, composerImpl, 0);
            Object contentState;
            if (!transition.i()) {
                composerImpl.d0(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                contentState = composerImpl.Q();
                if (transitionChanged || contentState == empty) {
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver = snapshot != null ? snapshot.e() : null;
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        contentState = transitionState.a();
                    } finally {
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composerImpl.n0(contentState);
                }
                composerImpl.p(false);
            } else {
                composerImpl.d0(1666827533);
                composerImpl.p(false);
                contentState = transitionState.a();
            }
            composerImpl.d0(-1839806662);
            float hiddenContentValue = 0.9F;
            // The content value repeats the hearts logic with its own read of the current state
            // and bytes 8 and 9, but uses 0.9 in place of 0.4. A move from a null state to a
            // non-null one therefore runs 0.9 to 1.0.
            float initialContentValue = contentState == null ? 0.9F : 1.0F;
            composerImpl.p(false);
            Float initialContent = initialContentValue;
            boolean contentTargetChanged = composerImpl.f(transition);
            Object contentTargetState = composerImpl.Q();
            if (contentTargetChanged || contentTargetState == empty) {
                contentTargetState = hda.b(new TransitionValueLambda(transition, (byte) 8));
                composerImpl.n0(contentTargetState);
            }
            Object contentTarget = ((ComposeState) contentTargetState).getValue();
            composerImpl.d0(-1839806662);
            float targetContentValue = contentTarget != null ? 1.0F : hiddenContentValue;
            composerImpl.p(false);
            Float targetContent = targetContentValue;
            boolean contentSegmentChanged = composerImpl.f(transition);
            Object contentSegmentState = composerImpl.Q();
            if (contentSegmentChanged || contentSegmentState == empty) {
                contentSegmentState = hda.b(new TransitionValueLambda(transition, (byte) 9));
                composerImpl.n0(contentSegmentState);
            }
            ((ComposeState) contentSegmentState).getValue();
            composerImpl.d0(1328383377);
            androidx.compose.animation.core.AnimationSpec contentSpec = en8.M();
            composerImpl.p(false);
            TransitionAnimation contentAnimation = f.k(transition, initialContent, targetContent, contentSpec, floatConverter, composerImpl, 0);
            androidx.compose.ui.graphics.painter.a largeHeartPainter = ll8.X(composerImpl, R.drawable.favorite_heart);
            long largeHeartColor = message.getHeartsColor().asColor_vNxB06k(enabled);
            // Each heart reads message.getHeartsColor() again and resolves it for enabled, so all
            // three get the same tint, built with go0.of and 5.
            go0 largeHeartTint = go0.of(largeHeartColor, 5);
            m97 companion = m97.a;
            Modifier3 largeHeartSize = b9a.m(companion, 100.0F);
            Alignment largeHeartAlignment = j97.e;
            gt0 boxScope = gt0.a;
            // Large heart: size 100 at j97.e with s22.j0 and 10. Medium: 75 at j97.u with 18.
            // Small: 31 at j97.d with s22.i0(-40, 12). All three take heartsAnimation through SurveyLayerBlock
            // with bytes 23, 24 and 25.
            Modifier3 largeHeartModifier = s22.j0(boxScope.b(largeHeartSize, largeHeartAlignment), 0.0F, 10.0F, 1);
            boolean largeHeartChanged = composerImpl.f(heartsAnimation);
            Object largeHeartLayer = composerImpl.Q();
            if (largeHeartChanged || largeHeartLayer == empty) {
                largeHeartLayer = new SurveyLayerBlock(heartsAnimation, (byte) 23);
                composerImpl.n0(largeHeartLayer);
            }
            Modifier3 animatedLargeHeart = hsb.G(largeHeartModifier, (pe4) largeHeartLayer);
            Object largeHeartSemantics = composerImpl.Q();
            // The SurveyNoOpLambda semantics lambdas take no input, so they are built only when the slot is
            // empty and are never rebuilt.
            if (largeHeartSemantics == empty) {
                largeHeartSemantics = new SurveyNoOpLambda((byte) 13);
                composerImpl.n0(largeHeartSemantics);
            }
            // 48 sets both low bits of the second field, which matches the null passed second to
            // am5.c.
            am5.c(largeHeartPainter, null, xv9.a(animatedLargeHeart, (pe4) largeHeartSemantics), null, 0.0F, largeHeartTint, composerImpl, 48, 56);
            androidx.compose.ui.graphics.painter.a mediumHeartPainter = ll8.X(composerImpl, R.drawable.favorite_heart);
            long mediumHeartColor = message.getHeartsColor().asColor_vNxB06k(enabled);
            go0 mediumHeartTint = go0.of(mediumHeartColor, 5);
            Modifier3 mediumHeartModifier = s22.j0(boxScope.b(b9a.m(companion, 75.0F), j97.u), 0.0F, 18.0F, 1);
            boolean mediumHeartChanged = composerImpl.f(heartsAnimation);
            Object mediumHeartLayer = composerImpl.Q();
            if (mediumHeartChanged || mediumHeartLayer == empty) {
                mediumHeartLayer = new SurveyLayerBlock(heartsAnimation, (byte) 24);
                composerImpl.n0(mediumHeartLayer);
            }
            Modifier3 animatedMediumHeart = hsb.G(mediumHeartModifier, (pe4) mediumHeartLayer);
            Object mediumHeartSemantics = composerImpl.Q();
            if (mediumHeartSemantics == empty) {
                mediumHeartSemantics = new SurveyNoOpLambda((byte) 14);
                composerImpl.n0(mediumHeartSemantics);
            }
            am5.c(mediumHeartPainter, null, xv9.a(animatedMediumHeart, (pe4) mediumHeartSemantics), null, 0.0F, mediumHeartTint, composerImpl, 48, 56);
            androidx.compose.ui.graphics.painter.a smallHeartPainter = ll8.X(composerImpl, R.drawable.favorite_heart);
            long smallHeartColor = message.getHeartsColor().asColor_vNxB06k(enabled);
            go0 smallHeartTint = go0.of(smallHeartColor, 5);
            Modifier3 smallHeartSize = b9a.m(companion, 31.0F);
            Alignment smallHeartAlignment = j97.d;
            Modifier3 smallHeartModifier = s22.i0(boxScope.b(smallHeartSize, smallHeartAlignment), -40.0F, 12.0F);
            boolean smallHeartChanged = composerImpl.f(heartsAnimation);
            Object smallHeartLayer = composerImpl.Q();
            if (smallHeartChanged || smallHeartLayer == empty) {
                smallHeartLayer = new SurveyLayerBlock(heartsAnimation, (byte) 25);
                composerImpl.n0(smallHeartLayer);
            }
            Modifier3 animatedSmallHeart = hsb.G(smallHeartModifier, (pe4) smallHeartLayer);
            Object smallHeartSemantics = composerImpl.Q();
            if (smallHeartSemantics == empty) {
                smallHeartSemantics = new SurveyNoOpLambda((byte) 15);
                composerImpl.n0(smallHeartSemantics);
            }
            am5.c(smallHeartPainter, null, xv9.a(animatedSmallHeart, (pe4) smallHeartSemantics), null, 0.0F, smallHeartTint, composerImpl, 48, 56);
            ImageButton closeButton = message.getCloseButton();
            // The close button uses j97.d and the padding 8, 8, 20, 0, the same as the question
            // close button in SurveyViewCompose. It shares j97.d with the small heart.
            Modifier3 closeModifier = bm5.k1(boxScope.b(companion, smallHeartAlignment), 8.0F, 8.0F, 20.0F, 0.0F, 8);
            // enabled sits in bits 10-12 here, so >> 6 & 0x70 brings it to bits 4-6; for example
            // 2048 becomes 32. onClick is already in bits 7-9, the third field, so dirty & 0x380
            // keeps it there, matching Button(closeButton, enabled, onClick, ...). The title,
            // subtitle and survey button below reuse these two values.
            int enabledBits = dirtyAll >> 6 & 0x70;
            int buttonBits = dirtyAll & 0x380 | enabledBits;
            ButtonComposeKt.Button(closeButton, enabled, onClick, closeModifier, null, null, null, null, null, null, false, null, false, null, 0, composerImpl, buttonBits, 0,
                    32752);
            Alignment.Horizontal horizontalAlignment = j97.z;
            // The column is given 1.0 through b9a.c and padded 24, 32, 24, 16 through bm5.j1. Like
            // SurveyQuestionView's column, it aligns with j97.z.
            Modifier3 columnModifier = bm5.j1(b9a.c(companion, 1.0F), 24.0F, 32.0F, 24.0F, 16.0F);
            tp1 columnPolicy = sp1.a(sc6.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            ld8 columnLocalMap = composerImpl.l();
            Modifier3 columnMaterializedModifier = bm5.d1(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, setMeasurePolicy, columnPolicy);
            x29.w(composerImpl, setLocalMap, columnLocalMap);
            // ComposeNodeHelpers.setCompositeKeyHash takes the place of the separate J0 write and
            // x29.u call used in the other blocks.
            ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            x29.w(composerImpl, setModifier, columnMaterializedModifier);
            Label title = message.getTitle();
            // The title, subtitle and survey button all take contentAnimation, through SurveyLayerBlock with
            // bytes 26, 27 and 22.
            Modifier3 titleModifier = b9a.t(b9a.c(companion, 1.0F), 0.0F, 275.0F, 1);
            boolean titleChanged = composerImpl.f(contentAnimation);
            Object titleLayer = composerImpl.Q();
            if (titleChanged || titleLayer == empty) {
                titleLayer = new SurveyLayerBlock(contentAnimation, (byte) 26);
                composerImpl.n0(titleLayer);
            }
            // The title and subtitle both pass 3 as the seventh LabelText argument. Every other
            // LabelText call in this class passes 0 there.
            unnamed.LabelComposables.LabelText(title, enabled, hsb.G(titleModifier, (pe4) titleLayer), 0, 0, false, 3, null, null, composerImpl, enabledBits, 440);
            Label subtitle = message.getSubtitle();
            Modifier3 subtitleModifier = b9a.c(bm5.k1(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F);
            boolean subtitleChanged = composerImpl.f(contentAnimation);
            Object subtitleLayer = composerImpl.Q();
            if (subtitleChanged || subtitleLayer == empty) {
                subtitleLayer = new SurveyLayerBlock(contentAnimation, (byte) 27);
                composerImpl.n0(subtitleLayer);
            }
            unnamed.LabelComposables.LabelText(subtitle, enabled, hsb.G(subtitleModifier, (pe4) subtitleLayer), 0, 0, false, 3, null, null, composerImpl, enabledBits, 440);
            TextButton surveyButton = message.getSurveyButton();
            // When surveyButton is null, the else branch calls ComposeNodeHelpers.replaceGroupWithSpacer with 24 under its own key.
            if (surveyButton != null) {
                composerImpl.d0(947342681);
                RoundedCornerShape surveyButtonShape = pe9.b(6.0F);
                Modifier3 surveyButtonModifier = bm5.k1(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                boolean surveyButtonChanged = composerImpl.f(contentAnimation);
                Object surveyButtonLayer = composerImpl.Q();
                if (surveyButtonChanged || surveyButtonLayer == empty) {
                    surveyButtonLayer = new SurveyLayerBlock(contentAnimation, (byte) 22);
                    composerImpl.n0(surveyButtonLayer);
                }
                // Of all the Button calls in this class, only this one passes a shape,
                // pe9.b(6.0F), in the eighth position.
                ButtonComposeKt.Button(surveyButton, enabled, onClick, hsb.G(surveyButtonModifier, (pe4) surveyButtonLayer), null, null, null, surveyButtonShape, null, null, false, null, false,
                        null, 0, composerImpl, buttonBits, 0, 32624);
                composerImpl.p(false);
            } else {
                ComposeNodeHelpers.replaceGroupWithSpacer(composerImpl, 947862737, companion, 24.0F, composerImpl);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SurveyMessageViewRestart(contentScope, message, onClick, enabled, modifier, changed, (byte) 19);
        }
    }

    /**
     * Draws a whole Survey in a box. The question and the message are each animated through
     * androidx.compose.animation.a.b, the question under an alignment chosen by layout. Optional
     * back, skip and close buttons go on top. The back button can slide and fade in from a
     * progress value that starts at 1.0 only for Onboarding with animations on.
     */
    public static final void SurveyViewCompose(Survey survey, boolean enabled, pe4 onClick, Modifier3 modifier, oy1 composer, int changed, int defaults) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1185030062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(survey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        // Bit 3 of defaults (value 8) marks modifier as defaulted. dirty then gets 0xc00, both low
        // bits of the modifier field, so the skip test does not compare it, and inside the body
        // usedModifier becomes m97.a. For example, defaults = 8 with any caller modifier draws the
        // box on m97.a.
        int modifierDefault = defaults & 8;
        Modifier3 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            m97 companion = m97.a;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            // density is read from o02.h only to be passed into InsetsAndTransitionBlocks.
            Density density = composerImpl.j(o02.h);
            MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, usedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, boxPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            Question question = survey.getQuestion();
            // The question alignment depends only on SurveyLayout. A null layout throws
            // NullPointerException at this switch.
            SurveyLayout layout = survey.getLayout();
            Alignment questionAlignment;
            // Standard places the question at j97.f and Onboarding at j97.r. Any other value
            // reaches ErrorUtil.noWhenBranchMatched() and returns.
            switch (layout) {
                case Standard:
                    questionAlignment = j97.f;
                    break;
                case Onboarding:
                    questionAlignment = j97.r;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return;
            }
            // InsetsAndTransitionBlocks is rebuilt when the survey field took the larger value, when density changes, or
            // when nothing is cached.
            boolean transitionInvalid = (dirty & 0xe) == 4 | composerImpl.f(density);
            Object questionTransition = composerImpl.Q();
            tp0 empty = ny1.a;
            if (transitionInvalid || questionTransition == empty) {
                questionTransition = new InsetsAndTransitionBlocks(survey, density, (byte) 29);
                composerImpl.n0(questionTransition);
            }
            // 1572864 sets both low bits of the seventh field, the SurveyLambda content. The
            // message call below adds 384 (0x180) for its third field, the messageTransition that
            // is never rebuilt, which gives 1573248.
            androidx.compose.animation.a.b(question, null, (pe4) questionTransition, questionAlignment, null, null,
                    csc.b0(424580979, composerImpl, new SurveyLambda(survey, onClick, enabled)), composerImpl, 1572864, 50);
            SurveyMessage message = survey.getMessage();
            // messageTransition takes no input, so it is built once with SurveyNoOpLambda byte 12.
            Object messageTransition = composerImpl.Q();
            if (messageTransition == empty) {
                messageTransition = new SurveyNoOpLambda((byte) 12);
                composerImpl.n0(messageTransition);
            }
            androidx.compose.animation.a.b(message, null, (pe4) messageTransition, null, null, null,
                    csc.b0(1215380627, composerImpl, new ComposeContentLambda5(onClick, enabled, (byte) 2)), composerImpl, 1573248, 58);
            TextButton backButton = survey.getBackButton();
            gt0 boxScope = gt0.a;
            if (backButton == null) {
                composerImpl.d0(-442881422);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-442881421);
                boolean animationsDisabled = composerImpl.j(vd5.a);
                Object backProgressHolder = composerImpl.Q();
                if (backProgressHolder == empty) {
                    // The starting value is 1.0 only for Onboarding with vd5.a false. Standard
                    // gives 0.0, and Onboarding with vd5.a true also gives 0.0. The holder is made
                    // only when the slot is empty, so a later change of layout or of vd5.a does
                    // not reset it.
                    backProgressHolder = wy3.a(survey.getLayout() == SurveyLayout.Onboarding && !animationsDisabled ? 1.0F : 0.0F);
                    composerImpl.n0(backProgressHolder);
                }
                androidx.compose.animation.core.a backProgress = (androidx.compose.animation.core.a) backProgressHolder;
                // The effect is set up under the same condition as the 1.0 start. Otherwise
                // backProgress keeps its starting 0.0 and no effect is launched.
                if (survey.getLayout() == SurveyLayout.Onboarding && !animationsDisabled) {
                    composerImpl.d0(-75212027);
                    // The launchedEffect lambda is cached and rebuilt only when backProgress
                    // differs. s22.r receives it with the constant Unit.INSTANCE.
                    boolean progressChanged = composerImpl.h(backProgress);
                    Object launchedEffect = composerImpl.Q();
                    if (progressChanged || launchedEffect == empty) {
                        // The effect object captures backProgress and a null second argument.
                        launchedEffect = new SurveyViewComposeKt$SurveyViewCompose$1$5$1$1(backProgress, null);
                        composerImpl.n0(launchedEffect);
                    }
                    s22.r(composerImpl, (df4) launchedEffect, Unit.INSTANCE);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(-75034242);
                    composerImpl.p(false);
                }
                int containerWidth = (int) (composerImpl.j(o02.u).a() >> 32);
                // Back is placed at j97.p with 28 in the first padding slot, skip at j97.u with 28
                // in the third slot, and close at j97.d with 8, 8, 20, 0.
                Modifier3 backModifier = bm5.k1(boxScope.b(companion, j97.p), 28.0F, 0.0F, 0.0F, 0.0F, 14);
                // The SlideInLayerBlock offset is rebuilt when containerWidth or backProgress changes. The width
                // is unpacked from the upper 32 bits as in SurveyQuestionView.
                boolean offsetInvalid = composerImpl.d(containerWidth) | composerImpl.h(backProgress);
                Object backOffset = composerImpl.Q();
                if (offsetInvalid || backOffset == empty) {
                    backOffset = new SlideInLayerBlock(containerWidth, backProgress, (byte) 2);
                    composerImpl.n0(backOffset);
                }
                Modifier3 offsetBackModifier = hsb.G(backModifier, (pe4) backOffset);
                // FadeInLayerBlock with byte 9 depends only on backProgress. de5.j wraps the
                // modifier that already carries the SlideInLayerBlock offset, so the offset is
                // applied first in the chain.
                boolean alphaInvalid = composerImpl.h(backProgress);
                Object backAlpha = composerImpl.Q();
                if (alphaInvalid || backAlpha == empty) {
                    backAlpha = new FadeInLayerBlock(backProgress, (byte) 9);
                    composerImpl.n0(backAlpha);
                }
                // dirty & 0x3f0 passes enabled and onClick (bits 4-9) unchanged, since they are
                // already the second and third fields of ButtonComposeKt.Button.
                ButtonComposeKt.Button(backButton, enabled, onClick, de5.j(offsetBackModifier, (pe4) backAlpha), null, null, null, null, null, null, false, null, false,
                        null, 0, composerImpl, dirty & 0x3f0, 0, 32752);
                composerImpl.p(false);
            }
            TextButton skipButton = survey.getSkipButton();
            // The skip button gets no offset or alpha from backProgress, only its alignment and
            // padding.
            if (skipButton == null) {
                composerImpl.d0(-441678405);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-441678404);
                ButtonComposeKt.Button(skipButton, enabled, onClick, bm5.k1(boxScope.b(companion, j97.u), 0.0F, 0.0F, 28.0F, 0.0F, 11), null, null, null, null,
                        null, null, false, null, false, null, 0, composerImpl, dirty & 0x3f0, 0, 32752);
                composerImpl.p(false);
            }
            // getQuestion() is read again and null-checked, so a survey without a question draws
            // no close button.
            Question currentQuestion = survey.getQuestion();
            ImageButton closeButton;
            if (currentQuestion != null) {
                closeButton = currentQuestion.getCloseButton();
            } else {
                closeButton = null;
            }
            if (closeButton == null) {
                composerImpl.d0(-441299368);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-441299367);
                ButtonComposeKt.Button(closeButton, enabled, onClick, bm5.k1(boxScope.b(companion, j97.d), 8.0F, 8.0F, 20.0F, 0.0F, 8), null, null, null, null,
                        null, null, false, null, false, null, 0, composerImpl, dirty & 0x3f0, 0, 32752);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // SurveyViewRestart receives usedModifier, which is m97.a after the body when bit 3 of
            // defaults is set, together with the original changed and defaults.
            scope.d = new SurveyViewRestart(survey, enabled, onClick, usedModifier, changed, defaults);
        }
    }

    /**
     * Draws a column whose size is set through b9a.b(companion, 0, 96, 1) and aligned by j97.y. It
     * holds the title from UiUtils.labelText in a TextStyle built with 24 sp and 32 sp, padded 12
     * through bm5.i1 and again through bm5.k1. When a subtitle is present, a weighted xq8.i and
     * the subtitle follow, and a final weighted xq8.i always closes the column.
     */
    public static final void RateMyRideTextButtonView(RateMyRideTextButton button, boolean enabled, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1469849894);
        int dirty = changed | (composerImpl.f(button) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16) | 0x180;
        Modifier3 usedModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            m97 companion = m97.a;
            Modifier3 sizedModifier = b9a.b(companion, 0.0F, 96.0F, 1);
            tp1 columnPolicy = sp1.a(sc6.c, j97.y, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, sizedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, columnPolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            String title = UiUtils.labelText(button.getTitle());
            androidx.compose.ui.text.TextStyle titleStyle = new androidx.compose.ui.text.TextStyle(0L, units.TextUnits.sp(24), null, null, 0L, 0L, 0, 0, units.TextUnits.sp(32), null, new LineHeightStyle(0, LineHeightStyle.Alignment.CENTER_RATIO, 0), 15597565);
            z4b.b(title, bm5.k1(bm5.i1(companion, 12.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131068);
            Label subtitle = button.getSubtitle();
            if (subtitle == null) {
                composerImpl.d0(-2045980697);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-2045980696);
                // With a subtitle the column holds two weight-1 xq8.i calls, one before the
                // subtitle and one at the end. Without a subtitle only the final one remains.
                xq8.i(composerImpl, companion.then(new WeightModifier(1.0F, true)));
                // The subtitle uses the padding 12, 0, 12, 16 that the image-over-text view gives
                // its text. dirty & 0x70 carries enabled into LabelText's second field.
                unnamed.LabelComposables.LabelText(subtitle, enabled, bm5.k1(companion, 12.0F, 0.0F, 12.0F, 16.0F, 2), 0, 0, false, 0, null, null, composerImpl, dirty & 0x70,
                        504);
                composerImpl.p(false);
            }
            xq8.i(composerImpl, companion.then(new WeightModifier(1.0F, true)));
            composerImpl.p(true);
            usedModifier = companion;
        } else {
            composerImpl.W();
            usedModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RateMyRideButtonRestart(button, enabled, usedModifier, changed, (byte) 22);
        }
    }
}
