/*
 * Composable-style functions that build the trip-details screen: a list item that is shown
 * directly or wrapped in a collapsible group, a survey card, a map view wrapper, the full screen
 * with its sheet and a minimized GO-live panel, the map overlay column, and an integer inset
 * helper. Each composable follows one pattern: it builds a dirty bitmask from its `changed`
 * argument and per-argument checks, then either emits its content or takes the skip path. On both
 * paths it then stores a restart object carrying every argument and the original `changed`.
 * TripDetailsComposeScreen derives the group-head id set and the CollapsibleGroupStates that
 * CollapsibleItemGroup takes as inputs, and hands them to TripDetailsSheet.
 */
package com.calvalio.droid.trip_details;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.k;
import androidx.compose.ui.node.d;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.shared.ui.MapViewComposables;
import static com.calvalio.droid.trip_details.ui.TripDetailsComposables.renderShareETAFollowers;

import sydeto.java.src.AppreciationPill;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.GOLiveActivityMinimized;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageWithNotificationIconButton;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.ShareETAFollowers;
import sydeto.java.src.Survey;
import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsListItem;
import sydeto.java.src.TripETA;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BannerViews;
import unnamed.CollapsibleGroupStates;
import unnamed.CollapsibleGroupViews;
import unnamed.CollapsibleItemGroupRestart;
import unnamed.AnimationStepAction;
import unnamed.FadeTransitionSpec;
import unnamed.FiveArgumentRestart;
import unnamed.GoLiveMinimizedContent;
import unnamed.MapButtonViews;
import unnamed.PositionCallback;
import unnamed.SaveableStateFactory;
import unnamed.SlideTransitionSpec;
import unnamed.SurveyLambda;
import unnamed.TripDetailsComposeScreenRestart;
import unnamed.TripDetailsSheet;
import unnamed.TripDetailsMapOverlayRestart;
import unnamed.UiHelpers;
import unnamed.ButtonTheme;
import unnamed.TwoArgumentRestart;
import unnamed.b9a;
import unnamed.bm5;
import unnamed.csc;
import unnamed.de5;
import unnamed.df4;
import unnamed.di4;
import unnamed.ComposeNodeHelpers;
import unnamed.fda;
import unnamed.ComposeState;
import unnamed.gt0;
import unnamed.BoundsReceiver;
import unnamed.hsb;
import unnamed.WindowInsetsHolderCompanion;
import unnamed.DensityUnitConversions;
import unnamed.ComposeUiNodeHolder;
import unnamed.j97;
import unnamed.MutableValue;
import unnamed.kq8;
import unnamed.lc6;
import unnamed.ld8;
import unnamed.m97;
import unnamed.ne4;
import unnamed.ny1;
import unnamed.ny6;
import unnamed.o02;
import unnamed.oy1;
import unnamed.Modifier3;
import unnamed.pe4;
import unnamed.r80;
import unnamed.s22;
import unnamed.sc6;
import unnamed.sp1;
import unnamed.tp0;
import unnamed.tp1;
import unnamed.us0;
import unnamed.x29;
import unnamed.y29;
import unnamed.yp3;
import unnamed.Modifier3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Holds only static members. HALF_ANGLE_ANCHOR_RATIO works out to about 0.7457: tan 7.5° ≈ 0.1317
 * over tan 15° ≈ 0.2679 gives 0.4913, halved 0.2457, plus 0.5.
 */
public abstract class TripDetailsComposables {
    // Anchor ratio built from the tangents of 7.5 and 15 degrees.
    public static final float HALF_ANGLE_ANCHOR_RATIO = (float) (Math.tan(Math.toRadians(7.5)) / Math.tan(Math.toRadians(15.0)) / 2.0 + 0.5);

    /**
     * Draws one list item either directly through content or inside a collapsible group whose
     * state comes from groupStates. The set argument decides which: it is expected to hold the
     * item ids that TripDetailsComposeScreen collects as group heads.
     */
    public static final void CollapsibleItemGroup(TripDetailsListItem tripDetailsListItem, CollapsibleGroupStates groupStates,
            Set set, Modifier3 modifier, androidx.compose.runtime.internal.a content, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1493528083);
        int dirty;
        // Each argument owns a 3-bit slot in dirty: bits 1–3 for the item, 4–6 for groupStates,
        // 7–9 for set, 10–12 for modifier and 13–15 for content. A slot is filled only when the
        // caller left it zero in changed, with the larger value (4, 32, 256, 2048, 16384) when its
        // check returns true.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(tripDetailsListItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(groupStates) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects which of the two checks is applied to set. Either way
            // the result lands in the 128/256 slot.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.f(set) : composerImpl.h(set)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(content) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and every slot holds its smaller
        // value (2, 16, 128, 1024, 8192), since 0x2493 masked against those sums to exactly 9362.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Items outside a group, and the first item of each group, are always shown.
            if (tripDetailsListItem.getCollapsibleGroupId() == null || set.contains(tripDetailsListItem.getItemId())) {
                // Ungrouped items and group heads are drawn without any collapsible wrapper.
                composerImpl.d0(2129197255);
                // Shifting by 12 and masking with 0xe moves content's slot (bits 13–15) down to
                // bits 1–3, the first-slot position for the lambda call.
                content.invoke(composerImpl, Integer.valueOf(dirty >> 12 & 0xe));
                composerImpl.p(false);
                // This branch stores its own restart, tagged 0, and returns, so the shared restart
                // at the end is not stored a second time.
                y29 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new CollapsibleItemGroupRestart(tripDetailsListItem, groupStates, set, modifier, content,
                            changed, (byte) 0);
                    return;
                }
                return;
            }
            // Non-head members of a group reach here and are rendered through
            // CollapsibleGroupViews with the state that groupStates keeps for this item.
            composerImpl.d0(2129235695);
            composerImpl.p(false);
            // Shifting by 6 and masking with 0x3f0 moves modifier's slot (bits 10–12) to 4–6 and
            // content's (13–15) to 7–9, matching their second and third positions in
            // CollapsibleGroup.
            CollapsibleGroupViews.CollapsibleGroup(groupStates.stateFor(tripDetailsListItem), modifier, content,
                    composerImpl, dirty >> 6 & 0x3f0);
        } else {
            composerImpl.W();
        }
        // Reached by the collapsible branch and by the skip path, both of which store a restart
        // tagged 1.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new CollapsibleItemGroupRestart(tripDetailsListItem, groupStates, set, modifier, content, changed,
                    (byte) 1);
        }
    }

    /**
     * Shows a survey inside a box with a fade-style transition driven by a remembered visibility
     * flag. Two effects run here: one keyed on the survey and one keyed on a saveable Boolean, and
     * the second is given onHidden.
     */
    public static final void SurveyCompose(Survey survey, boolean isEnabled, Modifier3 modifier, pe4 onAction, ne4 onHidden,
            oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-670627792);
        // All four checks are ORed in whatever the caller already set in changed, and onHidden has
        // no slot in dirty.
        int dirty = changed | (composerImpl.f(survey) ? 4 : 2) | (composerImpl.g(isEnabled) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128) | (composerImpl.h(onAction) ? 2048 : 1024);
        // 0x2493 covers bit 0 plus the slots of survey, isEnabled, modifier and onAction. The body
        // is skipped only when all four took their smaller value.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedSurvey = composerImpl.Q();
            tp0 empty = ny1.a;
            // The MutableValue is created from the first survey seen. Later passes get back the
            // earlier object and do not reset it to a new survey; the keyed effect below receives
            // both.
            if (rememberedSurvey == empty) {
                rememberedSurvey = k.g(survey);
                composerImpl.n0(rememberedSurvey);
            }
            MutableValue surveyState = (MutableValue) rememberedSurvey;
            Object rememberedVisible = composerImpl.Q();
            if (rememberedVisible == empty) {
                // The survey starts visible; only the effect holding visibleState can change that.
                rememberedVisible = k.g(Boolean.TRUE);
                composerImpl.n0(rememberedVisible);
            }
            MutableValue visibleState = (MutableValue) rememberedVisible;
            Object[] saveableInputs = new Object[0];
            Object rememberedFactory = composerImpl.Q();
            if (rememberedFactory == empty) {
                rememberedFactory = new SaveableStateFactory((byte) 9);
                composerImpl.n0(rememberedFactory);
            }
            // The saveable state is built from SaveableStateFactory variant 9 with no inputs, so
            // its key set never changes.
            MutableValue savedState = (MutableValue) kq8.D(saveableInputs, (ne4) rememberedFactory, composerImpl, 48);
            // (dirty & 0xe) == 4 means survey's slot took the larger value. In that case, or when
            // savedState's check is true, a fresh effect object replaces the remembered one.
            boolean surveyEffectInvalid = (dirty & 0xe) == 4 | composerImpl.f(savedState);
            Object surveyEffect = composerImpl.Q();
            if (surveyEffectInvalid || surveyEffect == empty) {
                surveyEffect = new TripDetailsScreenKt$RMRCompose$3$1(survey, visibleState, savedState, surveyState, null);
                composerImpl.n0(surveyEffect);
            }
            s22.r(composerImpl, (df4) surveyEffect, survey);
            Boolean savedValue = (Boolean) savedState.getValue();
            // getClass on a null Boolean throws, so savedState must always hold a non-null value
            // before the second effect is keyed on it.
            savedValue.getClass();
            boolean savedStateChanged = composerImpl.f(savedState);
            Object hiddenEffect = composerImpl.Q();
            if (savedStateChanged || hiddenEffect == empty) {
                hiddenEffect = new TripDetailsScreenKt$RMRCompose$4$1(onHidden, savedState, null);
                composerImpl.n0(hiddenEffect);
            }
            s22.r(composerImpl, (df4) hiddenEffect, savedValue);
            // The box node is configured with measure policy, composition locals, composite key
            // hash and modifier, in the same order used by every node in this document.
            MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            ld8 locals = composerImpl.l();
            Modifier3 boxModifier = bm5.d1(composerImpl, modifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, boxPolicy);
            x29.w(composerImpl, j97.Y, locals);
            Integer compositeKeyValue = compositeKey;
            x29.w(composerImpl, j97.J0, compositeKeyValue);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, boxModifier);
            Boolean visible = (Boolean) visibleState.getValue();
            // Like savedValue above, the visibility value must be non-null.
            visible.getClass();
            Object transitionSpec = composerImpl.Q();
            if (transitionSpec == empty) {
                transitionSpec = new FadeTransitionSpec((byte) 10);
                composerImpl.n0(transitionSpec);
            }
            // The SurveyLambda receives the survey MutableValue rather than the survey argument,
            // so content follows whatever the effect last stored.
            androidx.compose.animation.a.b(visible, null, (pe4) transitionSpec, null, null, null,
                    csc.b0(1170548039, composerImpl, new SurveyLambda(surveyState, isEnabled, onAction)), composerImpl,
                    1573248, 58);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // Restart variant 12 replays all five arguments with the original changed value.
            scope.d = new FiveArgumentRestart(survey, isEnabled, modifier, onAction, onHidden, changed, (byte) 12);
        }
    }

    /**
     * The GO summary card's instruction cards pager in its plainest form: the card of the pager's
     * current page shows its title and subtitle as text. Nothing is drawn and no page is swiped
     * here; the pager state's effect moves the page. active and onAction are not read.
     */
    public static final void BigInstructionCardsPager(boolean active, kotlinx.collections.immutable.PersistentList cards,
            com.calvalio.droid.trip_details.ui.GoInstructionPagerState pagerState, unnamed.Action1 onAction, Modifier3 modifier,
            unnamed.Composer composer, int changed) {
        unnamed.ComposerImpl composerImpl = (unnamed.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1603180385);
        // Indexes below zero or at or past cards.size() draw nothing. For example, an empty list
        // or page 3 of 3 cards leaves the group empty.
        int page = pagerState.getCurrentPage();
        if (page >= 0 && page < cards.size()) {
            sydeto.java.src.TripDetailsInstructionCardItem card = (sydeto.java.src.TripDetailsInstructionCardItem) cards.get(page);
            composerImpl.addText(card.getTitle().getText());
            composerImpl.addText(card.getSubtitle().getText());
        }
        y29 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun passes changed with bit 0 set and captures the same argument objects.
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                BigInstructionCardsPager(active, cards, pagerState, onAction, modifier, (unnamed.Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Thin wrapper that forwards to MapViewComposables with a null third argument and a trailing
     * 4.
     */
    public static final void MapViewCompose(BaseMapView baseMapView, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(177451734);
        int dirty = (composerImpl.f(baseMapView) ? 4 : 2) | changed | (composerImpl.f(modifier) ? 32 : 16);
        // 0x13 is bit 0 plus the lowest bit of each slot. 18 (2 + 16) means both arguments took
        // their smaller value.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x7e passes both 3-bit slots (bits 1–6) through unchanged.
            MapViewComposables.MapViewCompose(baseMapView, modifier, null, composerImpl, dirty & 0x7e, 4);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // Restart variant 2 replays baseMapView, modifier and the original changed.
            scope.d = new TwoArgumentRestart(baseMapView, modifier, changed, (byte) 2);
        }
    }

    /**
     * Builds the whole screen from two animated blocks in one composition. The first, keyed on
     * mapExpanded, hosts TripDetailsSheet with nearly every argument plus locally remembered
     * state. The second shows the minimized GO-live panel when allowed.
     */
    public static final void TripDetailsComposeScreen(TripDetails tripDetails,
            GOLiveActivityMinimized goLiveActivityMinimized, boolean mapExpanded, Survey survey,
            androidx.compose.foundation.lazy.b listState, boolean isExpanded, ComposeState derivedStateOwner,
            BaseMapView baseMapView, Long startMillis, Long endMillis, boolean isRealtime, Integer sheetOffset,
            Integer bottomPadding, GoPillComposeState goPillComposeState, String debugOption, pe4 onUserAction,
            ne4 onDismiss, pe4 onGoLiveAction, pe4 onHeaderAction, pe4 onFooterAction, ne4 onRefresh, df4 onItemEvent,
            ne4 onShare, BoundsReceiver onListEvent, pe4 onSheetStateChange, pe4 onLayout, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1930016851);
        // The first ten arguments fill dirty's ten slots from bits 1–3 up to 28–30. Argument bits
        // from changed are kept by the OR, not tested per slot.
        int dirty = changed | (composerImpl.f(tripDetails) ? 4 : 2) | (composerImpl.f(goLiveActivityMinimized) ? 32 : 16)
                | (composerImpl.g(mapExpanded) ? 256 : 128) | (composerImpl.f(survey) ? 2048 : 1024);
        dirty |= composerImpl.f(listState) ? 16384 : 8192;
        dirty |= composerImpl.g(isExpanded) ? 131072 : 65536;
        dirty |= composerImpl.f(derivedStateOwner) ? 1048576 : 524288;
        dirty |= composerImpl.f(baseMapView) ? 8388608 : 4194304;
        dirty |= composerImpl.f(startMillis) ? 67108864 : 33554432;
        dirty |= composerImpl.f(endMillis) ? 536870912 : 268435456;
        // dirty1 and dirty2 start from fixed bits (0x1000 and 0x30000). 0x30000 sets bit 16, the
        // mask bit 74898 expects in dirty2's sixth slot, so only the five callback slots below
        // decide the skip test there; dirty1's 0x1000 lies outside its mask.
        int dirty1 = 0x1000 | (composerImpl.g(isRealtime) ? 4 : 2) | (composerImpl.f(sheetOffset) ? 32 : 16)
                | (composerImpl.f(bottomPadding) ? 256 : 128) | (composerImpl.h(goPillComposeState) ? 2048 : 1024)
                | (composerImpl.f(debugOption) ? 16384 : 8192) | (composerImpl.h(onUserAction) ? 131072 : 65536)
                | (composerImpl.h(onDismiss) ? 1048576 : 524288) | (composerImpl.h(onGoLiveAction) ? 8388608 : 4194304)
                | (composerImpl.h(onHeaderAction) ? 67108864 : 33554432)
                | (composerImpl.h(onFooterAction) ? 536870912 : 268435456);
        int dirty2 = 0x30000 | (composerImpl.h(onRefresh) ? 4 : 2) | (composerImpl.h(onItemEvent) ? 32 : 16)
                | (composerImpl.h(onShare) ? 256 : 128) | (!composerImpl.h(onListEvent) ? 1024 : 2048)
                | (!composerImpl.h(onSheetStateChange) ? 8192 : 16384);
        // Never reassigned, so the minimized panel's visibility rests only on the three conditions
        // tested below.
        boolean minimizedAllowed = true;
        // The body runs unless bit 0 of dirty is clear and every masked slot in all three words
        // holds its smaller value.
        if (composerImpl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12493) != 74898)) {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            }
            composerImpl.q();
            Density density = composerImpl.j(o02.h);
            MutableValue sheetOffsetState = k.j(sheetOffset, composerImpl);
            // The long packs width in the high 32 bits and height in the low 32. For (1080 << 32)
            // | 2340, the shift gives 1080 and the mask gives 2340.
            long windowSize = composerImpl.j(o02.u).a();
            float widthDp = DensityUnitConversions.Y((int) (windowSize >> 32), density);
            float heightDp = density.u0((int) (windowSize & 0xffffffffL));
            Object rememberedScope = composerImpl.Q();
            tp0 empty = ny1.a;
            if (rememberedScope == empty) {
                // The coroutine scope is created once and then reused; it goes to
                // TripDetailsSheet.
                rememberedScope = s22.F(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            WeakHashMap insetsViews = WindowInsetsHolderCompanion.w;
            int statusBarTop = lc6.h(composerImpl).f.e().top;
            int navigationBarBottom = lc6.h(composerImpl).e.e().bottom;
            Object rememberedBottom = composerImpl.Q();
            if (rememberedBottom == empty) {
                // Seeded with the first navigation-bar bottom value seen.
                rememberedBottom = k.d(navigationBarBottom);
                composerImpl.n0(rememberedBottom);
            }
            androidx.compose.runtime.MutableIntState maxNavigationBarBottom = (androidx.compose.runtime.MutableIntState) rememberedBottom;
            // Keeps the largest navigation bar inset seen so far.
            androidx.compose.runtime.MutableIntState maxBottomValue = maxNavigationBarBottom;
            int currentMax = maxBottomValue.getIntValue();
            // For example, a stored 48 and a new reading of 0 keep 48, while a new reading of 63
            // replaces it.
            maxBottomValue.setIntValue(currentMax >= navigationBarBottom ? currentMax : navigationBarBottom);
            Object rememberedNested = composerImpl.Q();
            if (rememberedNested == empty) {
                rememberedNested = new yp3();
                composerImpl.n0(rememberedNested);
            }
            yp3 nestedState = (yp3) rememberedNested;
            Object rememberedBounds = composerImpl.Q();
            if (rememberedBounds == empty) {
                // Item bounds start as an empty map. The maps below are handed to
                // TripDetailsSheet, so how they get filled is not decided here.
                rememberedBounds = k.g(kotlin.collections.MapsKt.emptyMap());
                composerImpl.n0(rememberedBounds);
            }
            MutableValue itemBoundsState = (MutableValue) rememberedBounds;
            Object rememberedHeights = composerImpl.Q();
            if (rememberedHeights == empty) {
                rememberedHeights = new SnapshotStateMap();
                composerImpl.n0(rememberedHeights);
            }
            SnapshotStateMap itemHeights = (SnapshotStateMap) rememberedHeights;
            Object rememberedOffsets = composerImpl.Q();
            if (rememberedOffsets == empty) {
                rememberedOffsets = new SnapshotStateMap();
                composerImpl.n0(rememberedOffsets);
            }
            SnapshotStateMap itemOffsets = (SnapshotStateMap) rememberedOffsets;
            Object rememberedGroups = composerImpl.Q();
            if (rememberedGroups == empty) {
                rememberedGroups = new CollapsibleGroupStates();
                composerImpl.n0(rememberedGroups);
            }
            CollapsibleGroupStates groupStates = (CollapsibleGroupStates) rememberedGroups;
            // The head-id set is rebuilt only when this check on the items list is true or nothing
            // is stored yet.
            boolean itemsChanged = composerImpl.f(tripDetails != null ? tripDetails.getItems() : null);
            Object rememberedHeadIds = composerImpl.Q();
            if (itemsChanged || rememberedHeadIds == empty) {
                Iterable items;
                if (tripDetails != null) {
                    items = tripDetails.getItems();
                } else {
                    items = null;
                }
                // A null trip or null item list counts as empty, which yields an empty head set,
                // so no grouped item is treated as a head.
                Iterable source = items == null ? EmptyList.INSTANCE : items;
                ArrayList groupedItems = new ArrayList<>();
                for (Object element : source) {
                    if (((TripDetailsListItem) element).getCollapsibleGroupId() != null) {
                        groupedItems.add(element);
                    }
                }
                HashSet seenGroupIds = new HashSet<>();
                ArrayList groupHeads = new ArrayList<>();
                for (Object element : groupedItems) {
                    // HashSet.add returns false for a repeated group id, so only the first item of
                    // each group is kept. For items A(g1), B(none), C(g1), D(g2), the heads are A
                    // and D.
                    if (seenGroupIds.add(((TripDetailsListItem) element).getCollapsibleGroupId())) {
                        groupHeads.add(element);
                    }
                }
                // Ids of the first item of every collapsible group.
                LinkedHashSet headIds = new LinkedHashSet<>();
                // The stored object is the same LinkedHashSet filled by the loop below. Insertion
                // order follows list order.
                rememberedHeadIds = headIds;
                for (Object element : groupHeads) {
                    headIds.add(((TripDetailsListItem) element).getItemId());
                }
                composerImpl.n0(rememberedHeadIds);
            }
            Set groupHeadIds = (Set) rememberedHeadIds;
            ArrayList itemList = tripDetails != null ? tripDetails.getItems() : null;
            // The effect is rebuilt when groupStates' check is true or tripDetails' slot took the
            // larger value; it is keyed on the current item list.
            boolean groupEffectInvalid = composerImpl.f(groupStates) | (dirty & 0xe) == 4;
            Object groupEffect = composerImpl.Q();
            if (groupEffectInvalid || groupEffect == empty) {
                groupEffect = new TripDetailsScreenKt$TripDetailsComposeScreen$13$1(groupStates, tripDetails, null);
                composerImpl.n0(groupEffect);
            }
            s22.r(composerImpl, (df4) groupEffect, itemList);
            // True when there is no trip or the trip has no GO summary card.
            boolean noSummaryCard = (tripDetails != null ? tripDetails.getGoSummaryCard() : null) == null;
            Boolean mapExpandedValue = mapExpanded;
            boolean densityChanged = composerImpl.f(density);
            Object rememberedSpec = composerImpl.Q();
            if (densityChanged || rememberedSpec == empty) {
                // The transition spec depends only on density and is rebuilt when density's check
                // is true.
                rememberedSpec = new AnimationStepAction(density, (byte) 11);
                composerImpl.n0(rememberedSpec);
            }
            pe4 contentTransition = (pe4) rememberedSpec;
            androidx.compose.ui.Alignment bottomAlignment = j97.b_2;
            // dirty >> 6 & 0xe moves mapExpanded's slot (bits 7–9) down to bits 1–3 for the first
            // argument; 0x180c00 adds fixed bits.
            androidx.compose.animation.a.b(mapExpandedValue, null, contentTransition, bottomAlignment, null, null,
                    csc.b0(697337494, composerImpl,
                    new TripDetailsSheet(listState, (unnamed.DensityScope) density, tripDetails, isExpanded, onSheetStateChange, onListEvent,
                    (unnamed.DerivedStateOwner) derivedStateOwner, (unnamed.BinaryInvoker) onItemEvent, goPillComposeState, onDismiss, onRefresh, onGoLiveAction,
                    onHeaderAction, onLayout, onShare, onFooterAction, heightDp, bottomPadding, isRealtime, sheetOffset,
                    statusBarTop, widthDp, baseMapView, debugOption, coroutineScope, sheetOffsetState, startMillis,
                    endMillis, survey, nestedState, groupStates, groupHeadIds, noSummaryCard, (unnamed.IntState) maxNavigationBarBottom,
                    itemHeights, itemOffsets, itemBoundsState)), composerImpl,
                    dirty >> 6 & 0xe | 0x180c00, 50);
            Object rememberedMinimized = composerImpl.Q();
            if (rememberedMinimized == empty) {
                // Like the survey state, the initial activity is captured once, and the effect
                // below receives both the current argument and this holder.
                rememberedMinimized = k.g(goLiveActivityMinimized);
                composerImpl.n0(rememberedMinimized);
            }
            MutableValue minimizedState = (MutableValue) rememberedMinimized;
            Object[] saveableInputs = new Object[0];
            Object rememberedFactory = composerImpl.Q();
            if (rememberedFactory == empty) {
                rememberedFactory = new SaveableStateFactory((byte) 10);
                composerImpl.n0(rememberedFactory);
            }
            MutableValue minimizedVisibleState = (MutableValue) kq8.D(saveableInputs, (ne4) rememberedFactory, composerImpl, 48);
            // True when goLiveActivityMinimized's slot (bits 4–6) holds 32, the larger value.
            boolean minimizedChanged = (dirty & 0x70) == 32;
            boolean minimizedEffectInvalid = composerImpl.f(minimizedVisibleState) | minimizedChanged;
            Object minimizedEffect = composerImpl.Q();
            if (minimizedEffectInvalid || minimizedEffect == empty) {
                minimizedEffect = new TripDetailsScreenKt$TripDetailsComposeScreen$16$1(goLiveActivityMinimized,
                        minimizedVisibleState, minimizedState, null);
                composerImpl.n0(minimizedEffect);
            }
            s22.r(composerImpl, (df4) minimizedEffect, goLiveActivityMinimized);
            // False when the saved flag is false, the map is expanded, or bm5.m on debugOption and
            // the MAP_ONLY debug string returns true. Otherwise it is minimizedAllowed, which is
            // true.
            Boolean showMinimized = !((Boolean) minimizedVisibleState.getValue()).booleanValue() || mapExpanded
                    || bm5.m(debugOption, "com.calvalio.droid.debug.MAP_ONLY") ? false : minimizedAllowed;
            // The slide spec takes heightDp and density and is rebuilt when either check is true.
            boolean slideSpecInvalid = composerImpl.c(heightDp) | composerImpl.f(density);
            Object rememberedSlide = composerImpl.Q();
            if (slideSpecInvalid || rememberedSlide == empty) {
                rememberedSlide = new SlideTransitionSpec((byte) 2, heightDp, density);
                composerImpl.n0(rememberedSlide);
            }
            // GoLiveMinimizedContent reads the activity from minimizedState, not the raw argument,
            // plus the largest navigation-bar value kept above.
            androidx.compose.animation.a.b(showMinimized, null, (pe4) rememberedSlide, bottomAlignment, null, null,
                    csc.b0(-414119027, composerImpl, new GoLiveMinimizedContent(minimizedState, isExpanded, density,
                    onUserAction, mapExpanded, onGoLiveAction, maxNavigationBarBottom)), composerImpl, 1575936, 50);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // The restart replays all 26 non-composer arguments with the original changed value.
            scope.d = new TripDetailsComposeScreenRestart(tripDetails, goLiveActivityMinimized, mapExpanded, survey,
                    listState, isExpanded, derivedStateOwner, baseMapView, startMillis, endMillis, isRealtime,
                    sheetOffset, bottomPadding, goPillComposeState, debugOption, onUserAction, onDismiss,
                    onGoLiveAction, onHeaderAction, onFooterAction, onRefresh, onItemEvent, onShare, onListEvent,
                    onSheetStateChange, onLayout, changed);
        }
    }

    /**
     * Lays out a column with a banner on top and a full-size box below. The box holds the ETA with
     * its followers row, the GO pill, and the map buttons. Banner and ETA positions are reported
     * through the two positioning callbacks.
     */
    public static final void TripDetailsMapOverlay(ImageButton topButton, ImageWithNotificationIconButton notificationButton,
            ImageWithNotificationIconButton secondNotificationButton, ImageButton secondaryButton, Banner banner,
            CrowdsourceIndicatorButton crowdsourceButton, TripETA eta, ShareETAFollowers followers,
            AppreciationPill appreciationPill, SayHiPill sayHiPill, ImageButton extraButton, ComposeState derivedStateOwner,
            boolean mapExpanded, GoPillComposeState goPillComposeState, Modifier3 modifier, kotlin.jvm.functions.Function0 onMenuClick,
            kotlin.jvm.functions.Function0 onNotificationClick, kotlin.jvm.functions.Function0 onSecondNotificationClick, unnamed.Action1 onUserAction, unnamed.Action1 onButtonAction,
            kotlin.jvm.functions.Function0 onExtraClick, unnamed.Action1 onBannerPositioned, unnamed.Action1 onEtaPositioned, oy1 composer, int changed) {
        // Throws at once when goPillComposeState is null, since its say-hi state is read later
        // without a check.
        goPillComposeState.getClass();
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-2003374973);
        // The ten content arguments fill dirty's slots. Flags, callbacks and the remaining
        // arguments fill dirty1.
        int dirty = changed | (composerImpl.f(topButton) ? 4 : 2) | (composerImpl.f(notificationButton) ? 32 : 16);
        dirty |= composerImpl.f(secondNotificationButton) ? 256 : 128;
        dirty |= composerImpl.f(secondaryButton) ? 2048 : 1024;
        dirty |= composerImpl.f(banner) ? 16384 : 8192;
        dirty |= composerImpl.f(crowdsourceButton) ? 131072 : 65536;
        dirty |= composerImpl.f(eta) ? 1048576 : 524288;
        dirty |= composerImpl.f(followers) ? 8388608 : 4194304;
        dirty |= composerImpl.f(appreciationPill) ? 67108864 : 33554432;
        dirty |= composerImpl.f(sayHiPill) ? 536870912 : 268435456;
        // The inverted test on mapExpanded still maps true to 256 and false to 128, as the other
        // slots do.
        int dirty1 = 0x1000 | (composerImpl.f(extraButton) ? 4 : 2) | (composerImpl.f(derivedStateOwner) ? 32 : 16)
                | (!composerImpl.g(mapExpanded) ? 128 : 256) | (composerImpl.h(goPillComposeState) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192) | (composerImpl.h(onMenuClick) ? 131072 : 65536)
                | (composerImpl.h(onNotificationClick) ? 1048576 : 524288)
                | (composerImpl.h(onSecondNotificationClick) ? 8388608 : 4194304)
                | (composerImpl.h(onUserAction) ? 67108864 : 33554432)
                | (composerImpl.h(onButtonAction) ? 536870912 : 268435456);
        // As in the screen function, both words must show only smaller slot values with bit 0
        // clear for the body to be skipped.
        if (composerImpl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            tp1 columnPolicy = sp1.a(sc6.c, j97.y, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            ld8 locals = composerImpl.l();
            Modifier3 columnModifier = bm5.d1(composerImpl, modifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            kotlin.jvm.functions.Function0 nodeFactory = d.b1;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            df4 setMeasurePolicy = j97.Z;
            x29.w(composerImpl, setMeasurePolicy, columnPolicy);
            df4 setLocals = j97.Y;
            x29.w(composerImpl, setLocals, locals);
            Integer compositeKeyValue = compositeKey;
            df4 setCompositeKey = j97.J0;
            x29.w(composerImpl, setCompositeKey, compositeKeyValue);
            x29.u(composerImpl);
            df4 setModifier = j97.Q;
            x29.w(composerImpl, setModifier, columnModifier);
            // The positioning wrapper is created once, around the first onBannerPositioned
            // received. Later callbacks passed in are not picked up.
            Object rememberedBannerCallback = composerImpl.Q();
            tp0 empty = ny1.a;
            if (rememberedBannerCallback == empty) {
                rememberedBannerCallback = new PositionCallback(onBannerPositioned, (byte) 2);
                composerImpl.n0(rememberedBannerCallback);
            }
            pe4 bannerCallback = (pe4) rememberedBannerCallback;
            m97 baseModifier = m97.a;
            Modifier3 bannerModifier = de5.O(baseModifier, bannerCallback);
            Modifier3 bannerPadding = bm5.j1(baseModifier, 16.0F, 0.0F, 16.0F, 24.0F);
            int shiftedDirty1 = dirty1 >> 21;
            // dirty >> 12 & 0xe moves banner's slot (bits 13–15) to bits 1–3. shiftedDirty1 & 0x70
            // moves onUserAction's dirty1 slot (bits 25–27) to bits 4–6, its second position.
            BannerViews.BannerCompose(banner, onUserAction, bannerModifier, bannerPadding, null, null, null,
                    composerImpl, dirty >> 12 & 0xe | shiftedDirty1 & 0x70, 112);
            // Each h0 opened below is matched later by a p(true) in reverse order: followers box,
            // ETA box, fill box, column.
            Modifier3 boxFill = b9a.c(baseModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int boxCompositeKey = Long.hashCode(composerImpl.T);
            ld8 boxLocals = composerImpl.l();
            Modifier3 boxModifier = bm5.d1(composerImpl, boxFill);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, setMeasurePolicy, boxPolicy);
            x29.w(composerImpl, setLocals, boxLocals);
            ComposeNodeHelpers.setCompositeKeyHash(boxCompositeKey, composerImpl, setCompositeKey, composerImpl);
            x29.w(composerImpl, setModifier, boxModifier);
            Object rememberedSource = composerImpl.Q();
            // The interaction source comes from the remembered slot, or from r80.g when the slot
            // is empty. The same source also goes to the ETA, followers and pill.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? r80.g(composerImpl) : rememberedSource);
            androidx.compose.ui.Alignment contentAlignment = j97.f;
            Modifier3 interactionModifier = ComposeExtensionsKt.scaleOnPush(baseModifier, interactionSource,
                    composerImpl);
            androidx.compose.ui.Alignment topAlignment = j97.c;
            gt0 boxScope = gt0.a;
            Modifier3 alignedModifier = boxScope.b(interactionModifier, topAlignment);
            Object rememberedEtaCallback = composerImpl.Q();
            if (rememberedEtaCallback == empty) {
                // As with the banner, this wrapper keeps the first onEtaPositioned it was given.
                rememberedEtaCallback = new PositionCallback(onEtaPositioned, (byte) 3);
                composerImpl.n0(rememberedEtaCallback);
            }
            Modifier3 etaBoxModifier = de5.O(alignedModifier, (pe4) rememberedEtaCallback);
            androidx.compose.ui.layout.MeasurePolicy etaBoxPolicy = us0.c(contentAlignment, false);
            int etaBoxCompositeKey = Long.hashCode(composerImpl.T);
            ld8 etaBoxLocals = composerImpl.l();
            Modifier3 etaBoxMaterialized = bm5.d1(composerImpl, etaBoxModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, setMeasurePolicy, etaBoxPolicy);
            x29.w(composerImpl, setLocals, etaBoxLocals);
            ComposeNodeHelpers.setCompositeKeyHash(etaBoxCompositeKey, composerImpl, setCompositeKey, composerImpl);
            x29.w(composerImpl, setModifier, etaBoxMaterialized);
            // Leaves room above the ETA when a crowdsourcing button or say-hi pill is shown.
            ComposeState etaTopPadding = androidx.compose.animation.core.b.a(crowdsourceButton == null
                    && goPillComposeState.getSayHiPillState().getValue() == null ? 0.0F : 24.0F, null,
                    "etaTopPadding", null, composerImpl, 384, 10);
            // With no ETA, the followers row is skipped too, since it is built only inside the
            // else branch.
            if (eta == null) {
                composerImpl.d0(1919356003);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1919356004);
                // The animated value is read here, so the ETA's top offset follows the 0-to-24
                // animation rather than jumping.
                Modifier3 etaModifier = hsb.U(bm5.k1(baseModifier, 0.0F, ((unnamed.Dp) etaTopPadding.getValue()).value, 0.0F, 0.0F, 13),
                        "TripDetailsTripETA");
                // Shifting dirty1 by 15 and masking with 0x1c00 moves onUserAction's slot (bits
                // 25–27) to bits 10–12, its fourth position in renderTripEta.
                int callbackFlags = dirty1 >> 15 & 0x1c00;
                UiHelpers.renderTripEta(mapExpanded, eta, etaModifier, onUserAction::invoke, (ButtonTheme) interactionSource, composerImpl,
                        dirty1 >> 6 & 0xe | 0x6000 | callbackFlags, 0);
                Modifier3 followersBoxModifier = s22.j0(boxScope.b(b9a.r(baseModifier, 100.0F), j97.r), 0.0F, 22.4F, 1);
                androidx.compose.ui.layout.MeasurePolicy followersPolicy = us0.c(contentAlignment, false);
                int followersCompositeKey = Long.hashCode(composerImpl.T);
                ld8 followersLocals = composerImpl.l();
                Modifier3 followersMaterialized = bm5.d1(composerImpl, followersBoxModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                x29.w(composerImpl, setMeasurePolicy, followersPolicy);
                x29.w(composerImpl, setLocals, followersLocals);
                ComposeNodeHelpers.setCompositeKeyHash(followersCompositeKey, composerImpl, setCompositeKey, composerImpl);
                x29.w(composerImpl, setModifier, followersMaterialized);
                // The followers row uses the ETA's action, so it needs a non-null ETA.
                UserAction action = eta.getAction();
                renderShareETAFollowers(followers, b9a.z(baseModifier, null, 1), action,
                        userAction -> { onUserAction.invoke(userAction); return kotlin.Unit.INSTANCE; }, interactionSource);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // This test uses the sayHiPill argument, while the padding above reads the say-hi
            // state inside goPillComposeState.
            if (crowdsourceButton == null && sayHiPill == null) {
                composerImpl.d0(1921137729);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1920697033);
                CrowdsourcingPillComposeKt.GOPillCompose(crowdsourceButton, appreciationPill, goPillComposeState,
                        onUserAction::invoke, boxScope.b(baseModifier, topAlignment), false, sayHiPill, composerImpl,
                        dirty >> 15 & 0xe | dirty >> 21 & 0x70 | 0x200 | dirty1 >> 3 & 0x380 | dirty1 >> 15 & 0x1c00
                        | dirty >> 9 & 0x380000);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // The map buttons are drawn last in the fill box. The two packed words regroup slots
            // from dirty and dirty1 into MapButtons' own argument order.
            MapButtonViews.MapButtons(topButton, notificationButton, onButtonAction, mapExpanded, derivedStateOwner,
                    onNotificationClick, bm5.k1(boxScope.b(baseModifier, j97.d), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    secondaryButton, null, null, extraButton, secondNotificationButton, onSecondNotificationClick,
                    onMenuClick, onExtraClick, composerImpl,
                    dirty & 0x7e | shiftedDirty1 & 0x380 | dirty1 << 3 & 0x1c00 | 0xe000 & dirty1 << 9
                    | dirty1 >> 3 & 0x70000 | 0x1c00000 & dirty << 12,
                    dirty1 & 0xe | dirty >> 3 & 0x70 | dirty1 >> 15 & 0x380 | dirty1 >> 6 & 0x1c00 | 0x6000, 768);
            composerImpl.p(true);
            // Closes the column opened first; after this the restart object is stored.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // The restart replays all 23 non-composer arguments with the original changed value.
            scope.d = new TripDetailsMapOverlayRestart(topButton, notificationButton, secondNotificationButton,
                    secondaryButton, banner, crowdsourceButton, eta, followers, appreciationPill, sayHiPill,
                    extraButton, derivedStateOwner, mapExpanded, goPillComposeState, modifier, onMenuClick,
                    onNotificationClick, onSecondNotificationClick, onUserAction, onButtonAction, onExtraClick,
                    onBannerPositioned, onEtaPositioned, changed);
        }
    }

    /**
     * Sum of three integer terms: ny6.T of height × 0.5270936, half of DensityUnitConversions.m0(64, density) using
     * integer division, and ny6.T of density.B0(40). For height 1000 the first product is 527.0936
     * before ny6.T.
     */
    public static final int computeMapBottomInset(int height, Density density) {
        // For height 1000, the product 527.0936 goes through ny6.T before being stored as an int.
        int scaledHeight = ny6.T(height * 0.5270936F);
        // Integer division drops any odd remainder: an m0 result of 169 or 168 contributes 84
        // either way.
        int withHalfButton = DensityUnitConversions.m0(64, density) / 2 + scaledHeight;
        // The third term is added last and is independent of height, so for a fixed density the
        // result changes only with the scaled-height term.
        return ny6.T(density.B0(40.0F)) + withHalfButton;
    }
}
