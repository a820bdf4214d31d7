/*
 * Renders three Compose pieces of a nearby screen: an ETA button, an animated floating search bar
 * and a clear-search button. Each function merges its incoming changed int with its own
 * per-parameter checks into a dirty bitmask, three bits per parameter. That mask decides whether
 * the body runs and when each cached lambda is rebuilt. Cached objects are read from the composer,
 * compared with the empty marker and the dirty flags, and stored back when rebuilt.
 * FloatingSearchBar derives color, height, alpha and padding animations from one transition over
 * FloatingSearchBarState. Each function ends by storing, in the d field of the object from
 * composer2.t() when that is non-null, an object that captures its own arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.content.res.Configuration;

import com.calvalio.droid.R;
import com.calvalio.droid.nearby.ui.FloatingAnim;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.FloatingImage;
import sydeto.java.src.NearbyETAButton;
import sydeto.java.src.NearbyFloatingSearchBar;
import sydeto.java.src.ShadowElevation;

import kotlin.Unit;

/**
 * Has no fields, so the only state these functions keep between passes is what they store in the
 * composer passed to them.
 */
public abstract class NearbyButtonsKt {
    /**
     * Draws a divider tinted from color at 0.2 alpha, then a tagged, accessible, clickable box.
     * The box holds a row with an image box followed by optional ETA text. The click lambda
     * captures onClick and button. The image box always draws button.getEtaImage() and adds the
     * missing-favorite badge and the floating image only when they are non-null. animate reaches
     * only the floating image.
     */
    public static final void EtaButton(NearbyETAButton button, pe4 onClick, long color, boolean animate, oy1 composer,
                                       int changed) {
        Alignment badgeAlignment = j97.u;
        di4 composer2 = (di4) composer;
        composer2.f0(-1201779129);
        // Each parameter gets a three-bit slot: button 16/32, onClick 128/256, color 1024/2048 and
        // animate 8192/16384. The higher value is picked when the composer check reports a change.
        // For example, a new onClick with the same button, color and animate adds 16 + 256 + 1024
        // + 8192 = 9488 to changed.
        int dirty = changed | (composer2.f(button) ? 32 : 16) | (composer2.h(onClick) ? 256 : 128)
                | (composer2.e(color) ? 2048 : 1024) | (composer2.g(animate) ? 16384 : 8192);
        // 0x2493 is 9363, which covers bits 1 and 2 and the low bit of each slot. The comparison
        // value 9362 drops bit 1. So the second argument is false only when all four checks picked
        // their low value, bit 2 of changed is set and bit 1 is clear. In every other case the
        // body runs. Bits 1 and 2 come only from changed, because no parameter sets them.
        if (composer2.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            m97 modifierCompanion = m97.a;
            Modifier3 dividerWidth = b9a.r(modifierCompanion, 1.0F);
            FillSizeElement fillHeight = b9a.b;
            // Vertical divider in front of the button
            us0.a(oc7.j(bm5.i1(dividerWidth.t(fillHeight), 0.0F, 8.0F, 1), ComposeColor.c(color, 0.2F), mub.i), composer2, 0);
            Modifier3 buttonModifier = b9a.r(modifierCompanion, 56.0F).t(fillHeight);
            Alignment.Vertical verticalAlignment = j97.w;
            Modifier3 tagged = hsb.U(buttonModifier.t(new VerticalAlignElement(verticalAlignment)), "ETAButton");
            Accessibility accessibility = button.getAccessibility();
            // Keeps onClick's slot, 0x380 = 128 | 256 | 512, both to pass through to
            // accessibleModifier and to test for a change below.
            int onClickFlags = dirty & 0x380;
            Modifier3 accessible = AccessibilityModifiers.accessibleModifier(tagged, accessibility, onClick, false, false, null,
                    composer2, onClickFlags, 28);
            // (dirty & 0x70) == 32 means the button check picked its high value, and onClickFlags
            // == 256 means the onClick check did. Either one forces a new click lambda, so a stale
            // button or callback is never captured.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (onClickFlags == 256 ? 1 : 0);
            Object clickBlock = composer2.Q();
            tp0 empty = ny1.a;
            // The stored lambda is reused unless an input changed or nothing has been stored yet,
            // in which case the read returns the empty marker.
            if (clickChanged != 0 || clickBlock == empty) {
                clickBlock = new SwitchActionLambda(onClick, button, (byte) 28);
                composer2.n0(clickBlock);
            }
            // The click lambda is applied after accessibility, on top of the tagged
            // 56.0F-by-fill-height modifier, so the whole button box takes the click.
            Modifier3 clickable = g2c.p(accessible, false, null, null, null, (ne4) clickBlock, 15);

            // Outer box node
            Alignment boxAlignment = j97.b_2;
            MeasurePolicy boxPolicy = us0.c(boxAlignment, false);
            int hashCode = Long.hashCode(composer2.T);
            ld8 locals = composer2.l();
            Modifier3 materialized = bm5.d1(composer2, clickable);
            composer2.h0();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.q0();
            }
            df4 setMeasurePolicy = j97.Z;
            x29.w(composer2, setMeasurePolicy, boxPolicy);
            df4 setLocals = j97.Y;
            x29.w(composer2, setLocals, locals);
            Integer hashCodeValue = hashCode;
            df4 setHashCode = j97.J0;
            x29.w(composer2, setHashCode, hashCodeValue);
            x29.u(composer2);
            df4 setModifier = j97.Q;
            x29.w(composer2, setModifier, materialized);

            // Row node
            Alignment.Horizontal rowAlignment = j97.z;
            Alignment contentAlignment = j97.f;
            gt0 boxScope = gt0.a;
            // The row is placed with contentAlignment inside the outer box's scope, so the ETA
            // content keeps that alignment within the 56.0F box.
            Modifier3 rowModifier = boxScope.b(modifierCompanion, contentAlignment);
            tp1 rowPolicy = sp1.a(sc6.c, rowAlignment, composer2, 48);
            int rowHashCode = Long.hashCode(composer2.T);
            ld8 rowLocals = composer2.l();
            Modifier3 rowMaterialized = bm5.d1(composer2, rowModifier);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.q0();
            }
            x29.w(composer2, setMeasurePolicy, rowPolicy);
            x29.w(composer2, setLocals, rowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(rowHashCode, composer2, setHashCode, composer2);
            x29.w(composer2, setModifier, rowMaterialized);

            // Image box node
            MeasurePolicy imagePolicy = us0.c(boxAlignment, false);
            int imageHashCode = Long.hashCode(composer2.T);
            ld8 imageLocals = composer2.l();
            Modifier3 imageMaterialized = bm5.d1(composer2, modifierCompanion);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.q0();
            }
            x29.w(composer2, setMeasurePolicy, imagePolicy);
            x29.w(composer2, setLocals, imageLocals);
            ComposeNodeHelpers.setCompositeKeyHash(imageHashCode, composer2, setHashCode, composer2);
            x29.w(composer2, setModifier, imageMaterialized);
            // The ETA image has no null check, so button.getEtaImage() is drawn on every pass that
            // runs the body.
            ImageViewModelComposeKt.ImageViewModelCompose(button.getEtaImage(),
                    boxScope.b(s22.i0(modifierCompanion, -1.0F, -1.0F), j97.c), null, null, false, null, composer2, 0, 124);

            // The badge is optional: a null image takes the first branch and draws nothing. A
            // non-null one is drawn at badgeAlignment with its own size and offset values.
            ImageViewModel missingFavoriteImage = button.getMissingFavoriteImage();
            if (missingFavoriteImage == null) {
                composer2.d0(1793596260);
                composer2.p(false);
            } else {
                composer2.d0(1793596261);
                ImageViewModelComposeKt.ImageViewModelCompose(missingFavoriteImage,
                        s22.i0(b9a.m(boxScope.b(modifierCompanion, badgeAlignment), 12.0F), 5.0F, 3.0F), null, null, false,
                        null, composer2, 0, 124);
                composer2.p(false);
            }

            // The floating image follows the same null rule as the badge and shares
            // badgeAlignment, so when both are present they use the same anchor with different
            // offsets.
            FloatingImage floatingImage = button.getFloatingImage();
            if (floatingImage == null) {
                composer2.d0(1794081875);
                composer2.p(false);
            } else {
                composer2.d0(1794081876);
                // animate's slot (8192/16384) shifted right by 6 lands on 128/256 and is masked to
                // 0x380, then 0x30 is ORed in. For example, an unchanged animate gives 8192 >> 6 =
                // 128, and 128 | 0x30 = 176.
                FloatingImageComponents.renderFloatingImage(floatingImage, animate,
                        s22.i0(boxScope.b(modifierCompanion, badgeAlignment), 8.0F, 1.0F), composer2,
                        dirty >> 6 & 0x380 | 0x30, 16);
                composer2.p(false);
            }
            composer2.p(true);

            // With no ETA time, the row holds only the image box. Otherwise the text is drawn in
            // labelStyle recolored with color, so it matches the divider's tint.
            String etaTime = button.getEtaTime();
            if (etaTime == null) {
                composer2.d0(-945664042);
                composer2.p(false);
            } else {
                composer2.d0(-945664041);
                androidx.compose.ui.text.TextStyle labelStyle = z5b.a(TextStyleDefaults.Default.labelStyle, color, 0L, null, null, null, 0L, null, null, 3,
                        0L, null, null, 16744446);
                Modifier3 textModifier = s22.i0(bm5.i1(modifierCompanion, 4.0F, 0.0F, 2), -1.0F, 2.0F);
                // The semantics lambda captures no arguments, so it is built only when nothing is
                // stored yet and reused afterward.
                Object textSemantics = composer2.Q();
                if (textSemantics == empty) {
                    textSemantics = new SemanticsLambda((byte) 3);
                    composer2.n0(textSemantics);
                }
                ActionButton.render(0, 0, 0, 0, 124, composer2, null, xv9.b(textModifier, false, (pe4) textSemantics),
                        labelStyle, etaTime, false);
                composer2.p(false);
            }
            composer2.p(true);
            composer2.p(true);
        } else {
            composer2.W();
        }
        // The stored ComposeRenderer captures the original changed value rather than dirty,
        // together with the four arguments, so a later rerun recomputes every check from scratch.
        y29 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeRenderer(button, onClick, color, animate, changed);
        }
    }

    /**
     * Draws a search bar whose background color, maximum height, alpha and horizontal padding
     * animate together from one transition keyed on FloatingSearchBarState(floatingAnim,
     * backgroundColor). Bottom padding and the position modifier come from SearchBarBottomPadding
     * and a lambda around onExpand. Vertical drags go to trailing, and the inner content is
     * NearbySearchBarContent. REDUCED gives the 56 sp height, full alpha and 24.0F side padding.
     * Every other state gives the hiddenOffset height and zero alpha and padding.
     */
    public static final void FloatingSearchBar(NearbyFloatingSearchBar searchBar, pe4 content, FloatingAnim floatingAnim,
                                               Modifier3 modifier, ne4 onExpand, float width, ne4 close, pe4 trailing,
                                               int easeOutExpo, int dialogProperties, boolean transition, oy1 composer,
                                               int $dirty, int $dirty1) {
        di4 composer2 = (di4) composer;
        composer2.f0(1012692111);
        int dirty;
        // A parameter is checked only when its slot in $dirty is still zero. A caller that already
        // knows a slot's state can therefore pass those bits in and skip that check.
        if (($dirty & 6) == 0) {
            dirty = (composer2.f(searchBar) ? 4 : 2) | $dirty;
        } else {
            dirty = $dirty;
        }
        if (($dirty & 0x30) == 0) {
            dirty |= composer2.h(content) ? 32 : 16;
        }
        if (($dirty & 0x180) == 0) {
            // floatingAnim is compared by ordinal. Because ordinal() is called on it whenever its
            // slot in $dirty is zero, a null floatingAnim throws NullPointerException at this
            // point.
            dirty |= composer2.d(floatingAnim.ordinal()) ? 256 : 128;
        }
        if (($dirty & 0xc00) == 0) {
            dirty |= composer2.f(modifier) ? 2048 : 1024;
        }
        if (($dirty & 0x6000) == 0) {
            dirty |= composer2.h(onExpand) ? 16384 : 8192;
        }
        if ((0x30000 & $dirty) == 0) {
            dirty |= composer2.c(width) ? 131072 : 65536;
        }
        if (($dirty & 0x180000) == 0) {
            dirty |= composer2.h(close) ? 1048576 : 524288;
        }
        if (($dirty & 0xc00000) == 0) {
            dirty |= composer2.h(trailing) ? 8388608 : 4194304;
        }
        if (($dirty & 0x6000000) == 0) {
            dirty |= composer2.d(easeOutExpo) ? 67108864 : 33554432;
        }
        if (($dirty & 0x30000000) == 0) {
            dirty |= composer2.d(dialogProperties) ? 536870912 : 268435456;
        }
        int dirty1;
        // transition has its own word, dirty1, because the ten slots of dirty already reach bit 29
        // (268435456/536870912), with no room left for an eleventh.
        if (($dirty1 & 6) == 0) {
            dirty1 = $dirty1 | (composer2.g(transition) ? 4 : 2);
        } else {
            dirty1 = $dirty1;
        }
        // 0x12492493 is 306783379, which covers bit 1 plus the low bit of all ten slots, and
        // 306783378 drops bit 1. The body therefore runs unless all ten checks picked their low
        // value with bit 1 clear and (dirty1 & 3) == 2, meaning transition is unchanged and bit 1
        // of $dirty1 is clear.
        if (composer2.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Density density = composer2.j(o02.h);
            boolean darkTheme = wh.J(composer2);
            // Both colors come from the search bar's color specs, converted with the darkTheme
            // flag. Only the background color enters the transition state. The foreground color
            // goes straight to the content lambda.
            long backgroundColor = searchBar.getBackgroundColor().asColor_vNxB06k(darkTheme);
            long foregroundColor = searchBar.getForegroundColor().asColor_vNxB06k(darkTheme);
            // easeOutExpo and dialogProperties are added before conversion, so only their sum
            // matters. For example, 10 and 20 convert the same as 30.
            float insetDp = ColorSpecHelper.toPixels(easeOutExpo + dialogProperties, density);
            float screenHeight = ((Configuration) composer2.j(AndroidCompositionLocals.a)).screenHeightDp + insetDp;
            // Offset that moves the bar fully off screen
            float hiddenOffset = screenHeight + 200.0F;
            // Because the transition is keyed on both floatingAnim and backgroundColor, a color
            // change alone also starts a new transition segment.
            StateTransition searchBarTransition = androidx.compose.animation.core.f.q(
                    new FloatingSearchBarState(floatingAnim, backgroundColor), "floatingSearchBar", composer2, 48, 0);
            TransitionStateHolder transitionState = searchBarTransition.a;
            int duration;
            // Reduced motion sets the tween length to 0 ms for color, height and padding, so those
            // values jump straight to their targets. The alpha tween below keeps its own fixed 300
            // ms.
            if (ReduceMotion.isReduced()) {
                duration = 0;
            } else {
                duration = 1000;
            }

            // Background color animation
            FloatingSearchBarState targetState = (FloatingSearchBarState) searchBarTransition.h();
            composer2.d0(-1089524973);
            FloatingAnim targetAnim = targetState.anim;
            FloatingAnim expanded = FloatingAnim.EXPANDED;
            long targetColor;
            // EXPANDED ignores the state's color and takes the color from
            // ColorProvider.localColorHolder. Any other state uses the color stored in
            // FloatingSearchBarState. The same rule is repeated below for the initial and
            // segment-target colors.
            if (targetAnim == expanded) {
                composer2.d0(-970543562);
                targetColor = ((ColorHolder) composer2.j(ColorProvider.localColorHolder)).color;
                composer2.p(false);
            } else {
                composer2.d0(-970481469);
                composer2.p(false);
                targetColor = targetState.color;
            }
            composer2.p(false);
            // The converter depends on the target color's color space, so it is rebuilt whenever
            // that space changes. Otherwise one converter is reused across passes.
            ComposeColorSpace colorSpace = ComposeColor.f(targetColor);
            boolean colorSpaceChanged = composer2.f(colorSpace);
            Object colorConverter = composer2.Q();
            tp0 empty = ny1.a;
            if (colorSpaceChanged || colorConverter == empty) {
                colorConverter = (LoweredColorConverter) androidx.compose.animation.j.a.invoke(colorSpace);
                composer2.n0(colorConverter);
            }
            LoweredColorConverter converter = (LoweredColorConverter) colorConverter;
            boolean seeking = searchBarTransition.i();
            Object currentState;
            // When searchBarTransition.i() is false, the current state is read once between the
            // SnapshotCompanion calls and cached, and it is read again only if the transition
            // object changes. When i() is true, it is read directly on every pass. The same block
            // repeats before the height, alpha and padding animations.
            if (!seeking) {
                composer2.d0(1666573488);
                boolean transitionChanged = composer2.f(searchBarTransition);
                currentState = composer2.Q();
                if (transitionChanged || currentState == empty) {
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        currentState = transitionState.a();
                    } finally {
                        // This call sits in a finally block, so it runs even if
                        // transitionState.a() throws, and the previous snapshot and read observer
                        // are always restored.
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composer2.n0(currentState);
                }
                composer2.p(false);
            } else {
                composer2.d0(1666827533);
                composer2.p(false);
                currentState = transitionState.a();
            }
            FloatingSearchBarState initialColorState = (FloatingSearchBarState) currentState;
            composer2.d0(-1089524973);
            long initialColor;
            if (initialColorState.anim == expanded) {
                composer2.d0(-970543562);
                initialColor = ((ColorHolder) composer2.j(ColorProvider.localColorHolder)).color;
                composer2.p(false);
            } else {
                composer2.d0(-970481469);
                composer2.p(false);
                initialColor = initialColorState.color;
            }
            composer2.p(false);
            ComposeColor initialColorValue = new ComposeColor(initialColor);
            boolean colorTargetChanged = composer2.f(searchBarTransition);
            Object colorTargetHolder = composer2.Q();
            if (colorTargetChanged || colorTargetHolder == empty) {
                // Each animation gets two holders built from TransitionValueLambda with distinct
                // tags: 0 and 1 for color, 2 and 3 for height, 4 and 5 for padding, and 6 and 7
                // for alpha. A holder is rebuilt only when the transition object changes or
                // nothing is stored yet.
                colorTargetHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 0));
                composer2.n0(colorTargetHolder);
            }
            FloatingSearchBarState colorTargetState = (FloatingSearchBarState) ((ComposeState) colorTargetHolder).getValue();
            composer2.d0(-1089524973);
            long targetColorValue;
            if (colorTargetState.anim == expanded) {
                composer2.d0(-970543562);
                targetColorValue = ((ColorHolder) composer2.j(ColorProvider.localColorHolder)).color;
                composer2.p(false);
            } else {
                composer2.d0(-970481469);
                composer2.p(false);
                targetColorValue = colorTargetState.color;
            }
            composer2.p(false);
            ComposeColor targetColorBoxed = new ComposeColor(targetColorValue);
            boolean colorSegmentChanged = composer2.f(searchBarTransition);
            Object colorSegmentHolder = composer2.Q();
            if (colorSegmentChanged || colorSegmentHolder == empty) {
                colorSegmentHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 1));
                composer2.n0(colorSegmentHolder);
            }
            ((ComposeState) colorSegmentHolder).getValue();
            composer2.d0(-1492708329);
            // FloatingSearchBarEasing is built with true for color and alpha and with false for
            // height and padding, so the two groups use differently configured easings over the
            // same duration.
            FloatingSearchBarEasing colorEasing = new FloatingSearchBarEasing(true);
            androidx.compose.animation.core.TweenSpec colorSpec = new androidx.compose.animation.core.TweenSpec(duration, 0, colorEasing);
            composer2.p(false);
            TransitionAnimation animatedColor = androidx.compose.animation.core.f.k(searchBarTransition, initialColorValue, targetColorBoxed,
                    colorSpec, converter, composer2, 196608);

            // Height animation
            LoweredTwoWayConverter dpConverter = de5.j;
            Object heightState;
            if (!searchBarTransition.i()) {
                composer2.d0(1666573488);
                boolean transitionChanged = composer2.f(searchBarTransition);
                heightState = composer2.Q();
                if (transitionChanged || heightState == empty) {
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        heightState = transitionState.a();
                    } finally {
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composer2.n0(heightState);
                }
                composer2.p(false);
            } else {
                composer2.d0(1666827533);
                composer2.p(false);
                heightState = transitionState.a();
            }
            FloatingSearchBarState initialHeightState = (FloatingSearchBarState) heightState;
            composer2.d0(1424117870);
            FloatingAnim initialHeightAnim = initialHeightState.anim;
            FloatingAnim reduced = FloatingAnim.REDUCED;
            float initialHeight;
            // Example: in REDUCED, the 56 sp height is converted to dp with the current density.
            // In EXPANDED or any other state, the value is hiddenOffset, for example 1040 from the
            // numbers above.
            if (initialHeightAnim == reduced) {
                initialHeight = density.spToDp(units.TextUnits.sp(56));
            } else {
                initialHeight = hiddenOffset;
            }
            composer2.p(false);
            n83 initialHeightValue = new n83(initialHeight);
            boolean heightTargetChanged = composer2.f(searchBarTransition);
            Object heightTargetHolder = composer2.Q();
            if (heightTargetChanged || heightTargetHolder == empty) {
                heightTargetHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 2));
                composer2.n0(heightTargetHolder);
            }
            FloatingSearchBarState heightTargetState = (FloatingSearchBarState) ((ComposeState) heightTargetHolder).getValue();
            composer2.d0(1424117870);
            float targetHeight;
            if (heightTargetState.anim == reduced) {
                targetHeight = density.spToDp(units.TextUnits.sp(56));
            } else {
                targetHeight = hiddenOffset;
            }
            composer2.p(false);
            n83 targetHeightValue = new n83(targetHeight);
            boolean heightSegmentChanged = composer2.f(searchBarTransition);
            Object heightSegmentHolder = composer2.Q();
            if (heightSegmentChanged || heightSegmentHolder == empty) {
                heightSegmentHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 3));
                composer2.n0(heightSegmentHolder);
            }
            ((ComposeState) heightSegmentHolder).getValue();
            composer2.d0(-703945287);
            FloatingSearchBarEasing heightEasing = new FloatingSearchBarEasing(false);
            androidx.compose.animation.core.TweenSpec heightSpec = new androidx.compose.animation.core.TweenSpec(duration, 0, heightEasing);
            composer2.p(false);
            TransitionAnimation animatedHeight = androidx.compose.animation.core.f.k(searchBarTransition, initialHeightValue,
                    targetHeightValue, heightSpec, dpConverter, composer2, 196608);

            // Bottom padding derived from the current height
            boolean collapsedChanged = composer2.g(!n83.b(((n83) animatedHeight.getValue()).a, density.spToDp(units.TextUnits.sp(56))));
            int animFlags = dirty & 0x380;
            boolean bottomPaddingChanged = collapsedChanged | animFlags == 256;
            Object bottomPaddingHolder = composer2.Q();
            if (bottomPaddingChanged || bottomPaddingHolder == empty) {
                // SearchBarBottomPadding captures density, floatingAnim, hiddenOffset, onExpand,
                // screenHeight and the height animation itself, so the padding can follow the
                // animated height after the state is built.
                bottomPaddingHolder = hda.b(
                        new SearchBarBottomPadding(density, floatingAnim, hiddenOffset, onExpand, screenHeight, animatedHeight));
                composer2.n0(bottomPaddingHolder);
            }
            ComposeState bottomPadding = (ComposeState) bottomPaddingHolder;

            // Alpha animation
            int alphaDelay = floatingAnim == reduced ? 400 : 0;
            LoweredTwoWayConverter floatConverter = de5.h;
            Object alphaState;
            if (!searchBarTransition.i()) {
                composer2.d0(1666573488);
                boolean transitionChanged = composer2.f(searchBarTransition);
                alphaState = composer2.Q();
                if (transitionChanged || alphaState == empty) {
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        alphaState = transitionState.a();
                    } finally {
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composer2.n0(alphaState);
                }
                composer2.p(false);
            } else {
                composer2.d0(1666827533);
                composer2.p(false);
                alphaState = transitionState.a();
            }
            FloatingSearchBarState initialAlphaState = (FloatingSearchBarState) alphaState;
            composer2.d0(-1635494018);
            // REDUCED is fully opaque (1.0) and every other state is transparent (0.0). So
            // entering REDUCED fades in after the 400 ms delay, while leaving it fades out
            // straight away.
            float initialAlpha = initialAlphaState.anim == reduced ? 1.0F : 0.0F;
            composer2.p(false);
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composer2.f(searchBarTransition);
            Object alphaTargetHolder = composer2.Q();
            if (alphaTargetChanged || alphaTargetHolder == empty) {
                alphaTargetHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 6));
                composer2.n0(alphaTargetHolder);
            }
            FloatingSearchBarState alphaTargetState = (FloatingSearchBarState) ((ComposeState) alphaTargetHolder).getValue();
            composer2.d0(-1635494018);
            float targetAlpha = alphaTargetState.anim == reduced ? 1.0F : 0.0F;
            composer2.p(false);
            Float targetAlphaValue = targetAlpha;
            boolean alphaSegmentChanged = composer2.f(searchBarTransition);
            Object alphaSegmentHolder = composer2.Q();
            if (alphaSegmentChanged || alphaSegmentHolder == empty) {
                alphaSegmentHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 7));
                composer2.n0(alphaSegmentHolder);
            }
            ((ComposeState) alphaSegmentHolder).getValue();
            composer2.d0(1013095003);
            FloatingSearchBarEasing alphaEasing = new FloatingSearchBarEasing(true);
            // The alpha tween is 300 ms long whatever ReduceMotion says, unlike the tweens that
            // use duration.
            androidx.compose.animation.core.TweenSpec alphaSpec = new androidx.compose.animation.core.TweenSpec(300, alphaDelay, alphaEasing);
            composer2.p(false);
            TransitionAnimation animatedAlpha = androidx.compose.animation.core.f.k(searchBarTransition, initialAlphaValue,
                    targetAlphaValue, alphaSpec, floatConverter, composer2, 196608);

            // Horizontal padding animation
            Object paddingState;
            if (!searchBarTransition.i()) {
                composer2.d0(1666573488);
                boolean transitionChanged = composer2.f(searchBarTransition);
                paddingState = composer2.Q();
                if (transitionChanged || paddingState == empty) {
                    ObservedSnapshot snapshot = SnapshotCompanion.n();
                    pe4 readObserver = snapshot != null ? snapshot.e() : null;
                    ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                    try {
                        paddingState = transitionState.a();
                    } finally {
                        SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                    }
                    composer2.n0(paddingState);
                }
                composer2.p(false);
            } else {
                composer2.d0(1666827533);
                composer2.p(false);
                paddingState = transitionState.a();
            }
            FloatingSearchBarState initialPaddingState = (FloatingSearchBarState) paddingState;
            composer2.d0(773953930);
            // Only REDUCED has side padding, at 24.0F. Other states animate it to 0, so the bar
            // widens to the modifier's full width.
            float initialPadding = initialPaddingState.anim == reduced ? 24.0F : 0.0F;
            composer2.p(false);
            n83 initialPaddingValue = new n83(initialPadding);
            boolean paddingTargetChanged = composer2.f(searchBarTransition);
            Object paddingTargetHolder = composer2.Q();
            if (paddingTargetChanged || paddingTargetHolder == empty) {
                paddingTargetHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 4));
                composer2.n0(paddingTargetHolder);
            }
            FloatingSearchBarState paddingTargetState = (FloatingSearchBarState) ((ComposeState) paddingTargetHolder).getValue();
            composer2.d0(773953930);
            float targetPadding = paddingTargetState.anim == reduced ? 24.0F : 0.0F;
            composer2.p(false);
            n83 targetPaddingValue = new n83(targetPadding);
            boolean paddingSegmentChanged = composer2.f(searchBarTransition);
            Object paddingSegmentHolder = composer2.Q();
            if (paddingSegmentChanged || paddingSegmentHolder == empty) {
                paddingSegmentHolder = hda.b(new TransitionValueLambda(searchBarTransition, (byte) 5));
                composer2.n0(paddingSegmentHolder);
            }
            ((ComposeState) paddingSegmentHolder).getValue();
            composer2.d0(1656699999);
            FloatingSearchBarEasing paddingEasing = new FloatingSearchBarEasing(false);
            androidx.compose.animation.core.TweenSpec paddingSpec = new androidx.compose.animation.core.TweenSpec(duration, 0, paddingEasing);
            composer2.p(false);
            TransitionAnimation animatedPadding = androidx.compose.animation.core.f.k(searchBarTransition, initialPaddingValue,
                    targetPaddingValue, paddingSpec, dpConverter, composer2, 196608);

            // (dirty & 0xe000) == 16384 is true when onExpand's check picked its high value.
            boolean onExpandChanged = (dirty & 0xe000) == 16384;
            boolean positionChanged = composer2.f(bottomPadding) | onExpandChanged | composer2.f(density);
            Object positionBlock = composer2.Q();
            if (positionChanged || positionBlock == empty) {
                // The position lambda reads bottomPadding, onExpand and density, so a change to
                // any of them replaces the lambda.
                positionBlock = new SwitchedLambda(onExpand, density, bottomPadding, (byte) 24);
                composer2.n0(positionBlock);
            }
            Modifier3 positioned = s22.h0(modifier, (pe4) positionBlock);
            float startPadding = ((n83) animatedPadding.getValue()).a;
            // A value for which n83.a(x, 0.0F) is negative is replaced by 0. End and bottom go
            // through the same rule, so no negative padding reaches the modifier.
            float start = n83.a(startPadding, 0.0F) < 0 ? 0.0F : startPadding;
            float endPadding = ((n83) animatedPadding.getValue()).a;
            float end = n83.a(endPadding, 0.0F) < 0 ? 0.0F : endPadding;
            float bottom = ((n83) bottomPadding.getValue()).a;
            // Padding is applied with top fixed at 0.0F, and the shadow is added after the
            // padding. Shadow elevation 12 and a 12.0F value for the shape are both fixed.
            Modifier3 shadowed = ShadowModifiers.shadow(
                    bm5.k1(positioned, start, 0.0F, end, n83.a(bottom, 0.0F) < 0 ? 0.0F : bottom, 2),
                    ShadowElevation.Elevation_12, pe9.b(12.0F), 4);
            boolean colorChanged = composer2.f(animatedColor);
            Object drawBlock = composer2.Q();
            if (colorChanged || drawBlock == empty) {
                // The background is drawn from animatedColor rather than backgroundColor, so the
                // drawn color follows the transition. The lambda is replaced only when the
                // animation object changes.
                drawBlock = new SearchBarBackgroundDraw(animatedColor);
                composer2.n0(drawBlock);
            }
            Modifier3 drawn = lb1.u(shadowed, (pe4) drawBlock);
            float maxHeight = ((n83) animatedHeight.getValue()).a;
            // The animated height is passed as the second value, so the bar's height follows the
            // REDUCED-to-hiddenOffset animation.
            Modifier3 sized = b9a.b(drawn, 0.0F, maxHeight, 1);
            // 0x1c00000 is trailing's slot, and 8388608 is its high value. A new trailing callback
            // therefore replaces the drag handler.
            int trailingChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object pointerBlock = composer2.Q();
            if (trailingChanged != 0 || pointerBlock == empty) {
                pointerBlock = new SearchBarDragHandler(trailing);
                composer2.n0(pointerBlock);
            }
            pe4 pointerHandler = (pe4) pointerBlock;
            VerticalDragInput pointerInput = new VerticalDragInput(pointerHandler);
            // The pointer input is keyed on Unit.INSTANCE, a key that never changes between passes.
            Modifier3 withPointerInput = sized.t(PointerInputs.b(m97.a, Unit.INSTANCE, pointerInput));
            long surfaceColor = ComposeColor.j;
            // dirty << 3 moves content's slot from 0x30 to 0x180, and masking with 0x380 keeps it.
            // For example, a changed content gives 32 << 3 = 256, the same value onClickFlags has
            // in EtaButton, and then 0x6c00 is ORed in.
            Modifier3 accessible = AccessibilityModifiers.accessibleModifier(withPointerInput, searchBar.getAccessibility(), content,
                    false, false, null, composer2, dirty << 3 & 0x380 | 0x6c00, 16);
            // (dirty1 & 0xe) == 4 means transition's check picked its high value. Together with
            // floatingAnim's 256, either change rebuilds SearchBarSemantics.
            int semanticsChanged = ((dirty1 & 0xe) == 4 ? 1 : 0) | (animFlags == 256 ? 1 : 0);
            Object semanticsBlock = composer2.Q();
            if (semanticsChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SearchBarSemantics(transition, floatingAnim);
                composer2.n0(semanticsBlock);
            }
            // Semantics are applied before alpha, and the result goes to cta.a with ComposeColor.j
            // as the surface color. The content lambda gets the unanimated backgroundColor and
            // foregroundColor, along with close and width.
            cta.a(b9a.c(androidx.compose.ui.draw.ClipKt.alpha(xv9.b(accessible, false, (pe4) semanticsBlock),
                            ((Number) animatedAlpha.getValue()).floatValue()), 1.0F), null, surfaceColor,
                    0L, 0.0F, 0.0F, null,
                    csc.b0(115875370, composer2, new NearbySearchBarContent(backgroundColor, darkTheme, density, searchBar,
                            content, foregroundColor, close, width)), composer2,
                    12583296, 122);
        } else {
            composer2.W();
        }
        y29 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            // The stored lambda captures the original $dirty and $dirty1 rather than the merged
            // masks, plus all eleven arguments, so a rerun starts from the caller's own flags.
            endRestartGroup.d = new FloatingSearchBarLambda(searchBar, content, floatingAnim, modifier, onExpand, width,
                    close, trailing, easeOutExpo, dialogProperties, transition, $dirty, $dirty1);
        }
    }

    /**
     * Draws a location icon tinted with tintColor inside a clickable box that fills its height and
     * carries a content description, then draws a divider. A click runs a lambda built from
     * onClick and userAction. modifier is applied first in the box's chain but is never checked
     * for changes.
     */
    public static final void SearchClearButton(UserAction userAction, pe4 onClick, long tintColor, Modifier3 modifier,
                                               oy1 composer, int changed) {
        di4 composer2 = (di4) composer;
        composer2.f0(-1963752879);
        // Slots are userAction 16/32, onClick 128/256 and tintColor 1024/2048. modifier's slot,
        // 8192/16384, is never checked here, so its bits come only from changed.
        int dirty = changed | (composer2.f(userAction) ? 32 : 16) | (composer2.h(onClick) ? 256 : 128)
                | (composer2.e(tintColor) ? 2048 : 1024);
        // 0x2491 is 9361, which covers bit 1 and the low bits 16, 128, 1024 and 8192. The
        // comparison value 9360 drops bit 1. So the second argument is false only when the three
        // checks picked their low value, the caller set 8192 in changed, and bit 1 is clear. Bit 2
        // is not in this mask.
        if (composer2.T(dirty & 1, (dirty & 0x2491) != 9360)) {
            Context context = (Context) composer2.j(AndroidCompositionLocals.b);
            // The description comes from a string resource, which keeps the clickable area from
            // relying on the icon's own label.
            String clearDescription = StringResources.stringResource(composer2, R.string.nearby_accessibility_search_clear);
            FillSizeElement fillHeight = b9a.b;
            Modifier3 filled = modifier.t(fillHeight);
            boolean descriptionChanged = composer2.f(clearDescription);
            Object descriptionBlock = composer2.Q();
            tp0 empty = ny1.a;
            // ContentDescriptionLambda captures the resolved string, so a different string
            // replaces it and an equal string reuses it.
            if (descriptionChanged || descriptionBlock == empty) {
                descriptionBlock = new ContentDescriptionLambda(clearDescription, (byte) 16);
                composer2.n0(descriptionBlock);
            }
            Modifier3 described = xv9.b(filled, false, (pe4) descriptionBlock);
            composer2.d0(-411458858);
            // The click lambda is replaced when userAction's slot holds 32 or onClick's slot holds
            // 256, so both captured values stay current.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickBlock = composer2.Q();
            if (clickChanged != 0 || clickBlock == empty) {
                clickBlock = new SearchClearButtonLambda(onClick, userAction, (byte) 7);
                composer2.n0(clickBlock);
            }
            // The click is added after the description, and both are built on modifier plus fill
            // height, so the box's whole area takes the click.
            Modifier3 clickable = g2c.p(described, false, null, null, null, (ne4) clickBlock, 15);
            composer2.p(false);

            // Box node holding the icon
            MeasurePolicy boxPolicy = us0.c(j97.b_2, false);
            int hashCode = Long.hashCode(composer2.T);
            ld8 locals = composer2.l();
            Modifier3 materialized = bm5.d1(composer2, clickable);
            composer2.h0();
            if (composer2.S) {
                composer2.k(androidx.compose.ui.node.d.b1);
            } else {
                composer2.q0();
            }
            x29.w(composer2, j97.Z, boxPolicy);
            x29.w(composer2, j97.Y, locals);
            Integer hashCodeValue = hashCode;
            x29.w(composer2, j97.J0, hashCodeValue);
            x29.u(composer2);
            x29.w(composer2, j97.Q, materialized);
            // The icon comes from R.drawable.location and is tinted with tintColor. It is placed
            // with contentAlignment in the box's scope, after its own padding and size values are
            // applied.
            androidx.compose.ui.graphics.painter.a locationIcon = ll8.X(composer2, R.drawable.location);
            go0 tint = go0.of(tintColor, 5);
            m97 modifierCompanion = m97.a;
            Modifier3 iconModifier = b9a.m(bm5.k1(modifierCompanion, 12.0F, 0.0F, 8.0F, 0.0F, 10), 24.0F);
            Alignment contentAlignment = j97.f;
            am5.c(locationIcon, "", gt0.a.b(iconModifier, contentAlignment), null, 0.0F, tint, composer2, 48, 56);
            composer2.p(true);
            // Vertical divider after the button
            us0.a(oc7.j(bm5.i1(b9a.r(modifierCompanion, 1.0F).t(fillHeight), 0.0F, 8.0F, 1), ComposeColor.c(ComposeColor.f, 0.2F), mub.i),
                    composer2, 0);
        } else {
            composer2.W();
        }
        y29 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            // SearchClearButtonUpdater captures the original changed value along with the four
            // arguments, so a rerun checks each parameter again.
            endRestartGroup.d = new SearchClearButtonUpdater(userAction, onClick, tintColor, modifier, changed);
        }
    }
}
