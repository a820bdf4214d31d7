/*
 * Collects static helpers of several kinds: Compose functions that emit a schedule item, a service
 * cell with page indicator, pin image and gloss, and a typing indicator with pulsing dots; canvas
 * routines for trip-detail lines and curved edge paths; SVG loading and rasterizing; Kotlin
 * reflection descriptor lookups that map built-in members to JVM names and accessor names to
 * property names; and a text-layout search for segment offsets inside a rectangle. Each composable
 * opens a restart group, folds per-parameter change bits into a dirty mask, then runs or skips its
 * body. Each one then registers a restart invoker that holds its arguments. SVG rendering flows
 * from loadSvgBitmap to readFully, then to renderSvg, which calls getSvgSize when it needs the
 * natural size. The only instance methods, the alpha pair, share the static supportsViewAlpha flag
 * across every instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import androidx.compose.ui.graphics.Shape;
import com.calvalio.droid.shared.compose.component.ClearSemanticsLambda;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import units.TextUnits;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;
import android.text.SegmentFinder;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.animation.core.RepeatMode;

import com.calvalio.droid.nearby.ui.ScheduleItemConstraintLayout5;
import com.calvalio.droid.shared.compose.BackgroundEffectType;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyScheduleItemView;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.TripDetailsLine;
import sydeto.java.src.TripDetailsLineEnding;
import sydeto.java.src.TripDetailsLineType;
import sydeto.java.src.VisibilityState;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Abstract, so getAlphaCompat and setAlphaCompat can only be called on a subclass instance; every
 * other member is static and usable without one.
 */
public abstract class ScheduleDrawHelper {

    public static Field reflectedField;
    public static boolean reflectedFieldChecked;
    // Cleared once the transition alpha API turns out to be missing on this device.
    public static boolean supportsViewAlpha = true;

    /**
     * Calls getTransitionAlpha until it throws NoSuchMethodError once; that clears the static flag
     * for every instance, so later calls on any view skip the attempt and read the plain alpha
     * instead of catching the error again.
     */
    public float getAlphaCompat(View view) {
        if (supportsViewAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError ex) {
                supportsViewAlpha = false;
            }
        }
        // Reached both when the flag was already cleared and right after the first failure, so the
        // failing call still returns a value.
        return view.getAlpha();
    }

    /**
     * Write counterpart of getAlphaCompat sharing the same static flag, so a failure in either
     * method turns both over to plain alpha.
     */
    public void setAlphaCompat(View view, float alpha) {
        if (supportsViewAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here keeps a successful transition-alpha write from also changing the
                // plain alpha.
                return;
            } catch (NoSuchMethodError ex) {
                supportsViewAlpha = false;
            }
        }
        // Also reached right after the first NoSuchMethodError, so the alpha passed to the failing
        // call is still applied.
        view.setAlpha(alpha);
    }

    /**
     * Prefers the Java-specific mapping and falls back to the general DescriptorVisibilities
     * mapping only when the Java one yields null. key.getClass() makes a null key throw
     * NullPointerException before either lookup.
     */
    public static final DescriptorVisibility resolveVisibility(kotlin.reflect.jvm.internal.impl.descriptors.Visibility key) {
        key.getClass();
        DescriptorVisibility visibility = kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.toDescriptorVisibility(key);
        if (visibility == null) {
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.toDescriptorVisibility(key);
        }
        return visibility;
    }

    /**
     * Each parameter takes a two-bit slot in dirty: view gives 4 when changed, else 2, and
     * modifier gives 32, else 16. With nothing changed and changed = 0, dirty = 18, and 18 & 0x13
     * = 18, so the second shouldExecute argument is false. A changed view gives 20 & 0x13 = 16,
     * which makes it true.
     */
    public static final void AccessibilityImage(NearbyScheduleItemView view, UiModifier modifier, Composer composerRef,
            int changed) {
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(-1484218504);
        int dirty = (composer.changed(view) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        boolean visible = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The remembered value is built from the view's accessibility image only when the slot
            // holds the empty sentinel, that is on first composition. It is then reused unchanged,
            // while the flag passed below reads the current image on every run.
            Object imageValue = composer.rememberedValue();
            if (imageValue == ComposerSentinels.empty) {
                imageValue = androidx.compose.runtime.k.g(view.getAccessibilityImage());
                composer.updateRememberedValue(imageValue);
            }
            MutableValue image = (MutableValue) imageValue;
            // The flag is false when the view has no accessibility image; otherwise it is the
            // local visible, which is set to true above. Of the dirty bits, only the modifier slot
            // (dirty & 0x70) is forwarded in the callee's changed mask.
            androidx.compose.animation.a.h(view.getAccessibilityImage() == null ? false : visible, modifier,
                    androidx.compose.animation.n.h(AnimationSpecs.defaultTween(), 0.0F, 2),
                    androidx.compose.animation.n.i(AnimationSpecs.defaultTween(), 2), null,
                    ComposableLambdas.remember(-189294512, composer, new AccessibilityImageLambda(view, image, (byte) 5)),
                    composer, dirty & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // A returned restart scope gets a RestartInvoker holding this run's view, modifier and
        // changed value, so a later restart of this scope reruns the call with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartInvoker(view, modifier, changed, (byte) 0);
        }
    }

    /**
     * Lays out three 8 dp dots in a row spaced 4 dp apart, each with its own alpha animation. The
     * modifier slot is 4 when changed, else 2. The body is skipped only when (slot | changed) & 3
     * equals 2, meaning no change was seen, and the composer also reports skipping.
     */
    public static final void TypingDots(UiModifier modifier, Composer composerRef, int changed) {
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(-950116908);
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical alignment = LayoutConstants.rowAlignment;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9)),
                    alignment, composer, 54);
            // Emits the row node. The key hash, local map and materialized modifier are gathered
            // first. The node is then created on insert, or reused otherwise, and only after that
            // are the measure policy, local map, key hash and modifier set on it. The node must
            // exist before the setters run.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ObjectUtils.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, LayoutConstants.setMeasurePolicy, rowPolicy);
            Updaters.set(composer, LayoutConstants.setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Updaters.set(composer, LayoutConstants.setCompositeKeyHash, boxedHash);
            Updaters.updateKey(composer);
            Updaters.set(composer, LayoutConstants.setModifier, materialized);
            // Start delays of the three dots, in milliseconds.
            Iterable delays = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 200, 400});
            composer.startReplaceGroup(850676747);
            // Each delay gets its own replace group with an infinite transition whose alpha moves
            // between 1.0 and 0.1 in 600 ms tweens with RepeatMode.Reverse. The delay is negated
            // before being passed on, so 0, 200 and 400 become 0, -200 and -400.
            for (Number number : (Iterable<Number>) delays) {
                int delay = number.intValue();
                composer.startReplaceGroup(-1913274997);
                androidx.compose.animation.core.c transition = InfiniteTransitions.rememberTransition(
                        "IsTypingInfiniteTransition", composer, 0);
                androidx.compose.animation.core.TweenSpec tween = AnimationSpecs.tween(600, 0, null, 6);
                RepeatMode mode = RepeatMode.Reverse;
                AnimatedFloatState alpha = InfiniteTransitions.animateFloat(transition, 1.0F, 0.1F,
                        AnimationSpecs.infiniteRepeatable(tween, mode, delay * -1, 0), "IsTypingAnimation", composer, 29112, 0);
                composer.endGroup(false);
                composer.startReplaceGroup(159743073);
                // Theme colors are read inside a replace group of their own; TypingBubble uses the
                // same key around the same read.
                ThemeColors colors = composer.consume(ThemeLocals.localColors);
                composer.endGroup(false);
                long dotColor = colors.typingDot;
                UiModifier dotModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0F);
                composer.startReplaceGroup(387186938);
                // The draw lambda is reused across recompositions unless the dot color or the
                // alpha state object changes, which rebuilds and re-stores it.
                boolean invalid = composer.changedLong(dotColor) | composer.changed(alpha);
                Object drawValue = composer.rememberedValue();
                if (invalid || drawValue == ComposerSentinels.empty) {
                    drawValue = new DotDrawLambda(dotColor, alpha, (byte) 1);
                    composer.updateRememberedValue(drawValue);
                }
                Function1 onDraw = (Function1) drawValue;
                composer.endGroup(false);
                CanvasComposables.canvas(dotModifier, onDraw, composer, 6);
            }
            // The first endGroup closes the replace group opened before the loop. The second, with
            // true, closes the row node started by startReusableNode, so the two must stay in this
            // order.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierRestartInvoker(modifier, changed, (byte) 12);
        }
    }

    /**
     * Lays out one schedule item through a constraint-based measure policy and hands the colors
     * down to the content lambda. A parameter's slot is computed only when the caller left it zero
     * in changed, so bits the caller supplies win. Bit 8 of defaults selects the default for
     * secondaryColor: its slot is forced to 0xc00 and, inside the body, the value becomes
     * ColorUtil.unspecified.
     */
    public static final void ScheduleItemCompose(NearbyScheduleItemView view, UiModifier modifier, long primaryColor,
            long secondaryColor, Composer composerRef, int changed, int defaults) {
        // A null view fails here with NullPointerException before anything touches the composer.
        view.getClass();
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(1680149806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(primaryColor) ? 256 : 128;
        }
        int secondaryDefault = defaults & 8;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(secondaryColor) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 2 + 16 + 128 +
        // 1024, the pattern where every slot reported no change. A defaulted secondaryColor
        // contributes 0xc00, whose masked part is 1024, so it counts as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (secondaryDefault != 0) {
                secondaryColor = ColorUtil.unspecified;
            }
            androidx.compose.runtime.CompositionLocal densityLocal = CompositionLocals.localDensity;
            ScreenDensity density = (ScreenDensity) composer.consume(densityLocal);
            // Wraps the caller's modifier with wrap-content defaults and then applies the view's
            // own alpha, so the whole item follows NearbyScheduleItemView.getAlpha().
            UiModifier layoutModifier = GraphicsModifiers.alpha(SheetSizeModifiers.wrapContentWithDefaults((Modifier3) modifier, null, 3),
                    view.getAlpha());
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            ScreenDensity measurerDensity = (ScreenDensity) composer.consume(densityLocal);
            Object measurerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty
                    ? ConstraintSetHolder.createMeasurer(measurerDensity, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintScope scope = (ConstraintScope) (scopeValue == empty
                    ? ConstraintSetHolder.createLayoutScope(composer) : scopeValue);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                // remeasureRequested starts from Boolean.FALSE and is stored once; the measure
                // policy and the remeasure helper below both capture this same object.
                remeasureValue = androidx.compose.runtime.k.g(Boolean.FALSE);
                composer.updateRememberedValue(remeasureValue);
            }
            MutableValue remeasureRequested = (MutableValue) remeasureValue;
            Object constraintSetValue = composer.rememberedValue();
            androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetValue == empty
                    ? ConstraintSetHolder.createConstraintSet(scope, composer) : constraintSetValue);
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                trackerValue = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composer.updateRememberedValue(trackerValue);
            }
            MutableValue contentTracker = (MutableValue) trackerValue;
            // The measure policy is rebuilt when changedInstance reports a new measurer, when
            // changedInt reports a change for 257, or when the slot is empty. Otherwise the stored
            // policy is reused. Both branches leave tracker pointing at contentTracker.
            boolean invalid = composer.changedInstance(measurer) | composer.changedInt(257);
            Object policyValue = composer.rememberedValue();
            MutableValue tracker;
            if (!invalid && policyValue != empty) {
                tracker = contentTracker;
            } else {
                policyValue = new ConstraintLayoutMeasurePolicy(tracker = contentTracker, measurer, constraintSet,
                        remeasureRequested, (byte) 10);
                composer.updateRememberedValue(policyValue);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policyValue;
            Object helpersValue = composer.rememberedValue();
            if (helpersValue == empty) {
                // Created once and then reused; it captures remeasureRequested and the constraint
                // set obtained above.
                helpersValue = new ScheduleItemConstraintRemeasure(
                        remeasureRequested, constraintSet);
                composer.updateRememberedValue(helpersValue);
            }
            Function0 onHelpersChanged = (Function0) helpersValue;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            // Recreated whenever the measurer instance changes, so the semantics lambda never
            // refers to an older measurer.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new ScheduleItemConstraintDesignInfo(measurer);
                composer.updateRememberedValue(semanticsValue);
            }
            // The semantics modifier wraps the alpha-applied layout modifier. The content lambda
            // receives the tracker, scope, helper callback, view, density and both colors, with
            // secondaryColor already replaced when it was defaulted.
            LayoutComposables.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) semanticsValue),
                    ComposableLambdas.remember(1200550679, composer,
                    new ScheduleItemConstraintLayout5(tracker, scope,
                    onHelpersChanged, view, density, primaryColor, secondaryColor)), measurePolicy, composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The invoker keeps the original changed and defaults, so a restart applies the
        // secondaryColor default again instead of treating the substituted value as
        // caller-supplied.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScheduleItemRestartInvoker(view, modifier, primaryColor, secondaryColor, changed,
                    defaults);
        }
    }

    /**
     * Builds a tappable, optionally paged service cell. An outer box carries a background effect
     * and holds a column with cleared semantics. The column contains an inner box with the
     * caller's content, page indicator and pin image, followed by a bottom spacer, and the outer
     * box also draws a bottom gloss. Ten parameters get two-bit slots in dirty, from cell at 0x6
     * up to onIndicator at 0x30000000; content gets none. Bits 0x80, 0x100 and 0x200 of defaults
     * select defaults for pinTag, background and onIndicator.
     */
    public static final void ServiceCell(NearbyServiceCell cell, Function1 onAction, kotlin.jvm.functions.Function2 onPageAction,
            float bottomSpacing, UiModifier modifier, androidx.compose.foundation.pager.d pagerState, String pageLabel,
            String pinTag, Function0 background, Function0 onIndicator,
            androidx.compose.runtime.internal.a content, Composer composerRef, int changed, int defaults) {
        // Null callbacks fail here with NullPointerException before the composer is touched.
        onAction.getClass();
        onPageAction.getClass();
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(-1232876740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPageAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(bottomSpacing) ? 2048 : 1024;
        }
        UiModifier cellModifier = modifier;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(pagerState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(pageLabel) ? 1048576 : 524288;
        }
        int pinTagDefault = defaults & 0x80;
        String tag;
        if (pinTagDefault != 0) {
            // A defaulted pinTag sets both bits of its slot without asking the composer; the
            // masked part, 0x400000, matches the unchanged pattern. The same holds for background
            // and onIndicator below.
            dirty |= 0xc00000;
            tag = pinTag;
        } else {
            tag = pinTag;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(pinTag) ? 8388608 : 4194304;
            }
        }
        int backgroundDefault = defaults & 0x100;
        Function0 backgroundBrush;
        if (backgroundDefault != 0) {
            dirty |= 0x6000000;
            backgroundBrush = background;
        } else {
            backgroundBrush = background;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(background) ? 67108864 : 33554432;
            }
        }
        int indicatorDefault = defaults & 0x200;
        int dirtyAll;
        if (indicatorDefault != 0) {
            dirtyAll = dirty | 0x30000000;
        } else {
            dirtyAll = (changed & 0x30000000) == 0
                    ? dirty | (composer.changedInstance(onIndicator) ? 536870912 : 268435456) : dirty;
        }
        Function0 indicatorAction;
        // The mask keeps bit 0 and one bit per slot. 306783378 is the sum 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456 of the no-change values for all
        // ten slots. The comparison is therefore false only when every slot reports no change and
        // bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // Defaults are applied only in the executing branch: the pin tag becomes
            // "NearbyPinIcon", and a defaulted background or indicator callback becomes null.
            if (pinTagDefault != 0) {
                tag = "NearbyPinIcon";
            }
            if (backgroundDefault != 0) {
                backgroundBrush = null;
            }
            if (indicatorDefault != 0) {
                indicatorAction = null;
            } else {
                indicatorAction = onIndicator;
            }
            Object coroutineValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // The coroutine scope is created on first composition and kept; the semantics builder
            // below captures it.
            if (coroutineValue == empty) {
                coroutineValue = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(coroutineValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) coroutineValue;
            Context context = composer.consume(CompositionLocals.localContext);
            boolean darkTheme = ComposeUtils5.isDarkTheme(composer);
            // Foreground, background and bottom gloss colors are resolved for the current
            // dark-theme state, so a theme switch yields new colors on the next run.
            long foregroundColor = cell.getForegroundColor().asColor_vNxB06k(darkTheme);
            long backgroundColor = cell.getBackgroundColor().asColor_vNxB06k(darkTheme);
            long bottomGlossColor = cell.getBottomGlossColor().asColor_vNxB06k(darkTheme);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
            float topPadding = DimensionUtils.cellSizeToDp(cell.getCellTopPadding(), density);
            ArrayList<NearbyPage> pages = cell.getPages();
            int size = cell.getPages().size();
            // The derived page list is rebuilt when the pages list object changes or its size
            // differs; otherwise the stored derived state is reused. Its value is read later to
            // decide whether to show the indicator.
            boolean pagesChanged = composer.changed(pages) | composer.changedInt(size);
            Object pageListValue = composer.rememberedValue();
            if (pagesChanged || pageListValue == empty) {
                pageListValue = DerivedStates.derivedStateOf(new ThunkSupplier(cell, (byte) 2));
                composer.updateRememberedValue(pageListValue);
            }
            DerivedStateOwner pageList = (DerivedStateOwner) pageListValue;
            UserAction tapAction = cell.getTapAction();
            // The null and non-null branches use different group keys, 1930869705 and 1930869706,
            // so switching between them replaces the group's contents instead of reusing the other
            // branch's slots.
            if (tapAction == null) {
                composer.startReplaceGroup(1930869705);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1930869706);
                Object sourceValue = composer.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (sourceValue == empty
                        ? InteractionSources.rememberNew(composer) : sourceValue);
                androidx.compose.material3.RippleIndication ripple = Ripples.create(0.0F, 6, 0L, true);
                // (dirtyAll & 0x70) == 32 means the onAction slot reported a change; that, or a
                // changed tapAction, rebuilds the click lambda.
                boolean clickChanged = (dirtyAll & 0x70) == 32 | composer.changed(tapAction);
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new TapActionLambda(onAction, tapAction, (byte) 12);
                    composer.updateRememberedValue(clickValue);
                }
                // Only this branch replaces cellModifier; without a tap action the caller's
                // modifier is used as is and is not clickable.
                cellModifier = ClickableModifiers.clickable(modifier, interactionSource, ripple, false, null, null,
                        (Function0) clickValue, 28);
                composer.endGroup(false);
            }
            Function0 brush;
            // When no background brush is supplied, or the default turned it into null, a lambda
            // over backgroundColor is remembered and rebuilt only when that color changes.
            if (backgroundBrush == null) {
                composer.startReplaceGroup(1931216627);
                boolean colorChanged = composer.changedLong(backgroundColor);
                Object brushValue = composer.rememberedValue();
                if (colorChanged || brushValue == empty) {
                    brushValue = new BackgroundBrushLambda((byte) 2, backgroundColor);
                    composer.updateRememberedValue(brushValue);
                }
                brush = (Function0) brushValue;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(616485802);
                composer.endGroup(false);
                brush = backgroundBrush;
            }
            // The GlowGloss effect is resolved for the current theme and chained after the
            // possibly clickable modifier with then. The getClass calls throw NullPointerException
            // if any of the three is null.
            BackgroundEffect effect = BackgroundEffect.GlowGloss_GlowGloss;
            cellModifier.getClass();
            brush.getClass();
            effect.getClass();
            BackgroundEffectType type = BackgroundEffects.effectType(effect, darkTheme);
            BackgroundEffectElement element = new BackgroundEffectElement(density, brush, type, false, (byte) 6);
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = ((Modifier3) cellModifier).then(DrawModifiers.withElement(root, element));
            // Accessibility semantics are attached only when a pager state exists. They are
            // rebuilt when pagerState (0x70000 equals 131072), cell (0xe equals 4), context,
            // onAction (0x70 equals 32), pageLabel, the haptic service, onPageAction (0x380 equals
            // 256) or the coroutine scope changes.
            if (pagerState != null) {
                composer.startReplaceGroup(1931509825);
                androidx.compose.ui.hapticfeedback.HapticFeedback platformService = composer.consume(androidx.compose.ui.platform.HapticFeedbackLocalKt.getLocalHapticFeedback());
                boolean semanticsChanged = (dirtyAll & 0x70000) == 131072 | (dirtyAll & 0xe) == 4
                        | composer.changedInstance(context) | (dirtyAll & 0x70) == 32
                        | (dirtyAll & 0x380000) == 1048576 | composer.changedInstance(platformService)
                        | (dirtyAll & 0x380) == 256 | composer.changedInstance(coroutineScope);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    NearbyAccessibilityBuilder semantics = new NearbyAccessibilityBuilder(pagerState, cell, context, pageLabel,
                            onAction, platformService, onPageAction, coroutineScope);
                    composer.updateRememberedValue(semantics);
                    semanticsValue = semantics;
                }
                boxModifier = SemanticsModifiers.semantics(boxModifier, false, (Function1) semanticsValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1933298246);
                composer.endGroup(false);
            }
            // The outer box uses top-start alignment. The node constructor and the four setters
            // are kept in locals because the column and inner box below are emitted the same way.
            androidx.compose.ui.Alignment boxAlignment = LayoutConstants.alignTopStart;
            MeasurePolicy boxPolicy = ProxyComposition.create(boxAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ObjectUtils.materialize(composer, boxModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            df4 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            df4 setLocalMap = LayoutConstants.setLocalMap;
            Updaters.set(composer, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            df4 setKeyHash = LayoutConstants.setCompositeKeyHash;
            Updaters.set(composer, setKeyHash, boxedHash);
            Updaters.updateKey(composer);
            df4 setModifier = LayoutConstants.setModifier;
            Updaters.set(composer, setModifier, materialized);
            // The clear-semantics lambda is a single instance stored once, so the column modifier
            // keeps the same lambda on every run.
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = ClearSemanticsLambda.INSTANCE;
                composer.updateRememberedValue(clearValue);
            }
            UiModifier columnModifier = SemanticsModifiers.clearSemantics(root, (Function1) clearValue);
            MeasurePolicy columnPolicy = ColumnPolicies.create(AnimationSpecs.topArrangement,
                    LayoutConstants.columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ObjectUtils.materialize(composer, columnModifier);
            // The column and the inner box each open a node here. Each is matched by an
            // endGroup(true) further down, nested inside the outer box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocalMap, columnLocalMap);
            NodeUpdates.setHash(columnHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, columnMaterialized);
            MeasurePolicy innerPolicy = ProxyComposition.create(boxAlignment, false);
            int innerHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            UiModifier innerMaterialized = ObjectUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, innerPolicy);
            Updaters.set(composer, setLocalMap, innerLocalMap);
            NodeUpdates.setHash(innerHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, innerMaterialized);
            // The caller's content runs inside the inner box with its scope and the top padding as
            // a Dp value. Its changed mask is the constant 390, not bits taken from dirtyAll.
            DpValue topPaddingDp = new DpValue(topPadding);
            Integer contentChanged = 390;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            content.invoke(boxScope, topPaddingDp, composer, contentChanged);
            // The indicator needs both a non-empty page list and a pager state. It sits 12 dp plus
            // the cell's top padding from the top, and inactive pages use the foreground color at
            // 20 percent alpha. dirtyAll >> 15 & 0xe moves the pagerState slot down to bits 1 and
            // 2, so a changed pagerState, 131072, becomes 4. dirtyAll >> 24 & 0x70 brings the
            // onIndicator slot to 0x30.
            if (!((List) pageList.getValue()).isEmpty() && pagerState != null) {
                composer.startReplaceGroup(428854382);
                List pagesValue = (List) pageList.getValue();
                VisibilityState pageIndicatorVisibility = cell.getPageIndicatorVisibility();
                long inactiveColor = ColorUtil.withAlpha(foregroundColor, 0.2F);
                PagerIndicators.render(pagerState, pagesValue,
                        ObjectUtils.paddingDefault(boxScope.align(root, LayoutConstants.indicatorAlignment), 0.0F,
                        12.0F + topPadding, 0.0F, 0.0F, 13), pageIndicatorVisibility,
                        foregroundColor, inactiveColor, 6.0F, 6.0F, 0.0F, 0.0F, null, indicatorAction, composer,
                        dirtyAll >> 15 & 0xe | 0xd80000, dirtyAll >> 24 & 0x70, 1792);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(429569924);
                composer.endGroup(false);
            }
            // A present pinned image is padded 8 dp plus the top padding and sized to 12 sp
            // converted to dp. It is aligned to the pin position, drawn at z-index 2 and tagged
            // with tag, which is "NearbyPinIcon" unless the caller supplied one.
            ImageViewModel pinnedImage = cell.getPinnedImage();
            if (pinnedImage == null) {
                composer.startReplaceGroup(429633845);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(429633846);
                ImageViews.image(pinnedImage,
                        ModifierExtensions.testTag(androidx.compose.ui.ZIndexKt.zIndex(boxScope.align(SizeModifiers.size(
                        ObjectUtils.paddingDefault(ObjectUtils.padding(root, 8.0F), 0.0F, topPadding, 0.0F, 0.0F, 13),
                        density.spToDp(TextUnits.sp(12))), LayoutConstants.pinAlignment), 2.0F), tag),
                        null, null, false, null, composer, 0, 124);
                composer.endGroup(false);
            }
            // The closing order mirrors the nesting. This call closes the inner box, and the
            // spacer of bottomSpacing height then sits in the column. The next endGroup(true)
            // closes the column, the gloss is placed in the outer box, and the last endGroup(true)
            // closes that box.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(root, bottomSpacing));
            composer.endGroup(true);
            GlossLayers.bottomGloss(boxScope.align(root, LayoutConstants.glossAlignment), 0.0F, bottomGlossColor,
                    composer, 48, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // Keeps the caller's indicator callback for the restart invoker when the body is
            // skipped; tag and backgroundBrush already hold the caller's arguments here.
            indicatorAction = onIndicator;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The invoker receives the values after defaults were applied, together with the
            // original changed and defaults masks.
            restartScope.block = new ServiceCellRestartInvoker(cell, onAction, onPageAction, bottomSpacing, modifier,
                    pagerState, pageLabel, tag, backgroundBrush, indicatorAction, content, changed, defaults);
        }
    }

    /**
     * Draws a rounded bubble with a 1-unit border and a themed background, holding TypingDots
     * padded by 16 and 18. Its only parameter is changed, so it skips only when changed is 0 and
     * the composer is skipping.
     */
    public static final void TypingBubble(Composer composerRef, int changed) {
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(349650241);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = Shapes.rounded(20.0F);
            composer.startReplaceGroup(159743073);
            androidx.compose.runtime.CompositionLocal colorsLocal = ThemeLocals.localColors;
            // Colors are read twice, each time inside its own replace group: once for the border
            // color and once for the background.
            ThemeColors borderColors = (ThemeColors) composer.consume(colorsLocal);
            composer.endGroup(false);
            androidx.compose.foundation.BorderStroke border = BorderStrokeFactory.stroke(borderColors.bubbleBorder, 1.0F);
            composer.startReplaceGroup(159743073);
            ThemeColors backgroundColors = (ThemeColors) composer.consume(colorsLocal);
            composer.endGroup(false);
            long backgroundColor = backgroundColors.bubbleBackground;
            BubbleStyle style = new BubbleStyle(shape, border, backgroundColor);
            UiModifier bubbleModifier = BackgroundModifiers.background(ModifierCompanion.INSTANCE, backgroundColor, shape);
            composer.startReplaceGroup(-676438007);
            // A new BubbleStyle is built on every run, so whether the draw lambda is rebuilt
            // depends on how composer.changed compares it with the stored style.
            boolean styleChanged = composer.changed(style);
            Object drawValue = composer.rememberedValue();
            if (styleChanged || drawValue == ComposerSentinels.empty) {
                drawValue = new BubbleDrawLambda(style, (byte) 29);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endGroup(false);
            // applyIf is passed true, so the draw lambda is applied to the background modifier on
            // every run before the padding is added.
            TypingDots(ObjectUtils.paddingSymmetric(com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt.applyIf((Modifier3) bubbleModifier, true, (Action1) onDraw), 16.0F,
                    18.0F), composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TypingBubbleRestartInvoker(changed);
        }
    }

    /**
     * Places an optional 36 dp avatar and the typing bubble in a row spaced 8 dp apart, emitting
     * the row node the same way TypingDots does.
     */
    public static final void TypingIndicator(UiModifier modifier, AvatarState avatar, Composer composerRef,
            int changed) {
        ComposerRuntime composer = (ComposerRuntime) composerRef;
        composer.startRestartGroup(1574154580);
        if ((((composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(avatar) ? 32 : 16)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical alignment = LayoutConstants.rowAlignment;
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 9)),
                    alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ObjectUtils.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, LayoutConstants.setMeasurePolicy, rowPolicy);
            Updaters.set(composer, LayoutConstants.setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Updaters.set(composer, LayoutConstants.setCompositeKeyHash, boxedHash);
            Updaters.updateKey(composer);
            Updaters.set(composer, LayoutConstants.setModifier, materialized);
            // The replace group around the avatar is opened whether or not the avatar is visible,
            // which keeps the bubble at the same group position in both cases.
            composer.startReplaceGroup(-1949038310);
            if (avatar.visible) {
                AvatarWrapper image = avatar.image;
                AvatarIcons.avatarIcon(SizeModifiers.size(ModifierCompanion.INSTANCE, 36.0F), image, null, false, 0L, null,
                        composer, 0, 60);
            }
            composer.endGroup(false);
            TypingBubble(composer, 0);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartInvoker(modifier, avatar, changed, (byte) 23);
        }
    }

    /**
     * Appends a curved left edge to a path whose current point the caller sets, since the first
     * call is lineTo. The size's low 32 bits hold a float height. Points lie on a 40-unit-tall
     * design scaled by height / 40 and shifted left by 4 dp in pixels. For a height of 80 the
     * scale is 2 and the first point lies at y = 80. The edge climbs from bottom to top, with
     * control points reaching x 10.24 units near mid-height.
     */
    public static final void addLeftEdge(PathBuilder path, long size, ScreenDensity density) {
        float scale = Float.intBitsToFloat((int) (0xffffffffL & size)) / 40.0F;
        float inset = DimensionUtils.intDpToPx(4, density);
        float bottom = 40.0F * scale;
        path.lineTo(2.6492867F * scale - inset, bottom);
        float x1 = 1.1492867F * scale - inset;
        path.cubicTo(1.8208597F * scale - inset, bottom, x1, 39.328426F * scale, x1, scale * 38.5F);
        float x2 = 1.3630477F * scale - inset;
        path.cubicTo(x1, scale * 38.228134F, 1.2231736F * scale - inset, scale * 37.96138F, x2, scale * 37.728256F);
        float x3 = 7.2848315F * scale - inset;
        path.lineTo(x3, 27.858625F * scale);
        float x4 = 9.131044F * scale - inset;
        float x5 = 9.608296F * scale - inset;
        float x6 = 9.922278F * scale - inset;
        path.cubicTo(x4, 24.781607F * scale, x5, 23.565525F * scale, x6, 22.132473F * scale);
        float x7 = 10.23626F * scale - inset;
        path.cubicTo(x7, scale * 20.699419F, x7, scale * 19.300581F, x6, scale * 17.867527F);
        path.cubicTo(x5, scale * 16.434475F, x4, scale * 15.218394F, x3, scale * 12.141375F);
        path.lineTo(x2, 2.271744F * scale);
        path.cubicTo(0.93682516F * scale - inset, 1.561374F * scale, 1.1671724F * scale - inset, 0.6399834F * scale,
                1.8775426F * scale - inset, 0.21376091F * scale);
        float top = scale * 0.0F;
        float x8 = scale * 2.6492867F - inset;
        path.cubicTo(2.1106658F * scale - inset, scale * 0.07388686F, 2.3774207F * scale - inset, top, x8, top);
        path.lineTo(x8, 0.0F);
    }

    /**
     * Starts a new subpath with moveTo and traces a right edge from top to bottom, ending back at
     * the start x. edgeWidth is 15.18 / 40 of the height once both toPx calls cancel: for a height
     * of 80 it is 30.36. With a width of 200 in the high 32 bits, the edge starts at 169.64,
     * before the 4 dp shift is added.
     */
    public static final void addRightEdge(PathBuilder path, long size, ScreenDensity density) {
        int heightBits = (int) (size & 0xffffffffL);
        float scale = Float.intBitsToFloat(heightBits) / 40.0F;
        float height = Float.intBitsToFloat(heightBits);
        density.getClass();
        float edgeWidth = density.toPx(15.18F) * height / density.toPx(40.0F);
        float edgeStart = Float.intBitsToFloat((int) (size >> 32)) - edgeWidth;
        float x0 = density.toPx(4.0F) + edgeStart;
        path.moveTo(x0, 0.0F);
        path.lineTo(x0, 0.0F);
        float top = scale * 0.0F;
        path.lineTo(x0, top);
        float x1 = 1.26F * scale + x0;
        float x2 = 1.71F * scale + x0;
        float x3 = 2.2F * scale + x0;
        path.cubicTo(x1, top, x2, 0.0705F * scale, x3, 0.2256F * scale);
        float x4 = 2.68F * scale + x0;
        float x5 = 3.11F * scale + x0;
        float x6 = 3.49F * scale + x0;
        path.cubicTo(x4, scale * 0.3807F, x5, scale * 0.6204F, x6, scale * 0.959F);
        path.cubicTo(3.62F * scale + x0, scale * 1.2975F, 3.91F * scale + x0, scale * 1.6467F, 4.56F * scale + x0,
                scale * 2.7252F);
        float x7 = 11.75F * scale + x0;
        // height / 2.8 equals scale * 14.2857, so this point stays on the same 40-unit design as
        // its neighbours; for a height of 80 it is about y = 28.57.
        path.lineTo(x7, Float.intBitsToFloat(heightBits) / 2.8F);
        float x8 = 13.092F * scale + x0;
        float x9 = 13.67F * scale + x0;
        path.cubicTo(x8, 16.5225F * scale, 13.18F * scale + x0, 17.4069F * scale, x9, 18.4491F * scale);
        float x10 = 13.9F * scale + x0;
        path.cubicTo(x10, scale * 19.4913F, x10, scale * 20.5087F, x9, scale * 21.5509F);
        path.cubicTo(13.44F * scale + x0, scale * 22.5931F, x8, scale * 23.4775F, x7, scale * 25.7154F);
        path.cubicTo(4.17F * scale + x0, scale * 38.3533F, 3.18F * scale + x0, scale * 38.7025F, x6, scale * 39.041F);
        path.cubicTo(x5, scale * 39.3796F, x4, scale * 39.6193F, x3, scale * 39.7744F);
        float bottom;
        path.cubicTo(x2, scale * 39.9295F, x1, bottom = scale * 40.0F, x0, bottom);
    }

    /**
     * Loads an SVG file, swaps the placeholder colors #010101 and #fefefe for the given ones and renders it.
     */
    public static Bitmap loadSvgBitmap(String path, DisplayMetrics metrics, int[] size, Integer area,
            String primaryColor, String secondaryColor) {
        try {
            // The whole file is read as UTF-8 text with lines rejoined by newlines, and the colors
            // are swapped as plain text before parsing.
            String svg = readFully(new FileInputStream(path));
            // A null or empty color leaves its placeholder in place. The first pattern has no
            // letters, so case does not matter for it, while the second is matched
            // case-insensitively. Both colors serve as regex replacement strings, in which $ and
            // backslash have special meaning.
            if (!TextUtils.isEmpty(primaryColor)) {
                svg = svg.replaceAll("#010101", primaryColor);
            }
            String colored = !TextUtils.isEmpty(secondaryColor) ? svg.replaceAll("(?i)#fefefe", secondaryColor) : svg;
            return renderSvg(new com.caverock.androidsvg.q().f(new ByteArrayInputStream(colored.getBytes())), metrics,
                    size, area);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills a closed polygon starting at the top-left corner. A non-normal start adds a point at
     * the horizontal center, startArrowDepth below the top, which cuts a notch into the top edge.
     * A non-normal end shortens both sides by endInset and adds a center point 2 dp below bottom.
     * With bottom 100, endInset 3 and density 1, the sides stop at 97 and the point lies at 102.
     */
    public static final void drawLineSegment(DrawingScope scope, float left, float top, float startArrowDepth,
            float endInset, float bottom, float width, long color, TripDetailsLineEnding start,
            TripDetailsLineEnding end) {
        TripDetailsLineEnding normal = TripDetailsLineEnding.Normal;
        float endY;
        if (end != normal) {
            endY = bottom - endInset;
        } else {
            endY = bottom;
        }
        PathWrapper path = PathFactory.create();
        path.moveTo(left, top);
        if (start != normal) {
            path.lineTo(width / 2.0F + left, startArrowDepth + top);
        }
        float right = left + width;
        path.lineTo(right, top);
        path.lineTo(right, endY);
        if (end != normal) {
            path.lineTo(width / 2.0F + left, scope.toPx(2.0F) + bottom);
        }
        path.lineTo(left, endY);
        path.close();
        DrawingScope.drawPathDefault(scope, path, color, 0.0F, FillStyle.INSTANCE, null, 52);
    }

    /**
     * Draws one trip-details line centered 44 dp from the left: first an optional wider protection
     * band, then either a column of dots or a solid bar. Bits 8, 0x10 and 0x20 of defaults reset
     * topOverlap to 0, take gapCenter from androidx.compose.runtime.k.d(0) instead of the
     * argument, and set drawLeading to true.
     */
    public static void drawTripDetailsLine(DrawingScope scope, TripDetailsLine line, boolean darkTheme,
            ScreenDensity density, float topOverlap, IntState gapCenterState, boolean drawLeading,
            int defaults) {
        if ((defaults & 8) != 0) {
            topOverlap = 0.0F;
        }
        androidx.compose.runtime.MutableIntState gapCenter;
        if ((defaults & 0x10) != 0) {
            gapCenter = androidx.compose.runtime.k.d(0);
        } else {
            gapCenter = gapCenterState;
        }
        if ((defaults & 0x20) != 0) {
            drawLeading = true;
        }
        line.getClass();
        density.getClass();
        gapCenter.getClass();
        // centerX is converted with the density argument, while the other lengths use the drawing
        // scope's toPx.
        float centerX = density.toPx(44.0F);
        float lineWidth = scope.toPx(8.0F);
        TripDetailsLineEnding lineEndType = line.getLineEndType();
        TripDetailsLineEnding normal = TripDetailsLineEnding.Normal;
        long size = scope.size();
        float bottom;
        if (lineEndType == normal) {
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            bottom = scope.toPx(10.0F) + height;
        } else {
            bottom = Float.intBitsToFloat((int) (size & 0xffffffffL));
        }
        // The protection band is 16 dp wide on the same center and is drawn before the line, so
        // the line paints over it. For dashed lines its bottom is raised by half the line width.
        // Its top is -topOverlap when drawLeading is set and 6 dp otherwise.
        Colors protectionColor = line.getProtectionColor();
        if (protectionColor != null) {
            long protection = protectionColor.asColor_vNxB06k(darkTheme);
            float protectionBottom = bottom + (line.getType() == TripDetailsLineType.Dashed ? -lineWidth / 2.0F : 0.0F);
            float protectionWidth = scope.toPx(16.0F);
            float protectionLeft = centerX - protectionWidth / 2.0F;
            drawLineSegment(scope, protectionLeft, drawLeading ? -topOverlap : density.toPx(6.0F), density.toPx(6.0F),
                    density.toPx(4.0F), protectionBottom, protectionWidth, protection, line.getLineStartType(),
                    line.getLineEndType());
        }
        // Dashed lines are dots of radius lineWidth / 2, and each step moves 2 × radius + spacing.
        // This branch returns from the method, so the solid bar below is never drawn for dashed
        // lines.
        if (line.getType() == TripDetailsLineType.Dashed) {
            long color = line.getColor().asColor_vNxB06k(darkTheme);
            float radius = lineWidth / 2.0F;
            float minY = -radius * 3.0F - topOverlap;
            float spacing = density.toPx(6.0F);
            float upwardStart;
            float downwardStart;
            // A positive gap center leaves a clear band: upward dots start 15 dp plus radius plus
            // half the spacing above it, and downward dots the same distance below it. Without a
            // gap, downward dots begin one step below 0 and upward dots at 0. With radius 4 and
            // spacing 6 in pixels, downward centers are 14, 28, 42 and so on.
            if (((Number) gapCenter.getValue()).intValue() > 0) {
                float aboveGap = ((Number) gapCenter.getValue()).intValue() - scope.toPx(15.0F) - radius;
                float halfSpacing = spacing / 2.0F;
                upwardStart = aboveGap - halfSpacing;
                float gapValue = ((Number) gapCenter.getValue()).floatValue();
                downwardStart = scope.toPx(15.0F) + gapValue + radius + halfSpacing;
            } else {
                downwardStart = radius * 2.0F + spacing;
                upwardStart = 0.0F;
            }
            // Offsets pack x in the high and y in the low 32 bits.
            long upCenter = (long) Float.floatToRawIntBits(centerX) << 32
                    | Float.floatToRawIntBits(upwardStart) & 0xffffffffL;
            // Upward dots are drawn only for a normal start with drawLeading set, and stop once y
            // is no longer above minY, three radii above -topOverlap. With radius 4, spacing 6 and
            // no overlap, minY is -12, so only the dot at 0 is drawn, because the next center,
            // -14, is not above -12.
            if (line.getLineStartType() == normal && drawLeading) {
                while (true) {
                    int yBits = (int) (upCenter & 0xffffffffL);
                    if (!(Float.intBitsToFloat(yBits) > minY)) {
                        break;
                    }
                    DrawingScope.drawCircleDefault(scope, color, radius, upCenter, 0, 120);
                    upCenter = Offsets.withY(upCenter, Float.intBitsToFloat(yBits) - radius * 2.0F - spacing, 1);
                }
            }
            long downCenter = (long) Float.floatToRawIntBits(centerX) << 32
                    | Float.floatToRawIntBits(downwardStart) & 0xffffffffL;
            // Downward dots continue while their center lies above bottom; the method returns at
            // the first center at or below it.
            while (true) {
                int yBits = (int) (downCenter & 0xffffffffL);
                if (!(Float.intBitsToFloat(yBits) < bottom)) {
                    return;
                }
                DrawingScope.drawCircleDefault(scope, color, radius, downCenter, 0, 120);
                downCenter = Offsets.withY(downCenter, radius * 2.0F + Float.intBitsToFloat(yBits) + spacing, 1);
            }
        }
        // The solid bar's top starts at -topOverlap and moves down 3 dp for an Arrow start or 7 dp
        // for ArrowOffsetDown. drawLineSegment then uses a 3 dp notch depth and a 1 dp end inset.
        long color = line.getColor().asColor_vNxB06k(darkTheme);
        float left = centerX - lineWidth / 2.0F;
        float top = -topOverlap;
        float arrowOffset;
        if (line.getLineStartType() == TripDetailsLineEnding.Arrow) {
            arrowOffset = scope.toPx(3.0F);
            top += arrowOffset;
        } else if (line.getLineStartType() == TripDetailsLineEnding.ArrowOffsetDown) {
            arrowOffset = scope.toPx(7.0F);
            top += arrowOffset;
        }
        drawLineSegment(scope, left, top, scope.toPx(3.0F), scope.toPx(1.0F), bottom, lineWidth, color,
                line.getLineStartType(), line.getLineEndType());
    }

    /**
     * Edges hold a left and a right value per character, starting at lineStart. The right edge of
     * offset sits at index 2 × (offset - lineStart) + 1, so offset 5 with lineStart 3 reads index
     * 5.
     */
    public static final float rightEdgeAt(float[] edges, int offset, int lineStart) {
        return edges[(offset - lineStart) * 2 + 1];
    }

    /**
     * Returns the drawing size in pixels. When svg.b() gives a rectangle, its width and height are
     * multiplied by metrics.density, so a 24 by 24 box at density 2 yields 48 by 48. Otherwise
     * width and height are read from svg.a(svg.b) and written back on the root as an SvgBox at the
     * origin. Null is returned, with a warning, when svg.a is null.
     */
    public static float[] getSvgSize(com.caverock.androidsvg.l svg, DisplayMetrics metrics) {
        RectF viewBox = svg.b();
        float width;
        float height;
        if (viewBox != null) {
            float boxWidth = viewBox.right - viewBox.left;
            float density = metrics.density;
            width = boxWidth * density;
            height = (viewBox.bottom - viewBox.top) * density;
        } else {
            if (svg.a == null) {
                SvgLog.warn("SVG document is empty");
                return null;
            }
            width = svg.a(svg.b).d;
            if (svg.a == null) {
                SvgLog.warn("SVG document is empty");
                return null;
            }
            height = svg.a(svg.b).e;
            SvgViewBoxElement root = svg.a;
            if (root == null) {
                SvgLog.warn("SVG document is empty");
                return null;
            }
            root.viewBox = new SvgBox(0.0F, 0.0F, width, height);
        }
        return new float[]{width, height};
    }

    /**
     * Reads line by line, so CR LF and LF endings both become LF, and every line, the last
     * included, is followed by a newline; an empty file gives an empty string. The
     * try-with-resources closes the reader and, with it, the stream passed in.
     */
    public static String readFully(FileInputStream stream) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return builder.toString();
                }
                builder.append(line);
                builder.append('\n');
            }
        }
    }

    /**
     * Returns the JVM name of a built-in member that has a special one, or null. Functions that
     * are not built-ins skip the search. If the special overridden member, mapped from accessor to
     * property, is a property, its first overridden built-in property's fully qualified name is
     * looked up in the getter-name map. If it is a simple function, its JVM signature is looked up
     * in the signature-to-name map.
     */
    public static final String getSpecialBuiltinJvmName(FunctionDescriptor function) {
        CallableMemberDescriptor overridden;
        if (KotlinBuiltIns.isBuiltIn(function)) {
            overridden = findOverriddenSpecialBuiltin(function);
        } else {
            overridden = null;
        }
        if (overridden != null) {
            CallableMemberDescriptor property = DescriptorUtilsKt.getPropertyIfAccessor(overridden);
            if (property instanceof PropertyDescriptor) {
                KotlinBuiltIns.isBuiltIn(property);
                CallableMemberDescriptor builtin = DescriptorUtilsKt.firstOverridden(
                        DescriptorUtilsKt.getPropertyIfAccessor(property),
                        false, BuiltinPredicates.propertyFilter);
                if (builtin != null) {
                    Name name = kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP().get(
                            DescriptorUtilsKt.getFqNameSafe(builtin));
                    if (name != null) {
                        return name.asString();
                    }
                }
            } else if (property instanceof SimpleFunctionDescriptor) {
                Object marker = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName.INSTANCE;
                SimpleFunctionDescriptor simpleFunction = (SimpleFunctionDescriptor) property;
                java.util.Map namesBySignature = kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();
                String signature = kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(simpleFunction);
                Name name;
                if (signature == null) {
                    name = null;
                } else {
                    name = (Name) namesBySignature.get(signature);
                }
                if (name != null) {
                    return name.asString();
                }
            }
        }
        return null;
    }

    /**
     * The short-name sets are checked first, so a member whose name, and whose property's name, is
     * in neither set returns null without walking the override tree. Properties and their
     * accessors are matched with the property filter, and simple functions with the
     * special-function filter. Any other member kind returns null.
     */
    public static final CallableMemberDescriptor findOverriddenSpecialBuiltin(CallableMemberDescriptor member) {
        member.getClass();
        if (kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES().contains(member.getName())
                || kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(
                DescriptorUtilsKt.getPropertyIfAccessor(member).getName())) {
            if (member instanceof PropertyDescriptor || member instanceof PropertyAccessorDescriptor) {
                return DescriptorUtilsKt.firstOverridden(member,
                        false, BuiltinPredicates.propertyFilter);
            }
            if (member instanceof SimpleFunctionDescriptor) {
                return DescriptorUtilsKt.firstOverridden(member,
                        false, BuiltinPredicates.specialFunctionFilter);
            }
        }
        return null;
    }

    /**
     * Tries the special-builtin search first. Failing that, only members whose name is among the
     * erased-value-parameter short names walk their overrides with the renamed-function filter;
     * all others return null.
     */
    public static final CallableMemberDescriptor findOverriddenBuiltin(CallableMemberDescriptor member) {
        member.getClass();
        CallableMemberDescriptor special = findOverriddenSpecialBuiltin(member);
        if (special != null) {
            return special;
        }
        Object marker = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
        Name name = member.getName();
        name.getClass();
        if (!kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES().contains(name)) {
            return null;
        }
        return DescriptorUtilsKt.firstOverridden(member,
                false, BuiltinPredicates.renamedFunctionFilter);
    }

    /**
     * Maps an accessor name to candidate property names. getFoo gives [foo]. isOpen gives
     * [isOpen], since the get attempt fails and the is attempt returns the name unchanged. setFoo
     * gives foo and isFoo, with nulls filtered out. Other names fall back to the special-getter
     * candidate list, or to an empty list when there is none.
     */
    public static final List propertyNamesForAccessor(Name accessorName) {
        String name = accessorName.asString();
        name.getClass();
        kotlin.reflect.jvm.internal.impl.load.java.JvmAbi matcher = kotlin.reflect.jvm.internal.impl.load.java.JvmAbi.INSTANCE;
        if (!kotlin.text.StringsKt.startsWith(name, "get", false) && !kotlin.text.StringsKt.startsWith(name, "is", false)) {
            if (kotlin.text.StringsKt.startsWith(name, "set", false)) {
                return kotlin.collections.ArraysKt.filterNotNull(new Name[]{propertyNameFromAccessor(accessorName, "set", null, 4),
                        propertyNameFromAccessor(accessorName, "set", "is", 4)});
            }
            List names = kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getPropertyNameCandidatesBySpecialGetterName(accessorName);
            return names == null ? EmptyList.INSTANCE : names;
        }
        Name getterName = propertyNameFromAccessor(accessorName, "get", null, 12);
        return kotlin.collections.CollectionsKt.listOfNotNull(getterName == null
                ? propertyNameFromAccessor(accessorName, "is", null, 8) : getterName);
    }

    /**
     * Finds the first (or, when {@code fromStart} is false, the last) segment boundary in the given line whose
     * segment matches the rectangle; returns -1 if there is none.
     */
    public static final int findLineOffsetForRect(ParagraphLayout text, Layout layout, BidiLayoutHelper bidiHelper,
            int line, RectF rect, SegmentFinder segments, kotlin.jvm.functions.Function2 inclusion, boolean fromStart) {
        // Line bounds give the vertical extent of every candidate segment rectangle. An empty
        // line, where start equals end, returns -1 without further work.
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != lineEnd) {
            int arraySize = (lineEnd - lineStart) * 2;
            float[] edges = new float[arraySize];
            Layout textLayout = text.layout;
            int offset = textLayout.getLineStart(line);
            int endOffset = text.getLineEnd(line);
            // The edges array is sized from layout.getLineEnd, but it is filled up to
            // text.getLineEnd. This requirement keeps the fill inside the array when the two
            // differ.
            if (arraySize < (endOffset - offset) * 2) {
                Requirements.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            // Horizontal positions come from a cache built over text; the branches below choose
            // which offset supplies the left edge and which the right.
            HorizontalPositionCache positions = new HorizontalPositionCache(text);
            int ltrParagraph;
            // Layout.getParagraphDirection returns 1, Layout.DIR_LEFT_TO_RIGHT, for left-to-right
            // paragraphs.
            if (textLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            // For a left-to-right character the left edge comes from offset and the right edge
            // from offset + 1; for a right-to-left character it is the reverse. The last argument
            // is true exactly when the character's direction matches the paragraph's.
            for (; offset < endOffset; offset++) {
                boolean rtlCharAt = textLayout.isRtlCharAt(offset);
                float leftEdge;
                float rightEdge;
                if (ltrParagraph != 0 && !rtlCharAt) {
                    leftEdge = positions.horizontalPosition(offset, false, false, true);
                    rightEdge = positions.horizontalPosition(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    rightEdge = positions.horizontalPosition(offset, false, false, false);
                    leftEdge = positions.horizontalPosition(offset + 1, true, true, false);
                } else if (rtlCharAt) {
                    rightEdge = positions.horizontalPosition(offset, false, false, true);
                    leftEdge = positions.horizontalPosition(offset + 1, true, true, true);
                } else {
                    leftEdge = positions.horizontalPosition(offset, false, false, false);
                    rightEdge = positions.horizontalPosition(offset + 1, true, true, false);
                }
                // Pairs are written consecutively, so the character at lineStart + i has its left
                // edge at index 2i and its right edge at 2i + 1. rightEdgeAt and the run code
                // below rely on this layout.
                edges[index] = leftEdge;
                edges[index + 1] = rightEdge;
                index += 2;
            }
            Layout bidiLayout = bidiHelper.layout;
            int runLineStart = bidiLayout.getLineStart(line);
            int runLineEnd = bidiLayout.getLineEnd(line);
            int paragraph = bidiHelper.paragraphForOffset(runLineStart, false);
            int paragraphStart = bidiHelper.paragraphStart(paragraph);
            Bidi bidi = bidiHelper.paragraphBidi(paragraph);
            Bidi lineBidi;
            DirectionalRun[] runs;
            // Runs come from the paragraph's Bidi limited to this line, shifted back to absolute
            // offsets, and an odd embedding level marks a right-to-left run. Without a Bidi
            // object, the whole line becomes one run whose direction is that of its first
            // character.
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart,
                    runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new DirectionalRun[runCount];
                for (int runPos = 0; runPos < runCount; runPos++) {
                    runs[runPos] = new DirectionalRun(lineBidi.getRunStart(runPos) + runLineStart,
                            lineBidi.getRunLimit(runPos) + runLineStart, lineBidi.getRunLevel(runPos) % 2 == 1);
                }
            } else {
                runs = new DirectionalRun[]{new DirectionalRun(runLineStart, runLineEnd,
                        bidiLayout.isRtlCharAt(runLineStart))};
            }
            kotlin.ranges.IntProgression order;
            // Runs are visited first to last for a forward search and last to first otherwise; the
            // guard skips the loop when the progression is empty.
            if (fromStart) {
                order = new kotlin.ranges.IntRange(0, runs.length - 1);
            } else {
                order = kotlin.ranges.RangesKt.downTo(runs.length - 1, 0);
            }
            int runIndex = order.getFirst();
            int last = order.getLast();
            int step = order.getStep();
            if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
                while (true) {
                    DirectionalRun run = runs[runIndex];
                    boolean rtl = run.rtl;
                    int runStart = run.start;
                    int runEnd = run.end;
                    float runLeft;
                    // A right-to-left run's leftmost point is its last character's left edge and
                    // its rightmost point its first character's right edge; a left-to-right run is
                    // the other way round.
                    if (rtl) {
                        runLeft = edges[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = edges[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = rightEdgeAt(edges, runStart, lineStart);
                    } else {
                        runRight = rightEdgeAt(edges, runEnd - 1, lineStart);
                    }
                    float left = rect.left;
                    search: {
                        if (fromStart) {
                            // Runs lying wholly left or right of rect skip the search and fall
                            // through to runStart = -1.
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    int firstOffset;
                                    // When the run's visual start already lies inside rect, the
                                    // search begins at runStart; otherwise a binary search narrows
                                    // to the character covering rect's near edge. Example:
                                    // left-to-right characters 10 px wide starting at 0, run 0 to
                                    // 10, rect.left 35. Mid 5 (50) sets high to 5, mid 2 (20) and
                                    // mid 3 (30) raise low, and mid 4 (40) sets high. The result
                                    // is offset 3, the character spanning 30 to 40.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        firstOffset = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = edges[(mid - lineStart) * 2];
                                            if (!rtl && midLeft > rect.left || rtl && midLeft < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        firstOffset = rtl ? high : low;
                                    }
                                    // The segment holding firstOffset is found as the next end
                                    // boundary and the start boundary before it. If that segment
                                    // starts at or after runEnd, nothing in this run qualifies.
                                    // The start is raised to the run start and the end lowered to
                                    // the run end, so every rectangle stays within the run.
                                    int segmentEnd = segments.nextEndBoundary(firstOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segments.previousStartBoundary(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            // Each segment rectangle spans the full line height,
                                            // and its horizontal extent comes from the edges
                                            // array. The first rectangle the inclusion callback
                                            // accepts ends the search, with the segment start left
                                            // in runStart. Otherwise the loop moves to the next
                                            // segment start and stops once it leaves the run or no
                                            // boundary remains.
                                            while (true) {
                                                segmentRect.left = rtl ? edges[(segmentEnd - 1 - lineStart) * 2]
                                                        : edges[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = rightEdgeAt(edges, runStart, lineStart);
                                                } else {
                                                    // In left-to-right order the exclusive end is turned
                                                    // into the last character's offset before its right
                                                    // edge is read; segmentEnd is recomputed before its
                                                    // next use.
                                                    segmentEnd--;
                                                    segmentRight = rightEdgeAt(edges, segmentEnd, lineStart);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) inclusion.invoke(segmentRect, rect)) {
                                                    break search;
                                                }
                                                runStart = segments.nextStartBoundary(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segments.nextEndBoundary(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached whenever the run yields no accepted segment, marking a miss
                            // for the check after the labelled block.
                            runStart = -1;
                        } else {
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    int lastOffset;
                                    // The backward search mirrors the forward one from the run's
                                    // visual end. lastOffset is the run's final character, or the
                                    // one the binary search finds against rect's far edge.
                                    if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                        lastOffset = runEnd - 1;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = edges[(mid - lineStart) * 2];
                                            if (!rtl && midLeft > rect.right || rtl && midLeft < rect.left) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        lastOffset = rtl ? high : low;
                                    }
                                    // previousStartBoundary(lastOffset + 1) yields the start of
                                    // the segment holding lastOffset. The segment is clamped to
                                    // the run, and runEnd now tracks the current segment's end.
                                    int segmentStart = segments.previousStartBoundary(lastOffset + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = segments.nextEndBoundary(segmentStart);
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtl ? edges[(runEnd - 1 - lineStart) * 2]
                                                        : edges[(segmentStart - lineStart) * 2];
                                                segmentRect.right = rtl ? rightEdgeAt(edges, segmentStart, lineStart)
                                                        : rightEdgeAt(edges, runEnd - 1, lineStart);
                                                if ((Boolean) inclusion.invoke(segmentRect, rect)) {
                                                    // A match returns the segment's end offset, not its
                                                    // start, so a backward search reports where the
                                                    // accepted segment ends.
                                                    runStart = runEnd;
                                                    break search;
                                                }
                                                // Steps to the previous segment end. The loop stops
                                                // when none remains or the end no longer lies past
                                                // the run start.
                                                runEnd = segments.previousEndBoundary(runEnd);
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break;
                                                }
                                                segmentStart = segments.previousStartBoundary(runEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            runStart = -1;
                        }
                    }
                    // The first run holding a match returns it; once the last run in the chosen
                    // order is done, -1 reports that nothing matched.
                    if (runStart >= 0) {
                        return runStart;
                    }
                    if (runIndex == last) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Walks the superclass chain of declaration, skipping Java classes, and for each Kotlin
     * superclass searches its supertypes breadth-first for the class that contains member. The
     * first superclass where that search succeeds decides the result: true unless that superclass
     * is a built-in. If no superclass matches, the result is false. member must be declared in a
     * class; any other container fails the cast with ClassCastException.
     */
    public static final boolean hasSupertypeInContainers(ClassDescriptor declaration, CallableMemberDescriptor member) {
        declaration.getClass();
        member.getClass();
        kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor container = member.getContainingDeclaration();
        container.getClass();
        KotlinType supertype = ((ClassDescriptor) container).getDefaultType();
        supertype.getClass();
        for (ClassDescriptor outer = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getSuperClassDescriptor(declaration); outer != null;
                outer = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getSuperClassDescriptor(outer)) {
            if (!(outer instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor)) {
                kotlin.reflect.jvm.internal.impl.types.SimpleType subtype = outer.getDefaultType();
                if (subtype != null) {
                    ArrayDeque deque = new ArrayDeque<>();
                    KotlinType result = null;
                    // Each step records the step it came from, so once the container's type is
                    // reached the path back to the starting type can be replayed.
                    deque.add(new SupertypeStep(subtype, null));
                    TypeConstructor supertypeConstructor = supertype.getConstructor();
                    // Breadth-first search through the supertypes of the containing class.
                    while (!deque.isEmpty()) {
                        SupertypeStep step = (SupertypeStep) deque.poll();
                        KotlinType current = step.type;
                        TypeConstructor constructor = current.getConstructor();
                        if (constructor == null) {
                            SupportFunctions.throwNullArgument(3);
                            throw null;
                        }
                        if (supertypeConstructor == null) {
                            SupportFunctions.throwNullArgument(4);
                            throw null;
                        }
                        // A type that does not match enqueues all its direct supertypes; a type
                        // reachable through several paths is enqueued once per path.
                        if (!constructor.equals(supertypeConstructor)) {
                            for (KotlinType next : constructor.getSupertypes()) {
                                deque.add(new SupertypeStep(Objects.requireNonNull(next), step));
                            }
                            continue;
                        }
                        // On a match, the found type is rewritten through each ancestor on the
                        // path, nearest first, using that ancestor's type arguments. It becomes
                        // nullable if it or any ancestor is marked nullable.
                        boolean nullable = current.isMarkedNullable();
                        for (SupertypeStep previous = step.previous; previous != null; previous = previous.previous) {
                            KotlinType previousType = previous.type;
                            List arguments = previousType.getArguments();
                            kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion factory = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion;
                            substituted: {
                                allInvariant: {
                                    // When every argument is invariant, or there are none, plain
                                    // substitution is used. Otherwise a capturing substitution is
                                    // applied and the upper bound of the approximated result is
                                    // kept.
                                    if (arguments == null || !arguments.isEmpty()) {
                                        Iterator iterator = arguments.iterator();
                                        Variance variance;
                                        Variance invariant;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break allInvariant;
                                            }
                                            variance = ((kotlin.reflect.jvm.internal.impl.types.TypeProjection) iterator.next()).getProjectionKind();
                                            invariant = Variance.INVARIANT;
                                        } while (variance == invariant);
                                        kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.wrapWithCapturingSubstitution(
                                                factory.create(previousType.getConstructor(), previousType.getArguments()), true);
                                        current = kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt.approximateCapturedTypes(
                                                kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(substitution)
                                                .safeSubstitute(current, invariant)).getUpper();
                                        break substituted;
                                    }
                                }
                                kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution = factory.create(previousType.getConstructor(),
                                        previousType.getArguments());
                                current = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(substitution).safeSubstitute(current,
                                        Variance.INVARIANT);
                            }
                            if (!nullable && !previousType.isMarkedNullable()) {
                                nullable = false;
                            } else {
                                nullable = true;
                            }
                        }
                        TypeConstructor substitutedConstructor = current.getConstructor();
                        if (substitutedConstructor == null) {
                            SupportFunctions.throwNullArgument(3);
                            throw null;
                        }
                        // Substitution must leave the type constructor unchanged; otherwise an
                        // AssertionError showing both rendered constructors is thrown.
                        if (!substitutedConstructor.equals(supertypeConstructor)) {
                            throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                    + Renderers.render(substitutedConstructor) + ", \n\nsupertype: "
                                    + Renderers.render(supertypeConstructor) + " \n"
                                    + substitutedConstructor.equals(supertypeConstructor));
                        }
                        result = kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeNullableAsSpecified(current, nullable);
                        break;
                    }
                    // result serves only as a found marker; when a superclass's search fails, the
                    // loop moves one level up.
                    if (result != null) {
                        return !KotlinBuiltIns.isBuiltIn(outer);
                    }
                    continue;
                }
                // A null default type is reported through NullParameterErrors and ends the walk
                // with false.
                NullParameterErrors.report("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
        }
        return false;
    }

    /**
     * The suffix check ignores case, so Foo.CLASS also counts as a class file and returns false.
     */
    public static boolean isNotClassFile(okio.Path path) {
        return !kotlin.text.StringsKt.endsWith(path.name(), ".class", true);
    }

    /**
     * Renders the SVG into a bitmap. Without a requested size it is scaled to the given area, or to a default
     * area based on the screen density.
     */
    public static Bitmap renderSvg(com.caverock.androidsvg.l svg, DisplayMetrics metrics, int[] size, Integer area) {
        // Chooses the output size in one of three ways. With both entries negative, the target
        // area is area × density, or density² × 7000 by default, and the natural size is scaled to
        // match. At density 2 the default is 28000, so a 48 by 48 natural size scales by about
        // 3.486 and floors to 167 by 167. With both positive, they are used directly. Otherwise a
        // positive height sets the height and scales the width proportionally; any other
        // combination keeps the natural size and ignores a lone positive width.
        int requestedWidth = size[0];
        float width;
        float height;
        if (requestedWidth < 0 && size[1] < 0) {
            double defaultArea = Math.pow(metrics.density, 2.0) * 7000.0;
            double targetArea = area != null ? area.intValue() * metrics.density : defaultArea;
            float[] natural = getSvgSize(svg, metrics);
            double scale = Math.sqrt(targetArea / (natural[0] * natural[1]));
            width = (float) Math.floor(natural[0] * scale);
            height = (float) Math.floor(natural[1] * scale);
        } else {
            int requestedHeight;
            if (requestedWidth > 0 && (requestedHeight = size[1]) > 0) {
                width = requestedWidth;
                height = requestedHeight;
            } else {
                float[] natural = getSvgSize(svg, metrics);
                width = natural[0];
                float naturalHeight = natural[1];
                int onlyHeight = size[1];
                if (onlyHeight > 0) {
                    height = onlyHeight;
                    width = width * height / naturalHeight;
                } else {
                    height = naturalHeight;
                }
            }
        }
        float[] dimensions = {width, height};
        float targetWidth = dimensions[0];
        // The chosen size is written to the root's width and height before drawing. If svg.a is
        // null at either read, a warning is logged and null is returned.
        SvgSizedElement root = svg.a;
        if (root != null) {
            root.width = new com.caverock.androidsvg.j(targetWidth);
            float targetHeight = dimensions[1];
            SvgSizedElement sizedRoot = svg.a;
            if (sizedRoot != null) {
                sizedRoot.height = new com.caverock.androidsvg.j(targetHeight);
                // The bitmap dimensions take the absolute value, truncated toward zero. The bitmap
                // is cleared to transparent and the canvas gets the display's density. svg.b is
                // set to metrics.density before svg.d draws into the canvas.
                Bitmap bitmap = Bitmap.createBitmap((int) Math.abs(dimensions[0]), (int) Math.abs(dimensions[1]),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0);
                Canvas canvas = new Canvas(bitmap);
                canvas.setDensity(metrics.densityDpi);
                svg.b = metrics.density;
                svg.d(canvas, null);
                canvas.save();
                return bitmap;
            }
            SvgLog.warn("SVG document is empty");
            return null;
        }
        SvgLog.warn("SVG document is empty");
        return null;
    }

    /**
     * Derives a property name from an accessor name such as getFoo or setFoo, optionally replacing the prefix.
     */
    public static Name propertyNameFromAccessor(Name accessorName, String prefix, String newPrefix,
            int defaults) {
        // Bit 4 of defaults enables the property-name rewrite, and bit 8 discards newPrefix. A
        // name qualifies only if the character after its prefix is not a lowercase ASCII letter:
        // '{' follows 'z', so getter is rejected while getFoo passes. A newPrefix replaces the
        // prefix verbatim, so setFoo with prefix set and newPrefix is becomes isFoo.
        int transform = (defaults & 4) != 0 ? 1 : 0;
        if ((defaults & 8) != 0) {
            newPrefix = null;
        }
        if (!accessorName.isSpecial()) {
            String identifier = accessorName.getIdentifier();
            if (kotlin.text.StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if ('a' > charAt || charAt >= '{') {
                    if (newPrefix != null) {
                        return Name.identifier(newPrefix.concat(kotlin.text.StringsKt.removePrefix(identifier, prefix)));
                    }
                    // Without the rewrite bit, a matching name is returned unchanged.
                    if (transform == 0) {
                        return accessorName;
                    }
                    String propertyName = kotlin.text.StringsKt.removePrefix(identifier, prefix);
                    if (propertyName.length() != 0 && CaseUtils.isUpperAt(0, propertyName)) {
                        // When the first two characters are capitals, everything before the last
                        // capital of the leading run is lowercased, so URLPath becomes urlPath,
                        // and a name made only of capitals, such as URL, is lowercased whole. A
                        // single leading capital from A to Z is lowercased alone, so Foo becomes
                        // foo.
                        if (propertyName.length() != 1 && CaseUtils.isUpperAt(1, propertyName)) {
                            Iterator iterator = new kotlin.ranges.IntRange(0, propertyName.length() - 1).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (CaseUtils.isUpperAt(((Number) found).intValue(), propertyName));
                            Integer firstLower = (Integer) found;
                            if (firstLower != null) {
                                int split = firstLower.intValue() - 1;
                                propertyName = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName.substring(0, split))
                                        .concat(propertyName.substring(split));
                            } else {
                                propertyName = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName);
                            }
                        } else if (propertyName.length() != 0) {
                            char first = propertyName.charAt(0);
                            if ('A' <= first && first < '[') {
                                propertyName = Character.toLowerCase(first) + propertyName.substring(1);
                            }
                        }
                    }
                    // The result must still be a valid identifier; otherwise null is returned.
                    if (Name.isValidIdentifier(propertyName)) {
                        return Name.identifier(propertyName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Strips base's string form from the front of path's, turns backslashes into slashes and
     * resolves the rest against the root. Path /a/b/c.txt with base /a gives /b/c.txt, and with
     * base /a/ the remainder b/c.txt also resolves to /b/c.txt. A path that does not start with
     * base keeps its full text.
     */
    public static okio.Path relativeTo(okio.Path path, okio.Path base) {
        path.getClass();
        String basePath = base.toString();
        okio.Path root = okio.Path.get("/");
        String relative = kotlin.text.StringsKt.removePrefix(path.toString(), basePath).replace('\\', '/');
        relative.getClass();
        return root.resolve(relative);
    }
}
