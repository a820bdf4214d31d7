/*
 * Composes a horizontal pager of route direction pages with an optional dot indicator.
 * RouteDirectionPagerCompose keeps a remembered selected index alongside the pager model and
 * builds the pager state from pager.getSelectedIndex(). It registers remembered effects keyed on
 * the model index, the held index and the pager state, the last one capturing onPageChanged. It
 * then lays out a box holding the dots, only for two or more pages, and the pager itself.
 * PagerDots draws the indicator with colours chosen by darkMode, and RouteDirectionPageHeadsign
 * shows one item's headsign. Each function computes change bits per parameter, runs or skips its
 * body, then registers a restart lambda holding its arguments.
 */
package com.calvalio.droid.route_details;

import android.content.Context;

import androidx.compose.runtime.k;

import com.calvalio.droid.shared.model.cpp.SmartString;

import sydeto.java.src.Accessibility;
import sydeto.java.src.RouteDirectionPageItem;
import sydeto.java.src.RouteDirectionPager;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.Action1;
import androidx.compose.ui.Alignment;
import unnamed.AppUiUtils;
import unnamed.AppUtils;
import unnamed.BinaryInvoker;
import unnamed.BoundContext;
import unnamed.ButtonTheme;
import unnamed.ByteCodecB;
import unnamed.ComposableLambdas;
import unnamed.ComposableRestartLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeInitial;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ContentColorLocal;
import unnamed.CornerRadiusFactory;
import unnamed.DensityConversions;
import unnamed.DensityScope;
import unnamed.DerivedStateOwner;
import unnamed.DerivedStates;
import unnamed.DescriptorPrinter;
import unnamed.HashCombiner2;
import unnamed.ImageColorFilter;
import unnamed.ImageLayoutModifiers;
import unnamed.ItemRestartLambda;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.PackedSize;
import unnamed.PageList;
import unnamed.PagerBackgroundLambda;
import unnamed.PagerDotsRestart;
import unnamed.PagerIndicators;
import unnamed.PagerLambda;
import unnamed.PagerStateFactory;
import unnamed.PagerStateHolder;
import unnamed.PipelineHelper;
import unnamed.ProxyComposition;
import unnamed.BackgroundModifiers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.SizeModifiers;
import unnamed.SwitchLambda;
import unnamed.SwitchLambda2;
import unnamed.TaskRunnable2;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextFieldLambda;
import unnamed.TextStyleDefaults;
import unnamed.ThemeWrapper;
import unnamed.TransitComposables;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiHelpers;

public abstract class RouteDirectionPagerKt {
    /**
     * Selected, unselected and background colours come from the pager model for darkMode, with dot
     * size dpToPx(8) and spacing spToDp of packed 8. The modifier is wrapped, innermost first,
     * with the pointer handler, horizontal padding, horizontal alignment, the rounded background
     * and symmetric padding 6.
     */
    public static final void PagerDots(RouteDirectionPager pager, PagerStateHolder pagerState, boolean darkMode, long pagePosition,
            float pagerSize, PageList pages, Action1 indicatorAction, Modifier3 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1549313165);
        // Change bits per parameter: the caller's bits when known, otherwise compared here
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(darkMode) ? 256 : 128;
        }
        // Each parameter owns a 3-bit field shifted by 3 per position: pager 0xe, pagerState 0x70,
        // darkMode 0x380, pagePosition 0x1c00, up to modifier at 0x1c00000. Inside a field the
        // higher value means changed (e.g. 2048 for pagePosition) and the lower means unchanged.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(pagePosition) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedFloat(pagerSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(pages) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(indicatorAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 plus each parameter's unchanged bit, so skipping needs all eight
        // set and bit 0 clear (4793490). If pagerState changed, 32 replaces 16, the masked value
        // differs and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.densityLocal);
            float dotSize = DensityConversions.dpToPx(8, density);
            float dotSpacing = density.spToDp(UiHelpers.packInt(8));
            long selectedColor = pager.getSelectedColor().asColor_vNxB06k(darkMode);
            long unselectedColor = pager.getUnselectedColor().asColor_vNxB06k(darkMode);
            // The handler is rebuilt when pagePosition, pagerSize, indicatorAction or pagerState
            // was reported changed, or density differs. The non-short-circuit | keeps
            // composerImpl.changed(density) called on every pass.
            boolean invalid = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composerImpl.changed(density)
                    | (0x380000 & dirty) == 1048576 | (dirty & 0x70) == 32;
            Object pointerHandler = composerImpl.rememberedValue();
            if (invalid || pointerHandler == ComposeDefaults.empty) {
                pointerHandler = new PagerBackgroundLambda(pagePosition, pagerSize, density, indicatorAction, pagerState);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // Change bits are re-packed for the callee: pagerState's field 0x70 shifted down 3
            // lands in slot 0xe, and pages' field 0x70000 shifted down 12 lands in slot 0x70. A
            // changed pagerState (32) therefore arrives as 4.
            PagerIndicators.render(pagerState, pages,
                    ObjectUtils.paddingSymmetric(BackgroundModifiers.background(SizeModifiers.alignHorizontalDefault(SizeModifiers.paddingHorizontal(
                            AppUiUtils.onPointerEventHandler(modifier, (Action1) pointerHandler), density.spToDp(UiHelpers.packInt(20))), null, 3),
                    pager.getBackgroundColor().asColor_vNxB06k(darkMode), CornerRadiusFactory.roundedCorner(8.0F)), 6.0F, 0.0F, 2), null, selectedColor,
                    unselectedColor, dotSize, dotSpacing, 0.0F, 0.0F, null, null, composerImpl, dirty >> 3 & 0xe | dirty >> 12 & 0x70, 0, 3848);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Set only when endRestartGroup returns a scope; the lambda stores every argument and
            // the caller's original `changed`, not `dirty`.
            scopeUpdate.updateBlock = new PagerDotsRestart(pager, pagerState, darkMode, pagePosition, pagerSize, pages, indicatorAction, modifier, changed);
        }
    }

    public static final void RouteDirectionPageHeadsign(RouteDirectionPageItem item, Modifier3 modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(831463364);
        // Both arguments are compared on every pass regardless of `changed`: item adds 4 or 2,
        // modifier adds 32 or 16.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // Masked value 18 (item 2, modifier 16, bit 0 clear) is the only one that allows skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SmartString headsign = item.getHeadsign();
            TextStyle textStyle = TextStyleDefaults.primaryText;
            // The headsign uses the primary text style, with padding arguments 24, 0, 16, 0
            // applied to the given modifier.
            com.calvalio.droid.shared.ui.PillTextUtils.showLinkText(headsign, ObjectUtils.padding(modifier, 24.0F, 0.0F, 16.0F, 0.0F, 10),
                    textStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ItemRestartLambda(item, modifier, changed, (byte) 28);
        }
    }

    public static final void RouteDirectionPagerCompose(RouteDirectionPager pager, Modifier3 modifier, Action1 onPageChanged, boolean darkMode,
            UiComposer composer, int changed) {
        // A null pager throws NullPointerException here, before any group is started.
        pager.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2090628713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPageChanged) ? 256 : 128;
        }
        int allDirty = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedBoolean(darkMode) ? 2048 : 1024) : dirty;
        // allDirty holds the four fields. Skipping needs the masked value 1170 = 2 + 16 + 128 +
        // 1024: every argument unchanged and bit 0 clear.
        if (composerImpl.shouldExecute(allDirty & 1, (allDirty & 0x493) != 1170)) {
            Object stored = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // The interaction flag starts false and is created once; the start effect and the
            // semantics lambda both capture this same holder.
            if (stored == empty) {
                stored = k.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(stored);
            }
            MutableValue interacted = (MutableValue) stored;
            Object startEffect = composerImpl.rememberedValue();
            if (startEffect == empty) {
                startEffect = new RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$2$1(interacted, null);
                composerImpl.updateRememberedValue(startEffect);
            }
            // The key is Unit, so it never differs between passes.
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) startEffect, Unit.INSTANCE);
            int selectedIndex = pager.getSelectedIndex();
            int pagerBits = allDirty & 0xe;
            // pagerBits == 4 means the pager argument was reported changed; the remembered objects
            // below that capture pager test it to be rebuilt.
            boolean pagerChanged = pagerBits == 4;
            Object pageCount = composerImpl.rememberedValue();
            if (pagerChanged || pageCount == empty) {
                pageCount = new PagerLambda(pager, (byte) 0);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager state is built from the model's selected index, with PagerLambda(pager, 0)
            // as its remembered provider.
            PagerStateHolder pagerState = PagerStateFactory.remember(selectedIndex, (Action0) pageCount, composerImpl, 0, 2);
            Object storedIndex = composerImpl.rememberedValue();
            // Set once from the model and never rebuilt in this slot, so a later model index does
            // not reset it here. The effect keyed on getSelectedIndex() below captures this holder
            // and pager.
            if (storedIndex == empty) {
                storedIndex = k.d(pager.getSelectedIndex());
                composerImpl.updateRememberedValue(storedIndex);
            }
            androidx.compose.runtime.MutableIntState selectedIndexState = (androidx.compose.runtime.MutableIntState) storedIndex;
            MutableValue currentSelectedIndex = k.j(pager.getSelectedIndex(), composerImpl);
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.densityLocal);
            Integer selectedIndexKey = pager.getSelectedIndex();
            Object syncEffect = composerImpl.rememberedValue();
            if (pagerBits == 4 || syncEffect == empty) {
                syncEffect = new RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$3$1(selectedIndexState, pager, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            // The key is the boxed model index, so it changes whenever getSelectedIndex() returns
            // a new value, e.g. 0 then 1.
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) syncEffect, selectedIndexKey);
            androidx.compose.runtime.MutableIntState selectedIndexValue = selectedIndexState;
            Integer targetIndex = selectedIndexValue.getValue();
            boolean pagerStateChanged = composerImpl.changed(pagerState);
            Object scrollEffect = composerImpl.rememberedValue();
            if (pagerStateChanged || scrollEffect == empty) {
                scrollEffect = new RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$4$1(pagerState, selectedIndexValue, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on the holder's value read in this pass; the effect is rebuilt when pagerState
            // changes.
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) scrollEffect, targetIndex);
            // Rebuilt when pagerState, the current-index holder, onPageChanged (field 0x380 equal
            // to 256) or pager changed; the effect itself is keyed on pagerState.
            boolean settleInvalid = composerImpl.changed(pagerState) | composerImpl.changed(currentSelectedIndex) | (allDirty & 0x380) == 256
                    | pagerBits == 4;
            Object settleEffect = composerImpl.rememberedValue();
            if (settleInvalid || settleEffect == empty) {
                settleEffect = new RouteDirectionPagerComposeKt$RouteDirectionPagerCompose$5$1(pagerState, currentSelectedIndex, onPageChanged,
                        pager, null);
                composerImpl.updateRememberedValue(settleEffect);
            }
            AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) settleEffect, pagerState);
            ArrayList<RouteDirectionPageItem> pages = pager.getPages();
            int size = pager.getPages().size();
            // Rebuilt when the pages list object or its size changes, e.g. the same list instance
            // growing from 2 to 3 entries.
            boolean pagesInvalid = composerImpl.changed(pages) | composerImpl.changedInt(size);
            Object derivedPages = composerImpl.rememberedValue();
            if (pagesInvalid || derivedPages == empty) {
                derivedPages = DerivedStates.derivedStateOf(new PagerLambda(pager, (byte) 1));
                composerImpl.updateRememberedValue(derivedPages);
            }
            DerivedStateOwner pageList = (DerivedStateOwner) derivedPages;
            Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            Object storedSource = composerImpl.rememberedValue();
            ButtonTheme interactionSource = (ButtonTheme) (storedSource == empty ? HashCombiner2.create(composerImpl) : storedSource);
            boolean semanticsInvalid = pagerBits == 4 | composerImpl.changed(pagerState) | composerImpl.changedInstance(context);
            Object semantics = composerImpl.rememberedValue();
            if (semanticsInvalid || semantics == empty) {
                semantics = new SwitchLambda(pager, pagerState, context, interacted, (byte) 18);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier3 semanticsModifier = PipelineHelper.chainWithFlag(modifier, false, (Action1) semantics);
            // The hint comes from the page at pagerState.d.currentPage(), and an index at or past
            // the list size throws IndexOutOfBoundsException. A missing accessibility object or
            // hint leaves no hint text.
            Accessibility accessibility = pager.getPages().get(pagerState.d.currentPage()).getAccessibility();
            String hint;
            if (accessibility == null || (hint = accessibility.getHint()) == null) {
                hint = "";
            }
            boolean clickInvalid = composerImpl.changed(pagerState) | pagerBits == 4;
            Object onClick = composerImpl.rememberedValue();
            if (clickInvalid || onClick == empty) {
                onClick = new TaskRunnable2(pagerState, pager, selectedIndexValue, (byte) 27);
                composerImpl.updateRememberedValue(onClick);
            }
            // The clickable gets the interaction source, the hint and the remembered TaskRunnable2
            // as its click action, then padding arguments 0, 6, 0, 0.
            Modifier3 boxModifier = ObjectUtils.padding(DescriptorPrinter.clickable(semanticsModifier, interactionSource, null, false, hint, null,
                    (kotlin.jvm.functions.Function0) onClick, 20), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment alignment = ComposeKeys.topStartAlignment;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, boxModifier);
            ComposeInitial.companion.getClass();
            // Box layout node: create it when inserting, otherwise reuse the existing one
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // These updates must follow createNode or useNode so they target the node just
            // started; the end(true) call after the pager closes it.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // A remembered state list of the page nodes, one per pager page (TextFieldLambda 13 compares its size).
            Object storedScroll = composerImpl.rememberedValue();
            if (storedScroll == empty) {
                storedScroll = new SnapshotStateList();
                composerImpl.updateRememberedValue(storedScroll);
            }
            SnapshotStateList scrollHolder = (SnapshotStateList) storedScroll;
            Object storedSize = composerImpl.rememberedValue();
            // Layout size starts as PackedSize(0); the TextFieldLambda given to the pager captures
            // it, and its packed value is passed to PagerDots.
            if (storedSize == empty) {
                storedSize = k.g(new PackedSize(0L));
                composerImpl.updateRememberedValue(storedSize);
            }
            DerivedStateOwner layoutSize = (MutableValue) storedSize;
            // 28dp in pixels serves both as PagerDots' pagerSize and as the value captured by the
            // page content.
            float pageHeight = DensityConversions.dpToPx(28.0F, density);
            int pageCountValue = pager.getPages().size();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.instance;
            // Dots appear only for two or more pages; with one page or none, an empty replace
            // group is still opened and closed.
            if (pageCountValue > 1) {
                composerImpl.startReplaceGroup(-748191341);
                long packedValue = ((PackedSize) layoutSize.getValue()).packedValue;
                PageList pageListValue = (PageList) pageList.getValue();
                Object dotsLayout = composerImpl.rememberedValue();
                if (dotsLayout == empty) {
                    dotsLayout = new ByteCodecB((byte) 12);
                    composerImpl.updateRememberedValue(dotsLayout);
                }
                Modifier3 dotsModifier = boxScope.align(ObjectUtils.padding(PipelineHelper.chainDefault(modifierCompanion, (Action1) dotsLayout),
                        24.0F, 0.0F, 0.0F, 0.0F, 14), alignment);
                Object dotsAction = composerImpl.rememberedValue();
                if (pagerBits == 4 || dotsAction == empty) {
                    dotsAction = new SwitchLambda2(scrollHolder, pager, (byte) 9);
                    composerImpl.updateRememberedValue(dotsAction);
                }
                // darkMode's field (0x1c00 here) shifted down 3 becomes PagerDots' 0x380 slot, and
                // pagerBits keeps slot 0xe, so a changed darkMode (2048) arrives as 256. The other
                // fields stay zero, so PagerDots compares them itself.
                PagerDots(pager, pagerState, darkMode, packedValue, pageHeight, pageListValue, (Action1) dotsAction, dotsModifier, composerImpl,
                        allDirty >> 3 & 0x380 | pagerBits);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-747474125);
                composerImpl.end(false);
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeKeys.verticalCenter;
            int pagerPageCount = pager.getPages().size();
            Object pagerLayout = composerImpl.rememberedValue();
            if (pagerLayout == empty) {
                pagerLayout = new ByteCodecB((byte) 13);
                composerImpl.updateRememberedValue(pagerLayout);
            }
            Modifier3 pagerModifier = SizeModifiers.alignBoxDefault(boxScope.align(PipelineHelper.chainDefault(modifierCompanion, (Action1) pagerLayout),
                    alignment), 3);
            Object sizeAction = composerImpl.rememberedValue();
            if (pagerBits == 4 || sizeAction == empty) {
                sizeAction = new TextFieldLambda(scrollHolder, pager, layoutSize, (byte) 13);
                composerImpl.updateRememberedValue(sizeAction);
            }
            // The page count is read from getPages().size() on this pass; the page content lambda
            // captures pager, pagerState, pageHeight and the page-node list.
            ThemeWrapper.horizontalPager(pagerState, AppUtils.withOnClick(pagerModifier, (Action1) sizeAction), null, null, pagerPageCount, 0.0F,
                    verticalAlignment, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-112219408, composerImpl, new BoundContext(pager, pagerState, pageHeight, scrollHolder)),
                    composerImpl, 1572864, 16300);
            // Closes the box node opened by startReusableNode, after its children.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores all four arguments and the caller's original `changed`.
            scopeUpdate.updateBlock = new ComposableRestartLambda(pager, modifier, onPageChanged, darkMode, changed, (byte) 13);
        }
    }
}
