/*
 * Draws a route-details screen with Jetpack Compose. RouteDetailsScreen fills a box with three
 * layers in drawing order: the scrolling item list from RouteItemsList, a bottom gradient strip
 * and, when there is a model, the TicketBar at the bottom centre. RouteDetailsContent builds the
 * header column: a direction pager with a Go button, then ETA cards or a spacer, then dashboard
 * cards. ServiceHeader builds a constraint layout, while LoadingIndicator, ColorBar and MapView
 * draw smaller pieces. OfflineBanner returns a BannerSizes of height and offset values, fixed
 * under reduce motion and transition-driven otherwise. Every composable reads packed change flags,
 * remembers its helper objects in a fixed slot order, and on exit gives its restart scope a block
 * holding its own arguments.
 */
package com.calvalio.droid.route_details;

import android.os.Build;

import androidx.compose.animation.n;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.k;

import com.calvalio.droid.eta_cards.EtaCardsComposables;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.MapViewComposables;

import sydeto.java.src.ImageButton;
import sydeto.java.src.RouteDetails;
import sydeto.java.src.RouteDirectionPager;
import sydeto.java.src.TicketRowItemComponent;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ScrollStates;
import unnamed.df4;
import unnamed.LaunchedEffects;
import unnamed.IntrinsicModifiers;
import unnamed.StatePolicies;
import unnamed.ComposeNodeHelpers;
import unnamed.TransitLegViewsKt;
import unnamed.DefaultOptions;
import unnamed.BiasAlignment;
import unnamed.ExpansionState;
import unnamed.SizeModifiers;
import androidx.compose.runtime.IntState;
import unnamed.ObjectUtils;
import unnamed.DirectionalPaddingElement;
import unnamed.PeekCallback;
import unnamed.ComposableLambdas;
import unnamed.BorderStrokeFactory;
import unnamed.ItineraryScreenContent;
import unnamed.ComposerImpl;
import unnamed.WrappedState;
import unnamed.LayoutWeight;
import unnamed.RouteContentLambda;
import unnamed.EasingProvider;
import unnamed.HashCombiner;
import unnamed.MutableValue;
import unnamed.TicketBarLambda;
import unnamed.LayoutComposables;
import unnamed.ListItemLambda;
import unnamed.GradientBrushes;
import unnamed.LayoutModifiers;
import unnamed.DerivedStateOwner;
import unnamed.ValueSource;
import unnamed.Spacers;
import unnamed.ColumnPolicies;
import unnamed.DrawModifiers;
import unnamed.ShapeHolder;
import unnamed.CoroutineScopes;
import unnamed.TransitionStateHolder;
import unnamed.ImageLayoutModifiers;
import unnamed.DerivedStates;
import unnamed.AppUtils;
import unnamed.ColorBarLambda;
import unnamed.InsetsHolder;
import unnamed.ColorSpecHelper;
import unnamed.ByteCodecB;
import unnamed.ComposeKeys;
import unnamed.TicketBarUpdate;
import unnamed.BannerSizes;
import unnamed.ConstraintLayoutMeasurePolicy;
import unnamed.ErrorUtil;
import unnamed.StateLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.animation.core.TwoWayConverter;
import unnamed.InsetsAccess;
import unnamed.ComposerSlot;
import unnamed.RouteDetailsAction;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.ModifierCompanion;
import unnamed.GoButtonLambda;
import unnamed.AccessibilityUtils;
import unnamed.SwitchTask;
import unnamed.Dp;
import unnamed.SnapshotHandle;
import unnamed.Snapshots;
import unnamed.LayoutStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IconSizeLambda;
import unnamed.RowLayoutDefaults;
import unnamed.EmptyArrayProvider;
import unnamed.ComposeDefaults;
import unnamed.ContentColorLocal;
import unnamed.BackgroundModifiers;
import unnamed.RangeBits;
import unnamed.DetailsContentLambda;
import unnamed.TransitionAnimation;
import unnamed.Composer;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.TaskRunnable2;
import unnamed.Action1;
import unnamed.CornerRadiusFactory;
import unnamed.BorderPainter;
import androidx.compose.animation.core.SpringSpec;
import unnamed.ActionLambda3;
import unnamed.ColorUpdate;
import androidx.compose.ui.ZIndexKt;
import unnamed.ColorConstants;
import unnamed.ColorBarUpdate;
import unnamed.RouteContentBackground;
import unnamed.AnimationSpecs;
import unnamed.DensityUtils;
import unnamed.RouteDetailsScreenUpdate;
import unnamed.CollectionsUtil;
import unnamed.ColorStateLambda;
import unnamed.ProxyComposition;
import unnamed.TransitionStateLambda;
import androidx.compose.runtime.FloatState;
import unnamed.SizeModifiersHelper;
import androidx.compose.ui.unit.Density;
import unnamed.TransitComposables;
import unnamed.PipelineHelper;
import unnamed.ScopeUpdateScope;
import unnamed.StateTransition;
import unnamed.MapViewLambda;
import unnamed.ConstraintScope;
import unnamed.ConstraintSetHolder;
import unnamed.ImageColorFilter;
import unnamed.LazyColumns;
import unnamed.BitIndex;

/**
 * Holds only static composables. Each one takes the Composer and packed change flags as its last
 * arguments and must be called from inside a composition. Each one opens and closes its own
 * composer group, so calls cannot be interleaved.
 */
public abstract class RouteDetailsComposablesKt {

    /**
     * Shows the model's ticket bar with enter and exit animations. Each of the six parameters owns
     * a three-bit slot of the flags, starting at bit 1: model uses bits 1–3, the action bits 4–6,
     * and so on up to modifier at bits 16–18. Bit 0 forces execution. If the caller left a slot
     * non-zero, that slot is trusted as given. Otherwise the value is compared here, and 4
     * (changed) or 2 (unchanged) is written into the slot, shifted to its position.
     */
    public static final void TicketBar(RouteDetails model, Action1 onTicketCardsUserAction, boolean useOverlayBackground,
            float passToolbarHeightDp, ExpansionState expansionState, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1813355923);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(model) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTicketCardsUserAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(useOverlayBackground) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(passToolbarHeightDp) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // Bit 15 of the caller's flags chooses how expansionState is compared. When it is
            // clear, changed tests equality; when it is set, changedInstance tests identity.
            // RouteDetailsScreen always sets this bit.
            dirty |= ((0x8000 & i) == 0 ? composerImpl.changed(expansionState)
                    : composerImpl.changedInstance(expansionState)) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & i) == 0 ? dirty | (composerImpl.changed(modifier) ? 131072 : 65536) : dirty;
        // The mask 0x12493 keeps bit 0 and the unchanged bit of each of the six slots. The body is
        // skipped only when the result is exactly 0x12492 (74898), meaning no force bit and every
        // slot unchanged. Example: a new model puts 4 in slot 0, so bit 1 drops out, the masked
        // value becomes 0x12490, and the body runs.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            // This first remembered slot holds the last ticket bar seen; it is created once,
            // holding null. Slots are matched by call order on recomposition, so every remember
            // below must keep its position.
            Object lastTicketBarValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (lastTicketBarValue == empty) {
                lastTicketBarValue = k.g(null);
                composerImpl.updateRememberedValue(lastTicketBarValue);
            }
            // The last-seen holder is overwritten with each non-null bar and never cleared, so it
            // keeps the most recent non-null value for the life of this composition.
            MutableValue lastTicketBar = (MutableValue) lastTicketBarValue;
            TicketRowItemComponent ticketBar = model.getTicketBar();
            Density density = composerImpl.consume(ContentColorLocal.LocalDensity);
            // Keeps the last ticket bar so its content stays drawn while it animates out
            if (ticketBar != null) {
                lastTicketBar.setValue(ticketBar);
            }
            // When the model drops its ticket bar, visible goes false and the remembered bar is
            // used as content. If no bar has ever been seen, component is null here.
            TicketRowItemComponent component = ticketBar == null ? (TicketRowItemComponent) lastTicketBar.getValue()
                    : ticketBar;
            boolean visible = ticketBar != null;
            SpringSpec enterSpec = EasingProvider.defaultSpring();
            // Enter and exit each remember their own DefaultOptions instance, created once. This
            // hands the same objects to the transition builders on every pass instead of a new one
            // each time.
            Object enterOffset = composerImpl.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new DefaultOptions((byte) 27);
                composerImpl.updateRememberedValue(enterOffset);
            }
            androidx.compose.animation.EnterTransition enter = n.s(enterSpec, (Action1) enterOffset);
            SpringSpec exitSpec = EasingProvider.defaultSpring();
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new DefaultOptions((byte) 27);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // The shift dirty2 >> 12 & 0x70 moves modifier's slot 5 (bits 16–18) into slot 1,
            // which is where modifier sits in this call. The content lambda captures both the
            // fallback component and the live ticketBar, along with the callbacks, the height,
            // expansionState, density and the overlay flag.
            androidx.compose.animation.a.h(visible, modifier, enter, n.x(exitSpec, (Action1) exitOffset), null,
                    ComposableLambdas.rememberComposableLambda(-1995873685, composerImpl,
                            new TicketBarLambda(component, onTicketCardsUserAction, passToolbarHeightDp, ticketBar,
                                    expansionState, density, useOverlayBackground)),
                    composerImpl, dirty2 >> 12 & 0x70 | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing read in this pass can trigger a restart. Otherwise it
        // stores a TicketBarUpdate holding every argument and the caller's original flags i, not
        // the computed dirty value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TicketBarUpdate(model, onTicketCardsUserAction, useOverlayBackground, passToolbarHeightDp,
                    expansionState, modifier, i);
        }
    }

    /**
     * Builds the header column of the route-details sheet: a row with the direction pager and Go
     * button, then ETA cards or a 12-unit spacer, then the dashboard cards row. Unlike TicketBar,
     * all seven tracked slots are compared and ORed onto i whatever the caller set.
     * reusableCardsSlotsHeader has no slot and is used only by the remembered positioning
     * callback.
     */
    public static final void RouteDetailsContent(RouteDetails routeDetails, Function0 onExpandCollapseToggle,
            Action1 recycledSlotsHeader, Action1 onCardsUserAction, boolean z, Modifier3 modifier, float f,
            Action1 reusableCardsSlotsHeader, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1241702598);
        int dirty = i | (composerImpl.changed(routeDetails) ? 4 : 2)
                | (composerImpl.changedInstance(onExpandCollapseToggle) ? 32 : 16)
                | (composerImpl.changedInstance(recycledSlotsHeader) ? 256 : 128)
                | (composerImpl.changedInstance(onCardsUserAction) ? 2048 : 1024)
                | (composerImpl.changed(z) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536)
                | (composerImpl.changed(f) ? 1048576 : 524288);
        // The mask 0x492493 covers bit 0 and seven slots. 4793490 (0x492492) is the pattern where
        // all seven are unchanged and nothing is forced.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // noEtaCards feeds the background drawer. The same emptiness test is repeated further
            // down, where it decides whether the cards are emitted.
            boolean noEtaCards = routeDetails.getEtaCards().isEmpty();
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (scopeValue == empty) {
                // This coroutine scope is created once for this composition. It is later passed to
                // the page-change handler, so the handler's remembered instance survives
                // recompositions.
                scopeValue = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            LayoutStateHolder coroutineScope = (LayoutStateHolder) scopeValue;
            // The scroll state is shared by the page-change handler and HorizontalEtaCards, so
            // paging and the card row work on one scroll position.
            androidx.compose.foundation.ScrollState scrollState = ScrollStates.rememberScrollState(0, composerImpl, 0, 1);
            Density density = composerImpl.consume(ContentColorLocal.LocalDensity);
            Object cardsHeightValue = composerImpl.rememberedValue();
            if (cardsHeightValue == empty) {
                // cardsHeight starts at 0.0. The same holder is passed to the header-height
                // function and to the cards' size-change lambda, so the drawn background can
                // depend on the measured cards.
                cardsHeightValue = k.c(0.0F);
                composerImpl.updateRememberedValue(cardsHeightValue);
            }
            FloatState cardsHeight = (FloatState) cardsHeightValue;
            int modelChanged = dirty & 0xe;
            // dirty & 0xe isolates routeDetails' slot, and the value 4 means it changed. The
            // header-height function is rebuilt on a new model or a new density; otherwise the old
            // one is kept.
            boolean headerInvalid = modelChanged == 4 | composerImpl.changed(density);
            Object headerValue = composerImpl.rememberedValue();
            if (headerInvalid || headerValue == empty) {
                headerValue = new TaskRunnable2(routeDetails, density, cardsHeight, (byte) 26);
                composerImpl.updateRememberedValue(headerValue);
            }
            Function0 headerHeight = (Function0) headerValue;
            // The background is drawn behind the whole column. It is built from ETA-card
            // emptiness, the header-height function, the model and z, so it sits under every child
            // added below.
            Modifier3 contentModifier = DrawModifiers.drawBehind(modifier,
                    new RouteContentBackground(noEtaCards, headerHeight, routeDetails, z));
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top,
                    ComposeKeys.columnAlignment, composerImpl, 0);
            // The column node is emitted by hand. A reusable node is created when inserting and
            // reused otherwise. Then the measure policy, composition locals, compound key hash and
            // modifier are set in that order, before any child is added.
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            TransitComposables.set(composerImpl, setMeasurePolicy, columnPolicy);
            df4 setCompositionLocalMap = ComposeKeys.setCompositionLocalMap;
            TransitComposables.set(composerImpl, setCompositionLocalMap, columnLocals);
            // The compound key hash is boxed into an Integer so it can go through the same set
            // call as the other node properties.
            Integer columnHashKey = columnHash;
            df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.set(composerImpl, setCompositeKeyHash, columnHashKey);
            TransitComposables.updateKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.set(composerImpl, setModifier, columnModifier);
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeKeys.rowAlignment;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = AnimationSpecs.spaceBetween;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row gets f as its minimum height, so the Go button or its replacement spacer can
            // set the row's height.
            Modifier3 rowModifier = SizeModifiers.heightIn(modifierCompanion, f, 0.0F, 2);
            MeasurePolicy rowPolicy = RowLayoutDefaults.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl,
                    54);
            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 rowMaterialized = ObjectUtils.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, setMeasurePolicy, rowPolicy);
            TransitComposables.set(composerImpl, setCompositionLocalMap, rowLocals);
            // The row node repeats the column's sequence: policy, locals, key hash, then modifier.
            // Here the key hash and the key-hash update are done in one helper call.
            ComposeNodeHelpers.setCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
            TransitComposables.set(composerImpl, setModifier, rowMaterialized);
            RouteDirectionPager routeDirectionPager = routeDetails.getRouteDirectionPager();
            // The pager takes the remaining width through a weight of 1 with fill, and gets 16
            // units of padding.
            Modifier3 pagerModifier = ObjectUtils.padding(new LayoutWeight(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            // The page handler is rebuilt when the coroutine scope instance or the scroll state
            // changes. It is also rebuilt when recycledSlotsHeader's slot 2 (mask 0x380) reads
            // 256, meaning that argument changed.
            boolean pagerInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(scrollState);
            int actionChanged = dirty & 0x380;
            boolean pageHandlerInvalid = pagerInvalid | actionChanged == 256;
            Object pageHandlerValue = composerImpl.rememberedValue();
            if (pageHandlerInvalid || pageHandlerValue == empty) {
                pageHandlerValue = new DirectionPageChangeHandler(coroutineScope, recycledSlotsHeader, scrollState);
                composerImpl.updateRememberedValue(pageHandlerValue);
            }
            Action1 onPageChange = (Action1) pageHandlerValue;
            // dirty >> 3 moves z from slot 4 to slot 3 (0x1c00), which is its position in
            // RouteDirectionPagerCompose, HorizontalEtaCards and DashboardCards. The same shift puts
            // recycledSlotsHeader's flags into slot 1 (0x70).
            int shifted = dirty >> 3;
            int themeChanged = shifted & 0x1c00;
            RouteDirectionPagerKt.RouteDirectionPagerCompose(routeDirectionPager, pagerModifier, onPageChange, z,
                    composerImpl, themeChanged);
            // With reduce motion on, the Go button is drawn directly, or a spacer of height f
            // keeps the row height when there is no button. Otherwise the button goes through the
            // animated call labelled Go Button Transition. Each branch opens a replace group with
            // its own key, so switching branches drops the other branch's slots.
            if (AccessibilityUtils.isReduceMotionEnabled()) {
                composerImpl.startReplaceGroup(2094173142);
                if (routeDetails.getGoButton() != null) {
                    composerImpl.startReplaceGroup(2094214341);
                    // The button is tagged Start GO for tests. It receives recycledSlotsHeader as
                    // its action, together with the caller-derived flags.
                    AppUtils.ImageButtonContent(routeDetails.getGoButton(), recycledSlotsHeader,
                            AppUtils.testTag(ObjectUtils.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 4.0F, 3),
                                    "Start GO"),
                            null, composerImpl, actionChanged | 0x30, 16);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(2094711829);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, f));
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2094846152);
                ImageButton goButton = routeDetails.getGoButton();
                Object transitionSpec = composerImpl.rememberedValue();
                if (transitionSpec == empty) {
                    // The transition spec is remembered once inside this branch. Its slot exists
                    // only while reduce motion is off.
                    transitionSpec = new ByteCodecB((byte) 10);
                    composerImpl.updateRememberedValue(transitionSpec);
                }
                androidx.compose.animation.a.b(goButton, null, (Action1) transitionSpec, ComposeKeys.goButtonAlignment,
                        "Go Button Transition", null,
                        ComposableLambdas.rememberComposableLambda(-1402792692, composerImpl,
                                new GoButtonLambda(recycledSlotsHeader, f)),
                        composerImpl, 1600896, 34);
                composerImpl.end(false);
            }
            // Closes the row node. The column stays open until the matching end(true) after the
            // dashboard cards.
            composerImpl.end(true);
            // ETA cards appear only when the list is non-empty. Otherwise a 12-unit spacer group
            // takes their place, keeping the gap above the dashboard cards.
            if (!routeDetails.getEtaCards().isEmpty()) {
                composerImpl.startReplaceGroup(-163572946);
                // The cards are copied into an immutable list on each executed pass. The row gets
                // max intrinsic height, a semantics step, the HorizontalDepartureCards test tag,
                // and top padding of 12 scaled by density.
                ImmutableList etaCards = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(routeDetails.getEtaCards());
                Modifier3 intrinsicHeight = IntrinsicModifiers.height(modifierCompanion, IntrinsicSize.Max);
                Object semanticsValue = composerImpl.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new ByteCodecB((byte) 11);
                    composerImpl.updateRememberedValue(semanticsValue);
                }
                Modifier3 cardsModifier = ObjectUtils.padding(
                        AppUtils.testTag(PipelineHelper.chainWithFlag(intrinsicHeight, false, (Action1) semanticsValue),
                                "HorizontalDepartureCards"),
                        0.0F, ColorSpecHelper.scaleFloat(12.0F, density), 0.0F, 0.0F, 13);
                Object sizeValue = composerImpl.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = new StateLambda(cardsHeight, (byte) 2);
                    composerImpl.updateRememberedValue(sizeValue);
                }
                // The size-change lambda is created once around cardsHeight, the same holder the
                // header-height function received.
                Modifier3 sizedModifier = LayoutModifiers.onSizeChanged(cardsModifier, (kotlin.jvm.functions.Function1) sizeValue);
                Object positionedValue = composerImpl.rememberedValue();
                if (positionedValue == empty) {
                    positionedValue = new PeekCallback(reusableCardsSlotsHeader, (byte) 24);
                    composerImpl.updateRememberedValue(positionedValue);
                }
                // A zIndex of Float.MAX_VALUE draws the cards above their siblings. The
                // positioning callback is created once around reusableCardsSlotsHeader.
                Modifier3 topModifier = ZIndexKt.zIndex(
                        BorderStrokeFactory.onGloballyPositioned(sizedModifier, (Action1) positionedValue),
                        Float.MAX_VALUE);
                // (dirty & 0x70) == 32 means onExpandCollapseToggle's slot reports a change. Only
                // then is the toggle wrapper rebuilt.
                boolean toggleChanged = (dirty & 0x70) == 32;
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new ActionLambda3(onExpandCollapseToggle, (byte) 29);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 onToggle = (Function0) toggleValue;
                // The cards' second function is a SwitchTask over routeDetails. It is rebuilt when
                // the model slot reads 4.
                boolean modelInvalid = modelChanged == 4;
                Object cardsValue = composerImpl.rememberedValue();
                if (modelInvalid || cardsValue == empty) {
                    cardsValue = new SwitchTask(routeDetails, (byte) 19);
                    composerImpl.updateRememberedValue(cardsValue);
                }
                // shifted & 0x70 puts recycledSlotsHeader's flags in slot 1, and themeChanged puts
                // z's flags in slot 3, matching their argument positions. 0x6000000 fills slot 8,
                // the literal true, with a preset pattern instead of a compared value.
                EtaCardsComposables.HorizontalEtaCards(etaCards, recycledSlotsHeader, scrollState, z, topModifier,
                        onToggle, 0.0F, (Function0) cardsValue, true, composerImpl,
                        0x6000000 | shifted & 0x70 | themeChanged, 64);
                composerImpl.end(false);
            } else {
                HashCombiner.spacerGroup(composerImpl, -162455520, modifierCompanion, 12.0F, composerImpl);
                composerImpl.end(false);
            }
            // The dashboard cards row is TransitLegViews' DashboardCardsRow (DashboardCards its lowered name), with the
            // default modifier.
            TransitLegViewsKt.DashboardCardsRow(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(routeDetails.getDashboardCards()),
                    onCardsUserAction, ModifierCompanion.INSTANCE, z, 20.0F, null);
            // Closes the column node opened before the row, after the dashboard cards are added as
            // its last child.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteDetailsAction(routeDetails, onExpandCollapseToggle, recycledSlotsHeader,
                    onCardsUserAction, z, modifier, f, reusableCardsSlotsHeader, i);
        }
    }

    /**
     * Builds the lazy list of route items around one remembered content lambda. Flags come in two
     * ints. i carries ten slots, listState through minListHeightDp, and i2 carries five, mapView
     * through ignoredRefreshToken. A slot is compared here only when the caller left it zero.
     */
    public static final void RouteItemsList(androidx.compose.foundation.lazy.b listState, boolean isWhiteTheme,
            float edgeInset, Function0 onEdgeBack, Action1 edgeForwardAndAccessibilityAction,
            Action1 itemPressedIdentifier, RouteDetails selectedTabIndex, Integer selectedDayIndex, int headerHeightPx,
            float minListHeightDp, BaseMapView mapView, DerivedStateOwner sharedValueSource, int directionTabIndex,
            float dayToTextSeparation, String ignoredRefreshToken, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-744182301);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(listState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(isWhiteTheme) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(edgeInset) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEdgeBack) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(edgeForwardAndAccessibilityAction) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(itemPressedIdentifier) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composerImpl.changed(selectedTabIndex) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.changed(selectedDayIndex) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.changed(headerHeightPx) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.changed(minListHeightDp) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second int restarts slot numbering at 0, so mapView's changed mark is 4 and
        // ignoredRefreshToken's is 16384 in slot 4.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composerImpl.changed(mapView) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(sharedValueSource) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(directionTabIndex) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(dayToTextSeparation) ? 2048 : 1024;
        }
        int dirty2 = (i2 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(ignoredRefreshToken) ? 16384 : 8192) : dirty1;
        ScopeUpdateScope scope;
        // The body is skipped only when both ints show the all-unchanged pattern with bit 0 clear:
        // 0x12492492 for the ten slots of dirty, and 0x2492 for the five of dirty2.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            Object offsetValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (offsetValue == empty) {
                // offsetState starts at 0. It is remembered before the null check, so its slot
                // exists even on passes where the list is not drawn.
                offsetValue = k.d(0);
                composerImpl.updateRememberedValue(offsetValue);
            }
            IntState offsetState = (IntState) offsetValue;
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = ContentColorLocal.LocalDensity;
            Density density = (Density) composerImpl.consume(localDensity);
            // With no model, or a model whose items are null, the function ends its restart group
            // early and returns without emitting the list. The restart block then carries byte 1,
            // not the 0 used at the normal exit.
            if ((selectedTabIndex != null ? selectedTabIndex.getItems() : null) == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new RouteContentLambda(listState, isWhiteTheme, edgeInset, onEdgeBack,
                            edgeForwardAndAccessibilityAction, itemPressedIdentifier, selectedTabIndex,
                            selectedDayIndex, headerHeightPx, minListHeightDp, mapView, sharedValueSource,
                            directionTabIndex, dayToTextSeparation, ignoredRefreshToken, i, i2, (byte) 1);
                    return;
                }
                return;
            }
            Object firstItemValue = composerImpl.rememberedValue();
            if (firstItemValue == empty) {
                // Two derived states read listState through ListItemLambda with different byte
                // tags. Both are remembered once, so each keeps the listState it was first given.
                firstItemValue = DerivedStates.derivedStateOf(new ListItemLambda(listState, (byte) 11));
                composerImpl.updateRememberedValue(firstItemValue);
            }
            DerivedStateOwner firstItemState = (DerivedStateOwner) firstItemValue;
            Object lastItemValue = composerImpl.rememberedValue();
            if (lastItemValue == empty) {
                lastItemValue = DerivedStates.derivedStateOf(new ListItemLambda(listState, (byte) 9));
                composerImpl.updateRememberedValue(lastItemValue);
            }
            DerivedStateOwner lastItemState = (DerivedStateOwner) lastItemValue;
            Object[] noInputs = new Object[0];
            Object firstSaverValue = composerImpl.rememberedValue();
            if (firstSaverValue == empty) {
                firstSaverValue = new EmptyArrayProvider((byte) 16);
                composerImpl.updateRememberedValue(firstSaverValue);
            }
            // Two IntState values come from rememberSaveable with no keys and a null second
            // argument. Each initialiser is a remembered EmptyArrayProvider, so the values survive
            // the saved-state cycle that rememberSaveable handles.
            IntState firstSavedState = (IntState) RememberSaveableKt.rememberSaveable(noInputs, null, (Function0) firstSaverValue);
            Object[] noInputs2 = new Object[0];
            Object secondSaverValue = composerImpl.rememberedValue();
            if (secondSaverValue == empty) {
                secondSaverValue = new EmptyArrayProvider((byte) 17);
                composerImpl.updateRememberedValue(secondSaverValue);
            }
            IntState secondSavedState = (IntState) RememberSaveableKt.rememberSaveable(noInputs2,
                    null, (Function0) secondSaverValue);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            LayoutStateHolder coroutineScope = (LayoutStateHolder) scopeValue;
            // The model is non-null from here on, because of the early return. Its list-top color
            // is resolved for the current theme and used both as the list background and as an
            // input to the content lambda.
            long topBackgroundColor = selectedTabIndex.getListTopBackgroundColor().asColor_vNxB06k(isWhiteTheme);
            Density listDensity = (Density) composerImpl.consume(localDensity);
            // overscroll is selectedDayIndex (0 when null) minus headerHeightPx, clamped at 0
            // before conversion with density. Example: 300 and 120 give 180 px to convert, while
            // 100 and 250 give -150, which is clamped to 0.
            int overscroll = (selectedDayIndex != null ? selectedDayIndex.intValue() : 0) - headerHeightPx;
            float overscrollDp = ColorSpecHelper.toDp(overscroll >= 0 ? overscroll : 0, density);
            Modifier3 background = BackgroundModifiers.background(ModifierCompanion.INSTANCE, topBackgroundColor,
                    ShapeHolder.rectangle);
            // The content lambda is rebuilt when any of the fifteen parameters' slots reads
            // changed, or when a density, overscrollDp, a saved IntState, the scope instance or
            // topBackgroundColor changes. Non-short-circuit | is used so that every changed call
            // runs on every pass, keeping the composer's comparison slots in step.
            boolean contentInvalid = (dirty2 & 0x70) == 32 | ((0x380000 & dirty) == 1048576
                    | (composerImpl.changed(density) | composerImpl.changed(listDensity)) | (dirty2 & 0x380) == 256
                    | (dirty2 & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty2 & 0x1c00) == 2048
                    | composerImpl.changed(overscrollDp) | (dirty2 & 0xe000) == 16384
                    | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048) | (dirty & 0x70) == 32
                    | composerImpl.changed(firstSavedState) | composerImpl.changed(secondSavedState)
                    | composerImpl.changedInstance(coroutineScope) | (dirty & 0xe) == 4
                    | (dirty & 0xe000) == 16384 | (0x70000000 & dirty) == 536870912
                    | (0xe000000 & dirty) == 67108864 | (0x1c00000 & dirty) == 8388608
                    | composerImpl.changed(topBackgroundColor);
            Object contentValue = composerImpl.rememberedValue();
            if (contentInvalid || contentValue == empty) {
                // The lambda captures all inputs, including both derived states, both saved
                // IntStates and the scope. It is stored before use so the next pass can reuse it.
                ItineraryScreenContent content = new ItineraryScreenContent(ignoredRefreshToken, selectedTabIndex,
                        selectedDayIndex, density, listDensity, directionTabIndex, mapView, offsetState, edgeInset,
                        dayToTextSeparation, overscrollDp, itemPressedIdentifier, onEdgeBack, sharedValueSource,
                        isWhiteTheme, firstSavedState, secondSavedState, coroutineScope, listState,
                        edgeForwardAndAccessibilityAction, minListHeightDp, firstItemState, lastItemState,
                        headerHeightPx, topBackgroundColor);
                composerImpl.updateRememberedValue(content);
                contentValue = content;
            }
            // dirty << 3 & 0x70 moves listState from slot 0 to slot 1, its position in lazyColumn.
            // The remembered lambda is passed as the list's content argument.
            LazyColumns.lazyColumn(background, listState, null, null, null, null, false, null, (Action1) contentValue,
                    composerImpl, dirty << 3 & 0x70, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is the normal exit for both the executed and the skipped path. The early-return
        // path above never reaches it.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new RouteContentLambda(listState, isWhiteTheme, edgeInset, onEdgeBack,
                edgeForwardAndAccessibilityAction, itemPressedIdentifier, selectedTabIndex, selectedDayIndex,
                headerHeightPx, minListHeightDp, mapView, sharedValueSource, directionTabIndex, dayToTextSeparation,
                ignoredRefreshToken, i, i2, (byte) 0);
    }

    /**
     * A thin wrapper that passes both parameters' flags (0x7e covers slots 0 and 1) straight to
     * MapViewCompose.
     */
    public static final void MapView(BaseMapView mapView, Modifier3 modifier, Composer composer, int i) {
        // (dirty & 0x13) != 18 is the two-slot form of the skip test. It checks bit 0 plus the
        // unchanged bits at 2 and 16.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(696632324);
        int dirty = (composerImpl.changed(mapView) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MapViewComposables.MapViewCompose(mapView, modifier, null, composerImpl, dirty & 0x7e, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new MapViewLambda(mapView, modifier, i, (byte) 1);
        }
    }

    /**
     * Full-screen route-details composition. Its flag int covers ten slots, listState through
     * mapView, and honours caller-set slots. The remaining seven parameters are always compared
     * into dirty3, where the preset 0x8000 sets the top bit of expansionState's slot 4.
     */
    public static final void RouteDetailsScreen(androidx.compose.foundation.lazy.b listState, boolean isWhiteTheme,
            float headerSize, Function0 onHeaderClick, Action1 onAccessibilityAction, Action1 onFooterUserAction,
            RouteDetails model, Integer initialItemIndex, int overscrollExtra, BaseMapView mapView,
            DerivedStateOwner scrollOffsetSource, float minListHeightDp, int refreshToken, float extraBottomPadding,
            ExpansionState expansionState, Action1 onExpandCollapse, String debugVariant, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1199298842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isWhiteTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(headerSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onAccessibilityAction) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onFooterUserAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(model) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(initialItemIndex) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(overscrollExtra) ? 67108864 : 33554432;
        }
        int dirty2 = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changed(mapView) ? 536870912 : 268435456)
                : dirty;
        // dirty3 ignores the caller's flags entirely. Its skip test, (0x92493 & dirty3) ==
        // 0x92492, requires all seven slots to be unchanged.
        int dirty3 = 0x8000 | (composerImpl.changed(scrollOffsetSource) ? 4 : 2)
                | (composerImpl.changed(minListHeightDp) ? 32 : 16) | (composerImpl.changed(refreshToken) ? 256 : 128)
                | (composerImpl.changed(extraBottomPadding) ? 2048 : 1024)
                | (composerImpl.changedInstance(expansionState) ? 16384 : 8192)
                | (composerImpl.changedInstance(onExpandCollapse) ? 131072 : 65536)
                | (composerImpl.changed(debugVariant) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(dirty2 & 1,
                (dirty2 & 0x12492493) != 306783378 || (0x92493 & dirty3) != 599186)) {
            Density density = composerImpl.consume(ContentColorLocal.LocalDensity);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The navigation-bar bottom inset is converted to dp with the consumed density. It is
            // passed to TicketBar as the passToolbarHeightDp argument.
            float bottomInsetDp = ColorSpecHelper.toDp(
                    InsetsAccess.current(composerImpl).getNavigationBars().getInsets().bottom, density);
            int themeChanged = dirty2 & 0x70;
            boolean themeInvalid = themeChanged == 32;
            Object topColorValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (themeInvalid || topColorValue == empty) {
                // topColor is a derived state over listState and isWhiteTheme. It is rebuilt only
                // when isWhiteTheme's slot reads 32. Reading its value during composition ties
                // this scope to later changes of it.
                topColorValue = DerivedStates.derivedStateOf(new ColorStateLambda(listState, isWhiteTheme));
                composerImpl.updateRememberedValue(topColorValue);
            }
            DerivedStateOwner topColor = (DerivedStateOwner) topColorValue;
            ColorConstants currentTopColor = (ColorConstants) topColor.getValue();
            Boolean themeKey = isWhiteTheme;
            // The effect body is rebuilt when the theme, onExpandCollapse (dirty3 slot 5, value
            // 131072) or listState changes. It is keyed on a two-item list of the current top
            // color and the theme.
            boolean effectInvalid = themeChanged == 32 | (0x70000 & dirty3) == 131072 | (dirty2 & 0xe) == 4;
            Object effectValue = composerImpl.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new RouteDetailsScreenKt$RouteDetailsScreenCompose$2$1(onExpandCollapse, isWhiteTheme,
                        listState, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            LaunchedEffects.launchedEffect(composerImpl, (Function2) effectValue, java.util.Arrays.asList(currentTopColor, themeKey));
            // A box filling the screen is emitted with the same by-hand node sequence as in
            // RouteDetailsContent. Its children, the list, the gradient and the ticket bar, are
            // drawn in that order.
            unnamed.FillSizeElement fillMaxSize = SizeModifiers.FillBothSpec;
            MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.boxAlignment, false);
            int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier3 boxModifier = ObjectUtils.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, ComposeKeys.setMeasurePolicy, boxPolicy);
            TransitComposables.set(composerImpl, ComposeKeys.setCompositionLocalMap, boxLocals);
            TransitComposables.set(composerImpl, ComposeKeys.setCompositeKeyHash, boxHash);
            TransitComposables.updateKeyHash(composerImpl);
            TransitComposables.set(composerImpl, ComposeKeys.setModifier, boxModifier);
            // In the first int, dirty2 & 0xffffffe keeps slots 0–8 because they line up
            // one-to-one, and dirty3 << 24 & 0x70000000 moves minListHeightDp from bits 4–6 to
            // slot 9 (bits 28–30). In the second int, mapView moves from slot 9 to 0 (>> 27) and
            // scrollOffsetSource from slot 0 to 1 (<< 3). refreshToken and extraBottomPadding stay
            // at slots 2 and 3, and debugVariant moves from slot 6 to 4 (>> 6).
            RouteItemsList(listState, isWhiteTheme, headerSize, onHeaderClick, onAccessibilityAction,
                    onFooterUserAction, model, initialItemIndex, overscrollExtra, minListHeightDp, mapView,
                    scrollOffsetSource, refreshToken, extraBottomPadding, debugVariant, composerImpl,
                    dirty2 & 0xffffffe | dirty3 << 24 & 0x70000000,
                    dirty2 >> 27 & 0xe | dirty3 << 3 & 0x70 | dirty3 & 0x380 | dirty3 & 0x1c00 | dirty3 >> 6 & 0xe000);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The gradient strip spans the full width at the height given by
            // BitIndex.bottomBarHeight. It runs vertically from the current top color to the
            // theme's screen background.
            Modifier3 bottomOverlay = SizeModifiers.height(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F),
                    BitIndex.bottomBarHeight(composerImpl, 1));
            ColorConstants[] gradientColors = new ColorConstants[2];
            ColorConstants gradientStart = (ColorConstants) topColor.getValue();
            gradientColors[0] = gradientStart;
            long gradientEnd = Colors.screenBackground.asColor_vNxB06k(isWhiteTheme);
            gradientColors[1] = new ColorConstants(gradientEnd);
            Spacers.spacer(composerImpl, RangeBits.brushBackground(bottomOverlay,
                    GradientBrushes.verticalGradient(CollectionsUtil.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6));
            // The ticket bar is left out when there is no model, or when debugVariant equals the
            // MAP_ONLY string. The empty replace group in the else branch gives both outcomes a
            // group with its own key.
            if (model != null && !ObjectUtils.areEqual(debugVariant, "com.calvalio.droid.debug.MAP_ONLY")) {
                composerImpl.startReplaceGroup(-900283383);
                androidx.compose.ui.BiasAlignment ticketBarAlignment = ComposeKeys.BOTTOM_CENTER;
                // model moves from slot 6 to slot 0 (>> 18 & 0xe), onAccessibilityAction from slot
                // 4 to slot 1 (>> 9 & 0x70), and isWhiteTheme from slot 1 to slot 2 (<< 3 &
                // 0x380). The inset and modifier slots stay zero, so TicketBar compares them
                // itself. 0x8000 together with dirty3's slot 4 makes expansionState compare by
                // identity.
                TicketBar(model, onAccessibilityAction, isWhiteTheme, bottomInsetDp, expansionState,
                        ImageLayoutModifiers.INSTANCE.align(modifierCompanion, ticketBarAlignment), composerImpl,
                        dirty2 >> 18 & 0xe | dirty2 >> 9 & 0x70 | dirty2 << 3 & 0x380 | 0x8000 | dirty3 & 0xe000);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-899921086);
                composerImpl.end(false);
            }
            // Closes the box node, after the ticket bar or its empty group.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteDetailsScreenUpdate(listState, isWhiteTheme, headerSize, onHeaderClick,
                    onAccessibilityAction, onFooterUserAction, model, initialItemIndex, overscrollExtra, mapView,
                    scrollOffsetSource, minListHeightDp, refreshToken, extraBottomPadding, expansionState,
                    onExpandCollapse, debugVariant, changed);
        }
    }

    /**
     * Lays out the service header in a constraint layout, using a remembered measurer, layout
     * scope and constraint set. Ten parameters are compared and ORed onto the caller's flags into
     * dirty. modifier3 is compared alone into dirty1, where 2 means unchanged and bit 0 is never
     * set.
     */
    public static final void ServiceHeader(RouteDetails routeDetails, Action1 onCardsUserAction,
            Function0 onMoreMenuClick, DerivedStateOwner sharedValueSource, boolean z, Action1 routeInfoPanelSlotsHeader,
            Function0 onRouteInfoPanelClick, Action1 onServiceNoticesSlotsHeader, Function0 onServiceNoticesClick,
            Function0 onServiceNoticesDismissClick, Modifier3 modifier3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1030494579);
        int dirty = i | (composerImpl.changed(routeDetails) ? 4 : 2)
                | (composerImpl.changedInstance(onCardsUserAction) ? 32 : 16)
                | (composerImpl.changedInstance(onMoreMenuClick) ? 256 : 128)
                | (composerImpl.changed(sharedValueSource) ? 2048 : 1024) | (composerImpl.changed(z) ? 16384 : 8192)
                | (composerImpl.changedInstance(routeInfoPanelSlotsHeader) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRouteInfoPanelClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onServiceNoticesSlotsHeader) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onServiceNoticesClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onServiceNoticesDismissClick) ? 536870912 : 268435456);
        int dirty1 = !composerImpl.changed(modifier3) ? 2 : 4;
        // The body is skipped only when all ten slots of dirty are unchanged with bit 0 clear, and
        // dirty1 also reads 2.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = ContentColorLocal.LocalDensity;
            Density density = (Density) composerImpl.consume(localDensity);
            // The outer replace group stays open until after the layout call. The inner one is
            // opened and closed with nothing inside it.
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.end(false);
            Density layoutDensity = (Density) composerImpl.consume(localDensity);
            Object measurerValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            // The measurer, layout scope and constraint set are each taken from the next slot when
            // one is there, and created otherwise. This order must hold on every pass.
            androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (measurerValue == empty
                    ? ConstraintSetHolder.createMeasurer(layoutDensity, composerImpl)
                    : measurerValue);
            Object layoutScopeValue = composerImpl.rememberedValue();
            ConstraintScope layoutScope = (ConstraintScope) (layoutScopeValue == empty
                    ? ConstraintSetHolder.createLayoutScope(composerImpl)
                    : layoutScopeValue);
            Object remeasureValue = composerImpl.rememberedValue();
            if (remeasureValue == empty) {
                // remeasureRequested starts false. It is passed to both the measure policy and the
                // helpers-changed callback.
                remeasureValue = k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(remeasureValue);
            }
            MutableValue remeasureRequested = (MutableValue) remeasureValue;
            Object constraintSetValue = composerImpl.rememberedValue();
            androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (constraintSetValue == empty
                    ? ConstraintSetHolder.createConstraintSet(layoutScope, composerImpl)
                    : constraintSetValue);
            Object contentTrackerValue = composerImpl.rememberedValue();
            if (contentTrackerValue == empty) {
                // contentTracker holds Unit under the StatePolicies.neverEqual policy. It is
                // passed to both the measure policy and the content lambda.
                contentTrackerValue = k.f(Unit.INSTANCE, StatePolicies.neverEqual);
                composerImpl.updateRememberedValue(contentTrackerValue);
            }
            MutableValue contentTracker = (MutableValue) contentTrackerValue;
            // The measure policy is rebuilt when the measurer instance differs from the one seen
            // last pass. It captures the tracker, measurer, constraint set and remeasure flag.
            boolean policyInvalid = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                policyValue = new ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet,
                        remeasureRequested, (byte) 6);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = composerImpl.rememberedValue();
            if (helpersChangedValue == empty) {
                // The helpers-changed callback is created once over remeasureRequested and the
                // constraint set. It is then handed to the content lambda.
                helpersChangedValue = new com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure(
                        remeasureRequested, constraintSet);
                composerImpl.updateRememberedValue(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                // The semantics callback wraps the measurer and is rebuilt when the measurer
                // changes. It is applied to modifier3 with the flag false before layout.
                semanticsValue = new com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo(measurer);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // The layout receives the decorated modifier, a content lambda capturing every
            // callback along with density, z and the model, and the measure policy, with 48 as its
            // flags.
            LayoutComposables.multiMeasureLayout(unnamed.SemanticsModifiers.semantics(modifier3, false, (Function1) semanticsValue),
                    ComposableLambdas.rememberComposableLambda(1200550679, composerImpl,
                            new RouteDetailsScreenKt$ServiceHeader$$inlined$ConstraintLayout$5(contentTracker,
                                    layoutScope, onHelpersChanged, routeDetails, z, onRouteInfoPanelClick,
                                    onServiceNoticesClick, density, onCardsUserAction, sharedValueSource,
                                    onMoreMenuClick, onServiceNoticesDismissClick, routeInfoPanelSlotsHeader,
                                    onServiceNoticesSlotsHeader)),
                    measurePolicy, composerImpl, 48);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailsContentLambda(routeDetails, onCardsUserAction, onMoreMenuClick, sharedValueSource,
                    z, routeInfoPanelSlotsHeader, onRouteInfoPanelClick, onServiceNoticesSlotsHeader,
                    onServiceNoticesClick, onServiceNoticesDismissClick, modifier3, i);
        }
    }

    /**
     * Draws a soft glow in the given Colors value, resolved for theme z. strokeWidth's slot 4 is
     * preset to 0x6000 and never compared, so the skip test with 0x2493 looks only at bit 0 and
     * the first four slots.
     */
    public static final void LoadingIndicator(Colors colorConstants, Modifier3 modifier3, boolean z,
            float headerHeight, float strokeWidth, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2071766658);
        int dirty = i | (composerImpl.changed(colorConstants) ? 4 : 2) | (composerImpl.changed(modifier3) ? 32 : 16)
                | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changed(headerHeight) ? 2048 : 1024) | 0x6000;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The color is resolved on every executed pass, so a theme change alone gives a new
            // long here.
            long color = colorConstants.asColor_vNxB06k(z);
            Density density = composerImpl.consume(ContentColorLocal.LocalDensity);
            int sdkInt = Build.VERSION.SDK_INT;
            Object empty = ComposeDefaults.Empty;
            // On API 31 and up, the glow is a blurred background at 0.7 alpha, sized from 2 ×
            // headerHeight and 128. Older versions draw it with BorderPainter, sized from
            // headerHeight and 64. Example: headerHeight 40 gives (80, 128) in the first case and
            // (40, 64) in the second.
            if (sdkInt >= 31) {
                composerImpl.startReplaceGroup(1320803232);
                Modifier3 glowSize = SizeModifiers.sizeExact(modifier3, 2.0F * headerHeight, 128.0F);
                // (dirty & 0x1c00) == 2048 means headerHeight changed. The graphics-layer lambda
                // is rebuilt on that or on a density change.
                boolean heightChanged = (dirty & 0x1c00) == 2048;
                boolean layerInvalid = composerImpl.changed(density) | heightChanged;
                Object layerValue = composerImpl.rememberedValue();
                if (layerInvalid || layerValue == empty) {
                    layerValue = new IconSizeLambda((byte) 0, headerHeight, density);
                    composerImpl.updateRememberedValue(layerValue);
                }
                // The order is graphics layer, then blur of 60 on both axes, then background, so
                // the blur applies to the background drawn after it.
                Spacers.spacer(composerImpl, BackgroundModifiers.background(
                        SizeModifiersHelper.blur(BorderStrokeFactory.graphicsLayer(glowSize, (Action1) layerValue), 60.0F, 60.0F,
                                null),
                        ColorConstants.copyWithAlpha(color, 0.7F), CornerRadiusFactory.defaultShape));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1321476273);
                Modifier3 glowSize = SizeModifiers.sizeExact(modifier3, headerHeight, 64.0F);
                // The painter is rebuilt when the resolved color, headerHeight or density changes.
                boolean drawInvalid = composerImpl.changed(color) | (dirty & 0x1c00) == 2048
                        | composerImpl.changed(density);
                Object drawValue = composerImpl.rememberedValue();
                if (drawInvalid || drawValue == empty) {
                    BorderPainter painter = new BorderPainter(color, headerHeight, density, 64.0F);
                    composerImpl.updateRememberedValue(painter);
                    drawValue = painter;
                }
                Spacers.spacer(composerImpl, DrawModifiers.drawBehind(glowSize, (Action1) drawValue));
                composerImpl.end(false);
            }
            // strokeWidth is overwritten after drawing. The restart block therefore stores 64
            // after executed passes, and the caller's value after skipped ones.
            strokeWidth = 64.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorUpdate(colorConstants, modifier3, z, headerHeight, strokeWidth, i);
        }
    }

    /**
     * Fills its parent and draws the long j through a density-aware lambda behind a graphics
     * layer. There is one slot, and the pass is skipped when (dirty & 3) == 2, meaning j is
     * unchanged and bit 0 is clear.
     */
    public static final void ColorBar(long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1312676285);
        int dirty = (composerImpl.changed(j) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Density density = composerImpl.consume(ContentColorLocal.LocalDensity);
            unnamed.FillSizeElement fillMaxSize = SizeModifiers.FillBothSpec;
            // The layer lambda takes no inputs and is remembered once. The draw lambda is rebuilt
            // when density changes or j's slot reads 4.
            Object layerValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (layerValue == empty) {
                layerValue = new ByteCodecB((byte) 8);
                composerImpl.updateRememberedValue(layerValue);
            }
            Modifier3 layered = BorderStrokeFactory.graphicsLayer(fillMaxSize, (Action1) layerValue);
            boolean drawInvalid = composerImpl.changed(density) | (dirty & 0xe) == 4;
            Object drawValue = composerImpl.rememberedValue();
            if (drawInvalid || drawValue == empty) {
                drawValue = new ColorBarLambda(density, j, (byte) 0);
                composerImpl.updateRememberedValue(drawValue);
            }
            Spacers.spacer(composerImpl, DrawModifiers.drawBehind(layered, (Action1) drawValue));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorBarUpdate(j, i);
        }
    }

    /**
     * Returns the offline banner's height and offset holders together with its visible flag. It
     * runs inside a replace group, not a restart group, so it has no change flags and runs as part
     * of its caller's pass.
     */
    public static final BannerSizes OfflineBanner(OfflineBannerState offlineBannerState, Function0 innerPadding,
            Function0 bottomPadding, ComposerImpl composer) {
        composer.startReplaceGroup(349784114);
        Density density = composer.consume(ContentColorLocal.LocalDensity);
        // With reduce motion on, both values are computed once from the state at first composition
        // and kept in remembered holders. Otherwise they follow a transition.
        boolean fixedSizes = AccessibilityUtils.isReduceMotionEnabled();
        Object empty = ComposeDefaults.Empty;
        BannerSizes sizes;
        if (fixedSizes) {
            composer.startReplaceGroup(828167450);
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                // When visible, the height is toDp(innerPadding) + 24 and the offset is
                // toDp(innerPadding) + 28. In any other state, the height is toDp(bottomPadding) +
                // 32 and the offset is 12. Example: if innerPadding converts to 20, a visible
                // banner gets height 44 and offset 48.
                float height = offlineBannerState == OfflineBannerState.Visible
                        ? ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 24.0F
                        : ColorSpecHelper.toDp(((Number) bottomPadding.invoke()).intValue(), density) + 32.0F;
                heightValue = k.g(new Dp(height));
                composer.updateRememberedValue(heightValue);
            }
            MutableValue bannerHeight = (MutableValue) heightValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                float offset = offlineBannerState == OfflineBannerState.Visible
                        ? ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 28.0F
                        : 12.0F;
                offsetValue = k.g(new Dp(offset));
                composer.updateRememberedValue(offsetValue);
            }
            MutableValue bannerOffset = (MutableValue) offsetValue;
            boolean visible = offlineBannerState == OfflineBannerState.Visible;
            // In this branch visible comes straight from offlineBannerState, while the two values
            // stay at their first-composition results.
            sizes = new BannerSizes(bannerHeight, bannerOffset, visible);
            composer.end(false);
        } else {
            composer.startReplaceGroup(829018896);
            composer.end(false);
            // The transition, labelled Offline Banner Transition, drives both animations. The
            // spring is built from 1.0 and 400, and dpConverter is passed for Dp values.
            StateTransition transition = androidx.compose.animation.core.f.q(offlineBannerState,
                    "Offline Banner Transition", composer, 48, 0);
            TransitionStateHolder transitionState = transition.transitionState;
            SpringSpec spring = AnimationSpecs.spring(1.0F, 400.0F, null, 4);
            TwoWayConverter dpConverter = BorderStrokeFactory.dpConverter;
            Object heightStateValue;
            // When not seeking, the current state is read with the snapshot made non-observable,
            // then remembered per transition. The finally block restores the previous snapshot and
            // read observer even if the read throws. While seeking, the current state is read
            // directly on each pass.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                heightStateValue = composer.rememberedValue();
                if (transitionChanged || heightStateValue == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        heightStateValue = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(heightStateValue);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                heightStateValue = transitionState.getCurrentState();
            }
            OfflineBannerState currentHeightState = (OfflineBannerState) heightStateValue;
            composer.startReplaceGroup(1731583197);
            // The switch map turns the state's ordinal into case 1 or 2. Any other result calls
            // noWhenBranchMatched and returns null. All four lookups below use the same map.
            int[] stateMapping = RouteDetailsWhenMappings.$SwitchMap$com$calvalio$droid$route_details$OfflineBannerState;
            float currentHeight;
            switch (stateMapping[currentHeightState.ordinal()]) {
                case 1:
                    // The height cases repeat the fixed path's values: 24 plus innerPadding, or 32
                    // plus bottomPadding.
                    currentHeight = ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 24.0F;
                    break;
                case 2:
                    currentHeight = ColorSpecHelper.toDp(((Number) bottomPadding.invoke()).intValue(), density) + 32.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return null;
            }
            composer.end(false);
            Dp initialHeight = new Dp(currentHeight);
            boolean targetHeightInvalid = composer.changed(transition);
            Object targetHeightStateValue = composer.rememberedValue();
            if (targetHeightInvalid || targetHeightStateValue == empty) {
                // The target state comes from a derived state that is rebuilt when the transition
                // changes. Its height is looked up through the same mapping as the current state.
                targetHeightStateValue = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 22));
                composer.updateRememberedValue(targetHeightStateValue);
            }
            OfflineBannerState targetHeightState = (OfflineBannerState) ((DerivedStateOwner) targetHeightStateValue)
                    .getValue();
            composer.startReplaceGroup(1731583197);
            float targetHeight;
            switch (stateMapping[targetHeightState.ordinal()]) {
                case 1:
                    targetHeight = ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 24.0F;
                    break;
                case 2:
                    targetHeight = ColorSpecHelper.toDp(((Number) bottomPadding.invoke()).intValue(), density) + 32.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return null;
            }
            composer.end(false);
            Dp finalHeight = new Dp(targetHeight);
            boolean heightSegmentInvalid = composer.changed(transition);
            Object heightSegmentValue = composer.rememberedValue();
            if (heightSegmentInvalid || heightSegmentValue == empty) {
                heightSegmentValue = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 23));
                composer.updateRememberedValue(heightSegmentValue);
            }
            ((DerivedStateOwner) heightSegmentValue).getValue();
            composer.startReplaceGroup(-1971189024);
            composer.end(false);
            // heightAnimation runs from the current-state height to the target-state height with
            // the shared spring, with 196608 passed as its flags.
            TransitionAnimation heightAnimation = androidx.compose.animation.core.f.k(transition, initialHeight,
                    finalHeight, spring, dpConverter, composer, 196608);
            Object offsetStateValue;
            // The offset repeats the height's sequence with its own slots, in the same order. Both
            // sequences must keep that order on every pass.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                offsetStateValue = composer.rememberedValue();
                if (transitionChanged || offsetStateValue == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        offsetStateValue = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(offsetStateValue);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                offsetStateValue = transitionState.getCurrentState();
            }
            OfflineBannerState currentOffsetState = (OfflineBannerState) offsetStateValue;
            composer.startReplaceGroup(-161701681);
            float currentOffset;
            switch (stateMapping[currentOffsetState.ordinal()]) {
                case 1:
                    // The offset cases are innerPadding + 28, or a fixed 12, matching the
                    // reduce-motion path.
                    currentOffset = ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 28.0F;
                    break;
                case 2:
                    currentOffset = 12.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return null;
            }
            composer.end(false);
            Dp initialOffset = new Dp(currentOffset);
            boolean targetOffsetInvalid = composer.changed(transition);
            Object targetOffsetStateValue = composer.rememberedValue();
            if (targetOffsetInvalid || targetOffsetStateValue == empty) {
                targetOffsetStateValue = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 24));
                composer.updateRememberedValue(targetOffsetStateValue);
            }
            OfflineBannerState targetOffsetState = (OfflineBannerState) ((DerivedStateOwner) targetOffsetStateValue)
                    .getValue();
            composer.startReplaceGroup(-161701681);
            float targetOffset;
            switch (stateMapping[targetOffsetState.ordinal()]) {
                case 1:
                    targetOffset = ColorSpecHelper.toDp(((Number) innerPadding.invoke()).intValue(), density) + 28.0F;
                    break;
                case 2:
                    targetOffset = 12.0F;
                    break;
                default:
                    ErrorUtil.noWhenBranchMatched();
                    return null;
            }
            composer.end(false);
            Dp finalOffset = new Dp(targetOffset);
            boolean offsetSegmentInvalid = composer.changed(transition);
            Object offsetSegmentValue = composer.rememberedValue();
            if (offsetSegmentInvalid || offsetSegmentValue == empty) {
                offsetSegmentValue = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 25));
                composer.updateRememberedValue(offsetSegmentValue);
            }
            ((DerivedStateOwner) offsetSegmentValue).getValue();
            composer.startReplaceGroup(-1613597806);
            composer.end(false);
            TransitionAnimation offsetAnimation = androidx.compose.animation.core.f.k(transition, initialOffset,
                    finalOffset, spring, dpConverter, composer, 196608);
            // visible is taken from the transition, not from offlineBannerState. The returned
            // BannerSizes holds the two animations where the other path holds fixed holders.
            boolean visible = ((MutableValue) transition.d).getValue() == OfflineBannerState.Visible;
            sizes = new BannerSizes(heightAnimation, offsetAnimation, visible);
        }
        // Closes the outer replace group opened at entry. Both paths reach this line, except when
        // a switch returns null.
        composer.end(false);
        return sizes;
    }
}
