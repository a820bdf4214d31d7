/*
 * Composes the friends hub screen: a map area, a gradient shadow drawn over it, a header column
 * with an optional title and follower count, and two buttons near the bottom. FriendsHubScreen
 * works out the header height, the bottom padding and a looped array of gradient colors, then
 * passes them to MapPreview, drawCutoutShadow and AnimatedRecenterButton. The header height lives
 * in one MutableValue, which the map and the shadow read and which DensityStateLambda also
 * receives. Each composable packs its arguments into slot bits of dirty, then either runs its body
 * or calls W(). It then registers a restart object built from its original arguments and changed.
 */
package unnamed;

import android.os.Build;
import android.util.Size;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.FriendsHub;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.MapContent;
import sydeto.java.src.Shadow;
import sydeto.java.src.TextButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public abstract class FriendsHubRenderer {
    /**
     * Draws the shadow through a CutoutShadowDrawer built from the gradient colors and size
     * values. The drawer is rebuilt only when one of its inputs changes, and the screen corner is
     * re-read from the root window insets only when the view or inspection mode flags a change.
     */
    public static final void drawCutoutShadow(int[] gradientColors, Shadow gradientShadow, float radius, float cornerRadius, boolean forceDarkShadow, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1997577380);
        // Each argument owns a three-bit slot, starting at bit 1 for gradientColors and moving up
        // three bits per argument to bit 16 for modifier. The call result sets the upper or the
        // lower of the slot's two low bits, ORed onto changed.
        int dirty = changed | (composerImpl.h(gradientColors) ? 4 : 2) | (composerImpl.f(gradientShadow) ? 32 : 16)
                | (composerImpl.c(radius) ? 256 : 128) | (composerImpl.c(cornerRadius) ? 2048 : 1024)
                | (composerImpl.g(forceDarkShadow) ? 16384 : 8192) | (composerImpl.f(modifier) ? 131072 : 65536);
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            Density density = composerImpl.j(o02.h);
            View view = (View) composerImpl.j(AndroidCompositionLocals.f);
            boolean inspectionMode = composerImpl.j(vd5.a);
            GradientColors colors = new GradientColors(gradientColors);
            float cornerRadiusPx = density.B0(16.0F);
            float glowRadiusPx = density.B0(32.0F);
            boolean cornerChanged = composerImpl.f(view) | composerImpl.g(inspectionMode);
            Object rememberedCorner = composerImpl.Q();
            tp0 empty = ny1.a;
            // The corner radius is recomputed only when cornerChanged is set or the stored value
            // is the ny1.a marker; otherwise the Float read back is used as is.
            if (cornerChanged || rememberedCorner == empty) {
                float cornerPx;
                // Inspection mode, API levels below 31 (where WindowInsets.getRoundedCorner does
                // not exist), a view with no root insets and a display without that corner all
                // give 0.
                if (!inspectionMode && Build.VERSION.SDK_INT >= 31) {
                    // Radius of the display's bottom-right rounded corner, if the device has one
                    WindowInsets rootWindowInsets = view.getRootWindowInsets();
                    RoundedCorner roundedCorner;
                    if (rootWindowInsets != null) {
                        roundedCorner = rootWindowInsets.getRoundedCorner(2);
                    } else {
                        roundedCorner = null;
                    }
                    if (roundedCorner != null) {
                        cornerPx = roundedCorner.getRadius();
                    } else {
                        cornerPx = 0.0F;
                    }
                } else {
                    cornerPx = 0.0F;
                }
                rememberedCorner = cornerPx;
                composerImpl.n0(rememberedCorner);
            }
            float screenCornerRadius = ((Number) rememberedCorner).floatValue();
            float insetPx = density.B0(cornerRadius);
            float innerCornerPx = density.B0(16.0F);
            // innerCornerPx is the larger of the screen corner minus the inset and the B0(16.0F)
            // floor. With a 120 px corner, a 44 px inset and a 44 px floor it is 76; with no
            // rounded corner the difference is negative and the floor wins.
            float reducedCorner = screenCornerRadius - insetPx;
            if (!(reducedCorner < innerCornerPx)) {
                innerCornerPx = reducedCorner;
            }
            // The drawer is rebuilt when the radius, gradientShadow or forceDarkShadow slot holds
            // only its upper bit, or when any derived pixel value or colors reports a change.
            // cornerRadius reaches this test only through insetPx.
            boolean drawerChanged = (dirty & 0x380) == 256
                    | (composerImpl.c(cornerRadiusPx) | composerImpl.c(insetPx) | composerImpl.c(glowRadiusPx) | composerImpl.c(innerCornerPx))
                    | composerImpl.f(colors) | (dirty & 0x70) == 32 | (dirty & 0xE000) == 16384;
            Object drawer = composerImpl.Q();
            if (drawerChanged || drawer == empty) {
                CutoutShadowDrawer shadowDrawer = new CutoutShadowDrawer(cornerRadiusPx, insetPx, glowRadiusPx, innerCornerPx, radius, colors, gradientShadow, forceDarkShadow);
                composerImpl.n0(shadowDrawer);
                drawer = shadowDrawer;
            }
            // The modifier slot (bits 16-18) shifted right by 15 lands in bits 1-3, the first slot
            // of Canvases.f.
            Canvases.f(modifier, (pe4) drawer, composerImpl, dirty >> 15 & 0xE);
        }
        else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DrawCutoutShadowRestart(gradientColors, gradientShadow, radius, cornerRadius, forceDarkShadow, modifier, changed);
        }
    }

    /**
     * A null friendsHub is allowed: every field read from it becomes null, which hides the title
     * and follower count and makes the recenter button invisible. It also picks the placeholder
     * map box, or the fake map image in inspection mode.
     */
    public static final void FriendsHubScreen(FriendsHub friendsHub, SummaryData summaryData, BaseMapView baseMapView, pe4 onAction, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1704205657);
        // Slots: friendsHub at bits 1-3, summaryData at 4-6, baseMapView at 7-9 and onAction at
        // 10-12. The shifts used below to forward dirty depend on these positions.
        int dirty = changed | (composerImpl.f(friendsHub) ? 4 : 2) | (composerImpl.f(summaryData) ? 32 : 16)
                | (composerImpl.f(baseMapView) ? 256 : 128) | (composerImpl.h(onAction) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean darkTheme = wh.J(composerImpl);
            boolean inspectionMode = composerImpl.j(vd5.a);
            Density density = composerImpl.j(o02.h);
            WeakHashMap insetHolders = WindowInsetsHolderCompanion.w;
            int topInsetPx = lc6.h(composerImpl).f.e().top;
            int bottomInsetPx = lc6.h(composerImpl).e.e().bottom;
            Object rememberedHeight = composerImpl.Q();
            tp0 empty = ny1.a;
            // The header height is created once as B0(Y(topInsetPx, density) + 96) and is never
            // reset here, even if insets or density change. Later reads go through the
            // MutableValue, which DensityStateLambda also receives.
            if (rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.k.g(density.B0(DensityUnitConversions.Y(topInsetPx, density) + 96.0F));
                composerImpl.n0(rememberedHeight);
            }
            MutableValue headerHeight = (MutableValue) rememberedHeight;
            Collection backgroundAnchorColors;
            if (friendsHub != null) {
                backgroundAnchorColors = friendsHub.getBackgroundAnchorColors();
            }
            else {
                backgroundAnchorColors = null;
            }
            // A null hub or a null or empty list falls back to Colors.friendsHubBackground, so the gradient always
            // has at least one anchor.
            if (backgroundAnchorColors == null) {
                backgroundAnchorColors = EmptyList.INSTANCE;
            }
            if (backgroundAnchorColors.isEmpty()) {
                Colors.Companion.getClass();
                backgroundAnchorColors = kotlin.collections.CollectionsKt.listOf(Colors.friendsHubBackground);
            }
            boolean colorsChanged = composerImpl.f(backgroundAnchorColors) | composerImpl.g(darkTheme);
            Object rememberedColors = composerImpl.Q();
            // Anchor colors are converted for the current theme only when the list or darkTheme
            // changes. The result keeps the anchor order, which sets the order of the gradient.
            if (colorsChanged || rememberedColors == empty) {
                ArrayList anchorColors = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(backgroundAnchorColors, 10));
                rememberedColors = anchorColors;
                Iterator iterator = backgroundAnchorColors.iterator();
                while (iterator.hasNext()) {
                    long color = ((Colors) iterator.next()).asColor_vNxB06k(darkTheme);
                    anchorColors.add(new ComposeColor(color));
                }
                composerImpl.n0(rememberedColors);
            }
            List targetColors = (List) rememberedColors;
            ArrayList animatedColors = new ArrayList<>(targetColors.size());
            composerImpl.d0(1336423472);
            // Each anchor gets its own animated color labelled friendsHubAnchor, and
            // animatedColors holds their current values in the same order.
            for (ComposeColor targetColor : (List<ComposeColor>) targetColors) {
                animatedColors.add(ColorStateAnimations.a(targetColor.a, en8.K(), "friendsHubAnchor", composerImpl, 432, 8).getValue());
            }
            composerImpl.p(false);
            int size = animatedColors.size();
            List gradient;
            if (size == 0) {
                gradient = EmptyList.INSTANCE;
            }
            else {
                // 12 interpolated steps between each pair of anchor colors, wrapping around and closing with the first one
                ListBuilder listBuilder = new ListBuilder<>(size * 12 + 1);
                for (int i = 0; i < size; ++i) {
                    long from = ((ComposeColor) animatedColors.get(i)).a;
                    // (i + 1) % size wraps the last anchor back to the first. With three anchors
                    // A, B, C, i = 2 pairs C with A, and the list holds 3 × 12 + 1 = 37 entries; a
                    // single anchor gives 13 entries, all built from that one color.
                    long to = ((ComposeColor) animatedColors.get((i + 1) % size)).a;
                    for (int step = 0; step < 12; ++step) {
                        // step / 12.0F runs 0, 1/12, up to 11/12 and never reaches 1. The next
                        // pair's first step, or the closing entry, takes the place of that last
                        // fraction.
                        listBuilder.add(new ComposeColor(lec.S(step / 12.0F, from, to)));
                    }
                }
                listBuilder.add(animatedColors.get(0));
                gradient = listBuilder.build();
            }
            int gradientSize = gradient.size();
            int[] gradientArgb = new int[gradientSize];
            for (int index = 0; index < gradientSize; ++index) {
                gradientArgb[index] = lec.b0(((ComposeColor) gradient.get(index)).a);
            }
            float bottomInset = DensityUnitConversions.Y(bottomInsetPx, density);
            WeakHashMap bottomInsetHolders = WindowInsetsHolderCompanion.w;
            // bottomPadding is 16 plus the bottom inset, or just 16 when lc6.h(composerImpl).i has
            // a zero bottom. A Y result of 24 gives 40.
            float bottomPadding = 16.0F + (lc6.h(composerImpl).i.e().bottom == 0 ? 0.0F : bottomInset);
            Modifier3 screenModifier = hsb.U(b9a.c, "FriendsHubScreen");
            androidx.compose.ui.Alignment alignment = j97.b_2;
            MeasurePolicy boxPolicy = us0.c(alignment, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            ld8 locals = composerImpl.l();
            Modifier3 materialized = bm5.d1(composerImpl, screenModifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            boolean inserting = composerImpl.S;
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.q0();
            }
            df4 policySetter = j97.Z;
            x29.w(composerImpl, policySetter, boxPolicy);
            df4 localsSetter = j97.Y;
            x29.w(composerImpl, localsSetter, locals);
            Integer keyValue = compositeKey;
            df4 keySetter = j97.J0;
            x29.w(composerImpl, keySetter, keyValue);
            x29.u(composerImpl);
            df4 modifierSetter = j97.Q;
            x29.w(composerImpl, modifierSetter, materialized);
            MapContent mapContent;
            if (friendsHub != null) {
                mapContent = friendsHub.getMapContent();
            }
            else {
                mapContent = null;
            }
            m97 modifierCompanion = m97.a;
            gt0 boxScope = gt0.a;
            // Map content is shown only outside inspection mode. Inspection mode always shows the
            // fake_empty_map image, and a missing map outside it gets a box filled with the
            // placeholder brush.
            if (mapContent != null && !inspectionMode) {
                composerImpl.d0(-905673102);
                // dirty & 0x3F0 keeps only the summaryData and baseMapView slots, which sit at the
                // same bits in MapPreview's own layout.
                MapPreview(mapContent, summaryData, baseMapView, density.u0(topInsetPx), ((Number) headerHeight.getValue()).floatValue(), bottomPadding, darkTheme, boxScope.a(modifierCompanion), composerImpl, dirty & 0x3F0);
                composerImpl.p(false);
            }
            else if (inspectionMode) {
                composerImpl.d0(-905207203);
                am5.d(s22.k0(R.drawable.fake_empty_map, composerImpl, 0), null, boxScope.a(modifierCompanion), null, ContentScaleCompanion.a, 0.0F, null, composerImpl, 24632, 104);
                composerImpl.p(false);
            }
            else {
                composerImpl.d0(-904834366);
                ProxyComposition.Box(BackgroundModifiers.background(boxScope.a(modifierCompanion), CollectionsUtil.mapPlaceholderBrush(composerImpl), null, 6), composerImpl, 0);
                composerImpl.p(false);
            }
            // The shadow takes headerHeight as its radius and bottomPadding as its cornerRadius,
            // so its insetPx follows the bottom padding. changed is 0, so drawCutoutShadow tests
            // every argument itself.
            drawCutoutShadow(gradientArgb, friendsHub != null ? friendsHub.getCutoutShadow() : null, ((Number) headerHeight.getValue()).floatValue(), bottomPadding, darkTheme, boxScope.a(modifierCompanion), composerImpl, 0);
            Modifier3 headerModifier = bm5.k1(boxScope.b(modifierCompanion, alignment), 24.0F, density.u0(topInsetPx) + 38.0F, 16.0F, 0.0F, 8);
            boolean densityChanged = composerImpl.f(density);
            Object rememberedSizeCallback = composerImpl.Q();
            // The callback is rebuilt whenever density changes. It is given the same headerHeight
            // object that MapPreview and drawCutoutShadow read.
            if (densityChanged || rememberedSizeCallback == empty) {
                rememberedSizeCallback = new DensityStateLambda(density, headerHeight, (byte) 0);
                composerImpl.n0(rememberedSizeCallback);
            }
            Modifier3 measuredModifier = wg2.v0(headerModifier, (pe4) rememberedSizeCallback);
            Object rememberedSemantics = composerImpl.Q();
            // Nothing is tested here except the empty marker, so the semantics object is created
            // only on the first composition.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new ActionDispatcher4((byte) 13);
                composerImpl.n0(rememberedSemantics);
            }
            Modifier3 columnModifier = xv9.b(measuredModifier, true, (pe4) rememberedSemantics);
            tp1 columnPolicy = sp1.a(sc6.c, j97.y, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            ld8 columnLocals = composerImpl.l();
            Modifier3 columnMaterialized = bm5.d1(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.q0();
            }
            x29.w(composerImpl, policySetter, columnPolicy);
            x29.w(composerImpl, localsSetter, columnLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnKey, composerImpl, keySetter, composerImpl);
            x29.w(composerImpl, modifierSetter, columnMaterialized);
            Label title;
            if (friendsHub != null) {
                title = friendsHub.getTitle();
            }
            else {
                title = null;
            }
            // Title and follower count are each optional. A null value still calls d0 and p(false)
            // with a key of its own, so both branches keep the calls paired.
            if (title == null) {
                composerImpl.d0(-83155700);
                composerImpl.p(false);
            }
            else {
                composerImpl.d0(-83155699);
                unnamed.LabelComposables.LabelText(title, darkTheme, null, 0, 0, false, 0, null, null, composerImpl, 0, 508);
                composerImpl.p(false);
            }
            Label followerCount;
            if (friendsHub != null) {
                followerCount = friendsHub.getFollowerCount();
            }
            else {
                followerCount = null;
            }
            if (followerCount == null) {
                composerImpl.d0(-83066017);
                composerImpl.p(false);
            }
            else {
                composerImpl.d0(-83066016);
                unnamed.LabelComposables.LabelText(followerCount, darkTheme, hsb.U(modifierCompanion, "FriendsHubFollowerCount"), 0, 0, false, 0, null, null, composerImpl, 384, 504);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            TextButton recenterButton = friendsHub != null ? friendsHub.getRecenterButton() : null;
            Modifier3 recenterModifier = boxScope.b(modifierCompanion, j97.r);
            // Both bottom buttons sit 24 above bottomPadding: a bottomPadding of 40 gives 64.
            float buttonBottomPadding = bottomPadding + 24.0F;
            // dirty >> 6 & 0x70 moves onAction's slot from bits 10-12 to bits 4-6, the slot of
            // AnimatedRecenterButton's onAction argument.
            AnimatedRecenterButton(recenterButton, onAction, darkTheme, bm5.k1(recenterModifier, 0.0F, 0.0F, 0.0F, buttonBottomPadding, 7), composerImpl, dirty >> 6 & 0x70);
            ImageButton centerOnUserButton = friendsHub != null ? friendsHub.getCenterOnUserButton() : null;
            Object rememberedProvider = composerImpl.Q();
            if (rememberedProvider == empty) {
                rememberedProvider = new DefaultValueProvider((byte) 28);
                composerImpl.n0(rememberedProvider);
            }
            // dirty >> 3 & 0x380 moves onAction's slot to bits 7-9, matching onAction's third
            // position in this call. The provider passed before the modifier is created only once.
            BaseAnimationState.d(null, centerOnUserButton, onAction, darkTheme, null, (ne4) rememberedProvider, bm5.k1(boxScope.b(modifierCompanion, j97.u), 0.0F, 0.0F, 32.0F, buttonBottomPadding, 3), null, null,
                    null, null, null, null, null, null, composerImpl, dirty >> 3 & 0x380 | 0x36006, 0, 32640);
            composerImpl.p(true);
        }
        else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DispatchLambda5((byte) 4, changed, friendsHub, summaryData, baseMapView, onAction);
        }
    }

    /**
     * A map preview component in the given map view, in the form ComposableCallback kind 6 composes
     * it again: the view is shown with modifier, and on each composition its map is padded by
     * contentPadding (dp to pixels, left and right by start and end) and moved to the component's
     * region, as ProfileBottomSheetScreen's map preview moves it (LambdaDispatcher3 kind 24).
     */
    public static final void MapPreview(sydeto.java.src.MapPreviewComponent component, Modifier3 modifier, BaseMapView baseMapView, ContentPadding contentPadding, oy1 composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(context -> baseMapView, modifier, view -> {
            float density = view.getResources().getDisplayMetrics().density;
            // Each side is rounded on its own: a top of 10 at density 2.75 gives 27.5, which
            // Math.round turns into 28 px.
            view.setMapPadding(Math.round(contentPadding.top * density), Math.round(contentPadding.bottom * density),
                    Math.round(contentPadding.start * density), Math.round(contentPadding.end * density));
            new LambdaDispatcher3(component, (byte) 24).invoke(view);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Lays out the map inside a box painted with the placeholder brush and gives
     * ProjectionMapContainer pixel insets. The map insets come from fixed margins plus topInset or
     * bottomPadding; the control insets come from headerHeight and the button area.
     */
    public static final void MapPreview(MapContent mapContent, SummaryData summaryData, BaseMapView baseMapView, float topInset, float headerHeight, float bottomPadding, boolean darkTheme, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-1548342336);
        // Slots sit every three bits, from bit 1 (mapContent) through 4, 7, 10, 13, 16 and 19 to
        // bit 22 (modifier). So dirty >> 9 below brings darkTheme down from bits 19-21 to bits
        // 10-12.
        int dirty = changed | (composerImpl.f(mapContent) ? 4 : 2) | (composerImpl.f(summaryData) ? 32 : 16)
                | (composerImpl.f(baseMapView) ? 256 : 128) | (composerImpl.c(topInset) ? 2048 : 1024)
                | (composerImpl.c(headerHeight) ? 16384 : 8192) | (composerImpl.c(bottomPadding) ? 131072 : 65536)
                | (composerImpl.g(darkTheme) ? 1048576 : 524288) | (composerImpl.f(modifier) ? 8388608 : 4194304);
        if (composerImpl.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Density density = composerImpl.j(o02.h);
            density.getClass();
            Size size = new Size(DensityUnitConversions.m0(40, density), DensityUnitConversions.m0(54, density));
            // A topInset of 24 gives B0(186) for the top, and a bottomPadding of 40 gives B0(102)
            // for the bottom; each is rounded through ny6.T. Both sides use B0(62.0F).
            int topPx = ny6.T(density.B0(140.0F + topInset + 22.0F));
            int bottomPx = ny6.T(density.B0(40.0F + bottomPadding + 22.0F));
            int sidePx = ny6.T(density.B0(62.0F));
            Modifier3 backgroundModifier = BackgroundModifiers.background(modifier, CollectionsUtil.mapPlaceholderBrush(composerImpl), null, 6);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            ld8 locals = composerImpl.l();
            Modifier3 materialized = bm5.d1(composerImpl, backgroundModifier);
            ComposeUiNodeHolder.s.getClass();
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            }
            else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, boxPolicy);
            x29.w(composerImpl, j97.Y, locals);
            Integer keyValue = compositeKey;
            x29.w(composerImpl, j97.J0, keyValue);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materialized);
            MapInsets mapInsets = new MapInsets(topPx, bottomPx, sidePx, sidePx);
            // Unlike the other sides, headerHeight goes through ny6.T without B0, since
            // FriendsHubScreen passes its stored value, which is already built with B0. The bottom
            // uses bottomPadding + 24, the buttons' offset, plus 40.
            MapInsets controlInsets = new MapInsets(ny6.T(headerHeight), ny6.T(density.B0(bottomPadding + 24.0F + 40.0F)), ny6.T(density.B0(40.0F)), ny6.T(density.B0(40.0F)));
            m97 modifierCompanion = m97.a;
            Modifier3 mapModifier = gt0.a.a(modifierCompanion);
            // The flags reorder slots to match ProjectionMapContainer's arguments. baseMapView
            // moves from bits 7-9 to 1-3, mapContent from 1-3 to 4-6 and summaryData from 4-6 to
            // 7-9 (both through shifted = dirty << 3), and darkTheme from 19-21 to 10-12.
            int shifted = dirty << 3;
            ProjectionMapComposables.ProjectionMapContainer(baseMapView, mapContent, summaryData, darkTheme, size, mapModifier, mapInsets, controlInsets, true, false,
                    null, composerImpl, dirty >> 6 & 0xE | 0x36000000 | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0x1C00, 0, 1024);
            composerImpl.p(true);
        }
        else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MapPreviewRestart(mapContent, summaryData, baseMapView, topInset, headerHeight, bottomPadding, darkTheme, modifier, changed);
        }
    }

    /**
     * Shows the button while textButton is non-null, with 200 ms enter and exit transitions that
     * use EasingCurve.defaultEasing.
     */
    public static final void AnimatedRecenterButton(TextButton textButton, pe4 onAction, boolean darkTheme, Modifier3 modifier, oy1 composer, int changed) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(-387786742);
        int flags;
        // Unlike the other composables here, a slot is computed only when the caller left it zero
        // in changed; a non-zero slot is taken from the caller as is.
        if ((changed & 6) == 0) {
            flags = (composerImpl.f(textButton) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.h(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.g(darkTheme) ? 256 : 128;
        }
        int dirty = (changed & 0xC00) == 0 ? flags | (composerImpl.f(modifier) ? 2048 : 1024) : flags;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedButton = composerImpl.Q();
            if (rememberedButton == ny1.a) {
                rememberedButton = androidx.compose.runtime.k.g(null);
                composerImpl.n0(rememberedButton);
            }
            MutableValue lastButton = (MutableValue) rememberedButton;
            // Keeps the last non-null button so its content stays visible while fading out
            if (textButton != null && !textButton.equals((TextButton) lastButton.getValue())) {
                // lastButton starts as null and is only ever written with non-null buttons, so
                // once a button has appeared it never goes back to null.
                lastButton.setValue(textButton);
            }
            boolean visible = textButton != null;
            androidx.compose.animation.core.Easing easing = EasingCurve.defaultEasing;
            // dirty >> 6 & 0x70 moves modifier's slot from bits 10-12 to bits 4-6, matching
            // modifier's second position here. The content lambda receives both textButton and
            // lastButton.
            androidx.compose.animation.a.h(visible, modifier, androidx.compose.animation.n.h(AnimationSpecs.tween(200, 0, easing, 2), 0.0F, 2),
                    androidx.compose.animation.n.i(AnimationSpecs.tween(200, 0, easing, 2), 2), null,
                    csc.b0(-703393742, composerImpl, new TextButtonStateLambda(textButton, lastButton, darkTheme, onAction, (byte) 0)), composerImpl, dirty >> 6 & 0x70 | 0x30000, 16);
        }
        else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RenderLambda(textButton, onAction, darkTheme, modifier, changed, (byte) 7);
        }
    }
}
