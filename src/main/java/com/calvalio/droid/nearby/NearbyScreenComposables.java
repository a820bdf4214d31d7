/*
 * Builds the Nearby screen from Compose restart groups. NearbyComposeScreen stacks these layers
 * inside one box, in drawing order: a bottom color strip, the scrolling service list, a loading
 * overlay, a top gradient, the floating search bar, the animated ticket row and onboarding. The
 * list's scroll feeds a derived list offset and a derived top color. These decide which service
 * list stays shown, how tall the overlay is, the status bar color effect and where the search bar
 * sits. NearbyOverlayHeader draws a settings button and a following pill that is still drawn after
 * it goes away. NearbyMap wraps the map view, and NearbyLoadingIndicator centers a spinner. Every
 * function checks per-argument change bits, skips its body when nothing changed, and registers a
 * restart block.
 */
package com.calvalio.droid.nearby;

import androidx.compose.animation.n;
import androidx.compose.runtime.k;

import com.calvalio.droid.nearby.ui.FloatingAnim;
import com.calvalio.droid.nearby.ui.NearbyComposablesKt;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.MapViewComposables;

import sydeto.java.src.FollowingPill;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;
import sydeto.java.src.NearbyFloatingSearchBar;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.OnboardingLayout;
import sydeto.java.src.SettingButton;
import sydeto.java.src.TicketRowItemComponent;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import unnamed.ThemeWrapper;
import unnamed.MutableIntState;
import unnamed.DispatchingLambda;
import unnamed.DefaultOptions;
import androidx.compose.ui.BiasAlignment;
import unnamed.CornerRadii;
import unnamed.SizeModifiers;
import androidx.compose.runtime.IntState;
import unnamed.ObjectUtils;
import unnamed.ComposableLambdas;
import unnamed.DispatchingLambda3;
import unnamed.BinaryInvoker;
import unnamed.ComposerImpl;
import unnamed.WrappedState;
import unnamed.DispatchingFunction1;
import unnamed.EasingProvider;
import unnamed.MutableValue;
import unnamed.ListStateLambda;
import unnamed.GradientBrushes;
import unnamed.DerivedStateOwner;
import unnamed.ImageLayoutModifiers;
import unnamed.DerivedStates;
import unnamed.AppUtils;
import unnamed.InsetsHolder;
import unnamed.NearbyComposeScreenRestart;
import unnamed.ColorSpecHelper;
import unnamed.SettingButtonViewKt;
import unnamed.ComposeKeys;
import unnamed.ComposeContentLambda3;
import unnamed.TicketRowContent;
import unnamed.FloatingAnimController;
import unnamed.DrawableFloatProperty;
import unnamed.InsetsAccess;
import unnamed.ComposerSlot;
import unnamed.AnimatedTicketRowRestart;
import unnamed.ModifierCompanion;
import unnamed.DispatchingLambda6;
import unnamed.BasicShapes;
import unnamed.Dp;
import kotlin.jvm.functions.Function0;
import unnamed.ListOffsetCalculation;
import unnamed.ComposeDefaults;
import unnamed.ContentColorLocal;
import unnamed.BackgroundModifiers;
import unnamed.RangeBits;
import unnamed.Composer;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.Action1;
import androidx.compose.animation.core.SpringSpec;
import unnamed.HeaderPositionCallback;
import unnamed.ColorConstants;
import unnamed.IntStateLambda;
import unnamed.NoCaptureLambda;
import unnamed.AppUiUtils;
import unnamed.SideEffects;
import unnamed.AnimationSpecs;
import unnamed.HalfValueCallback;
import unnamed.CollectionsUtil;
import unnamed.MapState;
import unnamed.NearbyListContent;
import unnamed.NearbyOverlayHeaderRestart;
import unnamed.ClearValueAction;
import unnamed.PopupOffsetSupplier;
import unnamed.ProxyComposition;
import unnamed.ReducedMotion;
import unnamed.LoadingSpinners;
import unnamed.NearbyButtonsKt;
import unnamed.LayoutModifiers;
import unnamed.ComposeUtils5;
import unnamed.TopGradientColor;
import unnamed.DensityScope;
import unnamed.TransitComposables;
import unnamed.LazyListScrollClamp;
import unnamed.PipelineHelper;
import unnamed.ComposeScopeUpdate;
import unnamed.LazyColumns;
import unnamed.LaunchedEffects;

/**
 * Holds only static composables. Each one takes a Composer and a packed changed int as its last
 * parameters, and NearbyLoadingIndicator also takes a defaults mask after them.
 */
public abstract class NearbyScreenComposables {
    /**
     * Shows nearby's ticket bar. A remembered visible flag, enter and exit transitions and the row
     * content all go to one call, and the row keeps drawing the last non-null ticket, so its exit
     * still has content after nearby drops the bar. Change slots: nearby 0, action 1, isDarkTheme
     * 2, bottomInset 3, ticketRowOffset 4, cornerRadii 5, modifier 6.
     */
    public static final void AnimatedTicketRow(Nearby nearby, Action1 action, boolean isDarkTheme, int bottomInset,
            float ticketRowOffset, CornerRadii cornerRadii, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1685013029);
        // Each argument owns a 3-bit slot starting at bit 1. A value of 4 shifted into the slot
        // marks it changed and 2 marks it unchanged, so nearby gives 4 or 2, action 32 or 16,
        // isDarkTheme 256 or 128, and so on by factors of eight.
        int dirty = (composerImpl.changed(nearby) ? 4 : 2) | changed;
        // Slots 1, 4 and 5 are only checked here when the caller left them zero.
        // NearbyComposeScreen forwards nonzero flags for action, ticketRowOffset and cornerRadii,
        // so those slots are taken as given.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(action) ? 32 : 16) : dirty)
                | (composerImpl.changedBoolean(isDarkTheme) ? 256 : 128)
                | (composerImpl.changedInt(bottomInset) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty1 |= composerImpl.changedFloat(ticketRowOffset) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changed) == 0
                ? dirty1 | (composerImpl.changedInstance(cornerRadii) ? 131072 : 65536) : dirty1)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        // Stays false, so the remembered visible flag starts true only when a ticket bar exists on
        // the first composition.
        boolean initiallyVisible = false;
        // (dirty2 & 0x92493) equals 599186 = 2+16+128+1024+8192+65536+524288 only when bit 0 is
        // clear and all seven slots report unchanged. That is the only case in which the second
        // argument lets shouldExecute skip the body.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // Remembered slots are read by position: lastTicket, visible, visibilityEffect,
            // enterOffset and exitOffset must be read in this order on every pass, or each read
            // gets another slot's object. The EMPTY sentinel marks a slot not yet written.
            Object lastTicketHolder = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (lastTicketHolder == empty) {
                // The holder starts with null, so component below is null only until a first
                // non-null ticket bar is stored.
                lastTicketHolder = k.g(null);
                composerImpl.updateRememberedValue(lastTicketHolder);
            }
            MutableValue lastTicket = (MutableValue) lastTicketHolder;
            TicketRowItemComponent ticketBar = nearby.getTicketBar();
            // Only non-null bars overwrite the holder, so it always keeps the most recent real
            // ticket.
            if (ticketBar != null) {
                lastTicket.setValue(ticketBar);
            }
            // Keeps showing the last ticket while the row animates out
            TicketRowItemComponent component = ticketBar == null ? (TicketRowItemComponent) lastTicket.getValue()
                    : ticketBar;
            Object visibleHolder = composerImpl.rememberedValue();
            if (visibleHolder == empty) {
                visibleHolder = k.g(ticketBar != null ? true : initiallyVisible);
                composerImpl.updateRememberedValue(visibleHolder);
            }
            MutableValue visible = (MutableValue) visibleHolder;
            // changed(ticketBar) takes a slot of its own and reports whether the bar object
            // differs from the last pass. A new bar rebuilds the effect, so it captures the new
            // bar together with the visible flag.
            boolean ticketChanged = composerImpl.changed(ticketBar);
            Object visibilityEffect = composerImpl.rememberedValue();
            if (ticketChanged || visibilityEffect == empty) {
                visibilityEffect = new NearbyScreenKt$AnimatedTicketRow$1$1(ticketBar, visible, null);
                composerImpl.updateRememberedValue(visibilityEffect);
            }
            // The launch is keyed on ticketBar, so any change of bar, including to null, restarts
            // it. It is given the visible flag, which this function otherwise writes only when
            // first remembering it.
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) visibilityEffect, ticketBar);
            // Density comes from the composition local and goes to TicketRowContent together with
            // bottomInset and ticketRowOffset.
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            boolean booleanValue = (Boolean) visible.getValue();
            SpringSpec enterSpec = EasingProvider.defaultSpec();
            // The enter and exit offset functions sit in separate slots, each holding a
            // DefaultOptions with code 27. Each transition therefore reuses one object across
            // passes instead of getting a new one every composition.
            Object enterOffset = composerImpl.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new DefaultOptions((byte) 27);
                composerImpl.updateRememberedValue(enterOffset);
            }
            androidx.compose.animation.EnterTransition enter = n.s(enterSpec, (Action1) enterOffset);
            SpringSpec exitSpec = EasingProvider.defaultSpec();
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new DefaultOptions((byte) 27);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // The modifier's slot 6 bits (19-21) shift right by 15 into slot 1 (bits 4-6), because
            // modifier is this call's second argument. TicketRowContent gets component, the last
            // ticket seen, and also ticketBar, the current one, which may be null.
            androidx.compose.animation.a.h(booleanValue, modifier, enter, n.x(exitSpec, (Action1) exitOffset), null,
                    ComposableLambdas.composableLambda(-529176499, composerImpl, new TicketRowContent(component, action,
                            bottomInset, density, ticketRowOffset, ticketBar, cornerRadii, isDarkTheme)),
                    composerImpl, dirty2 >> 15 & 0x70 | 0x30d80, 16);
        } else {
            // Nothing changed, so the group's existing content is left as it was.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, the block re-invokes this function with the same arguments and
        // the caller's original changed bits, so this row can recompose on its own.
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedTicketRowRestart(nearby, action, isDarkTheme, bottomInset,
                    ticketRowOffset, cornerRadii, modifier, changed);
        }
    }

    /**
     * Lays out the whole Nearby screen in one box. Change bits span three ints: dirty holds nearby
     * through headerHeight (slots 0-9), dirty1 holds scrollLocked through onListReady, and dirty2
     * holds action through onBannerEvent. Each remembered lambda or derived state is rebuilt when
     * a value it captures reports changed, which is why the long OR-ed tests below list those
     * captured inputs.
     */
    public static final void NearbyComposeScreen(Nearby nearby, SettingButton button, Banner banner,
            androidx.compose.foundation.lazy.b listState, MapState mapState, FloatingAnimController eventLogger,
            Integer focusedIndex, float searchBarOffset, DerivedStateOwner listHeaderState, float headerHeight,
            boolean scrollLocked, boolean hideOverlays, boolean isCompact, boolean showAlerts, float ticketRowOffset,
            boolean searchBarEnabled, OnboardingLayout layout, CornerRadii cornerRadii, Modifier3 modifier,
            BinaryInvoker onListReady, Action1 action, Action1 onServiceClick, BinaryInvoker onServiceEvent,
            Function0 onSearchClick, Action1 onScrollOffset, Function0 onRefresh, Action1 onStatusBarColor,
            BinaryInvoker onBannerEvent, Composer composer, int changed) {
        // Read once, then reused to align the bottom strip, the loading overlay, the search bar
        // and the ticket row.
        BiasAlignment bottomCenter = ComposeKeys.BOTTOM_CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1979814183);
        // Uses the same 3-bit layout as AnimatedTicketRow: nearby 4/2, button 32/16, banner
        // 256/128, up to headerHeight at 536870912/268435456 in slot 9.
        int withButton = changed | (composerImpl.changed(nearby) ? 4 : 2) | (composerImpl.changed(button) ? 32 : 16);
        int withBanner = withButton | (composerImpl.changed(banner) ? 256 : 128);
        int withListState = withBanner | (composerImpl.changed(listState) ? 2048 : 1024);
        int withMapState = withListState | (composerImpl.changed(mapState) ? 16384 : 8192);
        int withLogger = withMapState | (composerImpl.changedInstance(eventLogger) ? 131072 : 65536);
        int withIndex = withLogger | (composerImpl.changed(focusedIndex) ? 1048576 : 524288);
        int withOffset = withIndex | (composerImpl.changedFloat(searchBarOffset) ? 8388608 : 4194304);
        int withHeaderState = withOffset | (composerImpl.changed(listHeaderState) ? 67108864 : 33554432);
        int dirty = withHeaderState | (composerImpl.changedFloat(headerHeight) ? 536870912 : 268435456);
        // Slots: scrollLocked 0, hideOverlays 1, isCompact 2, showAlerts 3, ticketRowOffset 4,
        // searchBarEnabled 5, layout 6, cornerRadii 7, modifier 8, onListReady 9. layout is
        // compared by its ordinal, with null counted as -1, instead of by object.
        int dirty1 = 0x1000000 | (composerImpl.changedBoolean(scrollLocked) ? 4 : 2)
                | (composerImpl.changedBoolean(hideOverlays) ? 32 : 16)
                | (composerImpl.changedBoolean(isCompact) ? 256 : 128)
                | (composerImpl.changedBoolean(showAlerts) ? 2048 : 1024)
                | (composerImpl.changedFloat(ticketRowOffset) ? 16384 : 8192)
                | (composerImpl.changedBoolean(searchBarEnabled) ? 131072 : 65536)
                | (composerImpl.changedInt(layout == null ? -1 : layout.ordinal()) ? 1048576 : 524288)
                | (composerImpl.changedInstance(cornerRadii) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onListReady) ? 536870912 : 268435456);
        // Slots: action 0, onServiceClick 1, onServiceEvent 2, onSearchClick 3, onScrollOffset 4,
        // onRefresh 5, onStatusBarColor 6, onBannerEvent 7. Each one is compared by instance.
        int dirty2 = (composerImpl.changedInstance(action) ? 4 : 2)
                | (composerImpl.changedInstance(onServiceClick) ? 32 : 16)
                | (composerImpl.changedInstance(onServiceEvent) ? 256 : 128)
                | (composerImpl.changedInstance(onSearchClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onScrollOffset) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRefresh) ? 131072 : 65536)
                | (composerImpl.changedInstance(onStatusBarColor) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBannerEvent) ? 8388608 : 4194304);
        // 306783378 is the unchanged pattern for ten slots (2+16+128+...+268435456), and 4793490
        // is the same pattern for eight. The second argument is true as soon as any slot in any of
        // the three ints departs from its unchanged pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490)) {
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            WeakHashMap insetsViews = InsetsHolder.viewMap;
            // Both insets are raw pixel ints. statusBarTop is turned into dp with intToDp only for
            // the gradient height, and is passed on as pixels everywhere else.
            int statusBarTop = InsetsAccess.current(composerImpl).getStatusBars().getInsets().top;
            int bottomInset = InsetsAccess.current(composerImpl).getNavigationBars().getInsets().bottom;
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            float densityValue = density.getDensity();
            // Converts 212 dp to pixels. The search bar scroll handler and the nested scroll clamp
            // both take this threshold, so at density 2.0 they work with 424 px.
            float collapseThreshold = density.toPx(212.0F);
            boolean thresholdChanged = composerImpl.changedFloat(collapseThreshold);
            // These are listState's slot 3 bits, and a value of 2048 means listState changed. The
            // same test reappears as a rebuild key for every listState-capturing object below.
            int listStateFlags = dirty & 0x1c00;
            boolean scrollHandlerChanged = thresholdChanged | listStateFlags == 2048;
            Object scrollHandler = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (scrollHandlerChanged || scrollHandler == empty) {
                // Captures listState, the pixel threshold and onScrollOffset. It becomes the
                // search bar's scroll callback unless nearby's service list is empty.
                scrollHandler = new DispatchingFunction1(listState, collapseThreshold, onScrollOffset, (byte) 4);
                composerImpl.updateRememberedValue(scrollHandler);
            }
            Action1 searchBarScroll = (Action1) scrollHandler;
            boolean clampChanged = composerImpl.changedFloat(collapseThreshold) | listStateFlags == 2048;
            Object clampHolder = composerImpl.rememberedValue();
            if (clampChanged || clampHolder == empty) {
                // Rebuilt on the same keys as the scroll handler, threshold or listState, because
                // it is attached to the list through nestedScroll below.
                clampHolder = new LazyListScrollClamp(listState, collapseThreshold);
                composerImpl.updateRememberedValue(clampHolder);
            }
            LazyListScrollClamp scrollClamp = (LazyListScrollClamp) clampHolder;
            int listStateChanged = listStateFlags == 2048 ? 1 : 0;
            Object listActionHolder = composerImpl.rememberedValue();
            if (listStateChanged != 0 || listActionHolder == empty) {
                // Wraps only listState, so its identity changes only with listState.
                // changed(listStateAction) later uses that identity as a key for the ready effect
                // and the list content.
                listActionHolder = new ListStateLambda(listState, (byte) 5);
                composerImpl.updateRememberedValue(listActionHolder);
            }
            Function0 listStateAction = (Function0) listActionHolder;
            // headerHeight is slot 9 (bits 28-30), and 536870912 is bit 29, its changed bit. A
            // headerHeight or listState change rebuilds the derived offset; a density change alone
            // does not, although the calculation also captures density.
            int headerHeightFlags = dirty & 0x70000000;
            int headerHeightChangedFlag = headerHeightFlags == 536870912 | listStateFlags == 2048 ? 1 : 0;
            Object offsetHolder = composerImpl.rememberedValue();
            if (headerHeightChangedFlag != 0 || offsetHolder == empty) {
                // The result is read as a Dp. Its value decides which service list is kept, how
                // tall the loading overlay is, whether the gradient rebuilds and where the search
                // bar sits.
                offsetHolder = DerivedStates.derivedStateOf(
                        new ListOffsetCalculation(listState, densityValue, headerHeight, (byte) 0));
                composerImpl.updateRememberedValue(offsetHolder);
            }
            DerivedStateOwner listOffset = (DerivedStateOwner) offsetHolder;
            // Seeded once with nearby's list, or with an empty list when nearby or its list is
            // null. Later passes change it only through the rule below.
            Object servicesHolder = composerImpl.rememberedValue();
            if (servicesHolder == empty) {
                Object services;
                if (nearby == null || (services = nearby.serviceList) == null) {
                    services = EmptyList.INSTANCE;
                }
                servicesHolder = k.g(services);
                composerImpl.updateRememberedValue(servicesHolder);
            }
            MutableValue servicesState = (MutableValue) servicesHolder;
            // An empty service list only replaces the shown one while the list offset is collapsed
            Collection services;
            // For example, with an offset of 48 and an empty incoming list, the previous services
            // stay shown; once the offset reaches 0, the empty list is stored. A null nearby or a
            // null list counts as empty.
            if (nearby != null && (services = nearby.serviceList) != null && !services.isEmpty()
                    || ((Dp) listOffset.getValue()).value <= 0.0F) {
                Object currentServices;
                if (nearby == null || (currentServices = nearby.serviceList) == null) {
                    currentServices = EmptyList.INSTANCE;
                }
                servicesState.setValue(currentServices);
            }
            Object heightHolder = composerImpl.rememberedValue();
            if (heightHolder == empty) {
                // The holder starts at 0 and is read as an IntState. heightObserver writes into
                // it, and its value is read right after the observe call.
                heightHolder = k.d(0);
                composerImpl.updateRememberedValue(heightHolder);
            }
            IntState measuredHeightState = (IntState) heightHolder;
            Object heightObserver = composerImpl.rememberedValue();
            if (heightObserver == empty) {
                heightObserver = new IntStateLambda(measuredHeightState, (byte) 5);
                composerImpl.updateRememberedValue(heightObserver);
            }
            // The observer is remembered once, so the same IntStateLambda object is passed on
            // every pass.
            ThemeWrapper.observe(null, (Action1) heightObserver, composerImpl, 390);
            // A new measured height reaches NearbyListContent, and it is also one of that
            // content's rebuild keys.
            int measuredHeight = ((MutableIntState) measuredHeightState).getIntValue();
            boolean listActionChanged = composerImpl.changed(listStateAction);
            int hideFlags = dirty1 & 0x70;
            // Rebuilt when hideOverlays (dirty1 slot 1 == 32), onListReady (dirty1 slot 9 ==
            // 536870912), listStateAction or bottomInset change, which are the four values the
            // callback captures.
            boolean readyEffectChanged = hideFlags == 32 | listActionChanged | (dirty1 & 0x70000000) == 536870912
                    | composerImpl.changedInt(bottomInset);
            Object readyEffect = composerImpl.rememberedValue();
            if (readyEffectChanged || readyEffect == empty) {
                readyEffect = new HalfValueCallback(listStateAction, hideOverlays, onListReady, bottomInset);
                composerImpl.updateRememberedValue(readyEffect);
            }
            // Handed to SideEffects.sideEffect on every pass that runs this body.
            SideEffects.sideEffect(composerImpl, (Function0) readyEffect);
            // The box node is built by hand. A reusable node is started, then created on first
            // insertion or reused otherwise, and measure policy, locals, key hash and modifier are
            // set on it. The end(true) at the close of this body must match this start.
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            TransitComposables.applyKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            // The list is composed only once nearby exists and has left FirstAnim. Replace groups
            // with distinct keys keep each branch's remembered slots apart, and the empty group in
            // the else branch keeps the group structure the same shape.
            if (nearby != null && nearby.loadingAnim != Nearby.LoadingAnim.FirstAnim) {
                composerImpl.startReplaceGroup(-1935566628);
                if (!((List) servicesState.getValue()).isEmpty() && !hideOverlays) {
                    composerImpl.startReplaceGroup(-1935877527);
                    // A full-width strip 20 tall at the bottom takes the background color of the
                    // last shown service for the current theme, and is composed before the list.
                    // CollectionsKt.last throws on an empty list, which the isEmpty test above
                    // rules out.
                    long stripColor = ((NearbyServiceCell) kotlin.collections.CollectionsKt.last((List) servicesState.getValue()))
                            .getBackgroundColor().asColor_vNxB06k(darkTheme);
                    ProxyComposition.Box(boxScope.align(BackgroundModifiers.background(
                            SizeModifiers.height(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F), 20.0F),
                            stripColor, BasicShapes.RECTANGLE), bottomCenter), composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1935516191);
                    composerImpl.end(false);
                }
                // nestedScroll attaches scrollClamp to the full-size list. applyIf adds the
                // remembered listSemantics action only while the shown list is non-empty.
                Modifier3 scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(SizeModifiers.FillBothSpec, scrollClamp,
                        null);
                boolean hasServices = !((List) servicesState.getValue()).isEmpty();
                Object listSemantics = composerImpl.rememberedValue();
                if (listSemantics == empty) {
                    listSemantics = new NoCaptureLambda((byte) 1);
                    composerImpl.updateRememberedValue(listSemantics);
                }
                Modifier3 listModifier = ComposeExtensionsKt.applyIf(scrollModifier, hasServices,
                        (Action1) listSemantics);
                // Scrolling follows nearby's own list, not servicesState. So while an older list
                // is still shown after nearby's list emptied, the list cannot scroll, and
                // scrollLocked turns scrolling off as well.
                boolean scrollEnabled = !nearby.serviceList.isEmpty() && !scrollLocked;
                // Each term is the change test of one NearbyListContent input: hideOverlays,
                // mapState slot 4, headerHeight, measuredHeight, listStateAction, nearby slot 0,
                // statusBarTop, banner slot 2, action, button and onServiceClick. A value added to
                // NearbyListContent needs its own test here, or the list keeps the old value.
                boolean contentChanged = hideFlags == 32 | ((dirty & 0xe000) == 16384
                        | headerHeightFlags == 536870912 | composerImpl.changedInt(measuredHeight)
                        | composerImpl.changed(listStateAction))
                        | (dirty & 0xe) == 4 | composerImpl.changedInt(statusBarTop) | (dirty & 0x380) == 256
                        | (dirty2 & 0xe) == 4 | (dirty & 0x70) == 32
                        | (dirty2 & 0x70) == 32;
                // Adds the remaining inputs: onServiceEvent, listHeaderState, cornerRadii,
                // showAlerts, darkTheme, onRefresh, isCompact, focusedIndex, density,
                // onBannerEvent and searchBarOffset.
                boolean anyContentChanged = (dirty2 & 0x380) == 256 | ((dirty & 0xe000000) == 67108864
                        | (contentChanged | ((dirty1 & 0x1c00000) == 8388608 || composerImpl.changedInstance(cornerRadii))
                                | (dirty1 & 0x1c00) == 2048)
                        | composerImpl.changedBoolean(darkTheme)
                        | (dirty2 & 0x70000) == 131072 | (dirty1 & 0x380) == 256 | (dirty & 0x380000) == 1048576
                        | composerImpl.changed(density)
                        | (dirty2 & 0x1c00000) == 8388608) | (dirty & 0x1c00000) == 8388608;
                Object listContent = composerImpl.rememberedValue();
                if (anyContentChanged || listContent == empty) {
                    listContent = new NearbyListContent(isCompact, mapState, headerHeight, measuredHeight,
                            listStateAction, hideOverlays, nearby, statusBarTop, banner, action, button,
                            onServiceClick, cornerRadii, showAlerts, listHeaderState, darkTheme, onRefresh,
                            servicesState, focusedIndex, density, onBannerEvent, onServiceEvent, searchBarOffset);
                    composerImpl.updateRememberedValue(listContent);
                }
                // listState's slot 3 bits shift right by 6 into slot 1, because listState is the
                // second argument.
                LazyColumns.lazyColumn(listModifier, listState, null, null, null, null, scrollEnabled, null,
                        (Action1) listContent, composerImpl, dirty >> 6 & 0x70, 380);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1923230271);
                composerImpl.end(false);
            }
            // Shown only while nearby is Loading with a non-empty list. Its height equals the
            // derived list offset, and it is aligned to the bottom with black at 0.6 alpha and
            // tagged "NearbyLoading".
            if (nearby != null && nearby.loadingAnim == Nearby.LoadingAnim.Loading
                    && !nearby.serviceList.isEmpty()) {
                composerImpl.startReplaceGroup(-1923059616);
                // Called with colors null and defaults 2, so the indicator falls back to
                // Colors.LOADING_DEFAULT.
                NearbyLoadingIndicator(AppUtils.testTag(BackgroundModifiers.background(boxScope.align(
                        SizeModifiers.fractionalWidth(
                                SizeModifiers.height(modifierCompanion, ((Dp) listOffset.getValue()).value), 1.0F),
                        bottomCenter), ColorConstants.copyWithAlpha(ColorConstants.BLACK, 0.6F), BasicShapes.RECTANGLE),
                        "NearbyLoading"), null, composerImpl, 0, 2);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1922720383);
                composerImpl.end(false);
            }
            // Rebuilt when the offset value, the theme or listState change. The derived color
            // itself captures listState and darkTheme.
            boolean gradientChanged = composerImpl.changedFloat(((Dp) listOffset.getValue()).value)
                    | composerImpl.changedBoolean(darkTheme) | listStateFlags == 2048;
            Object gradientHolder = composerImpl.rememberedValue();
            if (gradientChanged || gradientHolder == empty) {
                gradientHolder = DerivedStates.derivedStateOf(new TopGradientColor(listState, darkTheme));
                composerImpl.updateRememberedValue(gradientHolder);
            }
            ColorConstants[] gradientColors = new ColorConstants[2];
            DerivedStateOwner topColor = (DerivedStateOwner) gradientHolder;
            // The height is the status bar in dp plus 12, across the full width. For example, 72
            // px at density 3 gives 24 dp, so the gradient is 36 dp.
            Modifier3 gradientModifier = SizeModifiers.height(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F),
                    density.intToDp(statusBarTop) + 12.0F);
            ColorConstants startColor = (ColorConstants) topColor.getValue();
            gradientColors[0] = startColor;
            long endColor = Colors.TOP_GRADIENT_END.asColor_vNxB06k(darkTheme);
            gradientColors[1] = new ColorConstants(endColor);
            // The gradient runs from the derived top color to TOP_GRADIENT_END for the current theme.
            ProxyComposition.Box(RangeBits.gradientBackground(gradientModifier,
                    GradientBrushes.verticalGradient(CollectionsUtil.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6),
                    composerImpl, 0);
            // Reads the derived color again. The color and theme go with colorEffect, which is
            // rebuilt when onStatusBarColor (dirty2 slot 6), the theme or listState change.
            ColorConstants statusBarColor = (ColorConstants) topColor.getValue();
            boolean colorEffectChanged = (dirty2 & 0x380000) == 1048576 | composerImpl.changedBoolean(darkTheme)
                    | listStateFlags == 2048;
            Object colorEffect = composerImpl.rememberedValue();
            if (colorEffectChanged || colorEffect == empty) {
                colorEffect = new NearbyScreenKt$NearbyComposeScreen$12$3$1(onStatusBarColor, darkTheme, listState,
                        null);
                composerImpl.updateRememberedValue(colorEffect);
            }
            AppUiUtils.rememberSavedStateHolderPair(statusBarColor, darkTheme, (BinaryInvoker) colorEffect, composerImpl);
            float offsetValue = ((Dp) listOffset.getValue()).value;
            boolean hasVisibleServices = !((List) servicesState.getValue()).isEmpty();
            boolean headerHeightChanged = headerHeightFlags == 536870912;
            // Any change in the list offset, headerHeight, focusedIndex, statusBarTop, whether
            // services are shown, or ticketRowOffset (dirty1 slot 4) rebuilds the position
            // supplier.
            boolean offsetChanged = composerImpl.changedFloat(offsetValue) | headerHeightChanged
                    | (dirty & 0x380000) == 1048576 | composerImpl.changedInt(statusBarTop)
                    | composerImpl.changedBoolean(hasVisibleServices);
            int ticketOffsetFlags = dirty1 & 0xe000;
            boolean positionChanged = offsetChanged | ticketOffsetFlags == 16384;
            Object positionHolder = composerImpl.rememberedValue();
            if (positionChanged || positionHolder == empty) {
                positionHolder = new PopupOffsetSupplier(density, headerHeight, statusBarTop, densityValue, nearby,
                        focusedIndex, bottomInset, ticketRowOffset, listOffset, servicesState);
                composerImpl.updateRememberedValue(positionHolder);
            }
            Function0 searchBarPosition = (Function0) positionHolder;
            if (nearby != null) {
                composerImpl.startReplaceGroup(-1919530328);
                // Rebuilt when eventLogger's slot 5 reads 131072 or its instance changed, or when
                // nearby's slot 0 reads 4, which covers the two values the logging lambda
                // captures.
                int loggerChanged = (dirty & 0x70000) != 131072 && !composerImpl.changedInstance(eventLogger) ? 0 : 1;
                int nearbyFlags = dirty & 0xe;
                int logEffectChanged = loggerChanged | (nearbyFlags == 4 ? 1 : 0);
                Object logEffect = composerImpl.rememberedValue();
                if (logEffectChanged != 0 || logEffect == empty) {
                    logEffect = new DispatchingLambda3(eventLogger, nearby, (byte) 15);
                    composerImpl.updateRememberedValue(logEffect);
                }
                // Runs through SideEffects.sideEffect on each executed pass while nearby is
                // non-null.
                SideEffects.sideEffect(composerImpl, (Function0) logEffect);
                if (!hideOverlays) {
                    composerImpl.startReplaceGroup(-1919371112);
                    // Reduced motion forces REDUCED. Otherwise the state comes from
                    // eventLogger.getAnimState().
                    FloatingAnim anim = composerImpl.consume(ReducedMotion.LOCAL).booleanValue()
                            ? FloatingAnim.REDUCED
                            : (FloatingAnim) ((MutableValue) eventLogger.getAnimState())
                                    .getValue();
                    NearbyFloatingSearchBar floatingSearchBar = nearby.floatingSearchBar;
                    Modifier3 searchBarModifier = boxScope.align(modifierCompanion, bottomCenter);
                    // With services present an empty group is emitted. With none, the scroll
                    // callback is swapped for a remembered NoCaptureLambda, so the search bar no
                    // longer gets the threshold handler.
                    if (!nearby.serviceList.isEmpty()) {
                        composerImpl.startReplaceGroup(-893176394);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1918638055);
                        Object emptyScroll = composerImpl.rememberedValue();
                        if (emptyScroll == empty) {
                            emptyScroll = new NoCaptureLambda((byte) 2);
                            composerImpl.updateRememberedValue(emptyScroll);
                        }
                        searchBarScroll = (Action1) emptyScroll;
                        composerImpl.end(false);
                    }
                    // Moves action's dirty2 slot 0 into slot 1, action's position in both calls
                    // below.
                    int actionFlags = dirty2 << 3 & 0x70;
                    // Flag remap: searchBarOffset moves from dirty slot 7 right by 6 into slot 5,
                    // and onSearchClick moves from dirty2 slot 3 left by 9 into slot 6.
                    // searchBarEnabled moves from dirty1 slot 5 right by 15 into slot 0 of the
                    // second int, which covers the eleventh argument.
                    NearbyButtonsKt.FloatingSearchBar(floatingSearchBar, action::invoke, anim, searchBarModifier,
                            searchBarPosition::invoke, searchBarOffset, onSearchClick::invoke, searchBarScroll::invoke, statusBarTop,
                            bottomInset, searchBarEnabled, composerImpl,
                            dirty >> 6 & 0x70000 | actionFlags | dirty2 << 9 & 0x380000, dirty1 >> 15 & 0xe);
                    // Passes nearby, action and ticketRowOffset flags in their own slots, and
                    // moves cornerRadii's dirty1 slot 7 right by 6 into slot 5. Because the
                    // action, ticketRowOffset and cornerRadii slots arrive nonzero,
                    // AnimatedTicketRow skips its own checks for those three.
                    AnimatedTicketRow(nearby, action, darkTheme, bottomInset, ticketRowOffset, cornerRadii,
                            boxScope.align(modifierCompanion, bottomCenter), composerImpl,
                            nearbyFlags | actionFlags | ticketOffsetFlags | 0x40000 | dirty1 >> 6 & 0x70000);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1918009375);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1917999455);
                composerImpl.end(false);
            }
            // Onboarding is shown while nearby is null or still on FirstAnim and leaves with a 250
            // tween. It is left out when no layout is given or tutorials are disabled (UI tests).
            if (layout != null && !com.calvalio.droid.shared.TransitApp.isTutorialDisabled()) {
                composerImpl.startReplaceGroup(-1917902115);
                boolean showOnboarding = nearby == null || nearby.loadingAnim == Nearby.LoadingAnim.FirstAnim;
                androidx.compose.animation.ExitTransition exit = n.i(AnimationSpecs.tween(250, 0, null, 6), 2);
                // Composed last in the box, so while shown it lies above every other layer.
                androidx.compose.animation.a.h(showOnboarding, SizeModifiers.FillBothSpec, null, exit, null,
                        ComposableLambdas.composableLambda(-371283787, composerImpl,
                                new ComposeContentLambda3(layout, darkTheme, (byte) 5)),
                        composerImpl, 199728, 20);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1917457823);
                composerImpl.end(false);
            }
            // Closes the box node opened with startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures all 28 arguments plus the caller's changed bits, so the
        // runtime can re-run this screen on its own.
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NearbyComposeScreenRestart(nearby, button, banner, listState, mapState,
                    eventLogger, focusedIndex, searchBarOffset, listHeaderState, headerHeight, scrollLocked,
                    hideOverlays, isCompact, showAlerts, ticketRowOffset, searchBarEnabled, layout, cornerRadii,
                    modifier, onListReady, action, onServiceClick, onServiceEvent, onSearchClick, onScrollOffset,
                    onRefresh, onStatusBarColor, onBannerEvent, changed);
        }
    }

    /**
     * Draws a spinner, sized from 30 through ColorSpecHelper.toDp, centered in a box built from
     * modifier. Bit 1 of defaults (value 2) means colors was not supplied, and that slot is then
     * marked unchanged (16).
     */
    public static final void NearbyLoadingIndicator(Modifier3 modifier, Colors colors, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-432932006);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        int colorsFlags;
        Colors spinnerColors;
        // Both branches keep the passed colors for now; only the defaults block below swaps in
        // LOADING_DEFAULT.
        if ((defaults & 2) == 0) {
            spinnerColors = colors;
            if (composerImpl.changed(colors)) {
                colorsFlags = 32;
            } else {
                colorsFlags = 16;
            }
        } else {
            spinnerColors = colors;
            colorsFlags = 16;
        }
        int dirty1 = dirty | colorsFlags;
        // 18 = 2 + 16, the unchanged pattern for the modifier and colors slots.
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped. Otherwise a defaulted colors is replaced by LOADING_DEFAULT.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaults & 2) != 0) {
                spinnerColors = Colors.LOADING_DEFAULT;
            }
            composerImpl.endDefaults();
            boolean darkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            TransitComposables.applyKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            // Resolves the color for the current theme.
            long spinnerColor = spinnerColors.asColor_vNxB06k(darkTheme);
            float spinnerSize = ColorSpecHelper.toDp(30, density);
            Modifier3 sizeModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, spinnerSize);
            BiasAlignment center = ComposeKeys.CENTER;
            LoadingSpinners.CircularSpinner(ImageLayoutModifiers.INSTANCE.align(sizeModifier, center), spinnerColor,
                    2.0F, 0L, 0, 0.0F, composerImpl, 384, 56);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // spinnerColors, which may already be the default, goes into the restart block
            // together with the original defaults mask.
            scope.updateBlock = new DispatchingLambda6(modifier, spinnerColors, changed, defaults);
        }
    }

    /**
     * Draws the optional settings button at the top start and a following pill at the top center,
     * both in one full-width box. Slots: button 0, pill 1, action 2, cornerRadii 3, isDarkTheme 4,
     * modifier 5, whose unchanged pattern is 74898.
     */
    public static final void NearbyOverlayHeader(SettingButton button, FollowingPill pill, Action1 action,
            CornerRadii cornerRadii, boolean isDarkTheme, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-911857714);
        int dirty = changed | (composerImpl.changed(button) ? 4 : 2) | (composerImpl.changed(pill) ? 32 : 16)
                | (composerImpl.changedInstance(action) ? 256 : 128)
                | (composerImpl.changedInstance(cornerRadii) ? 2048 : 1024)
                | (composerImpl.changedBoolean(isDarkTheme) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Wraps the caller's modifier, so the box spans the full width whatever modifier is
            // passed.
            Modifier3 fullWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment topStart = ComposeKeys.TOP_START;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.set(composerImpl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.set(composerImpl, ComposeKeys.SET_COMPOSITE_KEY_HASH, keyHash);
            TransitComposables.applyKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Object empty = ComposeDefaults.EMPTY;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            if (button != null) {
                composerImpl.startReplaceGroup(1017981298);
                Modifier3 buttonModifier = ObjectUtils.paddingSymmetric(boxScope.align(modifierCompanion, topStart), 16.0F,
                        0.0F, 2);
                // cornerRadii's slot 3 reading 2048, or a changed instance, rebuilds the position
                // callback, which captures only cornerRadii.
                int radiiChanged = (dirty & 0x1c00) != 2048 && !composerImpl.changedInstance(cornerRadii) ? 0 : 1;
                Object positionCallback = composerImpl.rememberedValue();
                if (radiiChanged != 0 || positionCallback == empty) {
                    positionCallback = new HeaderPositionCallback(cornerRadii, (byte) 0);
                    composerImpl.updateRememberedValue(positionCallback);
                }
                Modifier3 positionedModifier = LayoutModifiers.onPositioned(buttonModifier, (Action1) positionCallback);
                Object buttonSemantics = composerImpl.rememberedValue();
                if (buttonSemantics == empty) {
                    buttonSemantics = new DefaultOptions((byte) 29);
                    composerImpl.updateRememberedValue(buttonSemantics);
                }
                // Flag remap: button stays in slot 0, action moves from slot 2 to 1 and
                // isDarkTheme from slot 4 to 2, matching the call's argument order.
                SettingButtonViewKt.SettingButtonView(button, action, isDarkTheme,
                        PipelineHelper.chainWithFlag(positionedModifier, false, (Action1) buttonSemantics), composerImpl,
                        dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 6 & 0x380);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1018644698);
                composerImpl.end(false);
            }
            // Seeded with the first pill; later passes overwrite it only with non-null pills.
            Object pillHolder = composerImpl.rememberedValue();
            if (pillHolder == empty) {
                pillHolder = k.g(pill);
                composerImpl.updateRememberedValue(pillHolder);
            }
            // Keeps the last pill so it can animate out after it is removed
            MutableValue lastPill = (MutableValue) pillHolder;
            if (pill != null) {
                lastPill.setValue(pill);
            }
            Object animateHolder = composerImpl.rememberedValue();
            if (animateHolder == empty) {
                // animate starts false. The effect below is keyed on Unit.INSTANCE, a constant, so
                // it launches once when the header enters composition and later passes do not
                // restart it.
                animateHolder = k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(animateHolder);
            }
            MutableValue animate = (MutableValue) animateHolder;
            Object animateEffect = composerImpl.rememberedValue();
            if (animateEffect == empty) {
                animateEffect = new NearbyScreenKt$NearbyOverlayHeader$1$3$1(animate, null);
                composerImpl.updateRememberedValue(animateEffect);
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) animateEffect, Unit.INSTANCE);
            // A null holder means no pill has been seen since this header entered composition, so
            // nothing is drawn.
            FollowingPill value = (FollowingPill) lastPill.getValue();
            if (value == null) {
                composerImpl.startReplaceGroup(1019455967);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1019455968);
                // pillVisible follows the current argument while value may be an older pill, so a
                // removed pill is still drawn, marked not visible.
                boolean pillVisible = pill != null;
                boolean booleanValue = (Boolean) animate.getValue();
                Modifier3 pillModifier = boxScope.align(modifierCompanion, ComposeKeys.TOP_CENTER);
                Object pillSemantics = composerImpl.rememberedValue();
                if (pillSemantics == empty) {
                    pillSemantics = new NoCaptureLambda((byte) 0);
                    composerImpl.updateRememberedValue(pillSemantics);
                }
                Modifier3 pillSemanticsModifier = PipelineHelper.chainWithFlag(pillModifier, false, (Action1) pillSemantics);
                Object clearPill = composerImpl.rememberedValue();
                if (clearPill == empty) {
                    clearPill = new ClearValueAction(lastPill, (byte) 25);
                    composerImpl.updateRememberedValue(clearPill);
                }
                // FollowingPillCompose is the pill view (FollowingPillView its lowered name); it reads the theme itself
                // and is always visible here, where a pill has been seen. It hands the tapped pill on; the screen's
                // action takes the pill's tap action. The handler is remembered: the pill's card is keyed on it.
                boolean actionChanged = composerImpl.changedInstance(action);
                Object pillTap = composerImpl.rememberedValue();
                if (actionChanged || pillTap == empty) {
                    pillTap = (Action1) tapped -> action.invoke(((FollowingPill) tapped).getTapAction());
                    composerImpl.updateRememberedValue(pillTap);
                }
                NearbyComposablesKt.FollowingPillCompose(value, (Action1) pillTap, true, pillSemanticsModifier, pillVisible,
                        booleanValue, (Function0) clearPill);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NearbyOverlayHeaderRestart(button, pill, action, cornerRadii, isDarkTheme,
                    modifier, changed);
        }
    }

    /**
     * Shows the map view held by mapState, using the given modifier. The flags for slots 0 and 1
     * (mask 0x7e) are passed through unshifted.
     */
    public static final void NearbyMap(MapState mapState, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1146609663);
        int dirty = (composerImpl.changed(mapState) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MapViewComposables.MapViewCompose(mapState.mapHolder.getView(), modifier, null, composerImpl, dirty & 0x7e, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures mapState, modifier and changed.
            scope.updateBlock = new DispatchingLambda(mapState, modifier, changed, (byte) 19);
        }
    }
}
