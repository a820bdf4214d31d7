/*
 * Holds three Compose functions for a projection map screen. drawBlurOverlay draws a blurred shape
 * behind an empty box, using a Paint and a BlurDrawer that it remembers. ProjectionMapContainer
 * places a map view in a Box layout node, registers effects that react to projection results, map
 * readiness, map content, region, overlays and colors, and then runs the caller's content inside
 * that node. tapInterceptBox fills its parent with a box that carries semantics and a
 * pointer-input handler. Each function opens a restart group, builds a dirty bitmask of changed
 * arguments, skips its body when nothing changed, and ends by giving the runtime an update block
 * that can call it again with the same arguments. Inside ProjectionMapContainer, three remembered
 * states (map ready, layout done and region) are shared among the effects it creates.
 */
package com.calvalio.droid.shared.compose.component;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.util.Size;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.MapViewComposables;

import sydeto.java.src.MapContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.gt0;
import unnamed.Action1;
import unnamed.AppUiUtils;
import unnamed.BinaryInvoker;
import unnamed.BlurDrawer;
import unnamed.BlurFactory;
import unnamed.BlurOverlayUpdate;
import unnamed.MeasurePolicy;
import unnamed.ColorSpecHelper;
import unnamed.ObjectUtils;
import unnamed.ComposableLambda3;
import unnamed.ComposeDefaults;
import unnamed.ComposeEntryFactory;
import unnamed.ComposeKeys;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposableSingletons;
import unnamed.ComposerApi;
import unnamed.ComposerImpl;
import unnamed.ComposerCompanion;
import unnamed.ComposerSlot;
import unnamed.CompositionLocals;
import unnamed.ContentColorLocal;
import unnamed.DirectionalPaddingElement;
import unnamed.DispatchLambda;
import unnamed.FillSizeElement;
import unnamed.GzipCompression;
import unnamed.ImageLayoutModifiers;
import unnamed.MapInsets;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.DrawModifiers;
import unnamed.MutableValue;
import unnamed.OutsideStart;
import unnamed.OverlayParams;
import unnamed.BoxConstraintsScope;
import unnamed.PlaceholderState;
import unnamed.ProjectionMapContainerUpdate;
import unnamed.ProxyComposition;
import unnamed.ScopeUpdateScope;
import unnamed.ScreenDensity;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsLambda;
import unnamed.SizeModifiers;
import unnamed.SummaryData;
import unnamed.TapInterceptUpdate;
import unnamed.TransitComposables;

public abstract class ProjectionMapComposables {
   /**
    * Blur radius in dp. drawBlurOverlay converts it to pixels with the current density on each
    * pass, so the pixel radius, and with it the remembered Paint, follows density changes.
    */
   public static final float blurRadiusDp;
   public static final ComposeEntryFactory blurSpec;
   public static final PlaceholderState placeholderState;

   static {
      BlurFactory blurFactory = new BlurFactory((byte) 7);
      blurSpec = new ComposeEntryFactory(blurFactory, (byte) 1);
      placeholderState = new PlaceholderState();
      new ArrayList<>();
      blurRadiusDp = 40.0F;
   }

   /**
    * Argument slots in changed and dirty are three bits each: scope in bits 1-3, shape in 4-6,
    * params in 7-9 and color in 10-12. A slot holds 4 (shifted into place) when the composer saw a
    * new value and 2 when it saw the same one. A slot the caller has already filled is kept as it
    * is and not checked again.
    */
   public static final void drawBlurOverlay(
      BoxConstraintsScope scope, OutsideStart shape, OverlayParams params, long color, ComposerApi composer, int changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-54875263);
      // Record which arguments changed since the previous composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(shape) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(params) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedLong(color) ? 2048 : 1024;
      }

      // Bit 0 of dirty forces the body to run. Otherwise the body may be skipped only when the
      // masked bits equal 1170, which is every slot unchanged: 2 | 16 | 128 | 1024. If color
      // changed, its slot holds 2048, which the mask drops, so the masked value is 146 and the
      // body runs.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ScreenDensity density = (ScreenDensity) composerImpl.consume(ContentColorLocal.localDensity);
         // spread is the upper 32 bits of the long returned by the window info's a(), taken as an
         // int, multiplied by 8 and halved. A value of 1080 there gives 4320.
         float spread = (int) (composerImpl.consume(androidx.compose.ui.platform.WindowInfoKt.getLocalWindowInfo()).a() >> 32) * 8.0F / 2.0F;
         float blurRadius = ColorSpecHelper.dpToPx(blurRadiusDp, density);
         boolean radiusChanged = composerImpl.changedFloat(blurRadius);
         // The Paint is built only on first composition or when the pixel blur radius differs from
         // the previous pass. A density change therefore yields a new BlurMaskFilter, while
         // ordinary recompositions reuse the same Paint.
         Object rememberedPaint = composerImpl.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (radiusChanged || rememberedPaint == empty) {
            Paint paint = new Paint();
            rememberedPaint = paint;
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            composerImpl.updateRememberedValue(rememberedPaint);
         }

         Paint paint = (Paint) rememberedPaint;
         Modifier3 boxModifier = scope.modifyBase(ModifierCompanion.Empty);
         // The drawer captures shape, params, spread, paint and color, so it is rebuilt when any
         // of them changes; 32, 256 and 2048 are the changed values of the shape, params and color
         // slots. The non-short-circuit | makes every changed* call run on each pass, which keeps
         // the composer's sequence of slot reads identical between compositions.
         boolean drawerInvalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composerImpl.changedFloat(spread)
            | composerImpl.changedInstance(paint) | (dirty & 0x1c00) == 2048;
         Object drawer = composerImpl.rememberedValue();
         if (drawerInvalid || drawer == empty) {
            BlurDrawer blurDrawer = new BlurDrawer(shape, params, spread, paint, color);
            composerImpl.updateRememberedValue(blurDrawer);
            drawer = blurDrawer;
         }

         // The remembered drawer is the drawBehind action, so the blur is painted in the draw
         // phase of a Box that has no content of its own.
         ProxyComposition.Box(DrawModifiers.drawBehind(boxModifier, (Action1) drawer), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When a scope is returned, its block re-invokes this function with the same arguments and
      // the caller's original changed value, not dirty.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new BlurOverlayUpdate(scope, shape, params, color, changed);
      }
   }

   /**
    * Slots in dirty run three bits per argument in declaration order: mapView 0xe, mapContent
    * 0x70, summary 0x380, visible 0x1c00, mapSize 0xe000, modifier 0x70000, primaryOverlay
    * 0x380000, secondaryOverlay 0x1c00000, interactive 0xe000000 and gesturesEnabled 0x70000000.
    * content goes in bits 1-3 of dirty1. Bits in defaults mark omitted arguments: 0x20 for
    * modifier, 0x100 for interactive, 0x200 for gesturesEnabled and 0x400 for content.
    */
   public static final void ProjectionMapContainer(
      BaseMapView mapView,
      MapContent mapContent,
      SummaryData summary,
      boolean visible,
      Size mapSize,
      Modifier3 modifier,
      MapInsets primaryOverlay,
      MapInsets secondaryOverlay,
      boolean interactive,
      boolean gesturesEnabled,
      androidx.compose.runtime.internal.a content,
      ComposerApi composer,
      int changed,
      int changed1,
      int defaults
   ) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-876596554);
      // Record which arguments changed since the previous composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(mapView) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(mapContent) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(summary) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedBoolean(visible) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(mapSize) ? 16384 : 8192;
      }

      // An omitted modifier fills its slot with 0x30000. That value sets the slot's lowest bit, so
      // it passes the skip test below just as an unchanged value would.
      int modifierDefault = defaults & 0x20;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changed(primaryOverlay) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(secondaryOverlay) ? 8388608 : 4194304;
      }

      int interactiveDefault = defaults & 0x100;
      if (interactiveDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changedBoolean(interactive) ? 67108864 : 33554432;
      }

      // gesturesEnabled is reported as unchanged (0x10000000) whenever it is defaulted, because
      // its default comes from interactive and is resolved later. It is reported as changed
      // (0x20000000) only when it is passed in and differs from before.
      if ((changed & 0x30000000) == 0) {
         int gesturesBits;
         if ((defaults & 0x200) == 0 && composerImpl.changedBoolean(gesturesEnabled)) {
            gesturesBits = 536870912;
         } else {
            gesturesBits = 268435456;
         }
         dirty |= gesturesBits;
      }

      int contentDefault = defaults & 0x400;
      int dirty1;
      // With content defaulted, dirty1 becomes 6, and 6 & 3 = 2 reads as unchanged in the skip
      // test.
      if (contentDefault != 0) {
         dirty1 = 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changedInstance(content) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      // 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. That bit is set for
      // unchanged (2) or defaulted (3) values and clear for changed (4). 306783378 (0x12492492) is
      // the masked value when every slot is unchanged and bit 0 is clear. The body also runs if
      // content's bits in dirty1 are not 2.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
         // Resolve default argument values.
         composerImpl.startDefaults();
         // On a recomposition where the defaults are still valid, the defaults group is skipped
         // and the default values computed earlier are kept.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 0x200) != 0) {
               // Clearing bits 28-30 leaves the gesturesEnabled slot at 0, meaning unknown,
               // because its value follows interactive. The effect check further down then asks
               // changedBoolean instead of trusting the slot.
               dirty &= 0x8fffffff;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = ModifierCompanion.Empty;
            }

            if (interactiveDefault != 0) {
               interactive = false;
            }

            if ((defaults & 0x200) != 0) {
               dirty &= 0x8fffffff;
               // If interactive was omitted, it has already been set to false above, so an omitted
               // gesturesEnabled takes the final interactive value.
               gesturesEnabled = interactive;
            }

            if (contentDefault != 0) {
               content = ComposableSingletons.content;
            }
         }

         composerImpl.endDefaults();
         // Two flags are created from Boolean.FALSE on first composition and then returned from
         // the slot on later passes. The effects below receive both, and the map-ready value also
         // serves as a key for several of them.
         Object remembered = composerImpl.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (remembered == empty) {
            remembered = androidx.compose.runtime.k.g(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
         }

         MutableValue mapReadyState = (MutableValue) remembered;
         Object rememberedLayout = composerImpl.rememberedValue();
         if (rememberedLayout == empty) {
            rememberedLayout = androidx.compose.runtime.k.g(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedLayout);
         }

         MutableValue layoutDoneState = (MutableValue) rememberedLayout;
         ScreenDensity density = (ScreenDensity) composerImpl.consume(ContentColorLocal.localDensity);
         Context context = composerImpl.consume(CompositionLocals.localContext);
         boolean localFlag = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalInspectionMode());
         // items is read through getValue on every pass, so a new list instance invalidates the
         // items effect below.
         List items = (List) androidx.compose.runtime.k.b(summary.getProjectionResults(), composerImpl, 0).getValue();
         Boolean mapReady = (Boolean) mapReadyState.getValue();
         boolean itemsChanged = composerImpl.changedInstance(items);
         int viewBits = dirty & 0xe;
         // The items effect captures both items and mapView, so it is rebuilt when the items
         // instance changes or when the mapView slot holds 4 (mapView changed).
         boolean itemsEffectInvalid = itemsChanged | viewBits == 4;
         Object itemsEffect = composerImpl.rememberedValue();
         if (itemsEffectInvalid || itemsEffect == empty) {
            itemsEffect = new ProjectionMapContainerKt$ProjectionMapContainer$1$1(items, mapView, mapReadyState, null);
            composerImpl.updateRememberedValue(itemsEffect);
         }

         AppUiUtils.rememberSavedStateHolderPair(items, mapReady, (BinaryInvoker) itemsEffect, composerImpl);
         // Box layout node holding the map view.
         MeasurePolicy measurePolicy = ProxyComposition.measurePolicy(ComposeKeys.topStart, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposerSlot localMap = composerImpl.currentCompositionLocalMap();
         Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier);
         // A reusable node is started. A new node is created only while the composer is inserting,
         // and the existing one is reused otherwise. The updates that follow must come after
         // createNode or useNode. The node stays open until end(true), so the map view and the
         // content are emitted inside it.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.d.b1);
         } else {
            composerImpl.useNode();
         }

         ComposeNodeUpdater.update(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
         ComposeNodeUpdater.update(composerImpl, ComposeKeys.setLocalMap, localMap);
         ComposeNodeUpdater.update(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
         ComposeNodeUpdater.updateCompositeKey(composerImpl);
         ComposeNodeUpdater.update(composerImpl, ComposeKeys.setModifier, materialized);
         // viewBits | 0x30 passes mapView's own change bits through and fills the second slot with
         // 0x30, so the fill modifier counts as unchanged.
         MapViewComposables.MapViewCompose(mapView, SizeModifiers.FillBothSpec, null, composerImpl, viewBits | 0x30, 4);
         int interactiveBits = 0xe000000 & dirty;
         // Rebuilt when interactive, mapView or gesturesEnabled changed. For the gesture slot, the
         // XOR test is true only when the slot is 0 (unknown), and changedBoolean then decides.
         // Slot 0 gives 0x30000000 > 0x20000000; slot 0x10000000 gives 0x20000000, which is not
         // greater; slot 0x20000000 matches the second test directly.
         int mapViewEffectInvalid = (interactiveBits == 67108864 ? 1 : 0) | (viewBits == 4 ? 1 : 0)
            | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.changedBoolean(gesturesEnabled) || (dirty & 0x30000000) == 536870912 ? 1 : 0);
         Object mapViewEffect = composerImpl.rememberedValue();
         if (mapViewEffectInvalid != 0 || mapViewEffect == empty) {
            // interactive and gesturesEnabled are captured by value, which is why their change
            // bits feed the check above.
            mapViewEffect = new ProjectionMapContainerKt$ProjectionMapContainer$2$1$1(mapView, mapReadyState, layoutDoneState, interactive, gesturesEnabled, null);
            composerImpl.updateRememberedValue(mapViewEffect);
         }

         AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) mapViewEffect, mapView);
         MapViewModel mapViewModel = mapContent.getMapViewModel();
         Boolean mapReadyKey = (Boolean) mapReadyState.getValue();
         // The dispatch lambda captures mapView, the map-ready state, the inspection-mode flag and
         // mapContent. A change to mapView, to localFlag or to mapContent (mapContent slot equal
         // to 32) therefore rebuilds it.
         boolean viewModelInvalid = viewBits == 4 | composerImpl.changedBoolean(localFlag);
         int mapContentBits = dirty & 0x70;
         boolean dispatchInvalid = viewModelInvalid | mapContentBits == 32;
         Object dispatch = composerImpl.rememberedValue();
         if (dispatchInvalid || dispatch == empty) {
            dispatch = new DispatchLambda(mapView, mapReadyState, localFlag, mapContent, (byte) 2);
            composerImpl.updateRememberedValue(dispatch);
         }

         // The dispatch is handed over together with mapView, the map view model and the current
         // map-ready value.
         AppUiUtils.rememberKeyedTriple(mapView, mapViewModel, mapReadyKey, (Action1) dispatch, composerImpl);
         // regionState starts as null and is remembered once. The region effect receives it, and
         // the six-key effect below both reads its value as a key and receives the state itself.
         Object rememberedRegion = composerImpl.rememberedValue();
         if (rememberedRegion == empty) {
            rememberedRegion = androidx.compose.runtime.k.g(null);
            composerImpl.updateRememberedValue(rememberedRegion);
         }

         MutableValue regionState = (MutableValue) rememberedRegion;
         MapRegion mapRegion = mapContent.getMapRegion();
         // Only a mapContent change rebuilds the region effect, because mapContent and the
         // remembered regionState are all that it captures.
         int regionEffectInvalid = mapContentBits == 32 ? 1 : 0;
         Object regionEffect = composerImpl.rememberedValue();
         if (regionEffectInvalid != 0 || regionEffect == empty) {
            regionEffect = new ProjectionMapContainerKt$ProjectionMapContainer$2$3$1(mapContent, regionState, null);
            composerImpl.updateRememberedValue(regionEffect);
         }

         AppUiUtils.rememberSavedStateHolder(composerImpl, (BinaryInvoker) regionEffect, mapRegion);
         // The six keys include the current map-ready and region values, so this effect depends on
         // those two values as well as on the view, the content and the overlays.
         Object[] effectKeys = new Object[6];
         effectKeys[0] = mapView;
         effectKeys[1] = mapContent;
         effectKeys[2] = primaryOverlay;
         effectKeys[3] = secondaryOverlay;
         effectKeys[4] = mapReadyState.getValue();
         effectKeys[5] = regionState.getValue();
         // Rebuilt when mapView, primaryOverlay, secondaryOverlay, interactive or summary changed
         // (slot values 4, 0x100000, 0x800000, 0x4000000 and 256). It is also rebuilt when the
         // consumed context, the density or mapSize differ from the last pass. primaryOverlay uses
         // the same fallback for an unknown slot as the gesture check above, calling changed only
         // when its slot is 0.
         boolean cameraEffectInvalid = viewBits == 4
            | ((0x380000 & dirty ^ 0x180000) > 1048576 && composerImpl.changed(primaryOverlay) || (dirty & 0x180000) == 1048576)
            | (0x1c00000 & dirty) == 8388608 | interactiveBits == 67108864 | (dirty & 0x380) == 256
            | composerImpl.changedInstance(context) | composerImpl.changed(density) | composerImpl.changedInstance(mapSize);
         Object cameraEffect = composerImpl.rememberedValue();
         if (cameraEffectInvalid || cameraEffect == empty) {
            cameraEffect = new ProjectionMapContainerKt$ProjectionMapContainer$2$4$1(mapView, primaryOverlay, secondaryOverlay, summary, context,
               density, mapSize, mapReadyState, regionState, interactive, layoutDoneState, null);
            composerImpl.updateRememberedValue(cameraEffect);
         }

         AppUiUtils.rememberSavedStateHolderArray(effectKeys, (BinaryInvoker) cameraEffect, composerImpl);
         // The colors effect is handed visible, mapView and the view model's colors. The effect
         // itself is rebuilt only when mapView or mapContent changed, since those are the only two
         // values it captures.
         Boolean visibleKey = visible;
         Colors colors = mapContent.getMapViewModel().colors;
         int colorsEffectInvalid = (viewBits == 4 ? 1 : 0) | (mapContentBits == 32 ? 1 : 0);
         Object colorsEffect = composerImpl.rememberedValue();
         if (colorsEffectInvalid != 0 || colorsEffect == empty) {
            colorsEffect = new ProjectionMapContainerKt$ProjectionMapContainer$2$5$1(mapView, mapContent, null);
            composerImpl.updateRememberedValue(colorsEffect);
         }

         AppUiUtils.rememberSavedStateHolderTriple(visibleKey, mapView, colors, (BinaryInvoker) colorsEffect, composerImpl);
         // << binds before & and & before |, so content's dirty bits move from dirty1's first slot
         // into the second slot, and the first slot is filled with 6. With content unchanged
         // (dirty1 = 2) this gives 6 | 16 = 22; with content changed (4) it gives 6 | 32 = 38.
         Integer contentChanged = 6 | dirty1 << 3 & 0x70;
         content.invoke(gt0.a, composerImpl, contentChanged);
         // Closes the reusable node opened before the updates, after the map view and content have
         // been emitted into it.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ProjectionMapContainerUpdate(mapView, mapContent, summary, visible, mapSize, modifier, primaryOverlay,
            secondaryOverlay, interactive, gesturesEnabled, content, changed, changed1, defaults);
      }
   }

   /**
    * Fills its parent with a box that carries semantics and a pointer-input handler.
    */
   public static final void tapInterceptBox(Modifier3 modifier, ComposerApi composer, int changed) {
      Modifier3 resolvedModifier = modifier;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(199018851);
      // The | 6 fills the modifier slot, so the modifier argument is never compared. The skip test
      // then depends only on bit 0: with changed = 0, dirty & 3 = 2 and the body may be skipped;
      // with changed = 1 it is 3 and the body runs.
      int dirty = changed | 6;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         FillSizeElement fill = SizeModifiers.FillBothSpec;
         Object semanticsBlock = composerImpl.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         // The semantics lambda and the pointer handler are each stored on first composition and
         // reused afterwards, so the modifier chain receives the same instances on every pass.
         if (semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda((byte) 22);
            composerImpl.updateRememberedValue(semanticsBlock);
         }

         Modifier3 semanticsModifier = SemanticsModifiers.semantics(fill, (Action1) semanticsBlock);
         Object rememberedHandler = composerImpl.rememberedValue();
         if (rememberedHandler == empty) {
            rememberedHandler = GzipCompression.consumeTapsHandler;
            composerImpl.updateRememberedValue(rememberedHandler);
         }

         PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
         // Unit.INSTANCE as the pointerInput key never changes, so recomposition never restarts
         // the handler.
         ProxyComposition.Box(androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(semanticsModifier, Unit.INSTANCE, handler), composerImpl, 0);
         resolvedModifier = ModifierCompanion.Empty;
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new TapInterceptUpdate(resolvedModifier, changed, (byte) 8);
      }
   }
}
