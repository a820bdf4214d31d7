/*
 * Renders one nearby-route cell as a Jetpack Compose pager of direction pages, with each
 * composable packing a change state for each of its parameters into a three-bit slot of an int and
 * handing remapped slots to the composables it calls. NearbyRouteCompose creates the pager state
 * from the cell's current page and derives the foreground and background colours. It remembers
 * states seeded by the three access$ helpers, which read the current and target pages and blend
 * values by the swipe offset. It then delegates drawing to ScheduleDrawHelper.ServiceCell with a
 * content lambda and finishes with wiggleAnim. composePage chooses a renderer for each page
 * according to its type.
 */
package com.calvalio.droid.nearby.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.k;

import com.calvalio.droid.R;

import sydeto.java.src.AnimationState;
import sydeto.java.src.NearbyMultipleHeadsignDirectionPage;
import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyRouteDirectionPage;
import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import sydeto.java.src.VisibilityState;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import unnamed.StringResources;
import unnamed.AccessibilityUtils;
import unnamed.Action1;
import unnamed.ActionLambda;
import unnamed.AppUiUtils;
import unnamed.BinaryInvoker;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeUtils;
import unnamed.CompositionLocals;
import unnamed.DispatchingInvoker;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.LayerModifiers;
import unnamed.MultipleHeadsignCompose;
import unnamed.MutableValue;
import unnamed.NearbyPageComposeBlock;
import unnamed.NearbyRouteComposeBlock;
import unnamed.ObjectUtils;
import unnamed.PagerPosition;
import unnamed.PagerStateFactory;
import unnamed.PagerStateHolder;
import unnamed.PrimitiveDescriptorFactory;
import unnamed.RouteCellContentBlock;
import unnamed.ScheduleDrawHelper;
import unnamed.SizeModifiers;
import unnamed.WiggleAnimBlock;
import androidx.compose.runtime.MutableIntState;
import unnamed.di4;
import unnamed.ne4;
import unnamed.oy1;
import unnamed.we7;
import unnamed.y29;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class NearbyRouteComposeKt {
    /**
     * Chooses one of two effect lambdas for the cell's pager and hands it to
     * AppUiUtils.rememberSavedStateHolder with Unit.INSTANCE as the key. The choice depends on the
     * cell's swipe-tutorial state, the reduce-motion setting and whether touch exploration is on.
     */
    public static final void wiggleAnim(final NearbyRouteCell nearbyRouteCell, final androidx.compose.foundation.pager.d pagerState, oy1 composer, final int changedFlags) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(77895399);
        int dirty;
        // The cell occupies the slot in bits 1-3 (mask 6 reads its upper two bits). When the
        // caller leaves that slot empty, it is set to 4 or 2 from the f check, and the caller's
        // other bits are kept.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.f(nearbyRouteCell) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.f(pagerState) ? 32 : 16;
        }
        // The mask 19 keeps bit 0 plus the lower bit of each of the two slots, and 18 is 2 + 16.
        // For example, with changedFlags 0 and both f checks false, dirty is 2 | 16 = 18, so the
        // second argument is false.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            Context context = composerImpl.j(CompositionLocals.localContext);
            // Touch exploration is read only when nothing is stored yet, so the value from the
            // first composition is reused afterwards.
            Object rememberedValue = composerImpl.Q();
            Object gzipCompression = ComposeDefaults.empty;
            if (rememberedValue == gzipCompression) {
                Object systemService = context.getSystemService("accessibility");
                // Calling getClass throws NullPointerException if the accessibility service came
                // back null, before the cast.
                systemService.getClass();
                rememberedValue = Boolean.valueOf(((AccessibilityManager) systemService).isTouchExplorationEnabled());
                composerImpl.n0(rememberedValue);
            }
            boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
            // The first branch is taken when the tutorial is not in the Anim state, when reduce
            // motion is on, or when touch exploration was on. Only the else branch builds the
            // lambda that receives the cell.
            if (nearbyRouteCell.getAnimSwipeTutorial() != AnimationState.Anim || AccessibilityUtils.isReduceMotionEnabled() || booleanValue) {
                // With the tutorial skipped and the pager already at a whole page (offset 0.0), no
                // effect is registered at all.
                if (pagerState.d.pageOffset() != 0.0f) {
                    composerImpl.d0(1302186911);
                    int i7 = dirty & 112;
                    Object rememberedValue2 = composerImpl.Q();
                    // The lambda is rebuilt only when the pager's slot holds 32 or nothing is
                    // stored yet; the cell's slot is not consulted here.
                    if (i7 == 32 || rememberedValue2 == gzipCompression) {
                        rememberedValue2 = new NearbyRouteComposeKt$wiggleAnim$2$1(pagerState, null);
                        composerImpl.n0(rememberedValue2);
                    }
                    AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) rememberedValue2, Unit.INSTANCE);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(1302644347);
                    composerImpl.p(false);
                }
            } else {
                composerImpl.d0(1299994777);
                // The lambda is rebuilt when either the cell's slot reads 4 or the pager's slot
                // reads 32.
                boolean z = ((dirty & 14) == 4) | ((dirty & 112) == 32);
                Object rememberedValue3 = composerImpl.Q();
                if (z || rememberedValue3 == gzipCompression) {
                    rememberedValue3 = new NearbyRouteComposeKt$wiggleAnim$1$1(nearbyRouteCell, pagerState, null);
                    composerImpl.n0(rememberedValue3);
                }
                AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) rememberedValue3, Unit.INSTANCE);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }
        // When the returned object is non-null, its d field gets a WiggleAnimBlock carrying the
        // same arguments and the caller's original changedFlags, not the computed dirty value.
        y29 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WiggleAnimBlock(nearbyRouteCell, pagerState, changedFlags, (byte) 18);
        }
    }

    /**
     * Returns 0.5 for a page whose alert-on-service-name visibility is Visible and 0.0 otherwise,
     * blended between the current and target pages. It returns -1.0 when the current page is not a
     * simple-headsign page.
     */
    public static final float access$getAlertServiceNameFraction(final androidx.compose.foundation.pager.d pagerState, final NearbyRouteCell nearbyRouteCell) {
        pagerState.getClass();
        nearbyRouteCell.getClass();
        final PagerPosition pagerInfo = pagerState.d;
        int currentPage = pagerInfo.currentPage();
        int targetPage = pagerState.o();
        final ArrayList arrayList = nearbyRouteCell.getPages();
        // The current page index must be inside the pages list, or ArrayList.get throws
        // IndexOutOfBoundsException.
        NearbyPage nearbyPage = (NearbyPage) arrayList.get(currentPage);
        if (!(nearbyPage instanceof NearbySimpleHeadsignDirectionPage)) {
            return -1.0f;
        }
        NearbyPage nearbyPage2 = (NearbyPage) arrayList.get(currentPage);
        nearbyPage2.getClass();
        final NearbySimpleHeadsignDirectionPage nearbySimpleHeadsignDirectionPage = (NearbySimpleHeadsignDirectionPage) nearbyPage2;
        // The index from o() is range-checked, so an out-of-range target, or one that is not a
        // simple-headsign page, counts as a target score of 0.0.
        final NearbyPage nearbyPage3 = targetPage >= 0 && targetPage < arrayList.size() ? (NearbyPage) arrayList.get(targetPage) : null;
        final NearbySimpleHeadsignDirectionPage nearbySimpleHeadsignDirectionPage2 = nearbyPage3 instanceof NearbySimpleHeadsignDirectionPage ? (NearbySimpleHeadsignDirectionPage) nearbyPage3 : null;
        final VisibilityState alertOnServiceNameVisibility = nearbySimpleHeadsignDirectionPage.getAlertOnServiceNameVisibility();
        final VisibilityState visibilityState = VisibilityState.Visible;
        final float currentScore = alertOnServiceNameVisibility == visibilityState ? 0.5f : 0.0f;
        final float targetScore = (nearbySimpleHeadsignDirectionPage2 != null ? nearbySimpleHeadsignDirectionPage2.getAlertOnServiceNameVisibility() : null) == visibilityState ? 0.5f : 0.0f;
        // Blend the current and target page values by how far the pager has been swiped
        final float abs = Math.abs(pagerInfo.pageOffset());
        // For example, a Visible current page (0.5), a hidden target (0.0) and an offset of -0.3
        // give abs 0.3, so 0.0 × 0.3 + 0.7 × 0.5 = 0.35.
        return targetScore * abs + (1.0f - abs) * currentScore;
    }

    /**
     * Follows the same scheme as the alert fraction, but scores 0.5 for a route-direction page
     * with at least one service-name badge. It returns -1.0 when the current page is not a
     * route-direction page.
     */
    public static final float access$getServiceNameBadgeFraction(androidx.compose.foundation.pager.d pagerState, NearbyRouteCell nearbyRouteCell) {
        pagerState.getClass();
        nearbyRouteCell.getClass();
        final PagerPosition pagerInfo = pagerState.d;
        int currentPage = pagerInfo.currentPage();
        int targetPage = pagerState.o();
        final ArrayList arrayList = nearbyRouteCell.getPages();
        NearbyPage nearbyPage = (NearbyPage) arrayList.get(currentPage);
        if (!(nearbyPage instanceof NearbyRouteDirectionPage)) {
            return -1.0f;
        }
        NearbyPage nearbyPage2 = (NearbyPage) arrayList.get(currentPage);
        nearbyPage2.getClass();
        final NearbyRouteDirectionPage nearbyRouteDirectionPage = (NearbyRouteDirectionPage) nearbyPage2;
        final NearbyPage nearbyPage3 = targetPage >= 0 && targetPage < arrayList.size() ? (NearbyPage) arrayList.get(targetPage) : null;
        final NearbyRouteDirectionPage nearbyRouteDirectionPage2 = nearbyPage3 instanceof NearbyRouteDirectionPage ? (NearbyRouteDirectionPage) nearbyPage3 : null;
        // XOR with true negates isEmpty, so a current page with any badge scores 0.5.
        final float currentScore = nearbyRouteDirectionPage.getServiceNameBadges().isEmpty() ^ true ? 0.5f : 0.0f;
        float targetScore = 0.0f;
        if (nearbyRouteDirectionPage2 != null) {
            Collection serviceNameBadges = nearbyRouteDirectionPage2.getServiceNameBadges();
            // The target's badge collection is null-checked, so a null collection scores 0.0, just
            // like an empty one.
            if (serviceNameBadges != null && !serviceNameBadges.isEmpty()) {
                targetScore = 0.5f;
            }
        }
        final float abs = Math.abs(pagerInfo.pageOffset());
        return targetScore * abs + (1.0f - abs) * currentScore;
    }

    /**
     * Returns the badges to show while swiping, as a persistent list. The list is empty when the
     * cell has no pages, when the current page is not a route-direction page, or when neither page
     * has badges.
     */
    public static final kotlinx.collections.immutable.PersistentList access$getServiceNameBadgeList(androidx.compose.foundation.pager.d pagerState, NearbyRouteCell nearbyRouteCell) {
        pagerState.getClass();
        nearbyRouteCell.getClass();
        // This guard runs before any page lookup, so a cell with no pages yields an empty list
        // instead of an index error.
        if (nearbyRouteCell.getPages().isEmpty()) {
            return kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
        }
        final int currentPage = pagerState.d.currentPage();
        final int targetPage = pagerState.o();
        final ArrayList arrayList = nearbyRouteCell.getPages();
        NearbyPage nearbyPage2 = (NearbyPage) arrayList.get(currentPage);
        if (!(nearbyPage2 instanceof NearbyRouteDirectionPage)) {
            return kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
        }
        NearbyPage nearbyPage3 = (NearbyPage) arrayList.get(currentPage);
        nearbyPage3.getClass();
        final NearbyRouteDirectionPage nearbyRouteDirectionPage = (NearbyRouteDirectionPage) nearbyPage3;
        NearbyPage nearbyPage = null;
        if (targetPage >= 0 && targetPage < arrayList.size()) {
            nearbyPage = (NearbyPage) arrayList.get(targetPage);
        }
        final NearbyRouteDirectionPage nearbyRouteDirectionPage2 = nearbyPage instanceof NearbyRouteDirectionPage ? (NearbyRouteDirectionPage) nearbyPage : null;
        // Prefer the current page's badges, falling back to the target page's
        Iterable serviceNameBadges;
        if (!nearbyRouteDirectionPage.getServiceNameBadges().isEmpty()) {
            serviceNameBadges = nearbyRouteDirectionPage.getServiceNameBadges();
        } else if (nearbyRouteDirectionPage2 != null) {
            Collection targetBadges = nearbyRouteDirectionPage2.getServiceNameBadges();
            if (targetBadges != null && !targetBadges.isEmpty()) {
                serviceNameBadges = nearbyRouteDirectionPage2.getServiceNameBadges();
            } else {
                serviceNameBadges = EmptyList.INSTANCE;
            }
        } else {
            serviceNameBadges = EmptyList.INSTANCE;
        }
        // For example, a current page with no badges and a target page with two badges returns the
        // target's two badges.
        return kotlinx.collections.immutable.ExtensionsKt.toPersistentList(serviceNameBadges);
    }

    /**
     * Draws a single pager page, passing the colours, the page and secondary indices, the pager
     * state and a derived modifier to the renderer that matches the page's type.
     */
    public static final void composePage(final NearbyPage nearbyPage, final int pageIndex, final androidx.compose.foundation.pager.d pagerState, final long primaryColor, final long secondaryColor, final int secondaryIndex, final Modifier3 modifier3, oy1 composer, final int changedFlags) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1765211970);
        int dirty;
        // The seven parameters take slots with masks 14, 112, 896, 7168, 57344, 458752 and
        // 3670016. Each slot is filled from an f, d or e check only when the caller left it empty.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.f(nearbyPage) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.d(pageIndex) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.f(pagerState) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.e(primaryColor) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.e(secondaryColor) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composerImpl.d(secondaryIndex) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= composerImpl.f(modifier3) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lower value of each of the
        // seven slots; adding bit 0 gives the mask 599187.
        if (composerImpl.T(dirty & 1, (599187 & dirty) != 599186)) {
            // Any page that is not a simple-headsign page is cast to the multiple-headsign type,
            // so callers may pass only these two kinds, or the cast throws ClassCastException.
            if (nearbyPage instanceof NearbySimpleHeadsignDirectionPage) {
                composerImpl.d0(150086436);
                // The page fills the width and gets a minimum height taken from
                // R.dimen.cell_nearby_route_height.
                Modifier3 pageModifier = SizeModifiers.sizeInDefault(SizeModifiers.fractionalWidth(modifier3, 1.0f), 0.0f, PrimitiveDescriptorFactory.dimensionResource(composerImpl, R.dimen.cell_nearby_route_height), 1);
                int shiftedRight = dirty >> 6;
                int shiftedLeft = dirty << 6;
                // The slots are remapped to the callee's parameter order. The page stays in slot
                // 0. Shifting right by 6 moves primaryColor (slot 3) to slot 1 and secondaryColor
                // (slot 4) to slot 2. Shifting left by 6 moves pageIndex (slot 1) to slot 3 and
                // pagerState (slot 2) to slot 4. secondaryIndex stays in slot 5.
                ComposeUtils.c((NearbySimpleHeadsignDirectionPage) nearbyPage, primaryColor, secondaryColor, pageIndex, pagerState, secondaryIndex, pageModifier, composerImpl, dirty & 14 | shiftedRight & 112 | shiftedRight & 896 | shiftedLeft & 7168 | shiftedLeft & 57344 | dirty & 458752);
                composerImpl.p(false);
            } else {
                composerImpl.d0(150570997);
                NearbyMultipleHeadsignDirectionPage multipleHeadsignPage = (NearbyMultipleHeadsignDirectionPage) nearbyPage;
                Modifier3 pageModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(modifier3, 1.0f), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                int shiftedLeft = dirty << 3;
                // Here a shift right by 6 puts primaryColor in slot 1. A shift left by 3 puts
                // pageIndex in slot 2 and pagerState in slot 3, and a shift right by 3 puts
                // secondaryIndex in slot 4. secondaryColor is not passed to this renderer.
                MultipleHeadsignCompose.render(multipleHeadsignPage, primaryColor, pageIndex, pagerState, secondaryIndex, pageModifier, composerImpl, dirty & 14 | dirty >> 6 & 112 | shiftedLeft & 896 | shiftedLeft & 7168 | dirty >> 3 & 57344);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }
        y29 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart block keeps every original argument and the caller's changedFlags.
            endRestartGroup.d = new NearbyPageComposeBlock(nearbyPage, pageIndex, pagerState, primaryColor, secondaryColor, secondaryIndex, modifier3, changedFlags);
        }
    }

    /**
     * Builds the cell's pager and its remembered states, registers two effects, then draws through
     * ScheduleDrawHelper.ServiceCell and wiggleAnim. In defaultFlags, bit 16 means marginStart is
     * defaulted and bit 64 means onSlotTapEnabled is defaulted.
     */
    public static final void NearbyRouteCompose(final NearbyRouteCell nearbyRouteCell, final Action1 onSelect, final BinaryInvoker swipeTutorial, Modifier3 modifier3, float marginStart, boolean autoPinShown, ne4 onSlotTapEnabled, oy1 composer, final int changedFlags, final int defaultFlags) {
        // Calling getClass makes a null cell, onSelect or swipeTutorial throw NullPointerException
        // straight away.
        nearbyRouteCell.getClass();
        onSelect.getClass();
        swipeTutorial.getClass();
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-2075061843);
        // Unlike the other slots, the cell's slot is always computed, whatever the caller put in
        // changedFlags.
        int dirty = (composerImpl.f(nearbyRouteCell) ? 4 : 2) | changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.h(onSelect) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.h(swipeTutorial) ? 256 : 128;
        }
        // 3072 sets both bits of slot 3 without inspecting modifier3. 27648 (3072 + 24576) does
        // the same for slots 3 and 4 when marginStart is defaulted.
        int dirtyWithModifier = dirty | 3072;
        int marginDefault = defaultFlags & 16;
        int dirtyWithMargin;
        if (marginDefault != 0) {
            dirtyWithMargin = dirty | 27648;
        } else {
            dirtyWithMargin = dirtyWithModifier | (composerImpl.c(marginStart) ? 16384 : 8192);
        }
        int dirtyWithColors = dirtyWithMargin | (composerImpl.g(autoPinShown) ? 131072 : 65536);
        int onSlotTapDefault = defaultFlags & 64;
        int fullDirty;
        if (onSlotTapDefault != 0) {
            fullDirty = dirtyWithColors | 1572864;
        } else {
            fullDirty = dirtyWithColors | (composerImpl.h(onSlotTapEnabled) ? 1048576 : 524288);
        }
        Modifier3 modifier32;
        if (composerImpl.T(fullDirty & 1, (599187 & fullDirty) != 599186)) {
            // A defaulted marginStart becomes 0.0 and replaces whatever value was passed in.
            marginStart = marginDefault != 0 ? 0.0f : marginStart;
            Object gzipCompression = ComposeDefaults.empty;
            // A defaulted onSlotTapEnabled is created once as an ActionLambda and reused on later
            // compositions.
            if (onSlotTapDefault != 0) {
                Object rememberedValue = composerImpl.Q();
                if (rememberedValue == gzipCompression) {
                    rememberedValue = new ActionLambda((byte) 19);
                    composerImpl.n0(rememberedValue);
                }
                onSlotTapEnabled = (ne4) rememberedValue;
            }
            Context context = composerImpl.j(CompositionLocals.localContext);
            int currentPage = nearbyRouteCell.getCurrentPage();
            int cellFlags = fullDirty & 14;
            boolean cellChanged = cellFlags == 4;
            Object rememberedValue2 = composerImpl.Q();
            // The page callback for the pager is rebuilt only when the cell's slot reads 4 or
            // nothing is stored yet.
            if (cellChanged || rememberedValue2 == gzipCompression) {
                rememberedValue2 = new DispatchingInvoker(nearbyRouteCell, (byte) 20);
                composerImpl.n0(rememberedValue2);
            }
            // The pager starts on the cell's current page.
            PagerStateHolder pagerState = PagerStateFactory.remember(currentPage, (ne4) rememberedValue2, composerImpl, 48, 0);
            // Both colours are recomputed on each composition with autoPinShown as the argument.
            final long jAsColor_vNxB06k = nearbyRouteCell.getForegroundColor().asColor_vNxB06k(autoPinShown);
            final long jAsColor_vNxB06k2 = nearbyRouteCell.getBackgroundColor().asColor_vNxB06k(autoPinShown);
            final MutableValue currentPageState = k.j(nearbyRouteCell.getCurrentPage(), composerImpl);
            boolean serviceIdChanged = composerImpl.f(nearbyRouteCell.getServiceId());
            Object rememberedValue3 = composerImpl.Q();
            // The float state is recreated from 0.0f whenever the check on the service id reports
            // true, so switching to another service starts it again at zero.
            if (serviceIdChanged || rememberedValue3 == gzipCompression) {
                rememberedValue3 = k.c(0.0f);
                composerImpl.n0(rememberedValue3);
            }
            we7 serviceFloatState = (we7) rememberedValue3;
            Object rememberedValue4 = composerImpl.Q();
            // The minimum service-name height is read in pixels once and then reused.
            if (rememberedValue4 == gzipCompression) {
                rememberedValue4 = k.d(context.getResources().getDimensionPixelSize(R.dimen.row_min_service_name_height));
                composerImpl.n0(rememberedValue4);
            }
            MutableIntState minServiceNameHeight = (MutableIntState) rememberedValue4;
            Object rememberedValue5 = composerImpl.Q();
            // The initial fraction values are computed once, from the pager position at the first
            // composition; they are passed to the effect lambdas created below.
            if (rememberedValue5 == gzipCompression) {
                rememberedValue5 = k.c(access$getAlertServiceNameFraction(pagerState, nearbyRouteCell));
                composerImpl.n0(rememberedValue5);
            }
            we7 alertFractionState = (we7) rememberedValue5;
            Object rememberedValue6 = composerImpl.Q();
            if (rememberedValue6 == gzipCompression) {
                rememberedValue6 = k.c(access$getServiceNameBadgeFraction(pagerState, nearbyRouteCell));
                composerImpl.n0(rememberedValue6);
            }
            we7 badgeFractionState = (we7) rememberedValue6;
            Object rememberedValue7 = composerImpl.Q();
            if (rememberedValue7 == gzipCompression) {
                rememberedValue7 = k.g(access$getServiceNameBadgeList(pagerState, nearbyRouteCell));
                composerImpl.n0(rememberedValue7);
            }
            final MutableValue badgeListState = (MutableValue) rememberedValue7;
            final Integer numValueOf = Integer.valueOf(nearbyRouteCell.getCurrentPage());
            // This effect lambda is rebuilt when the pager check reports true or the cell's slot
            // reads 4, and it runs keyed by the cell's current page number.
            boolean pagerOrCellChanged = composerImpl.f(pagerState) | cellFlags == 4;
            Object rememberedValue8 = composerImpl.Q();
            if (pagerOrCellChanged || rememberedValue8 == gzipCompression) {
                rememberedValue8 = new NearbyRouteComposeKt$NearbyRouteCompose$2$1(pagerState, nearbyRouteCell, alertFractionState, badgeFractionState, badgeListState, null);
                composerImpl.n0(rememberedValue8);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) rememberedValue8, numValueOf);
            // The mask 3670016 reads the onSlotTapEnabled slot and 896 reads the swipeTutorial
            // slot. A value of 1048576 or 256 there, like any true check, recreates the lambda,
            // which is keyed by the pager state.
            boolean inputsChanged = composerImpl.f(pagerState) | (3670016 & fullDirty) == 1048576 | cellFlags == 4 | composerImpl.f(serviceFloatState) | composerImpl.f(currentPageState) | (fullDirty & 896) == 256;
            Object rememberedValue9 = composerImpl.Q();
            if (inputsChanged || rememberedValue9 == gzipCompression) {
                rememberedValue9 = new NearbyRouteComposeKt$NearbyRouteCompose$3$1(pagerState, onSlotTapEnabled, nearbyRouteCell, currentPageState, swipeTutorial, serviceFloatState, alertFractionState, badgeFractionState, badgeListState, null);
                composerImpl.n0(rememberedValue9);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) rememberedValue9, pagerState);
            // The pin icon's test tag depends on whether the cell is auto-pinned.
            String pinIconTag = nearbyRouteCell.isAutoPinned() ? "NearbyAutoPinIcon" : "NearbyPinIcon";
            String pageDirectionDescription = StringResources.stringResource(composerImpl, R.string.nearby_accessibility_page_direction);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 cellModifier = LayerModifiers.testTag(SizeModifiers.fractionalWidth(modifierCompanion, 1.0f), "NearbyRouteCell");
            // The content lambda captures the pager, both colours and every remembered state, so
            // the page content reads the same values as the effects.
            androidx.compose.runtime.internal.a content = ComposableLambdas.composableLambda(1625236281, composerImpl, new RouteCellContentBlock(nearbyRouteCell, pagerState, minServiceNameHeight, jAsColor_vNxB06k, jAsColor_vNxB06k2, serviceFloatState, onSlotTapEnabled, alertFractionState, badgeFractionState, badgeListState));
            // fullDirty & 1022 passes the slots of the cell, onSelect and swipeTutorial unchanged.
            // Shifting right by 3 moves marginStart from slot 4 into the callee's slot 3.
            ScheduleDrawHelper.ServiceCell(nearbyRouteCell, onSelect, swipeTutorial, marginStart, cellModifier, pagerState, pageDirectionDescription, pinIconTag, null, null, content, composerImpl, fullDirty & 1022 | fullDirty >> 3 & 7168, 768);
            // Only the cell's slot is passed, so wiggleAnim computes the pager's slot itself.
            wiggleAnim(nearbyRouteCell, pagerState, composerImpl, cellFlags);
            modifier32 = modifierCompanion;
        } else {
            composerImpl.W();
            modifier32 = modifier3;
        }
        y29 scopeUpdateScopeEndRestartGroup = composerImpl.t();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block gets the companion modifier when the body ran, or the incoming
            // modifier3 when it was skipped, along with the resolved marginStart and
            // onSlotTapEnabled.
            scopeUpdateScopeEndRestartGroup.d = new NearbyRouteComposeBlock(nearbyRouteCell, onSelect, swipeTutorial, modifier32, marginStart, autoPinShown, onSlotTapEnabled, changedFlags, defaultFlags);
        }
    }
}
