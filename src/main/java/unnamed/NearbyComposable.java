/*
 * Composable body for one item of the nearby screen. It emits an outer centered box holding the
 * map, an optional loading indicator, and a column holding the banner and an overlay box with the
 * header and an optional icon. Each layout node follows the same steps: pick a measure policy,
 * start a reusable node, create it when inserting or reuse it otherwise, then write the policy,
 * composition locals, key hash and modifier. Click handlers are remembered and rebuilt only when
 * their inputs change. The whole body is skipped when the composer reports nothing to recompose.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.nearby.NearbyScreenComposables;
import com.calvalio.droid.nearby.PointerInputHandler;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.FollowingPill;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;
import sydeto.java.src.SettingButton;

import kotlin.Unit;

public final class NearbyComposable implements kotlin.jvm.functions.Function3 {
   public final MapState state;
   public final float size;
   public final int index;
   public final Function0 onPress;
   public final boolean expanded;
   public final Nearby nearby;
   public final int count;
   public final Banner banner;
   public final Action1 onBannerClick;
   public final SettingButton settingButton;
   public final Action1 onSettingClick;
   public final CornerRadii followingConfig;
   public final boolean followingEnabled;
   public final DerivedStateOwner payload;
   public final boolean showIndicator;
   public final Function0 onDismiss;

   public NearbyComposable(MapState state, float size, int index, Function0 onPress, boolean expanded, Nearby nearby, int count, Banner banner, Action1 onBannerClick, SettingButton settingButton, Action1 onSettingClick, CornerRadii followingConfig, boolean followingEnabled, DerivedStateOwner payload, boolean showIndicator, Function0 onDismiss) {
      this.state = state;
      this.size = size;
      this.index = index;
      this.onPress = onPress;
      this.expanded = expanded;
      this.nearby = nearby;
      this.count = count;
      this.banner = banner;
      this.onBannerClick = onBannerClick;
      this.settingButton = settingButton;
      this.onSettingClick = onSettingClick;
      this.followingConfig = followingConfig;
      this.followingEnabled = followingEnabled;
      this.payload = payload;
      this.showIndicator = showIndicator;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Bits 0 and 4 decide this: changed 16 yields false, while 17 or 0 yield true. Bit 0 alone
      // is also passed on as force.
      boolean shouldCompose = (changed & 0x11) != 16;
      int force = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // When this is false, the method falls through to skipToGroupEnd and emits nothing new.
      boolean composing = composerImpl.shouldRecompose(force, shouldCompose);
      Unit unit = Unit.INSTANCE;
      if (composing) {
         androidx.compose.ui.Alignment center = ComposeKeys.CENTER;
         MeasurePolicy boxPolicy = ProxyComposition.rememberBoxMeasurePolicy(center, false);
         // Captured before startReusableNode and written into the node below.
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         ComposerSlot locals = composerImpl.currentCompositionLocalMap();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, modifier);
         ComposeInitial.EMPTY.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         Function0 nodeFactory = androidx.compose.ui.node.d.b1;
         // A fresh node is created only while inserting; on recomposition the existing node is
         // reused and only updated.
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // Properties are written in a fixed order: policy, locals, key hash, then modifier. The
         // column and the overlay box below repeat the same order.
         df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
         df4 setLocals = ComposeKeys.SET_COMPOSITION_LOCALS;
         TransitComposables.updateRemembered(composerImpl, setLocals, locals);
         Integer keyHashValue = keyHash;
         df4 setKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
         TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHashValue);
         TransitComposables.recordUnit(composerImpl);
         df4 setModifier = ComposeKeys.SET_MODIFIER;
         TransitComposables.updateRemembered(composerImpl, setModifier, materialized);
         float size = this.size;
         Modifier3 padded = SizeModifiers.paddingHorizontal(modifier, size);
         Object remembered = composerImpl.rememberedValue();
         Object empty = ComposeDefaults.EMPTY;
         // The EMPTY sentinel means no value is stored yet, so the case-28 DefaultOptions is
         // created once and kept for later passes.
         if (remembered == empty) {
            remembered = new DefaultOptions((byte)28);
            composerImpl.updateRememberedValue(remembered);
         }

         // The map row is padded horizontally by size and then takes the full width.
         Modifier3 fullWidth = SizeModifiers.fractionalWidth(PipelineHelper.chainDefault(padded, (Action1)remembered), 1.0F);
         Object pointerHandler = composerImpl.rememberedValue();
         if (pointerHandler == empty) {
            pointerHandler = PointerInputHandler.INSTANCE;
            composerImpl.updateRememberedValue(pointerHandler);
         }

         // With the constant Unit key, the pointer handler is never restarted by a key change.
         Modifier3 withPointer = androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(fullWidth, unit, (PointerInputEventHandler)pointerHandler);
         int index = this.index;
         boolean indexChanged = composerImpl.changed(index);
         Function0 onPress = this.onPress;
         // The non-short-circuit | makes every changed call run on each pass, keeping the sequence
         // of compared values stable. PressHandler is rebuilt when index, onPress or expanded
         // differs from the last pass.
         boolean pressChanged = indexChanged | composerImpl.changed(onPress);
         boolean expanded = this.expanded;
         boolean toolbarChanged = pressChanged | composerImpl.changed(expanded);
         Object pressHandler = composerImpl.rememberedValue();
         if (toolbarChanged || pressHandler == empty) {
            pressHandler = new PressHandler(index, onPress, expanded);
            composerImpl.updateRememberedValue(pressHandler);
         }

         Modifier3 toolbarModifier = AppUtils.withOnClick(withPointer, (Action1)pressHandler);
         // The map receives the padded, full-width modifier carrying pointer input and the press
         // handler.
         NearbyScreenComposables.NearbyMap(this.state, toolbarModifier, composerImpl, 0);
         Nearby nearby = this.nearby;
         // The indicator shows only while loading with an empty service list; loading with 3
         // services, or idle with none, shows nothing. Each branch opens its own replace-group key
         // so the composer can tell them apart.
         if (nearby.loadingAnim == Nearby.LoadingAnim.Loading && nearby.serviceList.isEmpty()) {
            composerImpl.startReplaceGroup(1631841181);
            Modifier3 loadingModifier = AppUtils.testTag(SizeModifiers.fractionalWidth(SizeModifiers.paddingHorizontal(modifier, size), 1.0F), "NearbyLoading");
            Colors.Companion.getClass();
            NearbyScreenComposables.NearbyLoadingIndicator(loadingModifier, Colors.LOADING_DEFAULT, composerImpl, 0, 0);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1632235191);
            composerImpl.endGroup(false);
         }

         // index and onPress are compared again here, separately from the press handler's checks,
         // so ItemClickHandler is rebuilt whenever index, onPress or count changes.
         boolean clickChanged = composerImpl.changed(index) | composerImpl.changed(onPress);
         int count = this.count;
         boolean itemChanged = clickChanged | composerImpl.changed(count);
         Object itemClickHandler = composerImpl.rememberedValue();
         if (itemChanged || itemClickHandler == empty) {
            itemClickHandler = new ItemClickHandler(index, onPress, count);
            composerImpl.updateRememberedValue(itemClickHandler);
         }

         // The column keeps itemClickHandler's block and is offset by 2 at the top.
         Modifier3 columnModifier = ObjectUtils.padding(AppUtils.withOnClick(modifier, (Action1)itemClickHandler), 0.0F, 2.0F, 0.0F, 0.0F, 13);
         // Children stack from the top and are centered horizontally.
         MeasurePolicy columnPolicy = ColumnPolicies.createColumnPolicy(Arrangements.Top, ComposeKeys.CenterHorizontally, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         ComposerSlot columnLocals = composerImpl.currentCompositionLocalMap();
         Modifier3 columnMaterialized = ObjectUtils.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocals, columnLocals);
         HashCombiner.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, columnMaterialized);
         Banner banner = this.banner;
         // The banner row, padded 16 horizontally, appears only when collapsed, and it is composed
         // even when banner is null.
         if (!expanded) {
            composerImpl.startReplaceGroup(832472537);
            Modifier3 bannerModifier = SizeModifiers.paddingHorizontalVerticalDefault(modifier, 16.0F, 0.0F, 2);
            BannerViews.BannerCompose(banner, this.onBannerClick, null, bannerModifier, null, null, null, composerImpl, 0, 116);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(832799277);
            composerImpl.endGroup(false);
         }

         Modifier3 boxWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
         float topPadding;
         // The overlay's top gap is 0 when expanded, 16 when collapsed with a banner, and 12 when
         // collapsed without one.
         if (expanded) {
            topPadding = 0.0F;
         } else if (banner != null) {
            topPadding = 16.0F;
         } else {
            topPadding = 12.0F;
         }

         Modifier3 boxModifier = ObjectUtils.padding(boxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
         MeasurePolicy overlayPolicy = ProxyComposition.rememberBoxMeasurePolicy(center, false);
         int overlayKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         ComposerSlot overlayLocals = composerImpl.currentCompositionLocalMap();
         Modifier3 overlayMaterialized = ObjectUtils.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, overlayPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocals, overlayLocals);
         HashCombiner.setKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, overlayMaterialized);
         FollowingPill followingPill = nearby.getFollowingPill();
         // The header needs a collapsed item and at least one of settingButton or followingPill.
         // Collapsed with neither and expanded both open the same empty group key 1527434291.
         if (!expanded) {
            SettingButton settingButton = this.settingButton;
            if (settingButton != null || followingPill != null) {
               composerImpl.startReplaceGroup(1526832705);
               Modifier3 headerModifier = ObjectUtils.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
               NearbyScreenComposables.NearbyOverlayHeader(settingButton, followingPill, this.onSettingClick, this.followingConfig, this.followingEnabled, headerModifier, composerImpl, 4096);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(1527434291);
               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.startReplaceGroup(1527434291);
            composerImpl.endGroup(false);
         }

         DerivedStateOwner payload = this.payload;
         // The icon is composed only when payload is non-null, and its two group keys differ by
         // one.
         if (payload == null) {
            composerImpl.startReplaceGroup(1527514580);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1527514581);
            Object rememberedTheme = composerImpl.rememberedValue();
            // The interaction source comes from the remembered slot, or is a fresh one from
            // InteractionSources.rememberNew when the slot is still empty.
            androidx.compose.foundation.interaction.MutableInteractionSource theme = (androidx.compose.foundation.interaction.MutableInteractionSource)(rememberedTheme == empty ? InteractionSources.rememberNew(composerImpl) : rememberedTheme);
            Modifier3 iconPadding = ObjectUtils.padding(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            androidx.compose.ui.Alignment centerStart = ComposeKeys.CENTER_START;
            // The same interaction source goes to scaleOnPush and to ButtonIcon, so both observe
            // the same interactions; the icon is aligned center-start.
            Modifier3 iconModifier = ComposeExtensionsKt.scaleOnPush(ImageLayoutModifiers.INSTANCE.alignment(iconPadding, centerStart), theme, composerImpl);
            ButtonIcons.ButtonIcon(payload, this.showIndicator, iconModifier, null, null, this.onDismiss, theme, composerImpl, 1572864, 24);
            composerImpl.endGroup(false);
         }

         // Reached after the outer box, column and overlay box have all been started, none of them
         // having been ended earlier in this method.
         GroupHelper.endGroups(composerImpl, true, true, true);
         return unit;
      }

      // On the skip path, the group's existing content stays in place.
      composerImpl.skipToGroupEnd();
      return unit;
   }
}
