/*
 * Builds a Jetpack Compose screen that stacks several layers inside one full-size box: a map or a
 * placeholder brush, a trip ETA pill, a column of close, map-center and recenter buttons, a
 * summary card with two text buttons and a press-driven particle effect, and a top gradient.
 * FollowETACompose is the entry point. It remembers the card's reported height, a MutableStateFlow
 * of MapViewState, and a BaseMapView set up with that flow, then passes them to
 * FollowETAMapBackground, FollowETAButtons and FollowETASummaryCard. The card height comes back
 * through a callback into an int state, which becomes the map's bottom inset on the next
 * composition. The close, map-center, say-hi and primary buttons all receive the same
 * onButtonClick action. Each function computes per-parameter change bits, skips its body when
 * nothing changed, and registers a block that re-invokes it with the same arguments.
 */
package com.calvalio.droid.follow_eta;

import android.content.Context;
import android.util.Size;

import androidx.compose.animation.n;
import androidx.compose.runtime.k;
import androidx.compose.ui.node.d;

import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.MapViewComposables;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;
import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;
import unnamed.Effects;
import unnamed.InteractionStates;

import sydeto.java.src.Background;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.FollowETA;
import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.ImageButton;
import sydeto.java.src.MapContent;
import sydeto.java.src.Shadow;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripETA;

import java.util.WeakHashMap;

import unnamed.Action1;
import unnamed.HorizontalAlignModifier;
import unnamed.AnimationSpecs;
import unnamed.AppUtils;
import unnamed.BackgroundDrawer;
import unnamed.BackgroundModifiers;
import unnamed.ButtonTheme;
import unnamed.ButtonsLambda;
import unnamed.LaunchedEffects;
import unnamed.MutableValue;
import unnamed.CardHeightTracker;
import unnamed.CollectionsUtil;
import unnamed.ColorConstants;
import unnamed.ColorSpecHelper;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambdas;
import unnamed.ComposableTask;
import unnamed.ComposeCache;
import unnamed.ComposeDefaults;
import unnamed.ModifierExtensions;
import unnamed.InteractionSources;
import unnamed.ComposeFunction2;
import unnamed.ComposeKeys;
import unnamed.ComposeNodeSetter;
import unnamed.ComposeUtils5;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ContentLambda3;
import unnamed.DeviceUtils;
import androidx.compose.ui.unit.Density;
import unnamed.Dp;
import unnamed.DpValue;
import unnamed.EasingCurve;
import unnamed.ColumnScopes;
import unnamed.FloatRounding;
import androidx.compose.runtime.FloatState;
import unnamed.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import unnamed.HeightRecorder;
import unnamed.ArrangementAlignment;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import unnamed.ImageLayoutModifiers;
import androidx.compose.runtime.IntState;
import unnamed.MapBackgroundLambda;
import unnamed.MapClickHandler;
import unnamed.MapInsets;
import unnamed.MapViewState;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableIntState;
import unnamed.NodeUpdates;
import unnamed.ObjectUtils;
import unnamed.OffsetTracker;
import unnamed.ParticleEffectDisposer;
import unnamed.ParticlesLambda;
import unnamed.ProxyComposition;
import unnamed.RecenterButton;
import unnamed.SayHiPositionTracker;
import unnamed.ScopeUpdateScope;
import unnamed.SemanticsLambda;
import unnamed.SemanticsModifiers;
import unnamed.InsetsAccess;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.SummaryCardLambda;
import unnamed.SummaryData;
import unnamed.TransitComposables;
import unnamed.UiHelpers;
import unnamed.UpdateLambda;
import unnamed.ValueCallback;
import unnamed.ValueSource;
import unnamed.DerivedStateOwner;
import unnamed.GradientBrushes;
import unnamed.BinaryInvoker;
import unnamed.ViewAction;
import unnamed.lb1;

/**
 * Groups the screen's composable functions as static methods; no instance state is declared here.
 */
public abstract class FollowETAScreenKt {
    /**
     * Lays out a column of controls with 16 dp between children. The close button appears only
     * when closeButton is non-null. The map-center button animates in and out as mapCenterButton
     * becomes non-null or null. The recenter control appears only when showCenterButton is true,
     * and it is styled from the map-center button's background. Callers must pass a Composer that
     * is a ComposerImpl, because the first line casts to it.
     */
    public static final void FollowETAButtons(final ImageButton closeButton, final ImageButton mapCenterButton,
            final DerivedStateOwner mapState, final boolean showCenterButton, final Function0 onCenterClick,
            final boolean isDarkTheme, final Action1 onButtonClick, Modifier3 modifier, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that the updateScope call at the end closes. Every path between
        // them must keep the group structure balanced.
        composerImpl.startRestartGroup(-758669031);
        int flags;
        // Each parameter owns three bits, starting at bit 1: closeButton uses 0xe, mapCenterButton
        // 0x70, mapState 0x380, and so on up to modifier at 0x1c00000. If the caller already
        // filled a slot, that value is kept. Otherwise the composer is asked, and the slot gets 4
        // when the value changed or 2 when it did not. For example, an unchanged closeButton with
        // changedFlags 0 gives flags 2.
        if ((changedFlags & 6) == 0) {
            flags = (composerImpl.changed(closeButton) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composerImpl.changed(mapCenterButton) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composerImpl.changed(mapState) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composerImpl.changed(showCenterButton) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onCenterClick) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= composerImpl.changed(isDarkTheme) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            flags |= composerImpl.changedInstance(onButtonClick) ? 1048576 : 524288;
        }
        // The modifier is the eighth slot, bits 22 to 24. Its 4 or 2 becomes 8388608 or 4194304
        // once shifted there.
        int dirty = (0xc00000 & changedFlags) == 0 ? flags | (composerImpl.changed(modifier) ? 8388608 : 4194304)
                : flags;
        // 0x492493 keeps bit 0 and the 2-bit of each of the eight slots. The result equals 4793490
        // (0x492492) only when every slot has its 2-bit set and bit 0 is clear. So the body runs
        // whenever any parameter reported a change or bit 0 is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // The column spaces its children 16 dp apart. Its measure policy is applied to the
            // node below.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new ArrangementAlignment((byte) 9)), ComposeKeys.CenterVertical,
                    composerImpl, 0);
            // The key hash, the composition-local scope and the materialized modifier are captured
            // before the node starts. A new node is created only while the composer is inserting;
            // on later passes the existing node is reused and only updated.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            // The measure policy goes in through ComposeKeys.SetModifier and the materialized
            // modifier through SetModifierValue. The order here matches the other node setups in
            // these functions.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, columnPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositionLocal, localScope);
            Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifierValue, materialized);
            ModifierCompanion companion = ModifierCompanion.Default;
            // A null close button still opens and closes an empty group under its own key. That
            // keeps the slot layout stable, so switching between the two branches replaces content
            // instead of misaligning it.
            if (closeButton == null) {
                composerImpl.startReplaceableGroup(-1592387533);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1592387532);
                Modifier3 closeModifier = AppUtils.testTag(companion, "FollowETACloseButton");
                // Shifting dirty right by 12 moves isDarkTheme from 0x70000 to 0x70 and
                // onButtonClick from 0x380000 to 0x380. These are Button's second and third slots.
                // The closeButton slot is left at 0, so Button checks that value itself. 0xc00
                // sets both low bits of the fourth slot, where the constant closeModifier sits.
                int shifted = dirty >> 12;
                ButtonComposeKt.Button(closeButton, isDarkTheme, onButtonClick, closeModifier, null, null, null, null, null, null, false, null,
                        false, null, 0, composerImpl, shifted & 0x380 | (shifted & 0x70 | 0xc00), 0, 32752);
                composerImpl.endGroup(false);
            }
            // This interaction source belongs to the map-center button and is handed to its
            // animated content. The recenter control gets a separate source further down.
            Object interactionsHolder = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            ButtonTheme centerInteractions = (ButtonTheme) (interactionsHolder == empty
                    ? InteractionSources.rememberNew(composerImpl)
                    : interactionsHolder);
            // On first composition the holder is created with a null value and stored. Later
            // passes get the same holder back, so lastMapCenterButton survives recompositions.
            Object lastButtonHolder = composerImpl.rememberedValue();
            if (lastButtonHolder == empty) {
                lastButtonHolder = k.g(null);
                composerImpl.updateRememberedValue(lastButtonHolder);
            }
            MutableValue lastMapCenterButton = (MutableValue) lastButtonHolder;
            // Remember the last non-null button so it can still be drawn while animating out
            if (mapCenterButton != null && !mapCenterButton.equals((ImageButton) lastMapCenterButton.getValue())) {
                lastMapCenterButton.setValue(mapCenterButton);
            }
            // Visibility follows the current button alone. The content lambda also receives
            // lastMapCenterButton, so it still has a button to show while visible is false.
            boolean visible = mapCenterButton != null;
            androidx.compose.animation.core.Easing easing = EasingCurve.defaultEasing;
            // Enter and exit both use a 200 ms tween with no delay and the same default easing
            // curve.
            androidx.compose.animation.EnterTransition enter = n.h(AnimationSpecs.tween(200, 0, easing, 2), 0.0F, 2);
            androidx.compose.animation.ExitTransition exit = n.i(AnimationSpecs.tween(200, 0, easing, 2), 2);
            // The content lambda is remembered under a fixed key. It captures the current and last
            // buttons, the interaction source, the theme flag and the click action.
            androidx.compose.runtime.internal.a content = ComposableLambdas.rememberComposableLambda(1025313931,
                    composerImpl,
                    new ContentLambda3(mapCenterButton, lastMapCenterButton, centerInteractions, isDarkTheme,
                            onButtonClick));
            androidx.compose.animation.a.e(ColumnScopes.INSTANCE, visible, null, enter, exit, null, content,
                    composerImpl, 1572870, 18);
            // FollowETACompose passes true here only when the screen has map content, so the
            // recenter control never shows over the placeholder background.
            if (showCenterButton) {
                composerImpl.startReplaceableGroup(-1590406973);
                // The same recenterInteractions object feeds scaleOnPush and
                // RecenterButton.render. The scale effect therefore follows presses on this
                // control only.
                Object recenterHolder = composerImpl.rememberedValue();
                ButtonTheme recenterInteractions = (ButtonTheme) (recenterHolder == empty
                        ? InteractionSources.rememberNew(composerImpl)
                        : recenterHolder);
                Background background;
                BackgroundStyle style;
                Colors backgroundColor;
                ColorConstants fillColor;
                // Each link in the chain may be null: button, background, style, background color.
                // Any missing link leaves fillColor null, and render receives null for it. For
                // example, a button with a background but no style gives null.
                if (mapCenterButton != null && (background = mapCenterButton.getBackground()) != null
                        && (style = background.getStyle()) != null
                        && (backgroundColor = style.getBackgroundColor()) != null) {
                    long asColor_vNxB06k = backgroundColor.asColor_vNxB06k(isDarkTheme);
                    fillColor = new ColorConstants(asColor_vNxB06k);
                } else {
                    fillColor = null;
                }
                Background shadowBackground;
                Shadow shadow;
                Colors color;
                ColorConstants shadowColor;
                // The shadow color follows the same chain through the background's shadow. The
                // shadow can be present without a fill color, and the reverse.
                if (mapCenterButton != null && (shadowBackground = mapCenterButton.getBackground()) != null
                        && (shadow = shadowBackground.getShadow()) != null && (color = shadow.getColor()) != null) {
                    long asColor_vNxB06k = color.asColor_vNxB06k(isDarkTheme);
                    shadowColor = new ColorConstants(asColor_vNxB06k);
                } else {
                    shadowColor = null;
                }
                // dirty >> 6 moves mapState from 0x380 to 0xe (slot 1). dirty >> 12 moves
                // isDarkTheme from 0x70000 to 0x70 (slot 2). dirty << 3 moves onCenterClick from
                // 0xe000 to 0x70000 (slot 6). 0x180000 sets both low bits of slot 7, where the
                // remembered recenterInteractions goes.
                RecenterButton.render(mapState, isDarkTheme,
                        ComposeExtensionsKt.scaleOnPush(companion, recenterInteractions, composerImpl), fillColor,
                        shadowColor, onCenterClick, recenterInteractions, composerImpl,
                        dirty >> 6 & 0xe | 0x180000 | dirty >> 12 & 0x70 | dirty << 3 & 0x70000, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1589826529);
                composerImpl.endGroup(false);
            }
            // Closes the column node opened by startReusableNode. Both branches above end their
            // own groups before this.
            composerImpl.endGroup(true);
        } else {
            // No parameter changed, so the composer keeps the previous output of the whole group.
            composerImpl.skipToGroupEnd();
        }
        // On recomposition, the registered block calls FollowETAButtons again with the same
        // arguments and the original changedFlags.
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = new ButtonsLambda(closeButton, mapCenterButton, mapState, showCenterButton,
                    onCenterClick, isDarkTheme, onButtonClick, modifier, changedFlags);
        }
    }

    /**
     * Builds the full screen from an optional FollowETA; every section is skipped or replaced when
     * followETA is null. Children of the root box are drawn in order: map or placeholder, trip
     * pill, button column, summary card, then the top gradient last, which sits above the rest.
     * onScreenWidthChanged is invoked from a launched effect keyed on the window width in dp.
     */
    public static final void FollowETACompose(final FollowETA followETA, final SummaryData summaryData,
            final TransitLocationViewModel viewModel, final Function0 onMapClick, final Action1 onScreenWidthChanged,
            final Action1 onButtonClick, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-864382948);
        // All six slots are filled from the composer on every call, and the caller's bits for
        // those slots are ORed in. For example, an unchanged followETA adds 2 and a changed
        // onMapClick adds 2048.
        int dirty = changedFlags | (composerImpl.changed(followETA) ? 4 : 2)
                | (composerImpl.changed(summaryData) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128)
                | (composerImpl.changedInstance(onMapClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onScreenWidthChanged) ? 16384 : 8192)
                | (composerImpl.changedInstance(onButtonClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the 2-bit of each of the six slots. The body is skipped only
        // when the result equals 74898, meaning all six slots report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean isDarkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            boolean inspectionMode = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalInspectionMode());
            Density density = composerImpl.consume(ComposeKeys.localDensity);
            WeakHashMap weakHashMap = ComposeCache.weakCache;
            // The status bar's top inset, in pixels, sets the top offset of the pill, the buttons
            // and the gradient. Each of them converts it to dp and adds 12 dp.
            int statusBarTop = InsetsAccess.current(composerImpl).getStatusBars().getInsets().top;
            Object heightHolder = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            // The holder starts at 0 and is stored once. HeightRecorder writes the summary card's
            // height into it, and FollowETAMapBackground reads it back as bottomInset. Before the
            // card reports, the map has no card inset.
            if (heightHolder == empty) {
                heightHolder = k.d(0);
                composerImpl.updateRememberedValue(heightHolder);
            }
            IntState summaryCardHeight = (IntState) heightHolder;
            // The upper 32 bits of the long from the local window info are taken as a pixel width
            // and converted through toDp with the current density.
            float screenWidth = ColorSpecHelper.toDp(
                    (int) (composerImpl.consume(androidx.compose.ui.platform.WindowInfoKt.getLocalWindowInfo())
                            .a() >> 32),
                    density);
            Dp screenWidthKey = new Dp(screenWidth);
            // The effect block is rebuilt when the onScreenWidthChanged slot reads 4 (changed) or
            // the width value changed. The launch itself restarts only when screenWidthKey
            // changes.
            boolean widthChanged = (dirty & 0xe000) == 16384 | composerImpl.changed(screenWidth);
            Object widthEffect = composerImpl.rememberedValue();
            if (widthChanged || widthEffect == empty) {
                widthEffect = new FollowETAScreenKt$FollowETACompose$3$1(onScreenWidthChanged, screenWidth, null);
                composerImpl.updateRememberedValue(widthEffect);
            }
            LaunchedEffects.launchedEffect(composerImpl, (ComposeFunction2) widthEffect, screenWidthKey);
            Object stateFlowHolder = composerImpl.rememberedValue();
            // Created once and kept for the screen's lifetime. The same flow goes into
            // BaseMapView.setUp and is observed as mapState, which is what links the map view to
            // the recenter control.
            if (stateFlowHolder == empty) {
                stateFlowHolder = CoroutineUtils.mutableStateFlow(new MapViewState());
                composerImpl.updateRememberedValue(stateFlowHolder);
            }
            kotlinx.coroutines.flow.MutableStateFlow mapStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlowHolder;
            DerivedStateOwner mapState = k.b(mapStateFlow, composerImpl, 0);
            Context context = composerImpl.consume(CompositionLocals.localContext);
            // A new context forces a new map view; otherwise the stored one, or the stored null,
            // is reused.
            boolean contextChanged = composerImpl.changed(context);
            Object mapViewHolder = composerImpl.rememberedValue();
            if (contextChanged || mapViewHolder == empty) {
                // No map view is built in inspection mode or on a tablet. The null is stored like
                // a view would be, so the check does not repeat until the context changes.
                if (!inspectionMode && !DeviceUtils.isTablet()) {
                    BaseMapView baseMapView = new BaseMapView(context, null, 6);
                    // onMapClick is wrapped in a MapClickHandler, and mapStateFlow is passed so
                    // the view shares state with the buttons column.
                    BaseMapView.setUp(baseMapView, viewModel, null, new MapClickHandler(onMapClick, (byte) 0), null,
                            mapStateFlow, 186);
                    mapViewHolder = baseMapView;
                } else {
                    mapViewHolder = null;
                }
                composerImpl.updateRememberedValue(mapViewHolder);
            }
            // The remembered view, possibly null, goes through rememberMapViewWithLifecycle. Its
            // result is what the map background and the recenter action receive.
            BaseMapView mapView = (BaseMapView) MapViewComposables.rememberMapViewWithLifecycle(null, (BaseMapView) mapViewHolder,
                    composerImpl);
            // The root box fills both dimensions and carries the FollowETAScreen test tag.
            Modifier3 screenModifier = AppUtils.testTag(SizeModifiers.FillBothSpec, "FollowETAScreen");
            MeasurePolicy boxPolicy = ProxyComposition.rememberBoxMeasurePolicy(ComposeKeys.ReusableKey, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, screenModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, boxPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositionLocal, localScope);
            Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifierValue, materialized);
            MapContent mapContent;
            if (followETA != null) {
                mapContent = followETA.getMapContent();
            } else {
                mapContent = null;
            }
            ModifierCompanion companion = ModifierCompanion.Default;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            // The real map draws only when content exists and the screen is not being inspected.
            // Otherwise a box with the map placeholder brush fills the parent, so the area never
            // stays blank.
            if (mapContent != null && !inspectionMode) {
                composerImpl.startReplaceableGroup(-729294988);
                boolean hasTripETA;
                // hasTripETA tells the map to reserve extra top space for the pill that is drawn
                // below when tripETA is non-null.
                if (followETA.getTripETA() != null) {
                    hasTripETA = true;
                } else {
                    hasTripETA = false;
                }
                // dirty << 3 & 0x380 moves summaryData from slot 2 (0x70) into slot 3 of
                // FollowETAMapBackground. The other slots are left for that function to check.
                FollowETAMapBackground(mapContent, mapView, summaryData, isDarkTheme, hasTripETA,
                        ((MutableIntState) summaryCardHeight).getIntValue(), boxScope.matchParentSize(companion),
                        composerImpl, dirty << 3 & 0x380);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-728891399);
                ProxyComposition.Box(BackgroundModifiers.background(boxScope.matchParentSize(companion),
                        CollectionsUtil.mapPlaceholderBrush(composerImpl), null, 6), composerImpl, 0);
                composerImpl.endGroup(false);
            }
            TripETA tripETA;
            if (followETA != null) {
                tripETA = followETA.getTripETA();
            } else {
                tripETA = null;
            }
            if (tripETA == null) {
                composerImpl.startReplaceableGroup(-728682429);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-728682428);
                // The pill is centered at the top. Its top padding is the status bar height in dp
                // plus 12; for example, 72 px at density 3 gives 24 + 12 = 36 dp.
                UiHelpers.renderTripEta(isDarkTheme, tripETA,
                        AppUtils.testTag(ObjectUtils.paddingEdges(boxScope.align(companion, ComposeKeys.Center), 0.0F,
                                density.toDp(statusBarTop) + 12.0F, 0.0F, 0.0F, 13), "FollowETAPill"),
                        null, null, composerImpl, 0, 24);
                composerImpl.endGroup(false);
            }
            ImageButton closeButton = followETA != null ? followETA.getCloseButton() : null;
            ImageButton mapCenterButton = followETA != null ? followETA.getMapCenterButton() : null;
            boolean hasMapContent = mapContent != null;
            boolean mapViewChanged = composerImpl.changed(mapView);
            // The recenter action is rebuilt whenever mapView changes, so a new map view gets a
            // new action; otherwise the stored one is reused.
            Object centerAction = composerImpl.rememberedValue();
            if (mapViewChanged || centerAction == empty) {
                centerAction = new MapRecenterAction(mapView, (byte) 19);
                composerImpl.updateRememberedValue(centerAction);
            }
            Function0 onCenterClick = (Function0) centerAction;
            Modifier3 buttonsAlignment = boxScope.align(companion, ComposeKeys.PaddingStart);
            float statusBarTopValue = statusBarTop;
            // The buttons column uses the same status-bar-plus-12-dp top offset as the pill, plus
            // a 16 dp value in the third edge position.
            Modifier3 buttonsModifier = ObjectUtils.paddingEdges(buttonsAlignment, 0.0F,
                    density.toDp(statusBarTopValue) + 12.0F, 16.0F, 0.0F, 9);
            // onButtonClick sits in slot 6 here (0x70000). Shifting left by 3 puts it in slot 7
            // (0x380000), its position in both FollowETAButtons and FollowETASummaryCard.
            int buttonClickFlags = dirty << 3 & 0x380000;
            // hasMapContent is the showCenterButton argument, so the recenter control appears
            // exactly when the map branch above could run (inspection mode aside).
            FollowETAButtons(closeButton, mapCenterButton, mapState, hasMapContent, onCenterClick, isDarkTheme,
                    onButtonClick, buttonsModifier, composerImpl, buttonClickFlags);
            GOSummaryCard goSummaryCard;
            if (followETA != null) {
                goSummaryCard = followETA.getGoSummaryCard();
            } else {
                goSummaryCard = null;
            }
            if (goSummaryCard == null) {
                composerImpl.startReplaceableGroup(-727669969);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-727669968);
                // The primary button becomes the card's start button and the say-hi button its end
                // button. Either may be null, and the card then skips that button.
                TextButton primaryButton = followETA.getPrimaryButton();
                TextButton sayHiButton = followETA.getSayHiButton();
                Colors summaryCardBackgroundColor = followETA.getSummaryCardBackgroundColor();
                // When the summary card background color is absent, the card's color is left
                // unspecified (ColorConstants.UNSPECIFIED).
                long cardColor = summaryCardBackgroundColor != null
                        ? summaryCardBackgroundColor.asColor_vNxB06k(isDarkTheme)
                        : ColorConstants.UNSPECIFIED;
                // Created once with summaryCardHeight. It is the card's onHeightChanged callback,
                // which closes the loop back to the map's bottom inset.
                Object heightCallback = composerImpl.rememberedValue();
                if (heightCallback == empty) {
                    heightCallback = new HeightRecorder(summaryCardHeight, (byte) 3);
                    composerImpl.updateRememberedValue(heightCallback);
                }
                // 0x30000 sets both low bits of the card's sixth slot, where the remembered
                // heightCallback goes.
                FollowETASummaryCard(goSummaryCard, primaryButton, sayHiButton, cardColor, isDarkTheme,
                        (Action1) heightCallback, onButtonClick, boxScope.align(companion, ComposeKeys.PaddingEnd),
                        composerImpl, buttonClickFlags | 0x30000);
                composerImpl.endGroup(false);
            }
            // The gradient spans the full width and is as tall as the status bar plus 12 dp. It
            // runs vertically from TOP_GRADIENT_START to TOP_GRADIENT_END, each picked for the
            // current theme.
            Modifier3 gradientModifier = SizeModifiers.height(SizeModifiers.fractionalWidth(companion, 1.0F),
                    density.toDp(statusBarTopValue) + 12.0F);
            ColorConstants[] gradientColors = new ColorConstants[2];
            long startColor = Colors.TOP_GRADIENT_START.asColor_vNxB06k(isDarkTheme);
            gradientColors[0] = new ColorConstants(startColor);
            long endColor = Colors.TOP_GRADIENT_END.asColor_vNxB06k(isDarkTheme);
            gradientColors[1] = new ColorConstants(endColor);
            ProxyComposition.Box(BackgroundModifiers.background(gradientModifier,
                    GradientBrushes.verticalGradient(CollectionsUtil.listOf(gradientColors), 0.0F, Float.POSITIVE_INFINITY, 8), null, 6),
                    composerImpl, 0);
            // Closes the root box opened for the screen.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The registered block calls FollowETACompose again with the same six inputs and the
        // original changedFlags.
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = new ComposableTask(followETA, summaryData, viewModel, onMapClick, onScreenWidthChanged,
                    onButtonClick, changedFlags);
        }
    }

    /**
     * Draws the map inside a box that has a placeholder background and a semantics block. It
     * computes two sets of insets from fixed dp sizes, the optional pill and the card height in
     * bottomInset. A launched effect syncs mapContent into the map view. mapContent must be
     * non-null because its map view model is read directly.
     */
    public static final void FollowETAMapBackground(final MapContent mapContent, final BaseMapView baseMapView,
            final SummaryData summaryData, final boolean isDarkTheme, final boolean hasTripETA,
            final int bottomInset, Modifier3 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(986317200);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(mapContent) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(baseMapView) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(summaryData) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(isDarkTheme) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(hasTripETA) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(bottomInset) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the 2-bit of each of the seven slots. The body is skipped only
        // when all seven report unchanged and bit 0 is clear, which gives 599186.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Density density = composerImpl.consume(ComposeKeys.localDensity);
            // The pin measures 40 by 54 dp, converted to pixels. Its height pads the pin insets at
            // the top, and half its width pads each side.
            Size pinSize = new Size(ColorSpecHelper.toPx(40, density), ColorSpecHelper.toPx(54, density));
            // The three 24 dp paddings are computed separately but have the same value; each is
            // rounded to whole pixels.
            int topPadding = FloatRounding.roundToInt(density.toPx(24.0F));
            int bottomPadding = FloatRounding.roundToInt(density.toPx(24.0F));
            int sidePadding = FloatRounding.roundToInt(density.toPx(24.0F));
            int tripEtaPadding;
            // When the trip pill is shown, 120 dp, rounded in pixels, is added to the top of both
            // inset sets so the map content stays below the pill.
            if (hasTripETA) {
                tripEtaPadding = ColorSpecHelper.roundDp(120, density);
            } else {
                tripEtaPadding = 0;
            }
            Colors mapColor = mapContent.getMapViewModel().colors;
            // keysChanged is 1 when the baseMapView slot reads 32 or the mapContent slot reads 4,
            // meaning the caller or composer reported a change.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object syncEffect = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            // A changed map view or content rebuilds the effect block. The launch is keyed on the
            // map view and mapColor, so it restarts only when one of those two changes.
            if (keysChanged != 0 || syncEffect == empty) {
                syncEffect = new FollowETAScreenKt$FollowETAMapBackground$1$1(baseMapView, mapContent, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            ComposeFunction2 syncBlock = (ComposeFunction2) syncEffect;
            int mapViewFlags = dirty >> 3 & 0xe;
            LaunchedEffects.launchedEffect(composerImpl, syncBlock, java.util.Arrays.asList(baseMapView, mapColor));
            // The placeholder brush is painted under the map, so it shows until the map draws or
            // when the map view is null.
            Modifier3 backgroundModifier = BackgroundModifiers.background(modifier,
                    CollectionsUtil.mapPlaceholderBrush(composerImpl), null, 6);
            // The semantics block is created once and never replaced.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda((byte) 9);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier3 mapModifier = SemanticsModifiers.semantics(backgroundModifier, (Action1) semanticsBlock);
            MeasurePolicy boxPolicy = ProxyComposition.rememberBoxMeasurePolicy(ComposeKeys.ReusableKey, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, mapModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifier, boxPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositionLocal, localScope);
            Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.SetModifierValue, materialized);
            // bottomInset is the card height in pixels, which comes from FollowETACompose. It
            // stacks on the 24 dp padding, so the map keeps content above the card.
            int bottomPaddingWithCard = bottomPadding + bottomInset;
            // Example at density 2: 24 dp is 48 px. With a pin of 80×108 px, no pill and a 300 px
            // card, the pin insets are top 108 + 48 = 156, bottom 348, and each side 40 + 48 = 88.
            MapInsets pinInsets = new MapInsets(pinSize.getHeight() + topPadding + tripEtaPadding,
                    bottomPaddingWithCard, pinSize.getWidth() / 2 + sidePadding, pinSize.getWidth() / 2 + sidePadding);
            // Same example: the map insets are top 48, bottom 348, left 48, and right round(56 ×
            // 2) = 112.
            MapInsets mapInsets = new MapInsets(topPadding + tripEtaPadding, bottomPaddingWithCard, sidePadding,
                    FloatRounding.roundToInt(density.toPx(56.0F)));
            ModifierCompanion companion = ModifierCompanion.Default;
            // Slots are remapped to ProjectionMapContainer's order. baseMapView moves from 0x70 to 0xe and
            // mapContent from 0xe to 0x70, while summaryData and isDarkTheme keep their positions.
            ProjectionMapComposables.ProjectionMapContainer(baseMapView, mapContent, summaryData, isDarkTheme, pinSize,
                    ImageLayoutModifiers.INSTANCE.matchParentSize(companion), pinInsets, mapInsets, true, false, null,
                    composerImpl, mapViewFlags | 0x6000000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0,
                    1536);
            // Closes the box that holds the map container.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = new MapBackgroundLambda(mapContent, baseMapView, summaryData, isDarkTheme, hasTripETA,
                    bottomInset, modifier, changedFlags);
        }
    }

    /**
     * Builds a full-width column. It reports its size through onHeightChanged and draws its
     * background color using a shared offset state. The summary card content sits at z-index 1,
     * with a z-index 2 box over it. That box holds the particle effect and an inner column with
     * the end (say-hi) and start buttons, followed by a spacer above the navigation bar. The end
     * button and the particles share one interaction source, so pressing the button drives the
     * particles.
     */
    public static final void FollowETASummaryCard(final GOSummaryCard summaryCard, final TextButton startButton,
            final TextButton endButton, final long backgroundColor, final boolean isDarkTheme,
            final Action1 onHeightChanged, final Action1 onButtonClick, Modifier3 modifier, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1053361609);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(summaryCard) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(startButton) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(endButton) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(isDarkTheme) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onHeightChanged) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onButtonClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // Eight slots, so the same 0x492493 mask and 4793490 value as FollowETAButtons decide
        // whether the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Density density = composerImpl.consume(ComposeKeys.localDensity);
            WeakHashMap weakHashMap = ComposeCache.weakCache;
            // The bottom navigation bar inset, in dp, sizes the closing spacer so the buttons
            // clear the bar.
            float navigationBarHeight = ColorSpecHelper.toDp(
                    InsetsAccess.current(composerImpl).getNavigationBars().getInsets().bottom, density);
            // containerSize and sayHiBounds start at DpValue(0L), and containerOffset starts at 0.
            // All three are created once. CardHeightTracker receives containerOffset and
            // containerSize, BackgroundDrawer receives containerOffset, SayHiPositionTracker
            // receives sayHiBounds, and OffsetTracker reads sayHiBounds with containerSize.
            Object containerSizeHolder = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (containerSizeHolder == empty) {
                containerSizeHolder = k.g(new DpValue(0L));
                composerImpl.updateRememberedValue(containerSizeHolder);
            }
            MutableValue containerSize = (MutableValue) containerSizeHolder;
            Object containerOffsetHolder = composerImpl.rememberedValue();
            if (containerOffsetHolder == empty) {
                containerOffsetHolder = k.c(0.0F);
                composerImpl.updateRememberedValue(containerOffsetHolder);
            }
            FloatState containerOffset = (FloatState) containerOffsetHolder;
            Object sayHiBoundsHolder = composerImpl.rememberedValue();
            if (sayHiBoundsHolder == empty) {
                sayHiBoundsHolder = k.g(new DpValue(0L));
                composerImpl.updateRememberedValue(sayHiBoundsHolder);
            }
            MutableValue sayHiBounds = (MutableValue) sayHiBoundsHolder;
            // One interaction source serves both the say-hi Button and SayHiParticles. That is how
            // a press on the button reaches the particle effect.
            Object interactionsHolder = composerImpl.rememberedValue();
            ButtonTheme sayHiInteractions = (ButtonTheme) (interactionsHolder == empty
                    ? InteractionSources.rememberNew(composerImpl)
                    : interactionsHolder);
            Modifier3 fillWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
            // The size callback is rebuilt only when the onHeightChanged slot reads 131072 (4 in
            // slot 6), or on first composition.
            boolean heightCallbackChanged = (dirty & 0x70000) == 131072;
            Object sizeCallback = composerImpl.rememberedValue();
            if (heightCallbackChanged || sizeCallback == empty) {
                sizeCallback = new ValueCallback(onHeightChanged, (byte) 11);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            Modifier3 measured = androidx.compose.ui.layout.LayoutsKt.onGloballyPositioned(fillWidth, (Action1) sizeCallback);
            // The drawer is rebuilt when the backgroundColor slot reads 2048 (4 in slot 4). It
            // also holds containerOffset, which another tracker updates.
            boolean colorChanged = (dirty & 0x1c00) == 2048;
            Object drawBackground = composerImpl.rememberedValue();
            if (colorChanged || drawBackground == empty) {
                drawBackground = new BackgroundDrawer(backgroundColor, containerOffset, (byte) 2);
                composerImpl.updateRememberedValue(drawBackground);
            }
            Modifier3 columnModifier = lb1.u(measured, (Action1) drawBackground);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The outer and inner columns share this top arrangement and horizontal centering.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot localScope = composerImpl.currentCompositionLocalScope();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            // The node factory and the four setters are kept in locals and reused for the outer
            // column, the overlay box and the inner column.
            Function0 nodeFactory = d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeKeys.SetModifier;
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter setLocalScope = ComposeKeys.SetCompositionLocal;
            TransitComposables.updateRemembered(composerImpl, setLocalScope, localScope);
            Integer keyHashValue = keyHash;
            unnamed.df4 setKeyHash = ComposeKeys.SetCompositeKeyHash;
            TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            ComposeNodeSetter setModifier = ComposeKeys.SetModifierValue;
            TransitComposables.updateRemembered(composerImpl, setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.Default;
            // The card content is inset 24 dp on each side and fills the remaining width. Its
            // z-index of 1 keeps it below the overlay box.
            Modifier3 cardModifier = androidx.compose.ui.ZIndexKt.zIndex(
                    SizeModifiers.fractionalWidth(ObjectUtils.paddingSymmetric(companion, 24.0F, 0.0F, 2), 1.0F), 1.0F);
            Object summaryActionHolder = composerImpl.rememberedValue();
            if (summaryActionHolder == empty) {
                summaryActionHolder = new UpdateLambda((byte) 13);
                composerImpl.updateRememberedValue(summaryActionHolder);
            }
            BinaryInvoker summaryAction = (BinaryInvoker) summaryActionHolder;
            int shiftedBy12 = dirty >> 12;
            int shiftedBy3 = dirty >> 3;
            // isDarkTheme moves from slot 5 to slot 1, summaryCard from slot 1 to slot 2, and
            // backgroundColor from slot 4 to slot 3. 0x6c00 marks slots 4 and 5 (summaryAction and
            // the null). dirty >> 18 & 0xe puts onButtonClick, the eleventh argument, into the
            // first slot of the second flag word.
            TripDetailsComposables2.SummaryCardContent(isDarkTheme, summaryCard, backgroundColor, summaryAction, null,
                    cardModifier, null, 0, null, null, onButtonClick, composerImpl,
                    shiftedBy3 & 0x380 | (shiftedBy12 & 0xe | 0x6c00 | dirty << 3 & 0x70), dirty >> 18 & 0xe, 960);
            // The overlay spans the full width at z-index 2, above the card content.
            Modifier3 overlayModifier = androidx.compose.ui.ZIndexKt.zIndex(SizeModifiers.fractionalWidth(companion, 1.0F), 2.0F);
            Object boxTracker = composerImpl.rememberedValue();
            if (boxTracker == empty) {
                // Created once and attached through onGloballyPositioned, so it runs after each
                // layout of the overlay box with containerOffset and containerSize.
                boxTracker = new CardHeightTracker(containerOffset, containerSize, (byte) 0);
                composerImpl.updateRememberedValue(boxTracker);
            }
            Modifier3 boxModifier = androidx.compose.ui.layout.LayoutsKt.onGloballyPositioned(overlayModifier, (Action1) boxTracker);
            MeasurePolicy boxPolicy = ProxyComposition.rememberBoxMeasurePolicy(ComposeKeys.ReusableKey, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot boxLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 boxMaterialized = ObjectUtils.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            TransitComposables.updateRemembered(composerImpl, setLocalScope, boxLocalScope);
            NodeUpdates.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            TransitComposables.updateRemembered(composerImpl, setModifier, boxMaterialized);
            // Particles exist only when there is an end button, because their position and press
            // state both come from that button.
            if (endButton != null) {
                composerImpl.startReplaceableGroup(331583763);
                Object offsetTracker = composerImpl.rememberedValue();
                if (offsetTracker == empty) {
                    offsetTracker = new OffsetTracker(sayHiBounds, containerSize, (byte) 0);
                    composerImpl.updateRememberedValue(offsetTracker);
                }
                // The particle area is 20 dp square and offset by OffsetTracker, which combines
                // sayHiBounds and containerSize. The 6 passed in fills the buttonTheme slot with
                // its 2-bit set, so only the modifier decides the skip there.
                SayHiParticles(sayHiInteractions,
                        SizeModifiers.size(ModifierExtensions.offset(companion, (Action1) offsetTracker), 20.0F),
                        composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(332054653);
                composerImpl.endGroup(false);
            }
            Modifier3 buttonsColumnModifier = SizeModifiers.fractionalWidth(companion, 1.0F);
            MeasurePolicy buttonsPolicy = ColumnPolicies.columnMeasurePolicy(top, alignment, composerImpl, 0);
            int buttonsKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot buttonsLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier3 buttonsMaterialized = ObjectUtils.materializeModifier(composerImpl, buttonsColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, buttonsPolicy);
            TransitComposables.updateRemembered(composerImpl, setLocalScope, buttonsLocalScope);
            NodeUpdates.updateCompositeKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
            TransitComposables.updateRemembered(composerImpl, setModifier, buttonsMaterialized);
            // The say-hi button is centered horizontally with 8 dp above it. SayHiPositionTracker
            // records its position into sayHiBounds after layout, and the particles read that on
            // their next placement.
            if (endButton != null) {
                composerImpl.startReplaceableGroup(-295484675);
                androidx.compose.ui.Alignment.Horizontal buttonAlignment = ComposeKeys.CenterHorizontal;
                Modifier3 sayHiModifier = ObjectUtils.paddingEdges(new HorizontalAlignModifier(buttonAlignment), 0.0F, 8.0F,
                        0.0F, 0.0F, 13);
                Object positionTracker = composerImpl.rememberedValue();
                if (positionTracker == empty) {
                    positionTracker = new SayHiPositionTracker(sayHiBounds, (byte) 10);
                    composerImpl.updateRememberedValue(positionTracker);
                }
                // endButton moves to slot 1 (dirty >> 6), isDarkTheme to slot 2 (dirty >> 9), and
                // onButtonClick to slot 3. 0x30000 marks slot 6, sayHiInteractions. 32720 differs
                // from 32752 only in the 0x20 bit, which matches the sixth argument being supplied
                // here.
                ButtonComposeKt.Button(endButton, isDarkTheme, onButtonClick,
                        androidx.compose.ui.layout.LayoutsKt.onGloballyPositioned(sayHiModifier, (Action1) positionTracker), null,
                        sayHiInteractions, null, null, null, null, false, null, false, null, 0, composerImpl,
                        dirty >> 6 & 0xe | 0x30000 | dirty >> 9 & 0x70 | shiftedBy12 & 0x380, 0, 32720);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-294872921);
                composerImpl.endGroup(false);
            }
            // The start button gets the same 24 dp horizontal inset as the card, 8 dp above it,
            // and full width. Its flags move startButton from slot 2 to slot 1.
            if (startButton != null) {
                composerImpl.startReplaceableGroup(-294814486);
                ButtonComposeKt.Button(startButton, isDarkTheme, onButtonClick,
                        SizeModifiers.fractionalWidth(ObjectUtils.paddingEdges(
                                ObjectUtils.paddingSymmetric(companion, 24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                1.0F),
                        null, null, null, null, null, null, false, null, false, null, 0, composerImpl,
                        shiftedBy3 & 0xe | dirty >> 9 & 0x70 | shiftedBy12 & 0x380, 0, 32752);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-294386841);
                composerImpl.endGroup(false);
            }
            // For example, a 48 px navigation inset at density 2 is 24 dp, giving a 24 + 24 = 48
            // dp spacer below the buttons.
            Spacers.spacer(composerImpl, SizeModifiers.height(SizeModifiers.fractionalWidth(companion, 1.0F),
                    navigationBarHeight + 24.0F));
            // The three group ends close, in reverse order of opening, the inner button column,
            // the overlay box and the outer column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = new SummaryCardLambda(summaryCard, startButton, endButton, backgroundColor,
                    isDarkTheme, onHeightChanged, onButtonClick, modifier, changedFlags);
        }
    }

    /**
     * Shows a HeartParticles effect fed by a shared flow and runs two effects keyed on the
     * button's pressed state. Both effects get the flow, the haptic feedback and the pressed
     * state. Nothing is drawn in inspection mode.
     */
    public static final void SayHiParticles(final ButtonTheme buttonTheme, Modifier3 modifier, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1408364028);
        // Only the modifier is checked here. 0x13 keeps bit 0, the buttonTheme slot's 2-bit and
        // the modifier slot's 2-bit. The body is skipped only when both report unchanged, giving
        // 18.
        int dirty = (composerImpl.changed(modifier) ? 32 : 16) | changedFlags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // No particles in inspection mode
            if (composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalInspectionMode())) {
                // Registers the restart block before returning, so the function runs again on
                // recomposition even though it emitted nothing.
                ScopeUpdateScope scope = composerImpl.updateScope();
                if (scope != null) {
                    scope.updateBlock = new ParticlesLambda(buttonTheme, modifier, changedFlags, (byte) 0);
                    return;
                }
                return;
            }
            Object eventsHolder = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (eventsHolder == empty) {
                // replay is 1 and the extra buffer is 10, so up to 11 values are held. With
                // SUSPEND, emit waits while that buffer is full and has subscribers, rather than
                // dropping values.
                eventsHolder = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 10, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                composerImpl.updateRememberedValue(eventsHolder);
            }
            kotlinx.coroutines.flow.MutableSharedFlow particleEvents = (kotlinx.coroutines.flow.MutableSharedFlow) eventsHolder;
            androidx.compose.ui.hapticfeedback.HapticFeedback feedback = composerImpl.consume(androidx.compose.ui.platform.HapticFeedbackLocalKt.getLocalHapticFeedback());
            // Pressed state comes from the same interaction source the say-hi button uses.
            MutableValue pressed = InteractionStates.pressedState(buttonTheme, composerImpl, 6);
            // The particles are HeartParticles (particleCanvas its lowered name), in its default colour.
            com.calvalio.droid.shared.compose.HeartParticlesKt.HeartParticles(java.util.Collections.emptyList(), particleEvents,
                    modifier);
            // The launched effect is keyed on the Boolean pressed value, so it restarts on each
            // press and each release.
            Boolean value = (Boolean) pressed.getValue();
            // The effect block is rebuilt when the pressed state, the flow or the haptic feedback
            // object changes; otherwise the stored block is reused.
            boolean effectChanged = composerImpl.changed(pressed) | composerImpl.changedInstance(particleEvents)
                    | composerImpl.changedInstance(feedback);
            Object pressEffect = composerImpl.rememberedValue();
            if (effectChanged || pressEffect == empty) {
                pressEffect = new FollowETAScreenKt$SayHiParticles$2$1(particleEvents, feedback, pressed, null);
                composerImpl.updateRememberedValue(pressEffect);
            }
            LaunchedEffects.launchedEffect(composerImpl, (ComposeFunction2) pressEffect, value);
            // The disposable effect uses the same pressed value as its key, so its disposer runs
            // on every press and release change.
            Boolean currentValue = (Boolean) pressed.getValue();
            boolean disposerChanged = composerImpl.changed(pressed) | composerImpl.changedInstance(particleEvents)
                    | composerImpl.changedInstance(feedback);
            Object disposer = composerImpl.rememberedValue();
            if (disposerChanged || disposer == empty) {
                disposer = new ParticleEffectDisposer(pressed, particleEvents, feedback);
                composerImpl.updateRememberedValue(disposer);
            }
            Effects.disposableEffect(currentValue, (Action1) disposer, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The registered block calls SayHiParticles again with the same interaction source,
        // modifier and changedFlags.
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = new ParticlesLambda(buttonTheme, modifier, changedFlags, (byte) 1);
        }
    }
}
