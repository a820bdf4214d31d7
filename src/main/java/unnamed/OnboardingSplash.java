/*
 * Draws an onboarding splash with Jetpack Compose and drives its motion from one transition over
 * an OnboardingLayout value. SplashScreen picks a gradient table from the layout's mapped index
 * and asks createSplashAnimationState for a SplashAnimations bundle. It wraps that bundle in a
 * click action and passes the action down as onClick to LaunchIconsContent, which stacks the
 * weather, dark weather, icon and bus drawables in a box and ends with the searching-the-stars
 * column. createSplashAnimationState turns each layout into start and end numbers through the
 * SplashScreenLayouts switch map and builds one transition animation per visual property, using
 * rememberSplashTransition for values that rise to 1 only at mapped index 5. The three drawing
 * methods share one shape: merge the caller's change bits into a local mask, run or skip the body,
 * then, when the scope from t() is non-null, store an update object that carries the original
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.GradientColorStop;
import sydeto.java.src.OnboardingLayout;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Every member is static: the two gradient tables and the composable functions. The shown code
 * therefore needs no instance of the class.
 */
public abstract class OnboardingSplash {

    // Background gradient used for every layout except the first one
    public static final ImmutableList defaultGradientStops = ExtensionsKt.persistentListOf(new GradientColorStop[]{new GradientColorStop(0.0F, new Colors(-16510151)),
            new GradientColorStop(0.33F, new Colors(-13285242)), new GradientColorStop(0.66F, new Colors(-3485187)),
            new GradientColorStop(0.83F, new Colors(-397843)), new GradientColorStop(1.0F, new Colors(-1288))});

    // Background gradient used for the first layout, with separate light and dark colors
    public static final ImmutableList alternateGradientStops = ExtensionsKt.persistentListOf(new GradientColorStop[]{new GradientColorStop(0.0F, new Colors(-16510151)),
            new GradientColorStop(0.33F, new Colors(-13285242)),
            new GradientColorStop(0.64F, new Colors(-6380095, -13025678)),
            new GradientColorStop(0.76F, new Colors(-599326, -12372644)),
            new GradientColorStop(0.86F, new Colors(-201773, -11914408)),
            new GradientColorStop(1.0F, new Colors(-3908, -10868394))});

    /**
     * Lays out a padded, clickable vertical column that holds a 30-unit circular indicator, a
     * 24-unit spacer and the onboarding_searching_the_stars text in the bold 20x24 style. The
     * indicator and the text both take the primaryText color for isDark. changedFlags packs
     * per-parameter bits: the 0xe slot belongs to onClick and the 0x30 slot to isDark.
     */
    public static final void SearchingStarsContent(int changedFlags, oy1 composer, ne4 onClick, boolean isDark) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1838272478);
        int dirty;
        // When the caller left onClick's slot at zero, the method checks onClick itself and
        // records 4 or 2 there. Otherwise it keeps the caller's bits unchanged. Later tests
        // compare the slot with 4, so only the 4 result makes cached values built from onClick be
        // rebuilt.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same rule is applied to isDark in the 0x30 slot, recording 32 or 16 when the caller
        // gave nothing.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.g(isDark) ? 32 : 16;
        }
        // The mask 0x13 covers bit 1, the value 2 in onClick's slot and the value 16 in isDark's
        // slot. The test equals 18 only when both slots hold the 2 and 16 results and bit 1 is
        // clear; in that case the second argument is false. When T returns false the body is
        // skipped and W runs instead.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = sc6.e;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = j97.z;
            Modifier3 paddedModifier = ny6.M(bm5.g1(b9a.c, 24.0F));
            // True only when onClick's slot holds exactly 4. Bit patterns 2 or 6 from the caller
            // do not count as changed here.
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object clickAction = composerImpl.Q();
            // The value read back from Q is replaced only when onClick changed or the read
            // returned the ny1.a sentinel. In every other pass the earlier ActionFunction2 is
            // reused as it is. The new object is passed to n0 right after it is built, and the
            // same read-check-store pattern recurs throughout the file.
            if (onClickChanged || clickAction == ny1.a) {
                clickAction = new ActionFunction2(onClick, (byte) 7);
                composerImpl.n0(clickAction);
            }
            // The click handling is added on top of the padded fill modifier, so the padding lies
            // inside the clickable area.
            Modifier3 clickableModifier = de5.j(paddedModifier, (pe4) clickAction);
            tp1 measurePolicy = sp1.a(verticalArrangement, horizontalAlignment, composerImpl, 54);
            // The steps from here to the last x29.w call keep a fixed order. The hash, the local
            // map and the materialized modifier are gathered before h0. Then either k or q0 runs
            // depending on S, and only after that do the x29.w writes hand those values over.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, clickableModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            // Four values are written with x29.w under different j97 keys: the measure policy, the
            // local map, the boxed key hash and the materialized modifier. x29.u runs between the
            // hash and the modifier writes.
            x29.w(composerImpl, j97.Z, measurePolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            // The same primaryText color for isDark is computed here and again inside the text
            // style, so the indicator and the label switch together when isDark flips.
            long contentColor = Colors.primaryText.asColor_vNxB06k(isDark);
            m97 modifierCompanion = m97.a;
            // The first argument sets a 30-unit size on the bare m97.a modifier, and 3.0F is
            // passed positionally after the color. The trailing 390 and 56 are flag constants of
            // this call.
            CircularProgressIndicators.a(b9a.m(modifierCompanion, 30.0F), contentColor, 3.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
            xq8.i(composerImpl, b9a.e(modifierCompanion, 24.0F));
            String searchingText = StringResources.stringResource(composerImpl, R.string.onboarding_searching_the_stars);
            // The style is derived from style20x24Bold with only the color replaced. The long run
            // of zeros and nulls keeps the other fields as z5b.a defaults them.
            TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                    z5b.a(TextStyleDefaults.typography.style20x24Bold, Colors.primaryText.asColor_vNxB06k(isDark), 0L, null, null, null, 0L, null, null, 3, 0L, null,
                    null, 16744446), searchingText, false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // This runs after both branches. The update object stores the incoming changedFlags rather
        // than the merged dirty mask, together with onClick and isDark.
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SearchingStarsUpdate(changedFlags, onClick, isDark);
        }
    }

    /**
     * Places four drawables and the searching column in one clickable centered box that fills the
     * given modifier. Parameter slots are onClick in 0xe, isDark in 0x30 and modifier in 0x180.
     * defaultFlags bit 4 means the caller supplied no modifier.
     */
    public static final void LaunchIconsContent(ne4 onClick, boolean isDark, Modifier3 modifier, oy1 composer, int changedFlags, int defaultFlags) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1523723824);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.g(isDark) ? 32 : 16;
        }
        // Three cases fill the modifier slot. If the default bit is set, 0x180 is marked and m97.a
        // is used later. If the caller gave no bits, f(modifier) records 256 or 128. Otherwise the
        // caller's bits stand as they are.
        int modifierDefault = defaultFlags & 4;
        Modifier3 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changedFlags & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 selects bit 1 and one bit from each of the three parameter slots. The value 146 is
        // 128 + 16 + 2, so the body can be skipped only when every parameter recorded its
        // unchanged result and bit 1 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier3 modifierCompanion = m97.a;
            // The default is substituted only when the body runs. When the body is skipped,
            // actualModifier stays the caller's value, and that is what the update object stores.
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            CompositionLocal contextLocal = AndroidCompositionLocals.b;
            // Three drawables are loaded through the context found in AndroidCompositionLocals.b.
            // The local is read once per drawable and once more for the context used below.
            Drawable weatherDrawable = ((Context) composerImpl.j(contextLocal)).getDrawable(R.drawable.launch_weather_color);
            Drawable iconDrawable = ((Context) composerImpl.j(contextLocal)).getDrawable(R.drawable.launch_icon_color);
            Drawable busDrawable = ((Context) composerImpl.j(contextLocal)).getDrawable(R.drawable.launch_bus_color);
            Context context = (Context) composerImpl.j(contextLocal);
            // A copy of the current Configuration is made so that changing uiMode does not touch
            // the one held in the composition local. The value 32 is Android's UI_MODE_NIGHT_YES
            // bit. Resolving launch_weather_color from a context built on this copy lets the
            // resource system pick its night variant.
            Configuration darkConfiguration = new Configuration((Configuration) composerImpl.j(AndroidCompositionLocals.a));
            darkConfiguration.uiMode = 32;
            Drawable darkWeatherDrawable = context.createConfigurationContext(darkConfiguration)
                    .getDrawable(R.drawable.launch_weather_color);
            // density feeds only the icon layer below, and a change in it rebuilds that layer's
            // lambda.
            Density density = composerImpl.j(o02.h);
            Alignment centerAlignment = j97.c;
            Modifier3 fillModifier = actualModifier.t(b9a.c);
            // onClick's slot is extracted once. Every later check "onClickBits == 4" asks the same
            // question as in SearchingStarsContent.
            int onClickBits = dirty & 0xe;
            boolean boxClickChanged = onClickBits == 4;
            Object boxClickAction = composerImpl.Q();
            tp0 empty = ny1.a;
            if (boxClickChanged || boxClickAction == empty) {
                boxClickAction = new ActionFunction2(onClick, (byte) 8);
                composerImpl.n0(boxClickAction);
            }
            // The box's click lambda, ActionFunction2 tag 8, is applied with lb1.u. The inner
            // images use de5.j with tags 9 and 5, so the box and its children each hold their own
            // action built from the same onClick.
            Modifier3 boxModifier = lb1.u(fillModifier, (pe4) boxClickAction);
            MeasurePolicy measurePolicy = us0.c(centerAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            ld8 localMap = composerImpl.l();
            Modifier3 materializedModifier = bm5.d1(composerImpl, boxModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.q0();
            }
            x29.w(composerImpl, j97.Z, measurePolicy);
            x29.w(composerImpl, j97.Y, localMap);
            Integer keyHash = compositeKeyHash;
            x29.w(composerImpl, j97.J0, keyHash);
            x29.u(composerImpl);
            x29.w(composerImpl, j97.Q, materializedModifier);
            // containerSize is read from the o02.u local as a packed long. It is a key for both
            // weather layers, so a size change rebuilds their OffsetAction objects.
            long containerSize = composerImpl.j(o02.u).a();
            androidx.compose.ui.graphics.painter.a weatherPainter = DrawablePainterFactory.a(weatherDrawable, composerImpl);
            Modifier3 weatherSizeModifier = b9a.c(modifierCompanion, 1.0F);
            // The non-short-circuit | makes e(containerSize) run on every pass, even when onClick
            // already counts as changed.
            boolean weatherLayerChanged = onClickBits == 4 | composerImpl.e(containerSize);
            Object weatherLayer = composerImpl.Q();
            if (weatherLayerChanged || weatherLayer == empty) {
                // Tag 0 marks this as the light weather layer. The dark layer below uses tag 1
                // with the same onClick and containerSize.
                weatherLayer = new OffsetAction(onClick, containerSize, (byte) 0);
                composerImpl.n0(weatherLayer);
            }
            Modifier3 weatherLayerModifier = hsb.G(weatherSizeModifier, (pe4) weatherLayer);
            boolean weatherClickChanged = onClickBits == 4;
            Object weatherClickAction = composerImpl.Q();
            if (weatherClickChanged || weatherClickAction == empty) {
                weatherClickAction = new ActionFunction2(onClick, (byte) 9);
                composerImpl.n0(weatherClickAction);
            }
            Modifier3 weatherModifier = de5.j(weatherLayerModifier, (pe4) weatherClickAction);
            // Both weather images use ContentScaleCompanion.d and a 1.0F size on the companion
            // modifier. The 24632 and 104 flag constants are shared by all four am5.d calls.
            tp0 weatherContentScale = ContentScaleCompanion.d;
            am5.d(weatherPainter, null, weatherModifier, null, weatherContentScale, 0.0F, null, composerImpl, 24632, 104);
            androidx.compose.ui.graphics.painter.a darkWeatherPainter = DrawablePainterFactory.a(darkWeatherDrawable, composerImpl);
            Modifier3 darkWeatherSizeModifier = b9a.c(modifierCompanion, 1.0F);
            boolean darkOnClickChanged = onClickBits == 4;
            // The operands are swapped compared with the light layer, but the rebuild rule is the
            // same: a changed onClick or a changed containerSize.
            boolean darkWeatherLayerChanged = composerImpl.e(containerSize) | darkOnClickChanged;
            Object darkWeatherLayer = composerImpl.Q();
            if (darkWeatherLayerChanged || darkWeatherLayer == empty) {
                darkWeatherLayer = new OffsetAction(onClick, containerSize, (byte) 1);
                composerImpl.n0(darkWeatherLayer);
            }
            // The dark weather image gets only the layer modifier. No click lambda is chained onto
            // it, unlike the light image.
            am5.d(darkWeatherPainter, null, hsb.G(darkWeatherSizeModifier, (pe4) darkWeatherLayer), null, weatherContentScale, 0.0F, null, composerImpl, 24632, 104);
            androidx.compose.ui.graphics.painter.a iconPainter = DrawablePainterFactory.a(iconDrawable, composerImpl);
            // The icon layer starts from s22.j0 with the constants 0.0F and 167.0F. Its lambda,
            // OffsetLambda tag 0, depends on density instead of container size.
            Modifier3 iconOffsetModifier = s22.j0(modifierCompanion, 0.0F, 167.0F, 1);
            boolean iconOnClickChanged = onClickBits == 4;
            boolean iconLayerChanged = composerImpl.f(density) | iconOnClickChanged;
            Object iconLayer = composerImpl.Q();
            if (iconLayerChanged || iconLayer == empty) {
                iconLayer = new OffsetLambda(onClick, density, (byte) 0);
                composerImpl.n0(iconLayer);
            }
            Modifier3 iconLayerModifier = hsb.G(iconOffsetModifier, (pe4) iconLayer);
            boolean iconClickChanged = onClickBits == 4;
            Object iconClickAction = composerImpl.Q();
            if (iconClickChanged || iconClickAction == empty) {
                iconClickAction = new ActionFunction2(onClick, (byte) 5);
                composerImpl.n0(iconClickAction);
            }
            Modifier3 iconModifier = de5.j(iconLayerModifier, (pe4) iconClickAction);
            // ContentScaleCompanion.f is reused for the bus image below, so the icon and the bus
            // share one scale.
            FixedScale iconContentScale = ContentScaleCompanion.f;
            am5.d(iconPainter, null, iconModifier, null, iconContentScale, 0.0F, null, composerImpl, 24632, 104);
            androidx.compose.ui.graphics.painter.a busPainter = DrawablePainterFactory.a(busDrawable, composerImpl);
            Modifier3 busWidthModifier = b9a.z(modifierCompanion, null, 1);
            Alignment busAlignment = j97.r;
            // The bus is given a width through b9a.z and is aligned to j97.r within the box scope
            // gt0.a. Of the four bm5.k1 values, only the fourth is nonzero (16.0F); 7 is passed as
            // the last flag argument.
            Modifier3 busPositionModifier = ny6.M(bm5.k1(gt0.a.b(busWidthModifier, busAlignment), 0.0F, 0.0F, 0.0F, 16.0F, 7));
            boolean busLayerChanged = onClickBits == 4;
            Object busLayer = composerImpl.Q();
            if (busLayerChanged || busLayer == empty) {
                // The bus layer uses ActionFunction2 tag 6 through hsb.G and has no separate click
                // modifier.
                busLayer = new ActionFunction2(onClick, (byte) 6);
                composerImpl.n0(busLayer);
            }
            am5.d(busPainter, null, hsb.G(busPositionModifier, (pe4) busLayer), null, iconContentScale, 0.0F, null, composerImpl, 24632, 104);
            // 0x7e keeps bits 1 to 6, which are the onClick and isDark slots. It drops bit 0 and
            // the modifier slot because SearchingStarsContent has no modifier parameter. The
            // column is emitted last, so in the box it is laid over the images.
            SearchingStarsContent(dirty & 0x7e, composerImpl, onClick, isDark);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            // The update object keeps the original changedFlags and defaultFlags plus the possibly
            // substituted modifier, with tag 2.
            scope.d = new LaunchIconsUpdate(onClick, isDark, actualModifier, changedFlags, defaultFlags, (byte) 2);
        }
    }

    /**
     * Entry composable. Unlike the other two methods, it computes every slot itself instead of
     * trusting changedFlags. The layout is compared by mapped ordinal (null becomes -1), isDark
     * yields 32 or 16, and the modifier slot is forced to 0x180. That makes the modifier count as
     * unchanged, so skipping depends on the layout and isDark alone.
     */
    public static final void SplashScreen(OnboardingLayout splashState, boolean isDark, Modifier3 modifier, oy1 composer, int changedFlags) {
        di4 composerImpl = (di4) composer;
        composerImpl.f0(430991147);
        // Example: an unchanged layout and unchanged isDark give 2 | 16 | 0x180 = 0x192. Masked
        // with 0x93 that is 0x92, or 146, so the body may be skipped when changedFlags adds no bit
        // 1.
        int dirty = (composerImpl.d(splashState == null ? -1 : splashState.ordinal()) ? 4 : 2) | changedFlags | (composerImpl.g(isDark) ? 32 : 16) | 0x180;
        Modifier3 actualModifier;
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // Mapped index 1 selects alternateGradientStops. Every other index, including -1 for a
            // null layout, selects defaultGradientStops. The flags keep the layout slot and shift
            // the isDark slot left by 3: bits 0x70 become 0x380, the third parameter slot, where
            // isDark sits in createSplashAnimationState.
            SplashAnimations animations = createSplashAnimationState(splashState,
                    (splashState != null ? SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[splashState.ordinal()] : -1) == 1 ? alternateGradientStops
                    : defaultGradientStops, isDark, composerImpl, (dirty & 0xe) | ((dirty << 3) & 0x380));
            // The click action is rebuilt when h(animations) reports a change or the stored value
            // is the sentinel. When createSplashAnimationState returns the same stored bundle, the
            // earlier DispatchingInvoker tag 27 is reused.
            boolean animationsChanged = composerImpl.h(animations);
            Object clickAction = composerImpl.Q();
            if (animationsChanged || clickAction == ny1.a) {
                clickAction = new DispatchingInvoker(animations, (byte) 27);
                composerImpl.n0(clickAction);
            }
            ne4 onClick = (ne4) clickAction;
            m97 modifierCompanion = m97.a;
            // m97.a is passed instead of this method's modifier parameter, with defaultFlags 0.
            // 0x3f0 forwards the isDark slot and the forced 0x180 modifier bits. The onClick slot
            // is left zero, so LaunchIconsContent checks onClick itself.
            LaunchIconsContent(onClick, isDark, modifierCompanion, composerImpl, dirty & 0x3f0, 0);
            // actualModifier ends up as m97.a after composing and as the caller's modifier after a
            // skip. ComposeContentLambda tag 19 receives whichever applies.
            actualModifier = modifierCompanion;
        } else {
            composerImpl.W();
            actualModifier = modifier;
        }
        y29 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeContentLambda(splashState, isDark, actualModifier, changedFlags, (byte) 19);
        }
    }

    // Animates from 0 to 1 when the transition targets the fifth layout, using the given spec only on the way in
    public static final TransitionAnimation rememberSplashTransition(StateTransition transition, AnimationSpec enterSpec, oy1 composer) {
        // Reads the transition's current layout, its target layout and its current segment, then
        // maps each to 1 at index 5 and 0 otherwise. enterSpec is chosen only for segments heading
        // to index 5, and the three parts go to f.k. createSplashAnimationState calls it seven
        // times, once per appear value, each with its own spec.
        AnimationSpec spec = enterSpec;
        LoweredTwoWayConverter converter = de5.h;
        // transition.i() picks between two reads of the current state. When it is false, the value
        // is read once under a snapshot swap and stored, and it is read again only when
        // f(transition) signals a change. When it is true, transitionState.a() is read directly on
        // each pass.
        boolean seeking = transition.i();
        TransitionStateHolder transitionState = transition.a;
        tp0 empty = ny1.a;
        di4 composerImpl = (di4) composer;
        Object current;
        if (!seeking) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            current = composerImpl.Q();
            if (transitionChanged || current == empty) {
                // The read observer is taken only from a non-null snapshot. Otherwise null is
                // passed to z in the finally block.
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                // The try/finally makes SnapshotCompanion.z run with the saved snapshot, read observer and
                // previous snapshot even when reading the state throws.
                try {
                    current = transitionState.a();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                // The read value is stored so that later passes with an unchanged transition reuse
                // it instead of reading state again.
                composerImpl.n0(current);
            }
            composerImpl.p(false);
        } else {
            composerImpl.d0(1666827533);
            composerImpl.p(false);
            current = transitionState.a();
        }
        OnboardingLayout currentLayout = (OnboardingLayout) current;
        composerImpl.d0(290240981);
        int currentIndex = currentLayout == null ? -1 : SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[currentLayout.ordinal()];
        float hiddenValue = 0.0F;
        // Example: a current layout at mapped index 5 starts the value at 1.0F, and index 3 or a
        // null layout starts it at 0.0F.
        float initialValue = currentIndex == 5 ? 1.0F : 0.0F;
        composerImpl.p(false);
        Float initial = initialValue;
        boolean targetChanged = composerImpl.f(transition);
        Object targetHolder = composerImpl.Q();
        if (targetChanged || targetHolder == empty) {
            // The target is read through a holder built by hda.b around SplashStateReader tag 26
            // and made only once per transition. getValue is called on every pass, so the target
            // float follows the live target layout.
            targetHolder = hda.b(new SplashStateReader(transition, (byte) 26));
            composerImpl.n0(targetHolder);
        }
        OnboardingLayout targetLayout = (OnboardingLayout) ((ComposeState) targetHolder).getValue();
        composerImpl.d0(290240981);
        float targetValue = (targetLayout == null ? -1 : SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[targetLayout.ordinal()]) == 5 ? 1.0F
                : hiddenValue;
        composerImpl.p(false);
        Float target = targetValue;
        boolean segmentChanged = composerImpl.f(transition);
        Object segmentHolder = composerImpl.Q();
        if (segmentChanged || segmentHolder == empty) {
            // A second holder, tag 27, yields the current TransitionSegment. Its b() is the layout
            // the segment moves toward.
            segmentHolder = hda.b(new SplashStateReader(transition, (byte) 27));
            composerImpl.n0(segmentHolder);
        }
        TransitionSegment segment = (TransitionSegment) ((ComposeState) segmentHolder).getValue();
        composerImpl.d0(-1903098035);
        OnboardingLayout segmentTarget = (OnboardingLayout) segment.b();
        // Example: a segment toward index 5 animates with enterSpec, while one toward index 3 uses
        // sc6.O(). The fall from 1 back to 0 therefore never uses enterSpec.
        AnimationSpec animationSpec = (segmentTarget != null ? SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[segmentTarget.ordinal()] : -1) != 5
                ? sc6.O() : spec;
        composerImpl.p(false);
        return androidx.compose.animation.core.f.k(transition, initial, target, animationSpec, converter, composerImpl, 0);
    }

    // Builds every animated value of the splash screen from one transition over the onboarding layout
    public static final SplashAnimations createSplashAnimationState(OnboardingLayout splashState, ImmutableList colorStops, boolean isDark, oy1 composer, int changedFlags) {
        // Reads the container size and density once and creates the labelled transition for
        // splashState. It then builds ten property animations in a fixed order, each as current
        // value, target value, segment and spec, followed by seven appear values and a gradient
        // brush. Compose matches stored values by call position, so blocks must not be reordered
        // or made conditional. Any mapped index outside -1 and 1 to 5 ends the method with null.
        CompositionLocal containerSizeLocal = o02.u;
        di4 composerImpl = (di4) composer;
        long containerSize = ((WindowInfo) composerImpl.j(containerSizeLocal)).a();
        Density density = composerImpl.j(o02.h);
        // The boxed 0 is passed as the last argument to every TransitionSpecFactory.invoke call
        // below.
        Integer zero = 0;
        // Only the layout slot (0xe) of the caller's flags flows into f.q, combined with the
        // constant 0x30.
        StateTransition transition = androidx.compose.animation.core.f.q(splashState, "SplashScreenAnimation", composerImpl, (changedFlags & 0xe) | 0x30, 0);
        TransitionStateHolder transitionState = transition.a;
        LoweredTwoWayConverter converter = de5.h;
        // seeking is used only by the first block. Each later block calls transition.i() again at
        // its own start.
        boolean seeking = transition.i();
        tp0 empty = ny1.a;

        Object offsetCurrent;
        if (!seeking) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            offsetCurrent = composerImpl.Q();
            if (transitionChanged || offsetCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    offsetCurrent = transitionState.a();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(offsetCurrent);
            }
            composerImpl.p(false);
        } else {
            composerImpl.d0(1666827533);
            composerImpl.p(false);
            offsetCurrent = transitionState.a();
        }
        OnboardingLayout offsetCurrentLayout = (OnboardingLayout) offsetCurrent;
        composerImpl.d0(1038119719);
        int offsetCurrentIndex;
        if (offsetCurrentLayout == null) {
            offsetCurrentIndex = -1;
        } else {
            offsetCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[offsetCurrentLayout.ordinal()];
        }
        float offsetInitialValue;
        // Any index from 1 to 5 gives DensityUnitConversions.y(40, density), and only a null layout (-1) gives 0. Any
        // other index calls ErrorUtil.noWhenBranchMatched() and the whole method returns null, so callers get null rather
        // than a partly built SplashAnimations. The same rule applies to every block below.
        if (offsetCurrentIndex != -1) {
            if (offsetCurrentIndex != 1 && offsetCurrentIndex != 2 && offsetCurrentIndex != 3 && offsetCurrentIndex != 4 && offsetCurrentIndex != 5) {
                ErrorUtil.noWhenBranchMatched();
                return null;
            }
            // Example: index 2 gives DensityUnitConversions.y(40, density), and a null layout
            // gives 0.0F.
            offsetInitialValue = DensityUnitConversions.y(40, density);
        } else {
            offsetInitialValue = 0.0F;
        }
        composerImpl.p(false);
        Float offsetInitial = offsetInitialValue;
        boolean offsetTargetChanged = composerImpl.f(transition);
        Object offsetTargetHolder = composerImpl.Q();
        if (offsetTargetChanged || offsetTargetHolder == empty) {
            offsetTargetHolder = hda.b(new SplashStateReader(transition, (byte) 8));
            composerImpl.n0(offsetTargetHolder);
        }
        OnboardingLayout offsetTargetLayout = (OnboardingLayout) ((ComposeState) offsetTargetHolder).getValue();
        composerImpl.d0(1038119719);
        int offsetTargetIndex;
        if (offsetTargetLayout == null) {
            offsetTargetIndex = -1;
        } else {
            offsetTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[offsetTargetLayout.ordinal()];
        }
        float offsetTargetValue;
        if (offsetTargetIndex != -1) {
            if (offsetTargetIndex != 1 && offsetTargetIndex != 2 && offsetTargetIndex != 3 && (offsetTargetIndex != 4 && offsetTargetIndex != 5)) {
                ErrorUtil.noWhenBranchMatched();
                return null;
            }
            offsetTargetValue = DensityUnitConversions.y(40, density);
        } else {
            offsetTargetValue = 0.0F;
        }
        composerImpl.p(false);
        Float offsetTarget = offsetTargetValue;
        boolean offsetSegmentChanged = composerImpl.f(transition);
        Object offsetSegmentHolder = composerImpl.Q();
        if (offsetSegmentChanged || offsetSegmentHolder == empty) {
            offsetSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 10));
            composerImpl.n0(offsetSegmentHolder);
        }
        TransitionSegment offsetSegment = (TransitionSegment) ((ComposeState) offsetSegmentHolder).getValue();
        composerImpl.d0(965412511);
        OnboardingLayout offsetSegmentTarget = (OnboardingLayout) offsetSegment.b();
        // A segment toward index 2 uses en8.K(). Any other target, including null, uses sc6.O().
        AnimationSpec offsetSpec = (offsetSegmentTarget == null ? -1 : SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[offsetSegmentTarget.ordinal()]) == 2
                ? en8.K() : sc6.O();
        composerImpl.p(false);
        // Example: going from index 1 to index 2 maps both ends to y(40, density), so the value
        // stays put. iconOffset moves only when the layout changes between null and non-null.
        TransitionAnimation iconOffset = androidx.compose.animation.core.f.k(transition, offsetInitial, offsetTarget, offsetSpec, converter, composerImpl, 0);

        Object alphaCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            alphaCurrent = composerImpl.Q();
            if (transitionChanged || alphaCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    alphaCurrent = transitionState.a();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(alphaCurrent);
            }
            composerImpl.p(false);
        } else {
            composerImpl.d0(1666827533);
            composerImpl.p(false);
            alphaCurrent = transitionState.a();
        }
        OnboardingLayout alphaCurrentLayout = (OnboardingLayout) alphaCurrent;
        composerImpl.d0(327932606);
        int alphaCurrentIndex;
        if (alphaCurrentLayout == null) {
            alphaCurrentIndex = -1;
        } else {
            alphaCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[alphaCurrentLayout.ordinal()];
        }
        float alphaInitialValue;
        if (alphaCurrentIndex != -1) {
            if (alphaCurrentIndex != 1 && alphaCurrentIndex != 2 && alphaCurrentIndex != 3 && alphaCurrentIndex != 4 && alphaCurrentIndex != 5) {
                ErrorUtil.noWhenBranchMatched();
                return null;
            }
            alphaInitialValue = 0.0F;
        } else {
            // Alpha is the inverse of the offset rule: 1.0F for a null layout and 0.0F for any
            // index 1 to 5.
            alphaInitialValue = 1.0F;
        }
        composerImpl.p(false);
        Float alphaInitial = alphaInitialValue;
        boolean alphaTargetChanged = composerImpl.f(transition);
        Object alphaTargetHolder = composerImpl.Q();
        if (alphaTargetChanged || alphaTargetHolder == empty) {
            alphaTargetHolder = hda.b(new SplashStateReader(transition, (byte) 11));
            composerImpl.n0(alphaTargetHolder);
        }
        OnboardingLayout alphaTargetLayout = (OnboardingLayout) ((ComposeState) alphaTargetHolder).getValue();
        composerImpl.d0(327932606);
        int alphaTargetIndex;
        if (alphaTargetLayout == null) {
            alphaTargetIndex = -1;
        } else {
            alphaTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[alphaTargetLayout.ordinal()];
        }
        float alphaTargetValue;
        if (alphaTargetIndex != -1) {
            if (alphaTargetIndex != 1 && alphaTargetIndex != 2 && alphaTargetIndex != 3 && alphaTargetIndex != 4 && alphaTargetIndex != 5) {
                ErrorUtil.noWhenBranchMatched();
                return null;
            }
            alphaTargetValue = 0.0F;
        } else {
            alphaTargetValue = 1.0F;
        }
        composerImpl.p(false);
        Float alphaTarget = alphaTargetValue;
        boolean alphaSegmentChanged = composerImpl.f(transition);
        Object alphaSegmentHolder = composerImpl.Q();
        if (alphaSegmentChanged || alphaSegmentHolder == empty) {
            alphaSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 12));
            composerImpl.n0(alphaSegmentHolder);
        }
        TransitionSegment alphaSegment = (TransitionSegment) ((ComposeState) alphaSegmentHolder).getValue();
        composerImpl.d0(-2029717434);
        OnboardingLayout alphaSegmentTarget = (OnboardingLayout) alphaSegment.b();
        // A segment toward index 2 uses sc6.V(500, 0, null, 6). Every other segment uses sc6.O().
        AnimationSpec alphaSpec = (alphaSegmentTarget == null ? -1 : SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[alphaSegmentTarget.ordinal()]) == 2
                ? sc6.V(500, 0, null, 6) : sc6.O();
        composerImpl.p(false);
        TransitionAnimation splashAlpha = androidx.compose.animation.core.f.k(transition, alphaInitial, alphaTarget, alphaSpec, converter, composerImpl, 0);

        // For weatherAlpha, the spec comes from TransitionSpecFactory tag 6, invoked with the
        // segment value, instead of being chosen inline as in the blocks above.
        TransitionSpecFactory weatherSpecFactory = new TransitionSpecFactory((byte) 6);
        Object weatherCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            weatherCurrent = composerImpl.Q();
            if (transitionChanged || weatherCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    weatherCurrent = transitionState.a();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(weatherCurrent);
            }
            composerImpl.p(false);
        } else {
            composerImpl.d0(1666827533);
            composerImpl.p(false);
            weatherCurrent = transitionState.a();
        }
        OnboardingLayout weatherCurrentLayout = (OnboardingLayout) weatherCurrent;
        composerImpl.d0(-1697837728);
        int weatherCurrentIndex;
        if (weatherCurrentLayout == null) {
            weatherCurrentIndex = -1;
        } else {
            weatherCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[weatherCurrentLayout.ordinal()];
        }
        float weatherInitialValue;
        // Weather is visible (1.0F) at indexes 1, 2 and 5 and hidden (0.0F) at 3, 4 and for null.
        // Example: moving 2 to 3 runs 1 to 0, and 4 to 5 runs 0 to 1.
        if (weatherCurrentIndex != -1) {
            if (weatherCurrentIndex != 1 && weatherCurrentIndex != 2) {
                if (weatherCurrentIndex == 3 || weatherCurrentIndex == 4) {
                    weatherInitialValue = 0.0F;
                } else {
                    if (weatherCurrentIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    weatherInitialValue = 1.0F;
                }
            } else {
                weatherInitialValue = 1.0F;
            }
        } else {
            weatherInitialValue = 0.0F;
        }
        composerImpl.p(false);
        Float weatherInitial = weatherInitialValue;
        boolean weatherTargetChanged = composerImpl.f(transition);
        Object weatherTargetHolder = composerImpl.Q();
        if (weatherTargetChanged || weatherTargetHolder == empty) {
            weatherTargetHolder = hda.b(new SplashStateReader(transition, (byte) 13));
            composerImpl.n0(weatherTargetHolder);
        }
        OnboardingLayout weatherTargetLayout = (OnboardingLayout) ((ComposeState) weatherTargetHolder).getValue();
        composerImpl.d0(-1697837728);
        int weatherTargetIndex;
        if (weatherTargetLayout == null) {
            weatherTargetIndex = -1;
        } else {
            weatherTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[weatherTargetLayout.ordinal()];
        }
        float weatherTargetValue;
        if (weatherTargetIndex != -1) {
            if (weatherTargetIndex != 1 && weatherTargetIndex != 2) {
                if (weatherTargetIndex == 3 || weatherTargetIndex == 4) {
                    weatherTargetValue = 0.0F;
                } else {
                    if (weatherTargetIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    weatherTargetValue = 1.0F;
                }
            } else {
                weatherTargetValue = 1.0F;
            }
        } else {
            weatherTargetValue = 0.0F;
        }
        composerImpl.p(false);
        Float weatherTarget = weatherTargetValue;
        boolean weatherSegmentChanged = composerImpl.f(transition);
        Object weatherSegmentHolder = composerImpl.Q();
        if (weatherSegmentChanged || weatherSegmentHolder == empty) {
            weatherSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 14));
            composerImpl.n0(weatherSegmentHolder);
        }
        TransitionAnimation weatherAlpha = androidx.compose.animation.core.f.k(transition, weatherInitial, weatherTarget,
                (AnimationSpec) weatherSpecFactory.invoke(((ComposeState) weatherSegmentHolder).getValue(), composerImpl, zero), converter, composerImpl, 0);

        Object shiftCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            shiftCurrent = composerImpl.Q();
            if (transitionChanged || shiftCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    shiftCurrent = transitionState.a();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(shiftCurrent);
            }
            composerImpl.p(false);
        } else {
            composerImpl.d0(1666827533);
            composerImpl.p(false);
            shiftCurrent = transition.d();
        }
        OnboardingLayout shiftCurrentLayout = (OnboardingLayout) shiftCurrent;
        composerImpl.d0(-1536506184);
        int shiftCurrentIndex;
        if (shiftCurrentLayout == null) {
            shiftCurrentIndex = -1;
        } else {
            shiftCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[shiftCurrentLayout.ordinal()];
        }
        float shiftInitialValue;
        if (shiftCurrentIndex != -1) {
            if (shiftCurrentIndex != 1) {
                if (shiftCurrentIndex == 2) {
                    // The upper 32 bits of containerSize, read as an int, are scaled. Index 2
                    // takes twice that value; indexes 1, 3, 4 and 5 take three times it; null
                    // gives 0. Example: an upper half of 1080 gives 2160 at index 2 and 3240
                    // elsewhere.
                    shiftInitialValue = (int) (containerSize >> 32) * 2.0F;
                } else {
                    if (shiftCurrentIndex != 3 && shiftCurrentIndex != 4 && shiftCurrentIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    shiftInitialValue = (int) (containerSize >> 32) * 3.0F;
                }
            } else {
                shiftInitialValue = (int) (containerSize >> 32) * 3.0F;
            }
        } else {
            shiftInitialValue = 0.0F;
        }
        composerImpl.s();
        Float shiftInitial = shiftInitialValue;
        boolean shiftTargetChanged = composerImpl.f(transition);
        Object shiftTargetHolder = composerImpl.Q();
        if (shiftTargetChanged || shiftTargetHolder == empty) {
            shiftTargetHolder = hda.b(new SplashStateReader(transition, (byte) 15));
            composerImpl.n0(shiftTargetHolder);
        }
        OnboardingLayout shiftTargetLayout = (OnboardingLayout) ((ComposeState) shiftTargetHolder).getValue();
        composerImpl.d0(-1536506184);
        int shiftTargetIndex;
        if (shiftTargetLayout == null) {
            shiftTargetIndex = -1;
        } else {
            shiftTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[shiftTargetLayout.ordinal()];
        }
        float shiftTargetValue;
        if (shiftTargetIndex != -1) {
            if (shiftTargetIndex != 1) {
                if (shiftTargetIndex == 2) {
                    shiftTargetValue = (int) (containerSize >> 32) * 2.0F;
                } else {
                    if (shiftTargetIndex != 3 && shiftTargetIndex != 4 && shiftTargetIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    shiftTargetValue = (int) (containerSize >> 32) * 3.0F;
                }
            } else {
                shiftTargetValue = (int) (containerSize >> 32) * 3.0F;
            }
        } else {
            shiftTargetValue = 0.0F;
        }
        composerImpl.s();
        Float shiftTarget = shiftTargetValue;
        boolean shiftSegmentChanged = composerImpl.f(transition);
        Object shiftSegmentHolder = composerImpl.Q();
        if (shiftSegmentChanged || shiftSegmentHolder == empty) {
            shiftSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 16));
            composerImpl.n0(shiftSegmentHolder);
        }
        ((ComposeState) shiftSegmentHolder).getValue();
        composerImpl.d0(1401544768);
        // gradientShift uses the fixed sc6.V(1400, 0, null, 6) for every segment. The segment
        // holder above is still created and read so the stored-value order stays the same.
        TweenSpec shiftSpec = sc6.V(1400, 0, null, 6);
        composerImpl.p(false);
        TransitionAnimation gradientShift = androidx.compose.animation.core.f.k(transition, shiftInitial, shiftTarget, shiftSpec, converter, composerImpl, 0);

        TransitionSpecFactory darkSpecFactory = new TransitionSpecFactory((byte) 7);
        Object darkCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            darkCurrent = composerImpl.Q();
            if (transitionChanged || darkCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    darkCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(darkCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            darkCurrent = transition.d();
        }
        OnboardingLayout darkCurrentLayout = (OnboardingLayout) darkCurrent;
        composerImpl.d0(1992317114);
        int darkCurrentIndex;
        if (darkCurrentLayout == null) {
            darkCurrentIndex = -1;
        } else {
            darkCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[darkCurrentLayout.ordinal()];
        }
        float darkInitialValue;
        // darkWeatherAlpha: index 1 gives 0.0F, and indexes 3, 4 and 5 give 1.0F. Index 2 and a
        // null layout follow isDark, giving 1.0F when dark and 0.0F when light.
        if (darkCurrentIndex != -1) {
            if (darkCurrentIndex == 1) {
                darkInitialValue = 0.0F;
            } else if (darkCurrentIndex != 2) {
                if (darkCurrentIndex != 3 && darkCurrentIndex != 4 && darkCurrentIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                darkInitialValue = 1.0F;
            } else if (!isDark) {
                darkInitialValue = 0.0F;
            } else {
                darkInitialValue = 1.0F;
            }
        } else if (!isDark) {
            darkInitialValue = 0.0F;
        } else {
            darkInitialValue = 1.0F;
        }
        composerImpl.s();
        Float darkInitial = darkInitialValue;
        boolean darkTargetChanged = composerImpl.f(transition);
        Object darkTargetHolder = composerImpl.Q();
        if (darkTargetChanged || darkTargetHolder == empty) {
            darkTargetHolder = hda.b(new SplashStateReader(transition, (byte) 17));
            composerImpl.n0(darkTargetHolder);
        }
        OnboardingLayout darkTargetLayout = (OnboardingLayout) ((ComposeState) darkTargetHolder).getValue();
        composerImpl.d0(1992317114);
        int darkTargetIndex;
        if (darkTargetLayout == null) {
            darkTargetIndex = -1;
        } else {
            darkTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[darkTargetLayout.ordinal()];
        }
        float darkTargetValue;
        if (darkTargetIndex != -1) {
            if (darkTargetIndex == 1) {
                darkTargetValue = 0.0F;
            } else if (darkTargetIndex != 2) {
                if (darkTargetIndex != 3 && darkTargetIndex != 4 && darkTargetIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                darkTargetValue = 1.0F;
            } else if (!isDark) {
                darkTargetValue = 0.0F;
            } else {
                darkTargetValue = 1.0F;
            }
        } else if (!isDark) {
            darkTargetValue = 0.0F;
        } else {
            darkTargetValue = 1.0F;
        }
        composerImpl.s();
        Float darkTarget = darkTargetValue;
        boolean darkSegmentChanged = composerImpl.f(transition);
        Object darkSegmentHolder = composerImpl.Q();
        if (darkSegmentChanged || darkSegmentHolder == empty) {
            darkSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 28));
            composerImpl.n0(darkSegmentHolder);
        }
        TransitionAnimation darkWeatherAlpha = androidx.compose.animation.core.f.k(transition, darkInitial, darkTarget,
                (AnimationSpec) darkSpecFactory.invoke(((ComposeState) darkSegmentHolder).getValue(), composerImpl, zero), converter, composerImpl, 0);

        TransitionSpecFactory lightSpecFactory = new TransitionSpecFactory((byte) 8);
        Object lightCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            lightCurrent = composerImpl.Q();
            if (transitionChanged || lightCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    lightCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(lightCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            lightCurrent = transition.d();
        }
        OnboardingLayout lightCurrentLayout = (OnboardingLayout) lightCurrent;
        composerImpl.d0(132445581);
        int lightCurrentIndex;
        if (lightCurrentLayout == null) {
            lightCurrentIndex = -1;
        } else {
            lightCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[lightCurrentLayout.ordinal()];
        }
        float lightInitialValue;
        // lightWeatherAlpha: null and index 2 give 1.0F, and indexes 3, 4 and 5 give 0.0F. Index 1
        // gives 0.0F when dark and 1.0F when light, the reverse of the dark layer's index 2 rule.
        if (lightCurrentIndex != -1) {
            if (lightCurrentIndex != 1) {
                if (lightCurrentIndex == 2) {
                    lightInitialValue = 1.0F;
                } else {
                    if (lightCurrentIndex != 3 && lightCurrentIndex != 4 && lightCurrentIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    lightInitialValue = 0.0F;
                }
            } else if (!isDark) {
                lightInitialValue = 1.0F;
            } else {
                lightInitialValue = 0.0F;
            }
        } else {
            lightInitialValue = 1.0F;
        }
        composerImpl.s();
        Float lightInitial = lightInitialValue;
        boolean lightTargetChanged = composerImpl.f(transition);
        Object lightTargetHolder = composerImpl.Q();
        if (lightTargetChanged || lightTargetHolder == empty) {
            lightTargetHolder = hda.b(new SplashStateReader(transition, (byte) 29));
            composerImpl.n0(lightTargetHolder);
        }
        OnboardingLayout lightTargetLayout = (OnboardingLayout) ((ComposeState) lightTargetHolder).getValue();
        composerImpl.d0(132445581);
        int lightTargetIndex;
        if (lightTargetLayout == null) {
            lightTargetIndex = -1;
        } else {
            lightTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[lightTargetLayout.ordinal()];
        }
        float lightTargetValue;
        if (lightTargetIndex != -1) {
            if (lightTargetIndex != 1) {
                if (lightTargetIndex == 2) {
                    lightTargetValue = 1.0F;
                } else {
                    if (lightTargetIndex != 3 && lightTargetIndex != 4 && lightTargetIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    lightTargetValue = 0.0F;
                }
            } else if (!isDark) {
                lightTargetValue = 1.0F;
            } else {
                lightTargetValue = 0.0F;
            }
        } else {
            lightTargetValue = 1.0F;
        }
        composerImpl.s();
        Float lightTarget = lightTargetValue;
        boolean lightSegmentChanged = composerImpl.f(transition);
        Object lightSegmentHolder = composerImpl.Q();
        if (lightSegmentChanged || lightSegmentHolder == empty) {
            lightSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 0));
            composerImpl.n0(lightSegmentHolder);
        }
        TransitionAnimation lightWeatherAlpha = androidx.compose.animation.core.f.k(transition, lightInitial, lightTarget,
                (AnimationSpec) lightSpecFactory.invoke(((ComposeState) lightSegmentHolder).getValue(), composerImpl, zero), converter, composerImpl, 0);

        TransitionSpecFactory busSpecFactory = new TransitionSpecFactory((byte) 9);
        Object busCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            busCurrent = composerImpl.Q();
            if (transitionChanged || busCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    busCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(busCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            busCurrent = transition.d();
        }
        OnboardingLayout busCurrentLayout = (OnboardingLayout) busCurrent;
        composerImpl.d0(-1885664198);
        int busCurrentIndex;
        if (busCurrentLayout == null) {
            busCurrentIndex = -1;
        } else {
            busCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[busCurrentLayout.ordinal()];
        }
        float busInitialValue;
        // busAlpha: null and index 2 give 0.0F, and indexes 3, 4 and 5 give 1.0F. Index 1 follows
        // isDark, giving 1.0F when dark.
        if (busCurrentIndex != -1) {
            if (busCurrentIndex != 1) {
                if (busCurrentIndex == 2) {
                    busInitialValue = 0.0F;
                } else {
                    if (busCurrentIndex != 3 && busCurrentIndex != 4 && busCurrentIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    busInitialValue = 1.0F;
                }
            } else if (!isDark) {
                busInitialValue = 0.0F;
            } else {
                busInitialValue = 1.0F;
            }
        } else {
            busInitialValue = 0.0F;
        }
        composerImpl.s();
        Float busInitial = busInitialValue;
        boolean busTargetChanged = composerImpl.f(transition);
        Object busTargetHolder = composerImpl.Q();
        if (busTargetChanged || busTargetHolder == empty) {
            busTargetHolder = hda.b(new SplashStateReader(transition, (byte) 1));
            composerImpl.n0(busTargetHolder);
        }
        OnboardingLayout busTargetLayout = (OnboardingLayout) ((ComposeState) busTargetHolder).getValue();
        composerImpl.d0(-1885664198);
        int busTargetIndex;
        if (busTargetLayout == null) {
            busTargetIndex = -1;
        } else {
            busTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[busTargetLayout.ordinal()];
        }
        float busTargetValue;
        if (busTargetIndex != -1) {
            if (busTargetIndex != 1) {
                if (busTargetIndex == 2) {
                    busTargetValue = 0.0F;
                } else {
                    if (busTargetIndex != 3 && busTargetIndex != 4 && busTargetIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    busTargetValue = 1.0F;
                }
            } else if (!isDark) {
                busTargetValue = 0.0F;
            } else {
                busTargetValue = 1.0F;
            }
        } else {
            busTargetValue = 0.0F;
        }
        composerImpl.s();
        Float busTarget = busTargetValue;
        boolean busSegmentChanged = composerImpl.f(transition);
        Object busSegmentHolder = composerImpl.Q();
        if (busSegmentChanged || busSegmentHolder == empty) {
            busSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 2));
            composerImpl.n0(busSegmentHolder);
        }
        TransitionAnimation busAlpha = androidx.compose.animation.core.f.k(transition, busInitial, busTarget,
                (AnimationSpec) busSpecFactory.invoke(((ComposeState) busSegmentHolder).getValue(), composerImpl, zero), converter, composerImpl, 0);

        Object searchingCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            searchingCurrent = composerImpl.Q();
            if (transitionChanged || searchingCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    searchingCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(searchingCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            searchingCurrent = transition.d();
        }
        OnboardingLayout searchingCurrentLayout = (OnboardingLayout) searchingCurrent;
        composerImpl.d0(-1993597421);
        int searchingCurrentIndex;
        if (searchingCurrentLayout == null) {
            searchingCurrentIndex = -1;
        } else {
            searchingCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[searchingCurrentLayout.ordinal()];
        }
        float searchingInitialValue;
        // searchingAlpha is 1.0F only at index 3. Null and indexes 1, 2, 4 and 5 give 0.0F, so the
        // searching column shows for a single layout.
        if (searchingCurrentIndex != -1 && searchingCurrentIndex != 1 && searchingCurrentIndex != 2) {
            if (searchingCurrentIndex == 3) {
                searchingInitialValue = 1.0F;
            } else {
                if (searchingCurrentIndex != 4 && searchingCurrentIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                searchingInitialValue = 0.0F;
            }
        } else {
            searchingInitialValue = 0.0F;
        }
        composerImpl.s();
        Float searchingInitial = searchingInitialValue;
        boolean searchingTargetChanged = composerImpl.f(transition);
        Object searchingTargetHolder = composerImpl.Q();
        if (searchingTargetChanged || searchingTargetHolder == empty) {
            searchingTargetHolder = hda.b(new SplashStateReader(transition, (byte) 3));
            composerImpl.n0(searchingTargetHolder);
        }
        OnboardingLayout searchingTargetLayout = (OnboardingLayout) ((ComposeState) searchingTargetHolder).getValue();
        composerImpl.d0(-1993597421);
        int searchingTargetIndex;
        if (searchingTargetLayout == null) {
            searchingTargetIndex = -1;
        } else {
            searchingTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[searchingTargetLayout.ordinal()];
        }
        float searchingTargetValue;
        if (searchingTargetIndex != -1 && searchingTargetIndex != 1 && searchingTargetIndex != 2) {
            if (searchingTargetIndex == 3) {
                searchingTargetValue = 1.0F;
            } else {
                if (searchingTargetIndex != 4 && searchingTargetIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                searchingTargetValue = 0.0F;
            }
        } else {
            searchingTargetValue = 0.0F;
        }
        composerImpl.s();
        Float searchingTarget = searchingTargetValue;
        boolean searchingSegmentChanged = composerImpl.f(transition);
        Object searchingSegmentHolder = composerImpl.Q();
        if (searchingSegmentChanged || searchingSegmentHolder == empty) {
            searchingSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 4));
            composerImpl.n0(searchingSegmentHolder);
        }
        TransitionSegment searchingSegment = (TransitionSegment) ((ComposeState) searchingSegmentHolder).getValue();
        composerImpl.d0(-56280165);
        OnboardingLayout searchingSegmentTarget = (OnboardingLayout) searchingSegment.b();
        int searchingSegmentIndex;
        if (searchingSegmentTarget == null) {
            searchingSegmentIndex = -1;
        } else {
            searchingSegmentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[searchingSegmentTarget.ordinal()];
        }
        AnimationSpec searchingSpec;
        // A segment toward index 3 or 4 uses sc6.V(0, 2000, null, 5). Every other target uses
        // sc6.O(). Example: 2 to 3 fades in with the 2000 spec, and 3 to 4 fades out with the same
        // spec.
        if (searchingSegmentIndex != 3 && searchingSegmentIndex != 4) {
            searchingSpec = sc6.O();
        } else {
            searchingSpec = sc6.V(0, 2000, null, 5);
        }
        composerImpl.p(false);
        TransitionAnimation searchingAlpha = androidx.compose.animation.core.f.k(transition, searchingInitial, searchingTarget, searchingSpec, converter, composerImpl, 0);

        TransitionSpecFactory locationSpecFactory = new TransitionSpecFactory((byte) 10);
        Object locationCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            locationCurrent = composerImpl.Q();
            if (transitionChanged || locationCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    locationCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(locationCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            locationCurrent = transition.d();
        }
        OnboardingLayout locationCurrentLayout = (OnboardingLayout) locationCurrent;
        composerImpl.d0(406470717);
        int locationCurrentIndex;
        if (locationCurrentLayout == null) {
            locationCurrentIndex = -1;
        } else {
            locationCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[locationCurrentLayout.ordinal()];
        }
        float locationInitialValue;
        // locationAlpha is 1.0F only at index 4. Every other valid index and null give 0.0F.
        if (locationCurrentIndex != -1 && locationCurrentIndex != 1 && locationCurrentIndex != 2 && locationCurrentIndex != 3) {
            if (locationCurrentIndex == 4) {
                locationInitialValue = 1.0F;
            } else {
                if (locationCurrentIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                locationInitialValue = 0.0F;
            }
        } else {
            locationInitialValue = 0.0F;
        }
        composerImpl.s();
        Float locationInitial = locationInitialValue;
        boolean locationTargetChanged = composerImpl.f(transition);
        Object locationTargetHolder = composerImpl.Q();
        if (locationTargetChanged || locationTargetHolder == empty) {
            locationTargetHolder = hda.b(new SplashStateReader(transition, (byte) 5));
            composerImpl.n0(locationTargetHolder);
        }
        OnboardingLayout locationTargetLayout = (OnboardingLayout) ((ComposeState) locationTargetHolder).getValue();
        composerImpl.d0(406470717);
        int locationTargetIndex;
        if (locationTargetLayout == null) {
            locationTargetIndex = -1;
        } else {
            locationTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[locationTargetLayout.ordinal()];
        }
        // The target starts at 1.0F and keeps it only for index 4. Null and indexes 1, 2, 3 and 5
        // lower it to 0.0F, the same mapping as the initial value written another way.
        float locationTargetValue = 1.0F;
        if (locationTargetIndex != -1 && locationTargetIndex != 1 && locationTargetIndex != 2 && locationTargetIndex != 3) {
            if (locationTargetIndex != 4) {
                if (locationTargetIndex != 5) {
                    ErrorUtil.noWhenBranchMatched();
                    return null;
                }
                locationTargetValue = 0.0F;
            }
        } else {
            locationTargetValue = 0.0F;
        }
        composerImpl.s();
        Float locationTarget = locationTargetValue;
        boolean locationSegmentChanged = composerImpl.f(transition);
        Object locationSegmentHolder = composerImpl.Q();
        if (locationSegmentChanged || locationSegmentHolder == empty) {
            locationSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 6));
            composerImpl.n0(locationSegmentHolder);
        }
        TransitionAnimation locationAlpha = androidx.compose.animation.core.f.k(transition, locationInitial, locationTarget,
                (AnimationSpec) locationSpecFactory.invoke(((ComposeState) locationSegmentHolder).getValue(), composerImpl, zero), converter, composerImpl, 0);

        Object verticalCurrent;
        if (!transition.i()) {
            composerImpl.d0(1666573488);
            boolean transitionChanged = composerImpl.f(transition);
            verticalCurrent = composerImpl.Q();
            if (transitionChanged || verticalCurrent == empty) {
                ObservedSnapshot snapshot = SnapshotCompanion.n();
                pe4 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                ObservedSnapshot previousSnapshot = SnapshotCompanion.x(snapshot);
                try {
                    verticalCurrent = transition.d();
                } finally {
                    SnapshotCompanion.z(snapshot, previousSnapshot, readObserver);
                }
                composerImpl.n0(verticalCurrent);
            }
            composerImpl.s();
        } else {
            composerImpl.d0(1666827533);
            composerImpl.s();
            verticalCurrent = transition.d();
        }
        OnboardingLayout verticalCurrentLayout = (OnboardingLayout) verticalCurrent;
        composerImpl.d0(-822166136);
        int verticalCurrentIndex;
        if (verticalCurrentLayout == null) {
            verticalCurrentIndex = -1;
        } else {
            verticalCurrentIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[verticalCurrentLayout.ordinal()];
        }
        float verticalInitialValue;
        if (verticalCurrentIndex != -1) {
            if (verticalCurrentIndex != 1) {
                if (verticalCurrentIndex == 2 || verticalCurrentIndex == 3) {
                    // The lower 32 bits of containerSize, read as an int, are halved for indexes 2
                    // and 3 and for null. Indexes 1, 4 and 5 give 0. Example: a lower half of 2400
                    // gives 1200.
                    verticalInitialValue = (int) (containerSize & 0xffffffffL) / 2.0F;
                } else {
                    if (verticalCurrentIndex != 4 && verticalCurrentIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    verticalInitialValue = 0.0F;
                }
            } else {
                verticalInitialValue = 0.0F;
            }
        } else {
            verticalInitialValue = (int) (containerSize & 0xffffffffL) / 2.0F;
        }
        composerImpl.s();
        Float verticalInitial = verticalInitialValue;
        boolean verticalTargetChanged = composerImpl.f(transition);
        Object verticalTargetHolder = composerImpl.Q();
        if (verticalTargetChanged || verticalTargetHolder == empty) {
            verticalTargetHolder = hda.b(new SplashStateReader(transition, (byte) 7));
            composerImpl.n0(verticalTargetHolder);
        }
        OnboardingLayout verticalTargetLayout = (OnboardingLayout) ((ComposeState) verticalTargetHolder).getValue();
        composerImpl.d0(-822166136);
        int verticalTargetIndex;
        if (verticalTargetLayout == null) {
            verticalTargetIndex = -1;
        } else {
            verticalTargetIndex = SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[verticalTargetLayout.ordinal()];
        }
        float verticalTargetValue;
        if (verticalTargetIndex != -1) {
            if (verticalTargetIndex != 1) {
                if (verticalTargetIndex == 2 || verticalTargetIndex == 3) {
                    verticalTargetValue = (int) (containerSize & 0xffffffffL) / 2.0F;
                } else {
                    if (verticalTargetIndex != 4 && verticalTargetIndex != 5) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                    verticalTargetValue = 0.0F;
                }
            } else {
                verticalTargetValue = 0.0F;
            }
        } else {
            verticalTargetValue = (int) (containerSize & 0xffffffffL) / 2.0F;
        }
        composerImpl.s();
        Float verticalTarget = verticalTargetValue;
        boolean verticalSegmentChanged = composerImpl.f(transition);
        Object verticalSegmentHolder = composerImpl.Q();
        if (verticalSegmentChanged || verticalSegmentHolder == empty) {
            verticalSegmentHolder = hda.b(new SplashStateReader(transition, (byte) 9));
            composerImpl.n0(verticalSegmentHolder);
        }
        TransitionSegment verticalSegment = (TransitionSegment) ((ComposeState) verticalSegmentHolder).getValue();
        composerImpl.d0(-1974316288);
        OnboardingLayout verticalSegmentTarget = (OnboardingLayout) verticalSegment.b();
        // A segment toward index 4 uses sc6.V(0, 2000, null, 5). Any other target uses sc6.V(0,
        // 500, null, 5).
        TweenSpec verticalSpec = (verticalSegmentTarget != null ? SplashScreenLayouts.$SwitchMap$sydeto$java$src$OnboardingLayout[verticalSegmentTarget.ordinal()] : -1) == 4
                ? sc6.V(0, 2000, null, 5) : sc6.V(0, 500, null, 5);
        composerImpl.p(false);
        TransitionAnimation verticalShift = androidx.compose.animation.core.f.k(transition, verticalInitial, verticalTarget, verticalSpec, converter, composerImpl, 0);

        // Each appear value rises from 0 to 1 only when the layout reaches index 5. The specs
        // differ only in the en8.s wrapper and its number: 800, 1000, 1100, 1300 and later 1800.
        // Their call order is part of the stored-value order.
        TransitionAnimation appearAt800 = rememberSplashTransition(transition, en8.s(en8.I(), 800), composerImpl);
        TransitionAnimation appearAt1000 = rememberSplashTransition(transition, en8.s(en8.L(), 1000), composerImpl);
        TransitionAnimation appearAt1100 = rememberSplashTransition(transition, en8.s(sc6.P(en8.p(400.0F, 32.0F), 400.0F, null, 4), 1100), composerImpl);
        TransitionAnimation appearAt1300 = rememberSplashTransition(transition, en8.s(en8.M(), 1300), composerImpl);
        composerImpl.d0(-1731508167);
        // Three items appearing one after another, 150 ms apart
        ArrayList staggeredAppears = new ArrayList<>(3);
        // index 0, 1 and 2 give 1300, 1450 and 1600 as the second argument to en8.s. The list
        // therefore holds three animations in that order.
        for (int index = 0; index < 3; index++) {
            staggeredAppears.add(rememberSplashTransition(transition, en8.s(en8.K(), index * 150 + 1300), composerImpl));
        }
        composerImpl.s();
        TransitionAnimation appearAt1800 = rememberSplashTransition(transition, en8.s(en8.I(), 1800), composerImpl);
        // collectionSizeOrDefault falls back to 10 only for iterables that are not collections. An
        // ImmutableList gives its own size: five pairs for the default table and six for the
        // alternate one.
        ArrayList colorStopPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(colorStops, 10));
        for (GradientColorStop stop : (Iterable<GradientColorStop>) colorStops) {
            // Each pair is the stop position with the color that asColor_vNxB06k(isDark) resolves,
            // so the brush is built with the light or dark colors for the current isDark.
            colorStopPairs.add(kotlin.TuplesKt.to(Float.valueOf(stop.getPosition()), ComposeColor.a(stop.getColor().asColor_vNxB06k(isDark))));
        }
        // The list becomes a Pair array, and Arrays.copyOf produces the array handed to
        // GradientFactory.vertical as its stop arguments, along with 0.0F, 0.0F and the flag 14.
        Pair[] pairs = (Pair[]) colorStopPairs.toArray(new Pair[0]);
        MutableValue gradientBrush = androidx.compose.runtime.k.j(GradientFactory.vertical(Arrays.copyOf(pairs, pairs.length), 0.0F, 0.0F, 14), composerImpl);
        boolean animationsChanged = composerImpl.f(transition);
        Object animations = composerImpl.Q();
        // The bundle is created only when f(transition) signals a change or nothing is stored yet.
        // On later passes the stored SplashAnimations is returned as it is, so the objects built
        // in this pass reach it only when this branch runs.
        if (animationsChanged || animations == empty) {
            animations = new SplashAnimations(splashAlpha, iconOffset, gradientShift, weatherAlpha, darkWeatherAlpha, lightWeatherAlpha,
                    busAlpha, searchingAlpha, locationAlpha, verticalShift, appearAt800, appearAt1000, appearAt1100, appearAt1300,
                    staggeredAppears, appearAt1800, gradientBrush);
            composerImpl.n0(animations);
        }
        return (SplashAnimations) animations;
    }
}
