/*
 * Two composables and the faded-edge drawing helpers. rayImage draws the rays drawable in a
 * full-width box whose height comes from an int. It can add an animation, a click handler or
 * custom drawing. wheel lays out a list of strings in a lazy column sized from a measured run of W
 * characters, tracks the selected index through derived states and reports it through a callback.
 * withFadedEdges and withVerticalFadedEdges hand a FadedEdgesDrawer to drawWithCache, and that
 * drawer calls back into createFadeBrush, packOffset and packSize. Both composables build a change
 * mask from the caller's mask, then run or skip the body, then register a recompose lambda with
 * the same arguments.
 */
package com.calvalio.droid.shared.compose;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.k;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.ComposerImpl;
import unnamed.AnimatableFactory;
import unnamed.AccessibilityChecks;
import unnamed.DerivedStates;
import unnamed.AnimationUpdate;
import unnamed.AppUiUtils;
import unnamed.GraphicsModifiers;
import unnamed.BinaryInvoker;
import unnamed.BlendColorFilter;
import unnamed.ColorSpecHelper;
import unnamed.ComposeContext;
import unnamed.ComposeDefaults;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposeUtils2;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.DerivedStateOwner;
import unnamed.ContentColorLocal;
import unnamed.ContentPadding;
import unnamed.DensityScope;
import unnamed.DensityUtils;
import unnamed.DeprecatedModifiers;
import unnamed.DrawModifiers;
import unnamed.ErrorUtil;
import unnamed.FloatRounding;
import unnamed.GradientBrush;
import unnamed.GradientFactory;
import unnamed.IllegalStateLogger;
import unnamed.ComposeFunctions;
import unnamed.ImageComposables;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.LayoutStateHolder;
import unnamed.LazyColumns;
import unnamed.ListStateFactory;
import unnamed.ListStateLambda;
import unnamed.Logger2;
import unnamed.Modifier3;
import unnamed.ModifierBlocks;
import unnamed.ModifierCompanion;
import unnamed.MotionSettings;
import unnamed.ComposeInitial;
import unnamed.MeasurePolicy;
import unnamed.ObjectUtils;
import unnamed.ContentScaleCompanion;
import unnamed.PrimitiveDescriptorFactory;
import unnamed.ProxyComposition;
import unnamed.SizeModifiers;
import unnamed.SnapshotIntState;
import unnamed.SpacedArrangement;
import androidx.compose.ui.text.TextStyle;
import unnamed.SwitchLambda2;
import androidx.compose.ui.Alignment;
import unnamed.TextFieldLambda;
import unnamed.ContentMeasurer;
import unnamed.ContentMeasurers;
import unnamed.TextMeasuring;
import unnamed.TextSpanHolder;
import unnamed.TextStyleSpec;
import unnamed.ThreadCacheHolder;
import unnamed.ThrowHelper;
import unnamed.TransitComposables;
import unnamed.WheelIndexLambda;
import unnamed.WheelItemsLambda;
import unnamed.lb1;
import unnamed.LaunchedEffects;
import unnamed.ArrangementAlignment;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ComposeHelpers {
    /**
     * Colors and z give the tint, i gives the box height, and num feeds the graphics layer.
     * function0 adds a click handler and function02 replaces the tinted image with custom drawing.
     * i2 carries the caller's change bits and i3 marks omitted parameters.
     */
    public static final void rayImage(int i, Colors colors, boolean z, Modifier3 companion, Integer num, Action0 function0, Action0 function02, ComposeContext composer, int i2, int i3) {
        colors.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-190424610);
        int iB;
        // Each parameter has its own bit slot in iB, which is 6 for i, 48 for colors and 384 for
        // z. When the caller left a slot empty, changed* fills it with the changed bit (4, 32,
        // 256) or the unchanged bit (2, 16, 128). A slot the caller already filled is kept as it
        // is.
        if ((i2 & 6) == 0) {
            iB = (composerImpl.changedInt(i) ? 4 : 2) | i2;
        } else {
            iB = i2;
        }
        if ((i2 & 48) == 0) {
            iB |= composerImpl.changedObject(colors) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iB |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        // Bits 8, 16, 32 and 64 of i3 mark companion, num, function0 and function02 as omitted. An
        // omitted parameter gets its whole slot set, for example 3072 for companion, so it never
        // reads as changed. Its default is filled in once the body runs.
        int i4 = i3 & 8;
        Modifier3 companion3 = companion;
        if (i4 != 0) {
            iB |= 3072;
        } else if ((i2 & 3072) == 0) {
            iB |= composerImpl.changedObject(companion) ? 2048 : 1024;
        }
        int i5 = i3 & 16;
        Integer num2 = num;
        if (i5 != 0) {
            iB |= 24576;
        } else if ((i2 & 24576) == 0) {
            iB |= composerImpl.changedObject(num) ? 16384 : 8192;
        }
        int i6 = i3 & 32;
        Action0 function03 = function0;
        if (i6 != 0) {
            iB |= 196608;
        } else if ((i2 & 196608) == 0) {
            iB |= composerImpl.changedInstance(function0) ? 131072 : 65536;
        }
        int i7 = i3 & 64;
        Action0 function04 = function02;
        if (i7 != 0) {
            iB |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            iB |= composerImpl.changedInstance(function02) ? 1048576 : 524288;
        }
        // The sum of every slot's unchanged bit (2+16+128+1024+8192+65536+524288) is 599186, and
        // the mask adds bit 1. The second argument is therefore false only when bit 1 is clear and
        // every tracked parameter reads unchanged.
        if (composerImpl.shouldExecute(iB & 1, (599187 & iB) != 599186)) {
            Modifier3 companion4 = ModifierCompanion.INSTANCE;
            if (i4 != 0) {
                companion3 = companion4;
            }
            if (i5 != 0) {
                num2 = null;
            }
            if (i6 != 0) {
                function03 = null;
            }
            if (i7 != 0) {
                function04 = null;
            }
            // The accessibility check is remembered with no key, so it runs on first composition
            // only. Later changes in the system setting are not seen by this call.
            Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            Object objQ = composerImpl.rememberedValue();
            Object composeDefaults = ComposeDefaults.EMPTY;
            if (objQ == composeDefaults) {
                Object systemService = context.getSystemService("accessibility");
                systemService.getClass();
                objQ = AccessibilityChecks.isAccessibilityActive((AccessibilityManager) systemService);
                composerImpl.updateRememberedValue(objQ);
            }
            boolean zBooleanValue = (Boolean) objQ;
            // The animatable starts at 0.0f and is created once. Both the animation effect and the
            // graphics layer lambda read it.
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == composeDefaults) {
                objQ2 = AnimatableFactory.create(0.0f);
                composerImpl.updateRememberedValue(objQ2);
            }
            androidx.compose.animation.core.a aVar = (androidx.compose.animation.core.a) objQ2;
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            // The animation is launched only when reduced motion is off and accessibility is not
            // active. Each branch opens its own replace group, so switching between them replaces
            // that group's content.
            if (!MotionSettings.isAnimationReduced() && !zBooleanValue) {
                composerImpl.startReplaceGroup(712874621);
                boolean zH = composerImpl.changedInstance(aVar);
                Object objQ3 = composerImpl.rememberedValue();
                // The effect body is rebuilt only when the animatable instance changes. It is
                // keyed on Unit, so it is not restarted by later recompositions.
                if (zH || objQ3 == composeDefaults) {
                    objQ3 = new RayImageKt$RayImage$1$1(aVar, null);
                    composerImpl.updateRememberedValue(objQ3);
                }
                LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) objQ3, Unit.INSTANCE);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(713188868);
                composerImpl.endGroup(false);
            }
            // The tint color is computed from colors and z, but it is used only in the plain image
            // branch.
            long jAsColor_vNxB06k = colors.asColor_vNxB06k(z);
            // The box modifier starts from the caller's modifier, then applies the height from i
            // converted to dp, then fillWidth(1.0f) and alignBoxDefault.
            Modifier3 modifier3X = SizeModifiers.alignBoxDefault(SizeModifiers.fillWidth(SizeModifiers.height(companion3, DensityUtils.intToDp(i, density)), 1.0f), 1);
            MeasurePolicy measurePolicyC = ProxyComposition.boxPolicy(ComposeKeys.BOX_ALIGNMENT, false);
            // The box node is emitted by hand: a new node while inserting, the existing one
            // otherwise. Measure policy, local map and key hash are set first, then
            // finishNodeSetup runs, and the modifier is set last.
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot slotL = composerImpl.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materialize(composerImpl, modifier3X);
            ComposeInitial.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicyC);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_LOCAL_MAP, slotL);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(iHashCode));
            TransitComposables.finishNodeSetup(composerImpl);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_MODIFIER, modifier3D1);
            androidx.compose.ui.graphics.painter.a s55VarX = ComposeFunctions.painterResource(R.drawable.rays, composerImpl, 0);
            Modifier3 modifier3M = SizeModifiers.size(companion4, PrimitiveDescriptorFactory.dimension(composerImpl, R.dimen.rays_size));
            // (iB & 57344) == 16384 holds only when num's slot carries its changed bit. The layer
            // lambda is therefore rebuilt when num, the density or the animatable changes.
            boolean zF = ((iB & 57344) == 16384) | composerImpl.changedObject(density) | composerImpl.changedInstance(aVar);
            Object objQ4 = composerImpl.rememberedValue();
            if (zF || objQ4 == composeDefaults) {
                objQ4 = new TextFieldLambda(num2, density, aVar, (byte) 12);
                composerImpl.updateRememberedValue(objQ4);
            }
            Modifier3 modifier3T2 = GraphicsModifiers.graphicsLayer(modifier3M, (Action1) objQ4);
            Modifier3 clickModifier = companion4;
            // An alpha layer read from function0 is added only when function0 is given. Otherwise
            // the empty modifier is chained.
            if (function03 != null) {
                composerImpl.startReplaceGroup(-1275956227);
                // z2 is true only when function0's slot carries its changed bit (131072). The
                // click lambda is then rebuilt.
                boolean z2 = (458752 & iB) == 131072;
                Object objQ5 = composerImpl.rememberedValue();
                if (z2 || objQ5 == composeDefaults) {
                    objQ5 = new AnimationUpdate(function03, (byte) 28);
                    composerImpl.updateRememberedValue(objQ5);
                }
                clickModifier = DeprecatedModifiers.withClick(companion4, (Action1) objQ5);
            } else {
                composerImpl.startReplaceGroup(-1275955252);
            }
            composerImpl.endGroup(false);
            // The graphics layer comes before the click modifier in the chain.
            Modifier3 modifier3T = modifier3T2.then(clickModifier);
            if (function04 != null) {
                composerImpl.startReplaceGroup(-899849021);
                // painterResource above already remembers the painter, so it is drawn as it is.
                androidx.compose.ui.graphics.painter.a v4cV = s55VarX;
                // The draw lambda is rebuilt when the painter instance changes or when
                // function02's slot carries its changed bit (1048576).
                boolean zF2 = composerImpl.changedInstance(v4cV) | ((iB & 3670016) == 1048576);
                Object objQ6 = composerImpl.rememberedValue();
                if (zF2 || objQ6 == composeDefaults) {
                    objQ6 = new SwitchLambda2(v4cV, function04, (byte) 5);
                    composerImpl.updateRememberedValue(objQ6);
                }
                // With function02, the painter and function02 go into the Box modifier through
                // SwitchLambda2, and the tint color is not applied.
                ProxyComposition.Box(lb1.u(modifier3T, (Action1) objQ6), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-899424755);
                // Without function02, the painter is drawn as a centered Image with an empty
                // content description, tinted through a BlendColorFilter of the computed color.
                BlendColorFilter go0Var = new BlendColorFilter(jAsColor_vNxB06k, 5);
                ImageComposables.image(s55VarX, "", modifier3T, Alignment.Companion.getCenter(), ContentScaleCompanion.b, 0.0f, go0Var, composerImpl, 27696, 32);
                composerImpl.endGroup(false);
            }
            // endGroup(true) closes the node opened by startNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its lambda calls rayImage again with the defaults already
        // resolved (companion3, num2, function03, function04), so later calls do not apply the
        // defaults a second time.
        ComposeScopeUpdate composeScopeUpdateT = composerImpl.endRestartGroup();
        if (composeScopeUpdateT != null) {
            composeScopeUpdateT.updateBlock = new RayImageRecomposeLambda(i, colors, z, companion3, num2, function03, function04, i2, i3);
        }
    }

    /**
     * The list items are cast to String. i is the first selected index, action1 receives selection
     * changes, i2 is the number of rows shown on each side, and z makes the wheel loop.
     */
    public static final void wheel(ImmutableList persistentList, int i, Action1 action1, TextStyle textStyle, int i2, boolean z, Modifier3 modifier3, ComposeContext composer, int i3) {
        persistentList.getClass();
        action1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2049420548);
        int iB;
        if ((i3 & 6) == 0) {
            iB = (composerImpl.changedObject(persistentList) ? 4 : 2) | i3;
        } else {
            iB = i3;
        }
        if ((i3 & 48) == 0) {
            iB |= composerImpl.changedInt(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            iB |= composerImpl.changedInstance(action1) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            iB |= composerImpl.changedObject(textStyle) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            iB |= composerImpl.changedInt(i2) ? 16384 : 8192;
        }
        // z's slot is filled only if the caller left it empty. The modifier slot is always fully
        // set to 1572864, so modifier3 never reads as changed.
        int iB2 = ((196608 & i3) == 0 ? iB | (composerImpl.changedBoolean(z) ? 131072 : 65536) : iB) | 1572864;
        Modifier3 modifier;
        if (composerImpl.shouldExecute(iB2 & 1, (iB2 & 599187) != 599186)) {
            Object objQ = composerImpl.rememberedValue();
            Object composeDefaults = ComposeDefaults.EMPTY;
            if (objQ == composeDefaults) {
                // The selected index state is created from i only on first composition. A later i
                // does not reset it.
                objQ = k.d(i);
                composerImpl.updateRememberedValue(objQ);
            }
            androidx.compose.runtime.MutableIntState selectedIndex = (androidx.compose.runtime.MutableIntState) objQ;
            // The loop finds the longest string, and an empty list goes to
            // ThrowHelper.throwNoSuchElement. Only a strictly longer item replaces the current
            // one, so ties keep the first. For "1", "12", "99" the result is "12".
            Iterator it = persistentList.iterator();
            if (!it.hasNext()) {
                ThrowHelper.throwNoSuchElement();
                return;
            }
            Object next = it.next();
            if (it.hasNext()) {
                Object next2 = next;
                int length = ((String) next).length();
                do {
                    Object next3 = it.next();
                    int length2 = ((String) next3).length();
                    if (length < length2) {
                        next2 = next3;
                        length = length2;
                    }
                } while (it.hasNext());
                next = next2;
            }
            // Sample text as wide as the longest item, used to measure the wheel
            String strP = kotlin.text.StringsKt.repeat("W", ((String) next).length());
            androidx.compose.foundation.lazy.b listState;
            if (z) {
                composerImpl.startReplaceGroup(1327833319);
                // A looping wheel starts close to the middle of a large index range
                int iIntValue3 = selectedIndex.getIntValue() - i2;
                int iSize = ((java.util.List) persistentList).size();
                int iB3 = DensityUtils.centeredIndex(1073741823, iSize, iSize, iIntValue3);
                int iAbove = iSize + iB3;
                // Of iB3 and iB3 + size, the first item is whichever lies nearer 1073741823, and
                // iB3 wins a tie. With iB3 = 1073741820 and size 10, the distances are 3 and 7, so
                // iB3 is chosen.
                listState = ListStateFactory.rememberListState(1073741823 - iB3 > iAbove - 1073741823 ? iAbove : iB3, 0, composerImpl, 0, 2);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1327987079);
                // A non-looping wheel scrolls so that the selected item is first.
                listState = ListStateFactory.rememberListState(selectedIndex.getIntValue(), 0, composerImpl, 0, 2);
                composerImpl.endGroup(false);
            }
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == composeDefaults) {
                objQ2 = AppUiUtils.rememberCoroutineScopeCompat(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objQ2);
            }
            LayoutStateHolder layoutStateHolder = (LayoutStateHolder) objQ2;
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.DENSITY);
            // fB0 is the 12 dp row spacing in pixels.
            float fB0 = density.toPx(12.0f);
            ContentMeasurer textMeasurer = ContentMeasurers.rememberMeasurer(composerImpl);
            Object objQ3 = composerImpl.rememberedValue();
            if (objQ3 == composeDefaults) {
                // The text is measured once with no key, so a later textStyle or list does not
                // trigger a new measurement.
                TextSpanHolder measured = TextMeasuring.measure(textMeasurer, strP, textStyle, 0L, null, 1020);
                composerImpl.updateRememberedValue(measured);
                objQ3 = measured;
            }
            TextSpanHolder textSpanHolder = (TextSpanHolder) objQ3;
            // The low 32 bits of packedSize hold the height in pixels and the high 32 bits hold
            // the width.
            int itemHeightPx = (int) (textSpanHolder.packedSize & 4294967295L);
            float itemHeight = density.intToDp(itemHeightPx);
            float fT0 = density.intToDp((int) (textSpanHolder.packedSize >> 32));
            int i6 = i2 * 2;
            // The wheel shows 2*i2+1 rows with 2*i2+2 gaps of 12 dp. For i2 = 2 and a row height
            // of 20 dp, that is 5*20 + 6*12 = 172 dp.
            float fT02 = (i6 + 2) * 12.0f + i6 * itemHeight + itemHeight;
            // rowPitch is the scroll distance per row in pixels. At density 3 with 60 px rows it
            // is 60 + 36 = 96.
            float rowPitch = itemHeightPx + fB0;
            Object objQ4 = composerImpl.rememberedValue();
            if (objQ4 == composeDefaults) {
                // The derived states are remembered with no key. They keep listState, rowPitch, z, i2
                // and the list from first composition.
                objQ4 = DerivedStates.derivedStateOf(new WheelIndexLambda(listState, rowPitch, z, i2, persistentList));
                composerImpl.updateRememberedValue(objQ4);
            }
            DerivedStateOwner gjaVar2 = (DerivedStateOwner) objQ4;
            Object objQ5 = composerImpl.rememberedValue();
            if (objQ5 == composeDefaults) {
                objQ5 = DerivedStates.derivedStateOf(new ListStateLambda(listState, (byte) 14));
                composerImpl.updateRememberedValue(objQ5);
            }
            DerivedStateOwner gjaVar3 = (DerivedStateOwner) objQ5;
            // This is the current derived index, used as the key for the selection effect.
            Integer iIntValue4 = ((Number) gjaVar2.getValue()).intValue();
            // z4 is true when action1's slot carries its changed bit (256). The effect body is
            // rebuilt then, and it relaunches whenever the derived index changes.
            boolean z4 = (iB2 & 896) == 256;
            Object objQ6 = composerImpl.rememberedValue();
            if (z4 || objQ6 == composeDefaults) {
                objQ6 = new WheelKt$Wheel$1$1(action1, gjaVar2, selectedIndex, null);
                composerImpl.updateRememberedValue(objQ6);
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) objQ6, iIntValue4);
            Boolean bool = (Boolean) gjaVar3.getValue();
            bool.getClass();
            // The second effect is keyed on the Boolean derived from listState. Its body is
            // rebuilt when listState, the coroutine scope or rowPitch changes.
            boolean zF = composerImpl.changedObject(listState) | composerImpl.changedInstance(layoutStateHolder) | composerImpl.changedFloat(rowPitch);
            Object objQ7 = composerImpl.rememberedValue();
            if (zF || objQ7 == composeDefaults) {
                objQ7 = new WheelKt$Wheel$2$1(listState, layoutStateHolder, gjaVar3, rowPitch, null);
                composerImpl.updateRememberedValue(objQ7);
            }
            LaunchedEffects.launchedEffect(composerImpl, (BinaryInvoker) objQ7, bool);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer box is the computed wheel height by the measured text width. Its graphics
            // layer and draw blocks are remembered once.
            Modifier3 modifier3Sized = SizeModifiers.width(SizeModifiers.height(companion, fT02), fT0);
            Object objQ8 = composerImpl.rememberedValue();
            if (objQ8 == composeDefaults) {
                objQ8 = new ModifierBlocks((byte) 14);
                composerImpl.updateRememberedValue(objQ8);
            }
            Modifier3 modifier3G = GraphicsModifiers.graphicsLayer(modifier3Sized, (Action1) objQ8);
            Object objQ9 = composerImpl.rememberedValue();
            if (objQ9 == composeDefaults) {
                objQ9 = new ModifierBlocks((byte) 15);
                composerImpl.updateRememberedValue(objQ9);
            }
            Modifier3 modifier3X = DrawModifiers.drawWithContent(modifier3G, (Action1) objQ9);
            MeasurePolicy measurePolicyC = ProxyComposition.boxPolicy(ComposeKeys.DEFAULT_ALIGNMENT, false);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot slotL2 = composerImpl.currentLocalMap();
            Modifier3 modifier3D1 = ObjectUtils.materialize(composerImpl, modifier3X);
            ComposeInitial.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicyC);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_LOCAL_MAP, slotL2);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(iHashCode));
            TransitComposables.finishNodeSetup(composerImpl);
            TransitComposables.setNodeValue(composerImpl, ComposeKeys.SET_MODIFIER, modifier3D1);
            Modifier3 modifier3R = SizeModifiers.width(companion, fT0);
            Alignment.Horizontal textFieldKey = ComposeKeys.start;
            // Items are spaced 12 dp apart, matching the 12 dp gaps counted in the wheel height.
            SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, new ArrangementAlignment((byte) 9));
            // A looping wheel gets 12 dp of bottom padding. Otherwise the padding is i2 rows plus
            // i2+1 gaps, so the last item can reach the middle: with i2 = 2 and 20 dp rows, that
            // is 40 + 36 = 76 dp.
            ContentPadding contentPaddingG = ContentPadding.paddingValues(0.0f, 12.0f, 0.0f, z ? 12.0f : i2 * itemHeight + (i2 + 1) * 12.0f, 5);
            // The item lambda is rebuilt when z, i2, textStyle or the list carries its changed
            // bit, or when itemHeight changes.
            boolean zC = ((458752 & iB2) == 131072) | ((57344 & iB2) == 16384) | composerImpl.changedFloat(itemHeight) | ((iB2 & 7168) == 2048) | ((iB2 & 14) == 4);
            Object objQ10 = composerImpl.rememberedValue();
            if (zC || objQ10 == composeDefaults) {
                WheelItemsLambda wheelItems = new WheelItemsLambda(z, i2, persistentList, itemHeight, textStyle);
                composerImpl.updateRememberedValue(wheelItems);
                objQ10 = wheelItems;
            }
            Action1 itemContent = (Action1) objQ10;
            modifier = companion;
            LazyColumns.column(modifier3R, listState, contentPaddingG, spacedArrangement, textFieldKey, null, false, null, itemContent, composerImpl, 196608, 456);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is handed on to the recompose lambda unchanged.
            modifier = modifier3;
        }
        ComposeScopeUpdate composeScopeUpdateT = composerImpl.endRestartGroup();
        if (composeScopeUpdateT != null) {
            composeScopeUpdateT.updateBlock = new WheelRecomposeLambda(persistentList, i, action1, textStyle, i2, z, modifier, i3);
        }
    }

    /**
     * Ordinal 0 builds a horizontal gradient from start to end, and ordinal 1 builds a vertical
     * one with an extra argument of 8. The stops are passed as a copy of pairArr. Any other
     * ordinal reaches noWhenBranch, and the method then returns null.
     */
    public static final GradientBrush createFadeBrush(FadedEdgesOrientation fadedEdgesOrientation, Pair[] pairArr, float start, float end) {
        int iOrdinal = fadedEdgesOrientation.ordinal();
        if (iOrdinal == 0) {
            return GradientFactory.horizontal(Arrays.copyOf(pairArr, pairArr.length), start, end);
        }
        if (iOrdinal == 1) {
            return GradientFactory.vertical(Arrays.copyOf(pairArr, pairArr.length), start, end, 8);
        }
        ErrorUtil.noWhenBranch();
        return null;
    }

    public static Modifier3 withFadedEdges(Modifier3 modifier3) {
        modifier3.getClass();
        // Gives a horizontal fade 16 dp long, opaque for its first 8 dp, over a strip three times
        // the cross length, with reverse set.
        return DrawModifiers.drawWithCache(modifier3, new FadedEdgesDrawer(16.0f, 8.0f, FadedEdgesOrientation.Horizontal, 3.0f, true));
    }

    // along is on the fade axis and across is across it; x goes to the high, y to the low 32 bits
    public static final long packOffset(FadedEdgesOrientation fadedEdgesOrientation, float along, float across) {
        int iOrdinal = fadedEdgesOrientation.ordinal();
        if (iOrdinal == 0) {
            // Each raw bit pattern is masked to 32 bits before the OR, so a negative float's
            // sign-extended int cannot overwrite the other half.
            return ((long) Float.floatToRawIntBits(along) << 32) | (Float.floatToRawIntBits(across) & 4294967295L);
        }
        if (iOrdinal == 1) {
            // In the vertical case the arguments swap, so along lands in the low 32 bits (y) and
            // across in the high 32 bits (x).
            long acrossBits = Float.floatToRawIntBits(across);
            return (Float.floatToRawIntBits(along) & 4294967295L) | (acrossBits << 32);
        }
        ErrorUtil.noWhenBranch();
        return 0L;
    }

    // along is on the fade axis and across is across it; width goes to the high, height to the low 32 bits
    public static final long packSize(FadedEdgesOrientation fadedEdgesOrientation, float along, float across) {
        int iOrdinal = fadedEdgesOrientation.ordinal();
        if (iOrdinal == 0) {
            return ((long) Float.floatToRawIntBits(along) << 32) | (Float.floatToRawIntBits(across) & 4294967295L);
        }
        if (iOrdinal == 1) {
            // The vertical branch swaps the halves as packOffset does, so each strip's size
            // matches its offset on the same axis.
            long acrossBits = Float.floatToRawIntBits(across);
            return (Float.floatToRawIntBits(along) & 4294967295L) | (acrossBits << 32);
        }
        ErrorUtil.noWhenBranch();
        return 0L;
    }

    public static Modifier3 withVerticalFadedEdges(Modifier3 modifier3, int i) {
        // Bit 1 of i decides reverse. The fade is 20 dp long with no opaque start, over a strip
        // exactly the cross length.
        boolean z = (i & 1) != 0;
        modifier3.getClass();
        return DrawModifiers.drawWithCache(modifier3, new FadedEdgesDrawer(20.0f, 0.0f, FadedEdgesOrientation.Vertical, 1.0f, z));
    }
}
