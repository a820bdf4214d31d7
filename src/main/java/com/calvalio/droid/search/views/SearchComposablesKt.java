/*
 * Compose UI for a search header, with four parts: a one-line edit box with a cancel icon, an
 * expanded two-field panel whose origin and destination markers move past each other, a swap
 * button, and a text field that keeps its own state. Each part receives a Search or
 * SearchTextField model together with SearchCallbacks. searchEditBox and the expanded rows both
 * reach searchTextField. searchView chooses a SearchViewState from the field count. State that
 * persists between compositions lives in callbacks.textFieldStates, keyed by view state and field
 * id. Each function packs one 3-bit group per argument into a flags integer and runs its body only
 * when h.T returns true for those flags.
 */
package com.calvalio.droid.search.views;

import androidx.compose.animation.core.b;
import androidx.compose.animation.t;
import androidx.compose.animation.v;
import androidx.compose.runtime.k;
import androidx.compose.ui.node.d;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.shared.model.cpp.search.SearchRightButton;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SharedHelpers;
import unnamed.DpScaling;
import unnamed.Action1;
import unnamed.MutableValue;
import unnamed.AnimationSpecs;
import unnamed.AppUiUtils;
import unnamed.LaunchedEffects;
import unnamed.s22;
import unnamed.AppUtils;
import unnamed.ArrangementAlignment;
import androidx.compose.ui.BiasAlignment;
import unnamed.BinaryInvoker;
import unnamed.BorderStrokeFactory;
import unnamed.ButtonTheme;
import unnamed.CollectionsUtil;
import unnamed.ColorConstants;
import unnamed.ColorSpecHelper;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.ComponentRenderer;
import unnamed.ComposableCallback;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeInitial;
import unnamed.ComposeKeys;
import unnamed.ComposeLambda2;
import unnamed.ComposeNodeAction;
import unnamed.ComposeSlotLambda;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils5;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.ContentColorLocal;
import unnamed.ContentLambda3;
import unnamed.ContentScales;
import unnamed.CornerRadiusFactory;
import unnamed.DensityScope;
import unnamed.DerivedStateOwner;
import unnamed.DescriptorPrinter;
import unnamed.Dp;
import unnamed.ExpandedSearchListContent;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import unnamed.HashCombiner;
import unnamed.HashCombiner2;
import unnamed.IllegalStateLogger;
import unnamed.ImageColorFilter;
import unnamed.ImageLayoutModifiers;
import unnamed.ComposeFunctions;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import unnamed.LayoutComposables;
import unnamed.Logger2;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.ObjectUtils;
import kotlinx.collections.immutable.PersistentList;
import unnamed.PipelineHelper;
import unnamed.ProxyComposition;
import unnamed.RangeBits;
import unnamed.Ripples;
import unnamed.RowPolicies;
import unnamed.RowLayoutScope;
import unnamed.ScopeConfigLambda;
import unnamed.ScopeUpdateScope;
import unnamed.SearchCallbacks;
import unnamed.SearchFieldState;
import unnamed.SearchTextFieldContent;
import unnamed.SearchTextFieldRecompose;
import unnamed.SelectionColors;
import unnamed.ColorSchemeLocals;
import unnamed.SizeModifiers;
import unnamed.b9a;
import unnamed.SpacedArrangement;
import unnamed.TaggedLambda;
import unnamed.FieldKey;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleDefaults;
import unnamed.TintFilter;
import unnamed.TransitComposables;

/**
 * Holds only static composable functions. Because the class is abstract, it cannot be instantiated
 * directly.
 */
public abstract class SearchComposablesKt {
    /**
     * Draws a full-width row with a 24-wide cancel image box followed by a collapsed
     * searchTextField. The row's modifier is always built from the caller's modifier argument.
     */
    public static final void searchEditBox(final SearchTextField model, final boolean z, final SearchCallbacks callbacks, final ImageViewModel cancel, final Modifier3 modifier, Composer composer, final int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.f0(1506890915);
        // Each argument adds one of two values to its own 3-bit group. For example, model adds 4
        // or 2 in bits 1-3, z adds 32 or 16, callbacks adds 256 or 128, and cancel adds 2048 or
        // 1024.
        int i2 = i | (h.f(model) ? 4 : 2) | (h.g(z) ? 32 : 16) | (h.h(callbacks) ? 256 : 128) | (h.f(cancel) ? 2048 : 1024);
        // 9362 is 2+16+128+1024+8192, and 9363 also includes bit 0. The body is skipped only when
        // bit 0 is clear and every group, including the one the caller supplies for modifier,
        // reports its lower value.
        if (h.T(i2 & 1, (i2 & 9363) != 9362)) {
            Modifier3 p = b9a.c(modifier, 1.0f);
            // Adds 24 of padding on the leading side only; the other three sides are zero.
            Modifier3 k1 = ObjectUtils.padding(p, 24.0f, 0.0f, 0.0f, 0.0f, 14);
            androidx.compose.ui.Alignment.Vertical s = ComposeKeys.w;
            androidx.compose.ui.layout.MeasurePolicy b0 = RowPolicies.rowMeasurePolicy(AnimationSpecs.a_3, s, h, 48);
            int hashCode = Long.hashCode(h.T);
            ComposerSlot l = h.l();
            Modifier3 d1 = ObjectUtils.d1(h, k1);
            ComposeInitial.s.getClass();
            h.h0();
            Function0 nodeFactory = d.b1;
            if (h.S) {
                h.k(nodeFactory);
            } else {
                h.q0();
            }
            unnamed.df4 composeNodeAction = ComposeKeys.Z;
            TransitComposables.w(h, composeNodeAction, b0);
            unnamed.df4 composeNodeAction2 = ComposeKeys.Y;
            TransitComposables.w(h, composeNodeAction2, l);
            unnamed.df4 composeLambda2 = ComposeKeys.J0;
            TransitComposables.w(h, composeLambda2, Integer.valueOf(hashCode));
            TransitComposables.u(h);
            unnamed.df4 composeNodeAction3 = ComposeKeys.Q;
            TransitComposables.w(h, composeNodeAction3, d1);
            // The 24-square box that holds only the cancel image, using the ComposeKeys.b_2
            // alignment.
            Modifier3 m = b9a.m(ModifierCompanion.a, 24.0f);
            MeasurePolicy g = ProxyComposition.c(ComposeKeys.b_2, false);
            int hashCode2 = Long.hashCode(h.T);
            ComposerSlot l2 = h.l();
            Modifier3 d12 = ObjectUtils.d1(h, m);
            h.h0();
            if (h.S) {
                h.k(nodeFactory);
            } else {
                h.q0();
            }
            TransitComposables.w(h, composeNodeAction, g);
            TransitComposables.w(h, composeNodeAction2, l2);
            HashCombiner.u(hashCode2, h, composeLambda2, h);
            TransitComposables.w(h, composeNodeAction3, d12);
            Object Q = h.Q();
            // The ScopeConfigLambda is built only when the value read just before it equals
            // ComposeDefaults.a. On every later pass the earlier instance is reused.
            if (Q == ComposeDefaults.a) {
                Q = new ScopeConfigLambda((byte) 9);
                h.n0(Q);
            }
            Action1 action1 = (Action1) Q;
            // Shifting by 9 moves cancel's group into the lowest group. For example, 2048 becomes
            // 4 and 1024 becomes 2, which matches cancel's position as the first argument here.
            androidx.compose.animation.a.b(cancel, null, action1, null, null, null, ComposableSingletonsSearchComposables.cancelImage, h, ((i2 >> 9) & 14) | 1573248, 58);
            h.p(true);
            // Moves this function's groups into searchTextField's layout. model stays in bits 1-3.
            // callbacks moves from 256/128 down to 32/16, and z moves from 32/16 up to 2048/1024.
            // The constant 12607488 is 24576+12582912, which presets the groups for the view state
            // and for the "SearchEditBox" string. The final 32 makes searchTextField ignore the
            // null modifier.
            searchTextField(model, callbacks, TextStyleDefaults.searchFieldStyle, z, SearchViewState.COLLAPSED, null, 4.0f, "SearchEditBox", h, (i2 & 14) | 12607488 | ((i2 >> 3) & 112) | ((i2 << 6) & 7168), 32);
            h.p(true);
        } else {
            h.W();
        }
        ScopeUpdateScope y = h.t();
        if (y != null) {
            // Receives the original arguments and the incoming i, not the computed i2.
            y.d = new ComposeSlotLambda(model, z, callbacks, cancel, modifier, i, (byte) 4);
        }
    }

    /**
     * Draws the expanded panel. It has a tinted rounded background whose height comes from
     * expandedHeight, a column of two markers that move past each other, and a weighted lazy
     * column of fields built by ExpandedSearchListContent.
     */
    public static final void expandedSearch(final Search search, final boolean isLightMode, final SearchCallbacks callbacks, final t visibilityState, final AnimatedVisibilityScope columnScope, Composer composer, final int i) {
        BiasAlignment verticalAlignment = ComposeKeys.f;
        ComposerImpl h = (ComposerImpl) composer;
        h.f0(-1398705045);
        RowLayoutScope rowScope = RowLayoutScope.a;
        int i2;
        if ((i & 6) == 0) {
            i2 = (h.f(rowScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= h.f(search) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= h.g(isLightMode) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= h.h(callbacks) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= h.f(visibilityState) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            // When bit 262144 of i is set, columnScope is checked with h.h instead of h.f. Either
            // way the group receives 131072 or 65536.
            i2 |= ((i & 262144) == 0 ? h.f(columnScope) : h.h(columnScope)) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, one lower value for each of the six groups. Bit 0 is
        // added in the mask.
        if (h.T(i2 & 1, (74899 & i2) != 74898)) {
            DensityScope density = (DensityScope) h.j(ContentColorLocal.h);
            Object Q = h.Q();
            Object gzipCompression = ComposeDefaults.a;
            if (Q == gzipCompression) {
                // The slot order [0, 1] is created once. Index 0 is the origin slot and index 1
                // the destination slot; each value is a position in search.searchTextFields.
                Q = CollectionsUtil.arrayListOf(new Integer[]{0, 1});
                h.n0(Q);
            }
            List list = (List) Q;
            int i3 = i2 & 112;
            // True only when the search group reads 32, the higher of its two values.
            boolean searchChanged = i3 == 32;
            Object Q2 = h.Q();
            if (searchChanged || Q2 == gzipCompression) {
                // Origin and destination slots trade places when the directions are switched
                if (search.animation == Search.SearchAnimation.SWITCH_DIRECTIONS) {
                    list.getClass();
                    // The same list instance is reversed in place. Each qualifying update
                    // therefore flips the order again, for example [0, 1] to [1, 0] and then back
                    // to [0, 1].
                    Collections.reverse(list);
                }
                h.n0(list);
                Q2 = list;
            }
            final List fields = (List) Q2;
            Object Q3 = h.Q();
            if (Q3 == gzipCompression) {
                Q3 = k.g(Boolean.TRUE);
                h.n0(Q3);
            }
            final MutableValue expanded = (MutableValue) Q3;
            Object Q4 = h.Q();
            if (Q4 == gzipCompression) {
                // The starting height is 80 scaled through DpScaling for the current density.
                // Later reads go through expandedHeight.e().
                Dp dp = new Dp(DpScaling.scaledDp(80, density));
                TwoWayConverter j1 = BorderStrokeFactory.j;
                androidx.compose.animation.core.a aVar = new androidx.compose.animation.core.a(dp, j1, null, 12);
                h.n0(aVar);
                Q4 = aVar;
            }
            final androidx.compose.animation.core.a expandedHeight = (androidx.compose.animation.core.a) Q4;
            // 0 while expanded holds TRUE and 1 once it is false. This is the factor applied to
            // markerTravel below.
            float swapTarget = ((Boolean) expanded.getValue()).booleanValue() ? 0.0f : 1.0f;
            DerivedStateOwner swapProgress = b.b(swapTarget, AnimationSpecs.V(300, 0, null, 6), null, null, h, 48, 28);
            // A slot that holds field 0 gets radius 300; otherwise it gets 4. After a swap the two
            // radii trade places: the origin gets 4 and the destination gets 300.
            float originRadius = ((Number) fields.get(0)).intValue() == 0 ? 300.0f : 4.0f;
            DerivedStateOwner originCorner = b.b(originRadius, AnimationSpecs.V(300, 0, null, 6), null, null, h, 48, 28);
            float destinationRadius = ((Number) fields.get(1)).intValue() == 0 ? 300.0f : 4.0f;
            final DerivedStateOwner destinationCorner = b.b(destinationRadius, AnimationSpecs.V(300, 0, null, 6), null, null, h, 48, 28);
            // The effect object is rebuilt when search's group reads 32 or when the checks on
            // expandedHeight or density return true. It is keyed on search, and it receives the
            // height holder, the density and expanded.
            boolean z = searchChanged | h.h(expandedHeight) | h.f(density);
            Object Q5 = h.Q();
            if (z || Q5 == gzipCompression) {
                Q5 = new SearchViewComposableKt$ExpandedSearch$1$1(search, expandedHeight, density, expanded, null);
                h.n0(Q5);
            }
            LaunchedEffects.launchedEffect(h, (BinaryInvoker) Q5, search);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // The leading 16 padding, width 24 and height come from expandedHeight in that order.
            // The row scope places the result with the ComposeKeys.w alignment.
            Modifier3 p = b9a.e(b9a.r(rowScope.align(ObjectUtils.padding(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14), ComposeKeys.w), 24.0f), ((Dp) expandedHeight.e()).value);
            Colors colors = search.backgroundColor;
            final List list2 = kotlin.collections.ArraysKt.asList(search.searchTextFields);
            // The background uses search.backgroundColor at 20% alpha with 12 corner rounding. The
            // same color, at full alpha, fills the non-location markers.
            Modifier3 p1 = RangeBits.j(p, ColorConstants.copyWithAlpha(colors.asColor_vNxB06k(isLightMode), 0.2f), CornerRadiusFactory.rounded(12.0f));
            Object Q6 = h.Q();
            if (Q6 == gzipCompression) {
                Q6 = new ScopeConfigLambda((byte) 6);
                h.n0(Q6);
            }
            Modifier3 chainDefault = PipelineHelper.chainDefault(p1, (Action1) Q6);
            androidx.compose.ui.Alignment boxAlignment = ComposeKeys.b_2;
            MeasurePolicy g = ProxyComposition.c(boxAlignment, false);
            int hashCode = Long.hashCode(h.T);
            ComposerSlot l = h.l();
            Modifier3 d1 = ObjectUtils.d1(h, chainDefault);
            ComposeInitial.s.getClass();
            h.h0();
            Function0 nodeFactory = d.b1;
            if (h.S) {
                h.k(nodeFactory);
            } else {
                h.q0();
            }
            unnamed.df4 composeNodeAction = ComposeKeys.Z;
            TransitComposables.w(h, composeNodeAction, g);
            unnamed.df4 composeNodeAction2 = ComposeKeys.Y;
            TransitComposables.w(h, composeNodeAction2, l);
            unnamed.df4 composeLambda2 = ComposeKeys.J0;
            TransitComposables.w(h, composeLambda2, Integer.valueOf(hashCode));
            TransitComposables.u(h);
            unnamed.df4 composeNodeAction3 = ComposeKeys.Q;
            TransitComposables.w(h, composeNodeAction3, d1);
            // Each marker box is 14 high, and 10 matches the 5 padding on both sides. For example,
            // a height of 80 gives 80-14-10 = 56.
            float markerTravel = (((Dp) expandedHeight.e()).value - 14) - 10;
            Modifier3 g1 = ObjectUtils.padding(modifierCompanion, 5.0f);
            BiasAlignment topAlignment = ComposeKeys.c;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.a;
            // The top marker moves down by progress × markerTravel. At progress 1 with height 80,
            // it moves 56 down, into the place where the lower marker started.
            Modifier3 j0 = s22.j0(b9a.m(boxScope.b(g1, topAlignment), 14.0f), 0.0f, ((Number) swapProgress.getValue()).floatValue() * markerTravel, 1);
            MeasurePolicy g2 = ProxyComposition.c(boxAlignment, false);
            int hashCode2 = Long.hashCode(h.T);
            ComposerSlot l2 = h.l();
            Modifier3 d12 = ObjectUtils.d1(h, j0);
            h.h0();
            if (h.S) {
                h.k(nodeFactory);
            } else {
                h.q0();
            }
            TransitComposables.w(h, composeNodeAction, g2);
            TransitComposables.w(h, composeNodeAction2, l2);
            HashCombiner.u(hashCode2, h, composeLambda2, h);
            TransitComposables.w(h, composeNodeAction3, d12);
            // The origin slot shows the location drawable, tinted with that field's iconColor,
            // when its field is the current location. Otherwise it shows a 12-square filled box
            // whose corner comes from originCorner.
            if (((SearchTextField) list2.get(((Number) fields.get(0)).intValue())).isCurrentLocation) {
                h.d0(1061833311);
                androidx.compose.ui.graphics.painter.a s = ComposeFunctions.painterResource(R.drawable.location, h, 0);
                TintFilter tint = new TintFilter(((SearchTextField) list2.get(((Number) fields.get(0)).intValue())).iconColor.asColor_vNxB06k(isLightMode), 9);
                unnamed.DrawInfo.drawIcon(s, "", boxScope.b(b9a.m(AppUtils.testTag(modifierCompanion, "OriginFieldCurrentLocation"), 14.0f), verticalAlignment), null, ContentScales.inside, 0.0f, tint, h, 24624, 40);
                h.p(false);
            } else {
                h.d0(1062453559);
                ProxyComposition.Box(boxScope.b(b9a.m(RangeBits.j(modifierCompanion, colors.asColor_vNxB06k(isLightMode), CornerRadiusFactory.rounded(((Number) originCorner.getValue()).floatValue())), 12.0f), verticalAlignment), h, 0);
                h.p(false);
            }
            h.p(true);
            // Mirrors the top marker with a negative offset and the ComposeKeys.r alignment, so
            // the two markers meet and pass at the same rate.
            Modifier3 j02 = s22.j0(b9a.m(boxScope.b(ObjectUtils.padding(modifierCompanion, 5.0f), ComposeKeys.r), 14.0f), 0.0f, (-((Number) swapProgress.getValue()).floatValue()) * markerTravel, 1);
            MeasurePolicy g3 = ProxyComposition.c(boxAlignment, false);
            int hashCode3 = Long.hashCode(h.T);
            ComposerSlot l3 = h.l();
            Modifier3 d13 = ObjectUtils.d1(h, j02);
            h.h0();
            if (h.S) {
                h.k(nodeFactory);
            } else {
                h.q0();
            }
            TransitComposables.w(h, composeNodeAction, g3);
            TransitComposables.w(h, composeNodeAction2, l3);
            HashCombiner.u(hashCode3, h, composeLambda2, h);
            TransitComposables.w(h, composeNodeAction3, d13);
            // The destination slot follows the same rule as the origin. Its test tag is
            // "DestinationFieldCurrentLocation" and its corner comes from destinationCorner.
            if (((SearchTextField) list2.get(((Number) fields.get(1)).intValue())).isCurrentLocation) {
                h.d0(434761065);
                androidx.compose.ui.graphics.painter.a s2 = ComposeFunctions.painterResource(R.drawable.location, h, 0);
                TintFilter tint2 = new TintFilter(((SearchTextField) list2.get(((Number) fields.get(1)).intValue())).iconColor.asColor_vNxB06k(isLightMode), 9);
                unnamed.DrawInfo.drawIcon(s2, "", boxScope.b(b9a.m(AppUtils.testTag(modifierCompanion, "DestinationFieldCurrentLocation"), 14.0f), verticalAlignment), null, null, 0.0f, tint2, h, 48, 56);
                h.p(false);
            } else {
                h.d0(435334255);
                Modifier3 b4 = boxScope.b(b9a.m(RangeBits.j(modifierCompanion, colors.asColor_vNxB06k(isLightMode), CornerRadiusFactory.rounded(((Number) destinationCorner.getValue()).floatValue())), 12.0f), verticalAlignment);
                ProxyComposition.Box(b4, h, 0);
                h.p(false);
            }
            h.p(true);
            h.p(true);
            // Weight 1 with fill true makes the field list take the row width that the markers
            // leave free.
            Modifier3 c = b9a.c(rowScope.weight(modifierCompanion, 1.0f, true), 1.0f);
            ArrangementAlignment alignment = new ArrangementAlignment((byte) 9);
            // The fields are spaced 8 apart, and that spacing is applied to the lazy column below.
            SpacedArrangement spacing = new SpacedArrangement(8.0f, true, alignment);
            // The content is rebuilt when search, isLightMode (group value 256) or columnScope
            // reads its higher value, or when the checks on fields, visibilityState or callbacks
            // return true. It receives the current slot order in fields.
            boolean z4 = searchChanged | h.h(fields) | h.f(visibilityState)
                    | ((i2 & 458752) == 131072 || (i2 & 262144) != 0 && h.h(columnScope)) | h.h(callbacks)
                    | ((i2 & 896) == 256);
            Object Q7 = h.Q();
            if (z4 || Q7 == gzipCompression) {
                ExpandedSearchListContent content = new ExpandedSearchListContent(search, fields, visibilityState, columnScope, callbacks, isLightMode);
                h.n0(content);
                Q7 = content;
            }
            unnamed.LazyColumns.lazyColumn(c, null, null, spacing, null, null, false, null, (Action1) Q7, h, 0, 494);
        } else {
            h.W();
        }
        ScopeUpdateScope y = h.t();
        if (y != null) {
            // Receives the original arguments and the incoming i.
            y.d = new ComponentRenderer(search, isLightMode, callbacks, visibilityState, columnScope, i);
        }
    }

    /**
     * Draws a 42-square circular button with a ripple. It calls onClick and exposes the
     * accessibility hint from searchRightButton. The button's image comes from the model's
     * imageName and imageTint.
     */
    public static final void swapButton(final SearchRightButton searchRightButton, final t visibilityState, final AnimatedVisibilityScope columnScope, final Function0 onClick, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1972883749);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 of i chooses h.h over h.f for the button model, and bit 512 does the same for
            // columnScope.
            i2 = (((i & 8) == 0 ? composerImpl.f(searchRightButton) : composerImpl.h(searchRightButton)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.f(visibilityState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerImpl.f(columnScope) : composerImpl.h(columnScope)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024. With bit 0 added, this covers the four argument groups.
        if (composerImpl.T(i2 & 1, (i2 & 1171) != 1170)) {
            DensityScope density = (DensityScope) composerImpl.j(ContentColorLocal.h);
            // Passes the key "shared_switch_button" through t.e and t.a with visibilityState and
            // columnScope. It then adds 5 of horizontal padding, a 42 size scaled by DpScaling, a
            // CIRCLE clip, clickable handling with the hint, and the "SwapButton" test tag, in
            // that order.
            Modifier3 p = AppUtils.testTag(DescriptorPrinter.o(androidx.compose.ui.draw.ClipKt.clip(b9a.m(ObjectUtils.padding(t.a(visibilityState, t.e("shared_switch_button", composerImpl), columnScope), 5.0f, 0.0f, 5.0f,
                    0.0f, 10), DpScaling.scaledDp(42, density)), CornerRadiusFactory.CIRCLE), null, Ripples.ripple(0.0f, 6, 0L, true), false, searchRightButton.accessibility.getHint(), null,
                    onClick, 20), "SwapButton");
            MeasurePolicy g = ProxyComposition.c(ComposeKeys.b_2, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot l = composerImpl.l();
            Modifier3 d1 = ObjectUtils.d1(composerImpl, p);
            ComposeInitial.s.getClass();
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            TransitComposables.w(composerImpl, ComposeKeys.Z, g);
            TransitComposables.w(composerImpl, ComposeKeys.Y, l);
            TransitComposables.w(composerImpl, ComposeKeys.J0, Integer.valueOf(hashCode));
            TransitComposables.u(composerImpl);
            TransitComposables.w(composerImpl, ComposeKeys.Q, d1);
            // The image is always of LOCAL type with the COLOR scheme and factor 1.0. Only its
            // name and tint come from the model.
            ImageViewModel imageViewModel = new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), searchRightButton.imageName, searchRightButton.imageTint,
                    null, 32, ImageColorScheme.COLOR.ordinal(), 1.0d, 0, null);
            BiasAlignment f = ComposeKeys.f;
            ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel, ImageLayoutModifiers.a.b(ModifierCompanion.a, f), ContentScales.fit, null, false, null, composerImpl, 3072, 116);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope y = composerImpl.t();
        if (y != null) {
            y.d = new ComposableCallback(searchRightButton, visibilityState, columnScope, onClick, i, (byte) 13);
        }
    }

    /**
     * Builds one text field. Its state comes from callbacks.textFieldStates, and focus, keyboard
     * and content effects are tied to it. A SearchTextFieldContent lambda provides the visible
     * field.
     */
    public static final void searchTextField(final SearchTextField model, final SearchCallbacks callbacks, final TextStyle value, final boolean z, final SearchViewState visibleInputState, Modifier3 modifier, float f, String str, Composer composer, final int i, final int i2) {
        // Each of these getClass calls throws NullPointerException for a null argument before any
        // composition work starts. model.id is read first.
        model.getClass();
        int id = model.id;
        callbacks.getClass();
        value.getClass();
        visibleInputState.getClass();
        ComposerImpl h = (ComposerImpl) composer;
        h.f0(863593184);
        int i4;
        if ((i & 6) == 0) {
            i4 = (h.f(model) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= h.h(callbacks) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= h.f(value) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= h.g(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= h.d(visibleInputState.ordinal()) ? 16384 : 8192;
        }
        int i13 = i2 & 32;
        Modifier3 modifier2 = modifier;
        // When bit 32 of i2 is set, the modifier argument is ignored and ModifierCompanion.a is
        // used. Its group is preset to 196608 so that it does not depend on the argument.
        if (i13 != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= h.f(modifier) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= h.c(f) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i4 |= h.f(str) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the eight lower group values, from 2 up to 4194304.
        if (h.T(i4 & 1, (4793491 & i4) != 4793490)) {
            if (i13 != 0) {
                modifier2 = ModifierCompanion.a;
            }
            Object Q = h.Q();
            Object gzipCompression = ComposeDefaults.a;
            if (Q == gzipCompression) {
                // The FocusRequester is created only on the first pass and handed to the focus
                // effect and the content below.
                Q = new FocusRequester();
                h.n0(Q);
            }
            final FocusRequester focusRequester = (FocusRequester) Q;
            SoftwareKeyboardController keyboardController = h.j(ContentColorLocal.q);
            // One field state per view state and field id, shared through the callbacks
            FieldKey key = new FieldKey(visibleInputState, id);
            final LinkedHashMap linkedHashMap = callbacks.textFieldStates;
            Object existing = linkedHashMap.get(key);
            // A missing key, or one mapped to null, gets a fresh SearchFieldState. This code never
            // removes entries, so a state lives as long as the callbacks' map.
            if (existing == null) {
                SearchFieldState newState = new SearchFieldState();
                linkedHashMap.put(key, newState);
                existing = newState;
            }
            final SearchFieldState fieldState = (SearchFieldState) existing;
            Object Q2 = h.Q();
            if (Q2 == gzipCompression) {
                // Starts as FALSE. It is shared with the interaction effect and the content.
                Q2 = k.g(Boolean.FALSE);
                h.n0(Q2);
            }
            final MutableValue focusState = (MutableValue) Q2;
            final MutableValue state = k.j(fieldState, h);
            DensityScope density = (DensityScope) h.j(ContentColorLocal.h);
            boolean f2 = h.f(state) | h.h(callbacks);
            int i14 = i4 & 57344;
            int i18 = i4 & 14;
            // i14 == 16384 and i18 == 4 mean the view state group and the model group read their
            // higher values. Either condition rebuilds the effect.
            boolean z3 = f2 | (i14 == 16384) | (i18 == 4);
            Object Q3 = h.Q();
            if (z3 || Q3 == gzipCompression) {
                Q3 = new SearchViewComposableKt$SearchTextFieldComposable$1$1(state, callbacks, visibleInputState, model, null);
                h.n0(Q3);
            }
            // Keyed on both the field id and the view state. The same id in another view state
            // therefore runs its own effect.
            LaunchedEffects.launchedEffect(Integer.valueOf(id), visibleInputState, (BinaryInvoker) Q3, h);
            Boolean focused = model.focused;
            boolean h2 = (i18 == 4) | h.h(callbacks) | h.f(fieldState);
            Object Q4 = h.Q();
            if (h2 || Q4 == gzipCompression) {
                SearchViewComposableKt$SearchTextFieldComposable$2$1 searchViewComposableKt$SearchTextFieldComposable$2$1 = new SearchViewComposableKt$SearchTextFieldComposable$2$1(model, callbacks, focusRequester, fieldState, null);
                h.n0(searchViewComposableKt$SearchTextFieldComposable$2$1);
                Q4 = searchViewComposableKt$SearchTextFieldComposable$2$1;
            }
            // Keyed on model.focused, which is a Boolean and may be null.
            LaunchedEffects.launchedEffect(h, (BinaryInvoker) Q4, focused);
            boolean z4 = (i18 == 4) | h.h(callbacks) | (i14 == 16384) | h.f(fieldState);
            Object Q5 = h.Q();
            if (z4 || Q5 == gzipCompression) {
                SearchViewComposableKt$SearchTextFieldComposable$3$1 searchViewComposableKt$SearchTextFieldComposable$3$1 = new SearchViewComposableKt$SearchTextFieldComposable$3$1(model, callbacks, visibleInputState, fieldState, null);
                h.n0(searchViewComposableKt$SearchTextFieldComposable$3$1);
                Q5 = searchViewComposableKt$SearchTextFieldComposable$3$1;
            }
            LaunchedEffects.launchedEffect(h, (BinaryInvoker) Q5, model);
            // Both the handle and the selection background use ColorConstants.f; the background is
            // at 30% alpha.
            SelectionColors selectionColors = new SelectionColors(ColorConstants.f, ColorConstants.copyWithAlpha(ColorConstants.f, 0.3f));
            Object Q6 = h.Q();
            // SharedHelpers.newInteractionSource is called only when the value read equals
            // ComposeDefaults.a. Otherwise the earlier object is cast and reused.
            ButtonTheme state2 = (ButtonTheme) (Q6 == gzipCompression ? SharedHelpers.newInteractionSource(h) : Q6);
            boolean z5 = h.f(keyboardController) | h.h(callbacks) | (i18 == 4);
            Object Q7 = h.Q();
            if (z5 || Q7 == gzipCompression) {
                SearchViewComposableKt$SearchTextFieldComposable$4$1 searchViewComposableKt$SearchTextFieldComposable$4$1 = new SearchViewComposableKt$SearchTextFieldComposable$4$1(state2, focusState, keyboardController, callbacks, model, null);
                h.n0(searchViewComposableKt$SearchTextFieldComposable$4$1);
                Q7 = searchViewComposableKt$SearchTextFieldComposable$4$1;
            }
            // Keyed on state2. The effect receives focusState, the keyboard controller, callbacks
            // and model.
            LaunchedEffects.launchedEffect(h, (BinaryInvoker) Q7, state2);
            // Selection colors are provided through ColorSchemeLocals.local around the content.
            // Every value set up above is passed into SearchTextFieldContent.
            AnimationSpecs.c(ColorSchemeLocals.local.a(selectionColors), ComposableLambdas.b0(-294271456, h, new SearchTextFieldContent(value, model, z, modifier2, focusRequester, str, fieldState, state2, focusState, density, visibleInputState, f, callbacks)), h, 56);
        } else {
            h.W();
        }
        ScopeUpdateScope y = h.t();
        if (y != null) {
            // Receives modifier2, which may already hold the ModifierCompanion.a default, together
            // with the incoming i and i2.
            y.d = new SearchTextFieldRecompose(model, callbacks, value, z, visibleInputState, modifier2, f, str, i, i2);
        }
    }

    /**
     * Top-level search view. It starts three effects: one on searchItem, one on the callbacks'
     * focusEvent value, and one on the chosen view state. It then draws a full-width box whose
     * content comes from ContentLambda3.
     */
    public static final void searchView(final Search searchItem, final SearchCallbacks searchCallbacks, Modifier3 modifier3, Composer composer, final int i) {
        // Reading searchTextFields here throws NullPointerException for a null searchItem before
        // searchCallbacks is checked.
        PersistentList list = kotlinx.collections.immutable.ExtensionsKt.toPersistentList(searchItem.searchTextFields);
        searchCallbacks.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(-1921494254);
        // 384 is 256+128, so the modifier group is always set and does not depend on the argument.
        int i4 = i | (composerImpl.f(searchItem) ? 4 : 2) | (composerImpl.h(searchCallbacks) ? 32 : 16) | 384;
        if (composerImpl.T(i4 & 1, (i4 & 147) != 146)) {
            boolean z = ComposeUtils5.J(composerImpl);
            // Exactly two fields gives EXPANDED. Any other count, for example 1 or 3, gives
            // COLLAPSED.
            final SearchViewState swappedHeaderState = list.size() == 2 ? SearchViewState.EXPANDED : SearchViewState.COLLAPSED;
            FocusManager focusManager = composerImpl.j(ContentColorLocal.i);
            Object Q = composerImpl.Q();
            Object gzipCompression = ComposeDefaults.a;
            if (Q == gzipCompression) {
                Q = k.g(list);
                composerImpl.n0(Q);
            }
            final MutableValue mutableValue = (MutableValue) Q;
            // True only when searchItem's group reads 4, its higher value. In that case the effect
            // keyed on searchItem is rebuilt.
            boolean z2 = (i4 & 14) == 4;
            Object Q2 = composerImpl.Q();
            if (z2 || Q2 == gzipCompression) {
                SearchViewComposableKt$SearchViewComposable$1$1 searchViewComposableKt$SearchViewComposable$1$1 = new SearchViewComposableKt$SearchViewComposable$1$1(searchItem, mutableValue, null);
                composerImpl.n0(searchViewComposableKt$SearchViewComposable$1$1);
                Q2 = searchViewComposableKt$SearchViewComposable$1$1;
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) Q2, searchItem);
            // The current focusEvent value is the key, so each new value restarts the effect that
            // receives focusManager.
            Object u = ((MutableValue) searchCallbacks.focusEvent).getValue();
            boolean z3 = composerImpl.h(searchCallbacks) | composerImpl.h(focusManager);
            Object Q3 = composerImpl.Q();
            if (z3 || Q3 == gzipCompression) {
                SearchViewComposableKt$SearchViewComposable$2$1 searchViewComposableKt$SearchViewComposable$2$1 = new SearchViewComposableKt$SearchViewComposable$2$1(searchCallbacks, focusManager, null);
                composerImpl.n0(searchViewComposableKt$SearchViewComposable$2$1);
                Q3 = searchViewComposableKt$SearchViewComposable$2$1;
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) Q3, u);
            boolean f = composerImpl.d(swappedHeaderState.ordinal()) | composerImpl.h(searchCallbacks);
            Object Q4 = composerImpl.Q();
            if (f || Q4 == gzipCompression) {
                SearchViewComposableKt$SearchViewComposable$3$1 searchViewComposableKt$SearchViewComposable$3$1 = new SearchViewComposableKt$SearchViewComposable$3$1(swappedHeaderState, searchCallbacks, null);
                composerImpl.n0(searchViewComposableKt$SearchViewComposable$3$1);
                Q4 = searchViewComposableKt$SearchViewComposable$3$1;
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) Q4, swappedHeaderState);
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier3 c = b9a.c(modifierCompanion, 1.0f);
            MeasurePolicy boxPolicy = ProxyComposition.c(ComposeKeys.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            ComposerSlot l = composerImpl.l();
            Modifier3 d1 = ObjectUtils.d1(composerImpl, c);
            ComposeInitial.s.getClass();
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(d.b1);
            } else {
                composerImpl.q0();
            }
            TransitComposables.w(composerImpl, ComposeKeys.Z, boxPolicy);
            TransitComposables.w(composerImpl, ComposeKeys.Y, l);
            TransitComposables.w(composerImpl, ComposeKeys.J0, Integer.valueOf(hashCode));
            TransitComposables.u(composerImpl);
            TransitComposables.w(composerImpl, ComposeKeys.Q, d1);
            // ContentLambda3 receives the chosen state, searchItem, the held field list, the
            // callbacks and the flag from ComposeUtils5.J.
            v.a(null, ComposableLambdas.b0(1925138382, composerImpl, new ContentLambda3((byte) 3, swappedHeaderState, searchItem, mutableValue, searchCallbacks, z)), composerImpl, 48, 1);
            composerImpl.p(true);
            // After the body runs, ModifierCompanion.a replaces the modifier argument that is
            // handed to TaggedLambda.
            modifier3 = modifierCompanion;
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope y = composerImpl.t();
        if (y != null) {
            // Receives tag 3, the incoming i and the three arguments.
            y.d = new TaggedLambda((byte) 3, i, searchItem, searchCallbacks, modifier3);
        }
    }
}
