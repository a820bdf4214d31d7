/*
 * Draws the Compose UI for a crowdsourcing indicator pill and for a GO pill that can show a
 * say-hi, an appreciation or a crowdsourcing variant. CrowdsourcingIndicatorButton paints the
 * button's surface with animated background and foreground colors. HelpContent lays out an icon
 * and then one of a count, a spinner or a label, plus an optional right image. GOPillCompose reads
 * and writes the GoPillComposeState made by rememberPillState, picks style and shadow by priority,
 * and passes them to a content lambda; the two pill-content methods and WavingHand draw animated
 * rows inside an animated scope. Each composable opens a restart group, works out per-parameter
 * change bits, runs or skips its body, and then registers a lambda that calls it again with the
 * same arguments.
 */
package com.calvalio.droid.shared.ui;

import android.icu.text.NumberFormat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AppreciationPill;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.Label;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.time.DurationUnit;

import unnamed.Logger2;
import unnamed.DrawInfo;
import unnamed.SizeModifiers;
import unnamed.ComposeLambda;
import unnamed.ObjectUtils;
import unnamed.ButtonTheme;
import unnamed.ComposableLambdas;
import unnamed.TransitionDispatcher;
import unnamed.BinaryInvoker;
import unnamed.ArrangementAlignment;
import unnamed.PillStyle;
import unnamed.ComposerImpl;
import unnamed.EasingProvider;
import unnamed.ActionableImageUpdater;
import unnamed.PackedValues;
import unnamed.WaveClickListener;
import unnamed.MutableValue;
import unnamed.TransitUiUtils;
import unnamed.ComposeContentLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.DerivedStateOwner;
import unnamed.ActionButton;
import unnamed.TintFilter;
import unnamed.AnimatedColors;
import unnamed.AppUtils;
import androidx.compose.ui.semantics.h_2;
import unnamed.ColorSpecHelper;
import unnamed.ComposeInitial;
import unnamed.ComposeKeys;
import unnamed.GraphicsModifiers;
import unnamed.GoPillContent;
import unnamed.SpacedArrangement;
import unnamed.SessionState;
import unnamed.EasingLambda;
import unnamed.PillContentScope;
import unnamed.ComposerSlot;
import unnamed.ColorConversions;
import unnamed.CrowdsourceTapListener;
import unnamed.ComposeUtils2;
import unnamed.ModifierCompanion;
import unnamed.IndicatorButtonContent;
import unnamed.AccessibilityUtils;
import unnamed.ComposeEntryFactory;
import kotlin.jvm.functions.Function0;
import unnamed.HelpContentLambda;
import unnamed.RowLayoutDefaults;
import unnamed.ComposeDefaults;
import unnamed.ContentColorLocal;
import unnamed.ComposeInteractionSource;
import unnamed.ComposeContentLambda5;
import unnamed.Composer;
import unnamed.Modifier3;
import unnamed.Action1;
import unnamed.CornerRadiusFactory;
import unnamed.TextStyleDefaults;
import unnamed.ColorConstants;
import unnamed.HashCombiner2;
import unnamed.MeasurePolicy;
import unnamed.AppUiUtils;
import unnamed.VectorImage;
import unnamed.AnimationSpecs;
import unnamed.BitmapUtils;
import unnamed.CollectionsUtil;
import unnamed.WavingHandBlock;
import unnamed.ReduceMotionLocals;
import unnamed.LoadingSpinners;
import unnamed.TextUnits;
import unnamed.ComposeUtils5;
import unnamed.DensityScope;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.wy3;
import unnamed.TransitComposables;
import unnamed.ComposeScopeUpdate;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.text.TextStyle;
import unnamed.AvatarRenderer;
import unnamed.z5b;

public abstract class CrowdsourcingPillComposeKt {
    /**
     * Three pairs of rotation angle and step length, in the order they are played: tilt to 16,
     * swing to -16, return to 0. The step lengths are 180, 260 and 180, 620 in total. The middle
     * step spans 32 degrees, while the first and last each span 16.
     */
    public static final List waveKeyframes;
    /**
     * Five seconds, built as a kotlin Duration value in the static initializer below.
     */
    public static final long displayDuration;

    static {
        kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
        displayDuration = Logger2.toDuration(5, DurationUnit.SECONDS);
        // The list is built from an array, so index order is playback order. Reordering the
        // entries changes the motion.
        Pair[] keyframes = new Pair[3];
        Float tiltRight = 16.0F;
        // The same step object is used for both the first and the last keyframe.
        Integer shortStep = 180;
        keyframes[0] = new Pair<>(tiltRight, shortStep);
        Float tiltLeft = -16.0F;
        Integer longStep = 260;
        keyframes[1] = new Pair<>(tiltLeft, longStep);
        Float upright = 0.0F;
        keyframes[2] = new Pair<>(upright, shortStep);
        waveKeyframes = CollectionsUtil.listOf(keyframes);
    }

    /**
     * Draws the indicator button as a rounded, optionally clickable background whose content is
     * supplied by a composable lambda. Bit 3 of defaults means the caller omitted the modifier,
     * and bit 6 means the caller omitted clickable.
     */
    public static final void CrowdsourcingIndicatorButton(CrowdsourceIndicatorButton button, Action1 onClick,
            boolean isDarkMode, Modifier3 modifier, ButtonTheme buttonTheme, boolean enabled, boolean clickable,
            Composer composer, int changed, int defaults) {
        // getClass on a null button or onClick throws NullPointerException here, before any group
        // is opened, so both arguments must be non-null.
        button.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here must be closed by endRestartGroup below on both the run
        // and the skip path.
        composerImpl.startRestartGroup(99391004);
        // Compose change flags for each parameter
        int dirty;
        // Each parameter owns a small bit slot in changed and dirty. When the caller leaves a slot
        // at 0, the value is compared with the stored one: 4 marks changed and 2 marks unchanged
        // for button, and the same pattern shifted left by 3 bits applies to each later parameter.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedRef(button) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedValue(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedFlag(isDarkMode) ? 256 : 128;
        }
        // An omitted modifier gets 0xc00 in its slot, so it is never compared. It is replaced by
        // ModifierCompanion.INSTANCE once the body runs.
        int modifierDefault = defaults & 8;
        Modifier3 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changedRef(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 0x36000 fills the slots for buttonTheme (bits 13-14) and enabled (bits 16-17) with fixed
        // bits. Neither parameter is ever compared, so neither can cause the body to run.
        int dirtyAll = 0x36000 | dirty;
        int clickableDefault = defaults & 0x40;
        if (clickableDefault != 0) {
            // 0x1b6000 is 0x36000 plus 0x180000, which also fixes the clickable slot when the
            // caller omitted clickable.
            dirtyAll = 0x1b6000 | dirty;
        } else if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.changedFlag(clickable) ? 1048576 : 524288;
        }
        ButtonTheme resolvedTheme;
        // The body is skipped only when bit 0 is clear and each slot's unchanged bit is set.
        // Masking with 0x92493 must then give exactly 0x92492 (599186). A single changed slot, for
        // example a button slot of 4 instead of 2, clears bit 1 and forces the body to run.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            // The theme is remembered at this position and created once through
            // HashCombiner2.create. On the run path the buttonTheme parameter is not used; it only
            // flows through on the skip path.
            Object rememberedTheme = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            resolvedTheme = (ButtonTheme) (rememberedTheme == empty ? HashCombiner2.create(composerImpl) : rememberedTheme);
            if (clickableDefault != 0) {
                clickable = true;
            }
            // Both colors animate toward the light or dark variant picked by isDarkMode. Toggling
            // dark mode or changing the button's colors therefore produces a transition instead of
            // a jump.
            DerivedStateOwner background = AnimatedColors.animateColorAsState(
                    button.getBackgroundStyle().getBackgroundColor().asColor_vNxB06k(isDarkMode), null, "background",
                    composerImpl, 384, 10);
            DerivedStateOwner foreground = AnimatedColors.animateColorAsState(
                    button.getForegroundColor().asColor_vNxB06k(isDarkMode), null, "foreground", composerImpl, 384, 10);
            // Colors is built from the current animated background value, so the surface follows
            // the animation frame by frame.
            Colors colors = new Colors(ColorConversions.toArgb(((ColorConstants) background.getValue()).value));
            ComposeInteractionSource shape = CornerRadiusFactory.create(50);
            Accessibility accessibility = button.getAccessibility();
            // An indication object is supplied only for a clickable button; a non-clickable one
            // passes null.
            h_2 indication = clickable ? new h_2(0) : null;
            Shadow shadow = button.getShadow();
            ShadowElevation elevation;
            // A missing shadow or a shadow without elevation falls back to Elevation_0. The shadow
            // color below falls back to UNSPECIFIED in the same cases.
            if (shadow == null || (elevation = shadow.getElevation()) == null) {
                elevation = ShadowElevation.Elevation_0;
            }
            Shadow colorShadow = button.getShadow();
            Colors color;
            long shadowColor;
            if (colorShadow != null && (color = colorShadow.getColor()) != null) {
                shadowColor = color.asColor_vNxB06k(isDarkMode);
            } else {
                shadowColor = ColorConstants.UNSPECIFIED;
            }
            // The test tag is applied after the default modifier has been resolved, so it is
            // present whether or not the caller passed a modifier.
            Modifier3 taggedModifier = AppUtils.testTag(resolvedModifier, "CrowdsourcingPill");
            Function0 onTap;
            // The two branches open replace groups with different keys. This keeps the slot table
            // consistent when clickable flips between compositions, which is also why the
            // non-clickable branch opens an empty group.
            if (clickable) {
                composerImpl.startReplaceGroup(1726279397);
                // The tap listener is rebuilt only when the button slot reads 4 or the onClick
                // slot reads 32, meaning the compared value changed. Otherwise the cached instance
                // is reused, so the background receives the same object each time.
                int invalid = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
                Object rememberedTap = composerImpl.rememberedValue();
                if (invalid != 0 || rememberedTap == empty) {
                    rememberedTap = new CrowdsourceTapListener(button, onClick::invoke, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedTap);
                }
                onTap = (Function0) rememberedTap;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1726440193);
                composerImpl.end(false);
                onTap = null;
            }
            // The packed ints move slots into the callee's parameter positions. For example,
            // isDarkMode moves from bits 7-8 to bits 4-5 through >> 3 & 0x70, and onClick moves
            // from bits 4-6 to bits 16-18 through << 12 & 0x70000.
            TransitUiUtils.BackgroundWithColors(colors, isDarkMode, taggedModifier, onTap, accessibility, onClick, true,
                    false, indication, false, shape, 0L, button.getBackgroundStyle().getBackgroundEffect(), null,
                    elevation, shadowColor, resolvedTheme,
                    ComposableLambdas.composableLambda(1850682902, composerImpl,
                            new ComposeContentLambda(button, isDarkMode, foreground, (byte) 4)),
                    composerImpl, dirtyAll >> 3 & 0x70 | 0x180000 | dirtyAll << 12 & 0x70000,
                    0x380000 & dirtyAll << 6 | 0x6000000, 141952);
            enabled = true;
        } else {
            // On the skip path nothing is emitted again; the nodes from the last composition stay
            // as they are.
            composerImpl.skipToGroupEnd();
            resolvedTheme = buttonTheme;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the original changed and defaults unchanged. It also
            // passes the resolved modifier and theme, so a restart sees the same defaults already
            // applied.
            scope.updateBlock = new IndicatorButtonContent(button, onClick, isDarkMode, resolvedModifier, resolvedTheme,
                    enabled, clickable, changed, defaults);
        }
    }

    /**
     * Lays out a horizontal row that starts with a tinted icon. In the middle it shows the
     * animated help count when there is one, else a spinner while loading, else the help label if
     * any. An optional right image ends the row.
     */
    public static final void HelpContent(CrowdsourceIndicatorButton button, long contentColor, boolean isDarkMode,
            Modifier3 modifier, boolean allowFontScaling, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1220979920);
        // Unlike the other methods, button, contentColor and isDarkMode are always compared, and
        // the results are ORed onto whatever the caller set.
        int dirty = changed | (composerImpl.changedRef(button) ? 4 : 2) | (composerImpl.changedLong(contentColor) ? 32 : 16)
                | (composerImpl.changedFlag(isDarkMode) ? 256 : 128);
        // The modifier slot is always filled with 0xc00, so the modifier is never compared. The
        // row is built from the companion rather than from this parameter.
        int dirtyWithModifier = dirty | 0xc00;
        int fontScalingDefault = defaults & 0x10;
        int dirtyAll;
        // Bit 4 of defaults means allowFontScaling was omitted. Its slot is then fixed at 0x6000,
        // and the flag is set to true inside the body.
        if (fontScalingDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else {
            dirtyAll = dirtyWithModifier | (composerImpl.changedFlag(allowFontScaling) ? 16384 : 8192);
        }
        Modifier3 resolvedModifier;
        // There are four slots here, so the skip test is masked with 0x2493 and compared against
        // 0x2492 (9362). Any changed slot makes the masked value differ and runs the body.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (fontScalingDefault != 0) {
                allowFontScaling = true;
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = ContentColorLocal.LocalDensity;
            DensityScope density = (DensityScope) composerImpl.consume(localDensity);
            androidx.compose.ui.Alignment.Vertical verticalCenter = ComposeKeys.VerticalCenter;
            // Children are spaced 5 apart and centered vertically.
            SpacedArrangement arrangement = new SpacedArrangement(5.0F, true, new ArrangementAlignment((byte) 9));
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Height is kept between 40 and 80 and width between 48 and 250, and the row is padded
            // by 10 and 8.
            Modifier3 rowModifier = ObjectUtils.paddingSymmetric(
                    SizeModifiers.widthIn(SizeModifiers.heightIn(companion, 40.0F, 80.0F, 0), 48.0F, 250.0F), 10.0F, 8.0F);
            MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(arrangement, verticalCenter, composerImpl, 54);
            // The node-emission steps that follow run in a fixed sequence: open a reusable node,
            // then set the measure policy, composition locals, key hash and modifier. The node is
            // closed by end(true) further down.
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.startReusableNode();
            // inserting is true the first time this position is composed, so a new node is
            // created. Later passes reuse the existing node.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SetResolvedCompositionLocals, localMap);
            Integer keyHash = compositeKeyHash;
            TransitComposables.set(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHash);
            TransitComposables.commitUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SetModifier, materializedModifier);
            // The icon's size is 20 converted with the current density, and it is tinted with
            // contentColor.
            VectorImage happyRider = ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.happy_rider);
            TintFilter tint = new TintFilter(contentColor, 5);
            DrawInfo.drawImage(happyRider, null, SizeModifiers.size(companion, ColorSpecHelper.toDp(20, density)), null, 0.0F,
                    tint, composerImpl, 48, 56);
            Integer helpCount = button.getHelpCount();
            // The counter is created on every pass, even with no count, so the slot layout stays
            // the same. A null count animates toward 0.
            DerivedStateOwner counter = androidx.compose.animation.core.b.c(helpCount != null ? helpCount.intValue() : 0,
                    null, "counter", null, composerImpl, 384, 10);
            // The count takes priority over the loading spinner, which takes priority over the
            // help label.
            if (button.getHelpCount() != null) {
                composerImpl.startReplaceGroup(193980386);
                // NumberFormat follows the default locale, so in an English locale 1234 shows as
                // "1,234". Because it formats the animated value, intermediate numbers appear
                // while the count changes.
                Format numberFormat = NumberFormat.getInstance();
                DensityScope textDensity = (DensityScope) composerImpl.consume(localDensity);
                TextStyle captionStyle = TextStyleDefaults.INSTANCE.captionStyle;
                long fontSize;
                if (allowFontScaling) {
                    fontSize = captionStyle.getFontSize();
                } else {
                    // Undo the user's font scale so the counter keeps its size
                    long spSize = TextUnits.pack(4294967296L, PackedValues.floatValue(captionStyle.getFontSize()));
                    float fontScale = textDensity.getFontScale();
                    TextUnits.checkArithmetic(spSize);
                    // The type bits are kept through the 0xff00000000 mask, and the size is
                    // divided by the font scale. For example, a size of 12 at scale 1.5 becomes 8,
                    // which the scaled renderer draws back at 12.
                    fontSize = TextUnits.pack(0xff00000000L & spSize, PackedValues.floatValue(spSize) / fontScale);
                }
                String formatted = numberFormat.format(counter.getValue());
                formatted.getClass();
                ActionButton.text(0, 0, 0, 0, 126, composerImpl, null, null,
                        z5b.a(captionStyle, contentColor, fontSize, null, null, null, 0L, null, null, 0,
                                0L, null, null, 16777212),
                        formatted, false);
                composerImpl.end(false);
            } else if (button.getLoading()) {
                composerImpl.startReplaceGroup(194645925);
                // The spinner is 16 in size with 2 of start padding and a stroke of 3, and it uses
                // the button's foreground color for the current mode.
                LoadingSpinners.CircularSpinner(
                        SizeModifiers.size(ObjectUtils.padding(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F),
                        button.getForegroundColor().asColor_vNxB06k(isDarkMode), 3.0F, ColorConstants.UNSPECIFIED, 0,
                        0.0F, composerImpl, 3456, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(195034386);
                Label helpLabel = button.getHelpLabel();
                // A null label still opens and closes a group with its own key, so the group
                // structure matches the non-null case.
                if (helpLabel == null) {
                    composerImpl.startReplaceGroup(195034385);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(195034386);
                    // dirtyAll >> 3 & 0x70 moves the isDarkMode slot into the label renderer's
                    // second parameter slot.
                    BitmapUtils.renderLabel(helpLabel, isDarkMode, null, 0, 0, false, 0, null, null,
                            composerImpl, dirtyAll >> 3 & 0x70, 508);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            ImageViewModel rightImage = button.getRightImage();
            // The empty group for a missing image has a different key from the filled one, which
            // keeps the two cases apart in the slot table.
            if (rightImage == null) {
                composerImpl.startReplaceGroup(195248595);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(195248596);
                ImageViewModelComposeKt.ImageViewModelCompose(rightImage, ObjectUtils.padding(companion, 0.0F, 0.0F, 2.0F, 0.0F, 11),
                        null, null, false, null, composerImpl, 48, 124);
                composerImpl.end(false);
            }
            // end(true) closes the node opened by startReusableNode.
            composerImpl.end(true);
            // After the body runs, the restart lambda is given the companion modifier.
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HelpContentLambda(button, contentColor, isDarkMode, resolvedModifier,
                    allowFontScaling, changed, defaults);
        }
    }

    /**
     * Animates between contents keyed by targetState. The transition spec is remembered once per
     * position, and the content lambda receives the button and the dark-mode flag.
     */
    public static final void AnimatedContent(Object targetState, CrowdsourceIndicatorButton button, boolean isDarkMode,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1003910389);
        int dirty = changed | (composerImpl.changedValue(targetState) ? 4 : 2) | (composerImpl.changedRef(button) ? 32 : 16)
                | (composerImpl.changedFlag(isDarkMode) ? 256 : 128);
        // With three slots, the body is skipped only when the masked bits equal 0x92 (146).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == ComposeDefaults.EMPTY) {
                transitionSpec = new TransitionDispatcher((byte) 28);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // Only the targetState slot (dirty & 0xe) is forwarded. The remaining bits in 0x186180
            // are fixed for the other arguments.
            androidx.compose.animation.a.b(targetState, null, (Action1) transitionSpec, null, "Content", null,
                    ComposableLambdas.composableLambda(1021333796, composerImpl,
                            new ComposeContentLambda5(button, isDarkMode, (byte) 0)),
                    composerImpl, dirty & 0xe | 0x186180, 42);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContentLambda(targetState, button, isDarkMode, changed, (byte) 5);
        }
    }

    /**
     * Resolves which pill to show and its style, then hands everything to an animated visibility
     * call with a content lambda. The two pills are also registered as effect keys before and
     * after that content, and the button, either pill or both may be null.
     */
    public static final void GOPillCompose(CrowdsourceIndicatorButton button, AppreciationPill appreciationPill,
            GoPillComposeState pillState, Action1 onClick, Modifier3 modifier, boolean enabled, SayHiPill sayHiPill,
            Composer composer, int changed) {
        // pillState must be non-null. getClass throws NullPointerException otherwise, and the
        // state's appreciation value is read right after.
        pillState.getClass();
        MutableValue appreciationPillState = pillState.getAppreciationPillState();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(721357462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedRef(button) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedRef(appreciationPill) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedValue(pillState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedValue(onClick) ? 2048 : 1024;
        }
        // The modifier sits in bits 13-14. 0x30000 fixes the enabled slot so it is never compared,
        // and sayHiPill's slot is bits 19-20.
        int dirtyWithModifier = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedRef(modifier) ? 16384 : 8192)
                : dirty) | 0x30000;
        int dirtyAll = (0x180000 & changed) == 0
                ? dirtyWithModifier | (composerImpl.changedRef(sayHiPill) ? 1048576 : 524288)
                : dirtyWithModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            // The first effect object is rebuilt when pillState compares as changed or the
            // appreciationPill slot reads 32. It is then registered with appreciationPill as its
            // key.
            boolean stateChanged = composerImpl.changedValue(pillState);
            int appreciationBits = dirtyAll & 0x70;
            boolean appreciationInvalid = stateChanged | appreciationBits == 32;
            Object appreciationEffect = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (appreciationInvalid || appreciationEffect == empty) {
                appreciationEffect = new CrowdsourcingPillComposeKt$GOPillCompose$1$1(pillState, appreciationPill, null);
                composerImpl.updateRememberedValue(appreciationEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) appreciationEffect, appreciationPill);
            // The same pattern applies to the say-hi pill, using the 0x380000 slot, where 1048576
            // means changed.
            boolean stateChangedForSayHi = composerImpl.changedValue(pillState);
            int sayHiBits = dirtyAll & 0x380000;
            boolean sayHiInvalid = stateChangedForSayHi | sayHiBits == 1048576;
            Object sayHiEffect = composerImpl.rememberedValue();
            if (sayHiInvalid || sayHiEffect == empty) {
                sayHiEffect = new CrowdsourcingPillComposeKt$GOPillCompose$2$1(pillState, sayHiPill, null);
                composerImpl.updateRememberedValue(sayHiEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) sayHiEffect, sayHiPill);
            // The movable group is keyed by the appreciation pill currently held in state. A new
            // pill value therefore starts a group whose remembered color list and flow are
            // separate from those of the previous value.
            composerImpl.startMovableGroup(1734817154,
                    (AppreciationPill) appreciationPillState.getValue());
            Object rememberedColors = composerImpl.rememberedValue();
            if (rememberedColors == empty) {
                // The list is remembered and then cleared and refilled in place, never replaced,
                // so the content lambda keeps the same list object.
                rememberedColors = new ArrayList<>();
                composerImpl.updateRememberedValue(rememberedColors);
            }
            List backgroundColors = (List) rememberedColors;
            Object rememberedFlow = composerImpl.rememberedValue();
            if (rememberedFlow == empty) {
                // The flow replays 1 value and has 10 extra buffer slots, 11 in total. Once all 11
                // are full, emitters suspend instead of dropping values.
                rememberedFlow = SharedFlowKt.MutableSharedFlow(1, 10, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                composerImpl.updateRememberedValue(rememberedFlow);
            }
            MutableSharedFlow valueCollector = (MutableSharedFlow) rememberedFlow;
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            // This branch runs only for a non-null pill that differs from the state's pill. A null
            // appreciationPill never clears the state here.
            if (appreciationPill != null && !appreciationPill.equals(pillState.getAppreciationPill())) {
                composerImpl.startReplaceGroup(-2054976007);
                appreciationPillState.setValue(appreciationPill);
                // The color list is reset to exactly one entry, the new pill's background for the
                // current theme.
                backgroundColors.clear();
                long pillColor = appreciationPill.getBackgroundStyle().getBackgroundColor().asColor_vNxB06k(darkTheme);
                backgroundColors.add(new ColorConstants(pillColor));
                boolean collectorChanged = composerImpl.changedValue(valueCollector);
                Object colorEffect = composerImpl.rememberedValue();
                // The color effect is rebuilt when the collector compares as changed, and it is
                // keyed by the new pill.
                if (collectorChanged || colorEffect == empty) {
                    colorEffect = new CrowdsourcingPillComposeKt$GOPillCompose$3$1(valueCollector, null);
                    composerImpl.updateRememberedValue(colorEffect);
                }
                AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) colorEffect, appreciationPill);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2054588724);
                composerImpl.end(false);
            }
            SayHiPill currentSayHiPill = (SayHiPill) ((MutableValue) pillState.getSayHiPillState()).getValue();
            AppreciationPill currentAppreciationPill = (AppreciationPill) appreciationPillState.getValue();
            // The say-hi pill wins over the appreciation pill, which wins over the button
            BackgroundStyle backgroundStyle;
            // Say-hi wins only when it has a non-null style. For example, a say-hi pill without a
            // style alongside an appreciation pill takes the appreciation pill's style.
            if (currentSayHiPill == null || (backgroundStyle = currentSayHiPill.getBackgroundStyle()) == null) {
                if (currentAppreciationPill != null) {
                    backgroundStyle = currentAppreciationPill.getBackgroundStyle();
                } else if (button != null) {
                    backgroundStyle = button.getBackgroundStyle();
                } else {
                    backgroundStyle = null;
                }
            }
            Shadow shadow;
            // The shadow is resolved separately from the style, so it can come from a different
            // source than the background.
            if (currentSayHiPill == null || (shadow = currentSayHiPill.getShadow()) == null) {
                if (currentAppreciationPill != null) {
                    shadow = currentAppreciationPill.getShadow();
                } else if (button != null) {
                    shadow = button.getShadow();
                } else {
                    shadow = null;
                }
            }
            Colors backgroundColorSpec;
            long backgroundColor;
            // A missing color gives UNSPECIFIED, and a missing effect below gives Flat_Flat.
            if (backgroundStyle != null && (backgroundColorSpec = backgroundStyle.getBackgroundColor()) != null) {
                backgroundColor = backgroundColorSpec.asColor_vNxB06k(darkTheme);
            } else {
                backgroundColor = ColorConstants.UNSPECIFIED;
            }
            Colors shadowColorSpec;
            long shadowColor;
            if (shadow != null && (shadowColorSpec = shadow.getColor()) != null) {
                shadowColor = shadowColorSpec.asColor_vNxB06k(darkTheme);
            } else {
                shadowColor = ColorConstants.UNSPECIFIED;
            }
            ShadowElevation elevation;
            if (shadow == null || (elevation = shadow.getElevation()) == null) {
                elevation = ShadowElevation.Elevation_0;
            }
            BackgroundEffect backgroundEffect;
            if (backgroundStyle == null || (backgroundEffect = backgroundStyle.getBackgroundEffect()) == null) {
                backgroundEffect = BackgroundEffect.Flat_Flat;
            }
            // The version name depends only on which pill is present, not on where the style came
            // from. A say-hi pill using appreciation colors is still named "SayHiPill".
            String goPillVersion = currentSayHiPill != null ? "SayHiPill"
                    : currentAppreciationPill != null ? "ThankYouPill" : "CrowdsourcingPill";
            PillStyle pillStyle = new PillStyle(backgroundColor, shadowColor, elevation, backgroundEffect, goPillVersion);
            DerivedStateOwner animateColorAsState = AnimatedColors.animateColorAsState(backgroundColor, null,
                    "background", composerImpl, 384, 10);
            // A new session object is created when the density object compares as changed;
            // otherwise the remembered one is kept.
            boolean densityChanged = composerImpl.changedRef(
                    (DensityScope) composerImpl.consume(ContentColorLocal.LocalDensity));
            Object rememberedSession = composerImpl.rememberedValue();
            if (densityChanged || rememberedSession == empty) {
                rememberedSession = new SessionState();
                composerImpl.updateRememberedValue(rememberedSession);
            }
            SessionState sessionState = (SessionState) rememberedSession;
            // Visibility depends on the button or the say-hi pill. An appreciation pill alone does
            // not make the content visible.
            boolean visible = button != null || currentSayHiPill != null;
            // dirtyAll >> 9 & 0x70 moves the modifier slot from bits 13-14 to bits 4-5 of the
            // callee.
            androidx.compose.animation.a.h(visible, modifier,
                    androidx.compose.animation.n.j(EasingProvider.springSpec(), 0.4F, 4),
                    androidx.compose.animation.n.k(0.0F, AnimationSpecs.tween(200, 0, null, 6)), null,
                    ComposableLambdas.composableLambda(1735797361, composerImpl,
                            new GoPillContent(sessionState, currentSayHiPill, backgroundColors, valueCollector,
                                    animateColorAsState, pillStyle, button, darkTheme, onClick, pillState)),
                    composerImpl, dirtyAll >> 9 & 0x70 | 0x30d80, 16);
            // This end closes the movable group, so the effects below sit outside it and are not
            // tied to the pill key.
            composerImpl.end(false);
            // A second pair of effects follows the content. They reuse the slot bits computed
            // before it and are rebuilt under the same rules as the first pair.
            boolean closeStateChanged = composerImpl.changedValue(pillState) | appreciationBits == 32;
            Object closeAppreciationEffect = composerImpl.rememberedValue();
            if (closeStateChanged || closeAppreciationEffect == empty) {
                closeAppreciationEffect = new CrowdsourcingPillComposeKt$GOPillCompose$5$1(pillState, appreciationPill, null);
                composerImpl.updateRememberedValue(closeAppreciationEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) closeAppreciationEffect, appreciationPill);
            boolean closeStateChanged2 = composerImpl.changedValue(pillState) | sayHiBits == 1048576;
            Object closeSayHiEffect = composerImpl.rememberedValue();
            if (closeStateChanged2 || closeSayHiEffect == empty) {
                closeSayHiEffect = new CrowdsourcingPillComposeKt$GOPillCompose$6$1(pillState, sayHiPill, null);
                composerImpl.updateRememberedValue(closeSayHiEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) closeSayHiEffect, sayHiPill);
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionableImageUpdater(button, appreciationPill, pillState, onClick, modifier, enabled,
                    sayHiPill, changed);
        }
    }

    /**
     * Draws the say-hi row: avatar, linked label and waving hand. Each child gets its own enter
     * and exit modifier from the animated scope in contentScope.
     */
    public static final void SayHiPillContent(PillContentScope contentScope, SayHiPill sayHiPill, Modifier3 modifier,
            Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityScope animatedScope = contentScope.animatedScope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1899606518);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, the scope is compared with changedValue; otherwise it
            // is compared with changedRef.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changedRef(contentScope)
                    : composerImpl.changedValue(contentScope)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 fixes the modifier slot, so the modifier is never compared. The row is built from
        // the companion instead.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedRef(sayHiPill) ? 32 : 16) : dirty) | 0x180;
        Modifier3 resolvedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            androidx.compose.ui.Alignment.Vertical verticalCenter = ComposeKeys.VerticalCenter;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = AnimationSpecs.START;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Height is fixed at 48, and width is kept between 60 and 280.
            Modifier3 rowModifier = ObjectUtils.padding(
                    SizeModifiers.widthIn(SizeModifiers.height(companion, 48.0F), 60.0F, 280.0F), 8.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(start, verticalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SetResolvedCompositionLocals, localMap);
            Integer keyHash = compositeKeyHash;
            TransitComposables.set(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHash);
            TransitComposables.commitUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SetModifier, materializedModifier);
            AvatarRenderer.renderAvatar(sayHiPill.getAvatar(),
                    ObjectUtils.padding(animatedScope.b(
                            androidx.compose.animation.n.h(AnimationSpecs.tween(0, 150, null, 5), 0.0F, 2),
                            androidx.compose.animation.n.i(AnimationSpecs.tween(150, 0, null, 6), 2)), 0.0F, 8.0F, 1),
                    0L, 32, false, false, 0.0F, false, null, composerImpl, 224256, 452);
            SmartString label = sayHiPill.getLabel();
            TextStyle labelStyle = TextStyleDefaults.INSTANCE.engagementPillLabel;
            // The easing is remembered once per position. This method uses EasingLambda variant 1,
            // and the appreciation row uses variant 0.
            Object easing = composerImpl.rememberedValue();
            if (easing == ComposeDefaults.EMPTY) {
                easing = new EasingLambda((byte) 1);
                composerImpl.updateRememberedValue(easing);
            }
            PillTextUtils.showLinkText(label,
                    ObjectUtils.padding(animatedScope.b(
                            androidx.compose.animation.n.c(AnimationSpecs.tween(0, 150, (Easing) easing, 1), 14)
                                    .a(androidx.compose.animation.n.h(AnimationSpecs.tween(0, 350, null, 5), 0.0F, 2)),
                            androidx.compose.animation.n.i(AnimationSpecs.tween(150, 0, null, 6), 2)
                                    .a(androidx.compose.animation.n.l(AnimationSpecs.tween(0, 150, null, 5), 14))),
                            6.0F, 0.0F, 8.0F, 0.0F, 10),
                    labelStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
            // The waving hand gets its own enter and exit modifier and appears only in this row.
            WavingHand(animatedScope.b(androidx.compose.animation.n.h(AnimationSpecs.tween(0, 350, null, 5), 0.0F, 2),
                    androidx.compose.animation.n.i(AnimationSpecs.tween(150, 0, null, 6), 2)), composerImpl, 0);
            // end(true) closes the row node opened by startReusableNode.
            composerImpl.end(true);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda uses tag 10 and passes the companion or the last modifier along
            // with the original changed bits.
            scope.updateBlock = new ComposeLambda((byte) 10, changed, contentScope, sayHiPill, resolvedModifier);
        }
    }

    /**
     * Draws the appreciation row: avatar and linked label, with no waving hand. The row has the
     * same layout as the say-hi row except that its width tops out at 250.
     */
    public static final void AppreciationPillContent(PillContentScope contentScope, AppreciationPill appreciationPill,
            Modifier3 modifier, Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityScope animatedScope = contentScope.animatedScope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(421596743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changedRef(contentScope)
                    : composerImpl.changedValue(contentScope)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 fixes the modifier slot here as well, so only contentScope and appreciationPill
        // can cause the body to run.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedRef(appreciationPill) ? 32 : 16) : dirty)
                | 0x180;
        Modifier3 resolvedModifier;
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            androidx.compose.ui.Alignment.Vertical verticalCenter = ComposeKeys.VerticalCenter;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = AnimationSpecs.START;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = ObjectUtils.padding(
                    SizeModifiers.widthIn(SizeModifiers.height(companion, 48.0F), 60.0F, 250.0F), 8.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(start, verticalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            ComposeInitial.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SetResolvedCompositionLocals, localMap);
            Integer keyHash = compositeKeyHash;
            TransitComposables.set(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHash);
            TransitComposables.commitUpdates(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SetModifier, materializedModifier);
            AvatarRenderer.renderAvatar(appreciationPill.getAvatar(),
                    ObjectUtils.padding(animatedScope.b(
                            androidx.compose.animation.n.h(AnimationSpecs.tween(0, 150, null, 5), 0.0F, 2),
                            androidx.compose.animation.n.i(AnimationSpecs.tween(150, 0, null, 6), 2)), 0.0F, 8.0F, 1),
                    0L, 32, false, false, 0.0F, false, null, composerImpl, 224256, 452);
            SmartString label = appreciationPill.getLabel();
            TextStyle labelStyle = TextStyleDefaults.INSTANCE.engagementPillLabel;
            Object easing = composerImpl.rememberedValue();
            if (easing == ComposeDefaults.EMPTY) {
                easing = new EasingLambda((byte) 0);
                composerImpl.updateRememberedValue(easing);
            }
            PillTextUtils.showLinkText(label,
                    ObjectUtils.padding(animatedScope.b(
                            androidx.compose.animation.n.c(AnimationSpecs.tween(0, 150, (Easing) easing, 1), 14)
                                    .a(androidx.compose.animation.n.h(AnimationSpecs.tween(0, 350, null, 5), 0.0F, 2)),
                            androidx.compose.animation.n.i(AnimationSpecs.tween(150, 0, null, 6), 2)
                                    .a(androidx.compose.animation.n.l(AnimationSpecs.tween(0, 150, null, 5), 14))),
                            6.0F, 0.0F, 8.0F, 0.0F, 10),
                    labelStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
            // end(true) closes the row node before the restart group ends.
            composerImpl.end(true);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda uses tag 11, which separates it from the say-hi row's tag 10.
            scope.updateBlock = new ComposeLambda((byte) 11, changed, contentScope, appreciationPill, resolvedModifier);
        }
    }

    /**
     * Draws a single emoji whose rotation comes from a remembered holder and is driven by an
     * effect.
     */
    public static final void WavingHand(Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(669887937);
        int dirty = (composerImpl.changedRef(modifier) ? 4 : 2) | changed;
        boolean animate = false;
        // With one slot, the body is skipped only when the masked bits equal 2, meaning the
        // modifier is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedRotation = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // The rotation holder is created once per position, starting at 0.0F, and is kept
            // across passes.
            if (rememberedRotation == empty) {
                rememberedRotation = wy3.a(0.0F);
                composerImpl.updateRememberedValue(rememberedRotation);
            }
            androidx.compose.animation.core.a rotation = (androidx.compose.animation.core.a) rememberedRotation;
            // Only wave when neither the app nor the system asks for reduced motion
            if (!(Boolean) composerImpl.consume(ReduceMotionLocals.LocalReduceMotion)
                    && !AccessibilityUtils.isAnimationDisabled()) {
                animate = true;
            }
            Boolean animateKey = animate;
            // The effect is rebuilt when the animate flag flips or the holder compares as changed.
            // Toggling reduced motion therefore replaces the effect, since animate is also its
            // key.
            boolean invalid = composerImpl.changedFlag(animate) | composerImpl.changedValue(rotation);
            Object waveEffect = composerImpl.rememberedValue();
            if (invalid || waveEffect == empty) {
                waveEffect = new CrowdsourcingPillComposeKt$WavingHand$1$1(animate, rotation, null);
                composerImpl.updateRememberedValue(waveEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) waveEffect, animateKey);
            TextStyle labelStyle = TextStyleDefaults.INSTANCE.engagementPillLabel;
            boolean rotationChanged = composerImpl.changedValue(rotation);
            Object layerBlock = composerImpl.rememberedValue();
            if (rotationChanged || layerBlock == empty) {
                // The rotation holder is handed to the layer block instead of being read here, and
                // the block is rebuilt only when the holder changes.
                layerBlock = new WaveClickListener(rotation, (byte) 4);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // The emoji is drawn as text in the engagement label style, inside a graphics layer
            // that wraps the caller's modifier.
            ActionButton.text(0, 0, 0, 6, 124, composerImpl, null, GraphicsModifiers.graphicsLayer(modifier, (Action1) layerBlock),
                    labelStyle, "\ud83d\udc4b", false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WavingHandBlock(modifier, changed, (byte) 4);
        }
    }

    /**
     * Returns one GoPillComposeState per composition position. Bit 0 of defaults nulls the
     * appreciation pill and bit 1 nulls the say-hi pill.
     */
    public static final GoPillComposeState rememberPillState(AppreciationPill appreciationPill, SayHiPill sayHiPill,
            Composer composer, int defaults) {
        AppreciationPill initialAppreciationPill = appreciationPill;
        if ((defaults & 1) != 0) {
            initialAppreciationPill = null;
        }
        if ((defaults & 2) != 0) {
            sayHiPill = null;
        }
        ComposeEntryFactory localReduceMotion = ReduceMotionLocals.LocalReduceMotion;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Reduced motion is read on every call, but it only reaches the state when that state is
        // first created.
        boolean reduceMotion = (Boolean) composerImpl.consume(localReduceMotion);
        Object rememberedValue = composerImpl.rememberedValue();
        // The state is not keyed on the arguments. Pills or reduce-motion values passed on later
        // calls are ignored, and the first instance is returned.
        if (rememberedValue == ComposeDefaults.EMPTY) {
            rememberedValue = new GoPillComposeState(initialAppreciationPill, sayHiPill, reduceMotion);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (GoPillComposeState) rememberedValue;
    }
}
