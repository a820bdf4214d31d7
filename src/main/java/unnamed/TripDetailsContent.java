/*
 * Composes the trip details screen body: a map that fills a box and, unless the intent action is
 * the map-only debug action, a header overlay plus an aligned box holding the summary cards and a
 * GO button. Every input arrives through the constructor and is read in invoke, which Compose
 * calls with an item scope, a composer and a change mask. invoke first writes the computed sheet
 * offset into sheetOffsetState. It then derives map insets in pixels from that offset, the
 * measured integer states and the density, and hands them to remembered callbacks. Remembered
 * slots are read in a fixed order, so the sequence of rememberedValue calls and groups must stay
 * the same from one composition to the next.
 */
package unnamed;

import android.util.Size;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.trip_details.TripDetailsActionLambda;
import com.calvalio.droid.trip_details.TripDetailsComposables;
import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;

import sydeto.java.src.AppreciationPill;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageWithNotificationIconButton;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.ShareETAFollowers;
import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsListItemType;
import sydeto.java.src.TripDetailsSummaryCard;
import sydeto.java.src.TripETA;

import kotlin.Unit;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/**
 * Holds the captured values of one composable lambda; all fields are final and set only by the
 * constructor, so a changed captured value needs a new instance.
 */
public final class TripDetailsContent implements Action3 {
   public final TripDetails tripDetails;
   /**
    * Sheet offset in dp before the rideshare overlay allowance and the GO offset are subtracted.
    */
   public final float baseOffset;
   /**
    * In pixels and converted to dp before use; null counts as zero.
    */
   public final Integer goOffset;
   public final DensityScope density;
   /**
    * Receives the computed Dp offset on every executed composition and is read back for the pixel
    * offset and for the map's horizontal padding.
    */
   public final MutableValue sheetOffsetState;
   public final boolean showGoMode;
   /**
    * Pixel height; when null, no map insets are computed and the pair stays null.
    */
   public final Integer summaryHeight;
   /**
    * Pixel padding used for the top edge of the default insets and compared against 24 dp.
    */
   public final int topPadding;
   public final Action1 contentPadding;
   public final BoundsReceiver layoutCallback;
   public final float sheetPeek;
   public final BaseMapView mapView;
   public final Function0 onMapClick;
   /**
    * When equal to the map-only debug action, only the map is composed.
    */
   public final String intentAction;
   /**
    * Read as a MutableIntState; while a summary card is shown, insets are computed only once this
    * is above zero, and the placement tracker and offset lambda both receive this state.
    */
   public final IntState paddingState;
   /**
    * Summed with goBottomState; a positive total switches the inset top to the 12 dp formula.
    */
   public final IntState bottomSpacingState;
   public final IntState goBottomState;
   /**
    * Added to the card height and to the sheet height, and passed on to the GO summary card.
    */
   public final IntState summarySpacingState;
   public final MutableValue offsetState;
   /**
    * Forwarded to the overlay only when the trip details allow the compass button; otherwise null
    * is passed.
    */
   public final DerivedStateOwner compassState;
   public final boolean showCompass;
   public final GoPillComposeState sheetState;
   public final BinaryInvoker tripAction;
   public final Function0 onFollowClick;
   public final Function0 onShareClick;
   public final Action1 colorRef;
   public final Action1 itemsState;
   /**
    * Used only to build the trip action callback, together with the list and selection holders
    * below.
    */
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public final androidx.compose.foundation.lazy.b lazyListState;
   public final MutableValue selectedState;
   public final Long goStartTime;
   public final Long goEndTime;
   public final Action1 onAppreciate;
   public final Function0 onSayHi;

   /**
    * Stores each argument as given; nothing is checked here.
    */
   public TripDetailsContent(TripDetails tripDetails, float baseOffset, Integer goOffset, DensityScope density, MutableValue sheetOffsetState, boolean showGoMode, Integer summaryHeight, int topPadding, Action1 contentPadding, BoundsReceiver layoutCallback, float sheetPeek, BaseMapView mapView, Function0 onMapClick, String intentAction, IntState paddingState, IntState bottomSpacingState, IntState goBottomState, IntState summarySpacingState, MutableValue offsetState, DerivedStateOwner compassState, boolean showCompass, GoPillComposeState sheetState, BinaryInvoker tripAction, Function0 onFollowClick, Function0 onShareClick, Action1 colorRef, Action1 itemsState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.b lazyListState, MutableValue selectedState, Long goStartTime, Long goEndTime, Action1 onAppreciate, Function0 onSayHi) {
      this.tripDetails = tripDetails;
      this.baseOffset = baseOffset;
      this.goOffset = goOffset;
      this.density = density;
      this.sheetOffsetState = sheetOffsetState;
      this.showGoMode = showGoMode;
      this.summaryHeight = summaryHeight;
      this.topPadding = topPadding;
      this.contentPadding = contentPadding;
      this.layoutCallback = layoutCallback;
      this.sheetPeek = sheetPeek;
      this.mapView = mapView;
      this.onMapClick = onMapClick;
      this.intentAction = intentAction;
      this.paddingState = paddingState;
      this.bottomSpacingState = bottomSpacingState;
      this.goBottomState = goBottomState;
      this.summarySpacingState = summarySpacingState;
      this.offsetState = offsetState;
      this.compassState = compassState;
      this.showCompass = showCompass;
      this.sheetState = sheetState;
      this.tripAction = tripAction;
      this.onFollowClick = onFollowClick;
      this.onShareClick = onShareClick;
      this.colorRef = colorRef;
      this.itemsState = itemsState;
      this.coroutineScope = coroutineScope;
      this.lazyListState = lazyListState;
      this.selectedState = selectedState;
      this.goStartTime = goStartTime;
      this.goEndTime = goEndTime;
      this.onAppreciate = onAppreciate;
      this.onSayHi = onSayHi;
   }

   /**
    * Runs the body only when the composer allows it and otherwise skips to the end of the group;
    * both paths return Unit.INSTANCE. The mask counts as skippable only when (changed & 0x11)
    * equals 16, which means bit 4 is set and bit 0 is clear. For example, changed = 16 lets the
    * composer skip, while 17 or 0 makes notSkipped true.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ItemScope item = (ItemScope)scopeArg;
      ComposeContext context = (ComposeContext)composerArg;
      int changed = (Integer)changedArg;
      // Throws NullPointerException at once if the item scope is null.
      item.getClass();
      boolean notSkipped = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composer = (ComposerImpl)context;
      if (composer.shouldExecute(forceFlag, notSkipped)) {
         // details may be null; every read below checks for that, and a null value still composes
         // the map and the empty groups.
         TripDetails details = this.tripDetails;
         // A lone rideshare selection leg shows an overlay that takes extra room
         float rideshareOffset = details != null && details.getShowRideshareOverlay() && details.getItems().size() == 1
               && kotlin.collections.CollectionsKt.first(details.getItems()).getItemType() == TripDetailsListItemType.RideshareSelectionLeg ? 100.0F : 0.0F;
         float offset = this.baseOffset - rideshareOffset;
         Integer goOffset = this.goOffset;
         DensityScope density = this.density;
         float goOffsetDp = goOffset != null ? density.pxToDp(goOffset.intValue()) : 0.0F;
         // Worked example: a baseOffset of 300 with a single rideshare selection leg gives 200,
         // and a goOffset of 150 px at density 1.5 is 100 dp, so the stored offset is 100 dp.
         Dp sheetOffset = new Dp(offset - goOffsetDp);
         MutableValue sheetOffsetState = this.sheetOffsetState;
         // Written during composition, before the inset math reads it back, so the pixel offset
         // used below is the value set here.
         sheetOffsetState.setValue(sheetOffset);
         androidx.compose.ui.Alignment defaultAlignment = ComposeKeys.defaultAlignment;
         // Built with the default alignment and false; the overlay node below is built the same
         // way.
         MeasurePolicy measurePolicy = ProxyComposition.measurePolicy(defaultAlignment, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposerSlot locals = composer.currentLocals();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier3 materialized = ObjectUtils.materializeModifier(composer, modifier);
         ComposeInitial.INSTANCE.getClass();
         // Opens the map container node; the last endGroup(true) in this method closes it, and
         // everything composed below is emitted inside it.
         composer.startNode();
         boolean inserting = composer.inserting;
         Function0 nodeFactory = androidx.compose.ui.node.d.b1;
         // A new node is created only while the composer is inserting; on recomposition the
         // existing node is reused and only the updates below apply.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
         ComposeNodes.update(composer, setMeasurePolicy, measurePolicy);
         df4 setLocals = ComposeKeys.setCompositionLocals;
         ComposeNodes.update(composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
         ComposeNodes.update(composer, setKeyHash, keyHashValue);
         // The key hash is set before finishUpdate and the modifier after it.
         ComposeNodes.finishUpdate(composer);
         df4 setModifier = ComposeKeys.setModifier;
         ComposeNodes.update(composer, setModifier, materialized);
         int goButtonPx;
         // The GO button reserves 40 dp of bottom space in pixels; with no button it adds nothing.
         if ((details != null ? details.getGoButton() : null) != null) {
            goButtonPx = Dimensions.dpToPx(40, density);
         } else {
            goButtonPx = 0;
         }

         IntState paddingState = this.paddingState;
         int padding = ((MutableIntState)paddingState).getIntValue();
         // Reads back the Dp stored above and rounds it to whole pixels.
         int sheetOffsetPx = FloatRounding.roundToInt(density.dpToPx(((Dp)sheetOffsetState.getValue()).value));
         IntState bottomSpacingState = this.bottomSpacingState;
         int bottomSpacing = ((MutableIntState)bottomSpacingState).getIntValue();
         IntState goBottomState = this.goBottomState;
         int goBottom = ((MutableIntState)goBottomState).getIntValue();
         MutableIntState summarySpacingState = (MutableIntState)this.summarySpacingState;
         int summarySpacing = summarySpacingState.getIntValue();
         Integer summaryHeight = this.summaryHeight;
         DerivedStateOwner sheetOffsetOwner;
         kotlin.Pair mapInsets;
         // Labeled block so that the GO-mode branch can leave early with its own insets and skip
         // the default ones below.
         insets: {
            if (summaryHeight != null) {
               int cardHeight;
               if ((details != null ? details.getGoSummaryCard() : null) != null) {
                  // A GO summary card takes 200 dp and any other case 140 dp, the latter also
                  // applying when no card is shown at all.
                  cardHeight = Dimensions.dpToPx(200, density);
               } else {
                  cardHeight = Dimensions.dpToPx(140, density);
               }

               int cardWithSpacing = cardHeight + summarySpacing;
               // Example at density 1 with no GO card: 140 plus a summarySpacing of 12 is 152, and
               // a summaryHeight of 300 makes fullBottom 452.
               int fullBottom = summaryHeight.intValue() + cardWithSpacing;
               boolean hasSummaryCard;
               if ((details != null ? details.getSummaryCard() : null) == null
                     && (details != null ? details.getGoSummaryCard() : null) == null) {
                  hasSummaryCard = false;
               } else {
                  hasSummaryCard = true;
               }

               // Goes on when no card is shown or the measured padding is positive; a shown card
               // with zero padding leaves the insets null until padding is measured.
               if (!hasSummaryCard || padding > 0) {
                  float edgePx = density.dpToPx(24.0F);
                  sheetOffsetOwner = sheetOffsetState;
                  int edge = FloatRounding.roundToInt(edgePx);
                  FloatRounding.roundToInt(density.dpToPx(24.0F));
                  int sideMargin = FloatRounding.roundToInt(density.dpToPx(16.0F));
                  Size pinSize = new Size(Dimensions.dpToPx(40, density), Dimensions.dpToPx(54, density));
                  // Half of the 40 dp pin width plus the 16 dp margin, so 20 + 16 = 36 px at
                  // density 1.
                  int horizontalInset = pinSize.getWidth() / 2 + sideMargin;
                  int topExtra = bottomSpacing + goBottom;
                  int topPadding = this.topPadding;
                  // At density 1 with topPadding 30, a bottom spacing of 10 and a GO bottom of 0
                  // give 12 + 30 + 10 = 52; with both at zero, top is the larger of 30 and 24, so
                  // 30.
                  int top = topExtra > 0 ? FloatRounding.roundToInt(density.dpToPx(12.0F)) + topPadding + topExtra : Math.max(topPadding, edge);
                  // With a card, bottom uses the measured padding and the GO button allowance, for
                  // example 300 + 80 + 40 = 420; without a card it is fullBottom.
                  int bottom = hasSummaryCard ? summaryHeight.intValue() + padding + goButtonPx : fullBottom;
                  // Second element of the pair whichever primary insets are chosen; its fourth
                  // value is 56 dp in pixels.
                  MapInsets fallbackInsets = new MapInsets(0, bottom, 0, FloatRounding.roundToInt(density.dpToPx(56.0F)));
                  if (this.showGoMode) {
                     // With a GO summary card the timebar spacing is first taken off bottom, which
                     // leaves more space available.
                     int available = sheetOffsetPx - (bottom - ((details != null ? details.getGoSummaryCard() : null) != null
                           ? FloatRounding.roundToInt(density.dpToPx(TripDetailsComposables2.TimebarSpacing)) : 0));
                     int minTop = FloatRounding.roundToInt(density.dpToPx(32.0F)) + top;
                     // If the sheet leaves no more than minTop, GO mode falls through to the
                     // default insets.
                     if (available > minTop) {
                        int sheetHeight = sheetOffsetPx + summarySpacing;
                        // Example: a sheetOffsetPx of 800 with summarySpacing 12 gives sheetHeight
                        // 812, and 812 × 0.5270936 ≈ 428.0 rounds to 428.
                        int scaledHeight = FloatRounding.roundToInt(sheetHeight * 0.5270936F);
                        // When the computed sheet offset fits in the available space, the bottom
                        // is scaled by HALF_ANGLE_ANCHOR_RATIO; otherwise all space above minTop is taken as
                        // extra bottom.
                        int extraBottom = TripDetailsComposables.computeMapBottomInset(sheetHeight, density) <= available
                              ? FloatRounding.roundToInt((scaledHeight - minTop) / TripDetailsComposables.HALF_ANGLE_ANCHOR_RATIO) : available - minTop;
                        // Example on the second path: available 500 and minTop 132 give an
                        // extraBottom of 368, so the second value is 800 − 132 − 368 = 300.
                        mapInsets = new kotlin.Pair(new MapInsets(minTop, sheetOffsetPx - minTop - extraBottom, sideMargin, sideMargin), fallbackInsets);
                        break insets;
                     }
                  }

                  // Default insets: the top adds the 54 dp pin height and both sides use
                  // horizontalInset, for example 54 + 52 = 106 at density 1.
                  mapInsets = new kotlin.Pair(new MapInsets(pinSize.getHeight() + top, bottom, horizontalInset, horizontalInset), fallbackInsets);
               } else {
                  sheetOffsetOwner = sheetOffsetState;
                  mapInsets = null;
               }
            } else {
               sheetOffsetOwner = sheetOffsetState;
               mapInsets = null;
            }
         }

         // changedInstance compares by identity, so a newly built but equal Pair still rebuilds
         // the remembered lambda, while the equality check below governs rebinding.
         boolean insetsChanged = composer.changedInstance(mapInsets);
         Action1 contentPadding = this.contentPadding;
         boolean paddingChanged = composer.changed(contentPadding);
         boolean insetsOrPaddingChanged = insetsChanged | paddingChanged;
         Object insetsLambda = composer.rememberedValue();
         Object empty = ComposeDefaults.EMPTY;
         // ComposeDefaults.EMPTY marks a slot that holds nothing yet, so the lambda is created on
         // the first composition even when no input changed.
         if (insetsOrPaddingChanged || insetsLambda == empty) {
            insetsLambda = new MapInsetsLambda(mapInsets, contentPadding, (byte)10);
            composer.updateRememberedValue(insetsLambda);
         }

         Function0 insetsCallback = (Function0)insetsLambda;
         // The handler is bound when the insets differ by equality or a new padding callback
         // arrives.
         if (composer.changed(mapInsets) | paddingChanged) {
            AppUiUtils.bindScrollHandler(composer, insetsCallback);
         }

         BoundsReceiver layoutCallback = this.layoutCallback;
         boolean layoutChanged = composer.changed(layoutCallback);
         float sheetPeek = this.sheetPeek;
         // The bitwise | makes every changed call run and record its slot, so slot positions stay
         // the same whichever input changed.
         boolean layoutInputsChanged = layoutChanged | composer.changedFloat(sheetPeek) | composer.changed(density) | composer.changedInt(goButtonPx);
         Object layoutLambda = composer.rememberedValue();
         MutableValue offsetState = this.offsetState;
         if (layoutInputsChanged || layoutLambda == empty) {
            // Also captures offsetState, which is not a key, so a different state object alone
            // does not rebuild this lambda.
            layoutLambda = new DeferredAvatarInvoker(layoutCallback, sheetPeek, density, goButtonPx, offsetState);
            composer.updateRememberedValue(layoutLambda);
         }

         // Passed on every executed composition, unlike the insets callback, which is passed only
         // when its inputs change.
         AppUiUtils.bindScrollHandler(composer, (Function0)layoutLambda);
         // sheetOffsetOwner is sheetOffsetState on every branch of the insets block, so this pads
         // by the offset written above.
         Modifier3 mapModifier = SizeModifiers.paddingHorizontal(modifier, ((Dp)sheetOffsetOwner.getValue()).value);
         Object mapChainLambda = composer.rememberedValue();
         // Has no keys, so it is created once and kept for as long as this slot lives.
         if (mapChainLambda == empty) {
            mapChainLambda = new SwitchFunction2((byte)7);
            composer.updateRememberedValue(mapChainLambda);
         }

         // Chained, made full width and then clipped, starting from the padded modifier.
         Modifier3 mapLayer = ModifierExtensions.clip(SizeModifiers.fractionalWidth(PipelineHelper.chainDefault(mapModifier, (Action1)mapChainLambda), 1.0F));
         Function0 onMapClick = this.onMapClick;
         boolean mapClickChanged = composer.changed(onMapClick);
         Object mapClickLambda = composer.rememberedValue();
         if (mapClickChanged || mapClickLambda == empty) {
            // Two lambdas wrap onMapClick with different byte arguments, 16 here and 17 for the
            // header; each is rebuilt only when onMapClick changes.
            mapClickLambda = new ActionFunction2(onMapClick, (byte)16);
            composer.updateRememberedValue(mapClickLambda);
         }

         Modifier3 mapViewModifier = AppUtils.withOnClick(mapLayer, (Action1)mapClickLambda);
         TripDetailsComposables.MapViewCompose(this.mapView, mapViewModifier, composer, 0);
         // With the map-only debug action only the map is composed, and an empty group with its
         // own key keeps the group structure consistent.
         if (!ObjectUtils.areEqual(this.intentAction, "com.calvalio.droid.debug.MAP_ONLY")) {
            composer.startReplaceGroup(-2002902009);
            boolean showCompass = this.showCompass;
            BinaryInvoker tripAction = this.tripAction;
            Action1 colorRef = this.colorRef;
            // Each branch opens a replace group with its own key and then closes it, so switching
            // between null and non-null details swaps the group rather than misreading slots.
            if (details == null) {
               composer.startReplaceGroup(-2002977557);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-2002977556);
               ImageButton closeButton = details.getCloseButton();
               ImageWithNotificationIconButton centerButton = details.getCenterButton();
               ImageWithNotificationIconButton settingsButton = details.getSettingsButton();
               ImageButton shareButton = details.getShareButton();
               Banner banner = details.getBanner();
               CrowdsourceIndicatorButton crowdsourceIndicatorButton = details.getCrowdsourceIndicatorButton();
               TripETA tripETA = details.getTripETA();
               ShareETAFollowers shareETAFollowers = details.getShareETAFollowers();
               AppreciationPill latestAppreciationPill = details.getLatestAppreciationPill();
               DerivedStateOwner compassState = null;
               SayHiPill sayHiPill = details.getSayHiPill();
               ImageButton goDebugSheetButton = details.getGoDebugSheetButton();
               // When the details forbid the compass button the overlay receives null here.
               if (details.getCanShowCompassButton()) {
                  compassState = this.compassState;
               }

               Modifier3 headerBase = SizeModifiers.fractionalWidth(modifier, 1.0F);
               boolean headerClickChanged = composer.changed(onMapClick);
               Object headerClickLambda = composer.rememberedValue();
               if (headerClickChanged || headerClickLambda == empty) {
                  headerClickLambda = new ActionFunction2(onMapClick, (byte)17);
                  composer.updateRememberedValue(headerClickLambda);
               }

               // Clicks on the header run onMapClick, a placement tracker receives density,
               // offsetState and paddingState, and the top padding comes from topInset.
               Modifier3 headerModifier = ObjectUtils.padding(
                  ModifierExtensions.withPlacementCallback(AppUtils.withOnClick(headerBase, (Action1)headerClickLambda), new PlacementTracker(density, offsetState, paddingState)),
                  0.0F,
                  BitIndex.topInset(composer, 1),
                  0.0F,
                  0.0F,
                  13
               );
               boolean actionHandlerChanged = composer.changed(tripAction);
               Object actionLambda = composer.rememberedValue();
               // Built on first composition and again when the action handler changes, from the
               // list and selection holders held at that time.
               if (actionHandlerChanged || actionLambda == empty) {
                  actionLambda = new TripDetailsActionLambda(tripAction, this.coroutineScope, this.lazyListState, this.selectedState);
                  composer.updateRememberedValue(actionLambda);
               }

               Function0 onTripAction = (Function0)actionLambda;
               // A second changed check on tripAction uses its own slot, so the forwarding lambda
               // is keyed on its own, apart from the action lambda above.
               boolean tripActionChanged = composer.changed(tripAction);
               Object forwardLambda = composer.rememberedValue();
               if (tripActionChanged || forwardLambda == empty) {
                  forwardLambda = new ScopedLambda(tripAction, (byte)6);
                  composer.updateRememberedValue(forwardLambda);
               }

               Function0 onForwardAction = (Function0)forwardLambda;
               Object bottomSpacingLambda = composer.rememberedValue();
               // Remembered without a key, so later compositions keep the lambda built over the
               // first bottomSpacingState.
               if (bottomSpacingLambda == empty) {
                  bottomSpacingLambda = new IntStateLambda(bottomSpacingState, (byte)14);
                  composer.updateRememberedValue(bottomSpacingLambda);
               }

               Action1 onBottomSpacing = (Action1)bottomSpacingLambda;
               Object goBottomLambda = composer.rememberedValue();
               // Like the bottom spacing lambda, built once over the first goBottomState with no
               // key.
               if (goBottomLambda == empty) {
                  goBottomLambda = new IntStateLambda(goBottomState, (byte)15);
                  composer.updateRememberedValue(goBottomLambda);
               }

               Action1 onGoBottom = (Action1)goBottomLambda;
               // Arguments are positional: onForwardAction and onTripAction go to different
               // parameters, so swapping them would change which handler gets which event.
               TripDetailsComposables.TripDetailsMapOverlay(
                  closeButton,
                  centerButton,
                  settingsButton,
                  shareButton,
                  banner,
                  crowdsourceIndicatorButton,
                  tripETA,
                  shareETAFollowers,
                  latestAppreciationPill,
                  sayHiPill,
                  goDebugSheetButton,
                  compassState,
                  showCompass,
                  this.sheetState,
                  headerModifier,
                  onForwardAction,
                  this.onFollowClick,
                  this.onShareClick,
                  colorRef,
                  this.itemsState,
                  onTripAction,
                  onBottomSpacing,
                  onGoBottom,
                  composer,
                  0
               );
               composer.endGroup(false);
            }

            androidx.compose.ui.Alignment contentAlignment = ComposeKeys.contentAlignment;
            ImageLayoutModifiers boxScope = ImageLayoutModifiers.INSTANCE;
            // Second box node, aligned inside the first by contentAlignment.
            Modifier3 alignedModifier = boxScope.align(modifier, contentAlignment);
            Object offsetLambda = composer.rememberedValue();
            if (offsetLambda == empty) {
               // Built once over offsetState and paddingState and installed as the overlay's
               // layout callback.
               offsetLambda = new OffsetStateLambda(offsetState, paddingState, (byte)22);
               composer.updateRememberedValue(offsetLambda);
            }

            Modifier3 overlayModifier = LayoutModifiers.withLayoutCallback(alignedModifier, (Action1)offsetLambda);
            MeasurePolicy overlayPolicy = ProxyComposition.measurePolicy(defaultAlignment, false);
            int overlayKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerSlot overlayLocals = composer.currentLocals();
            Modifier3 overlayMaterialized = ObjectUtils.materializeModifier(composer, overlayModifier);
            // Same create-or-reuse pattern as the outer node; the endGroup(true) after the details
            // branch closes it.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.update(composer, setMeasurePolicy, overlayPolicy);
            ComposeNodes.update(composer, setLocals, overlayLocals);
            ComposeNodeHelpers.updateKeyHash(overlayKeyHash, composer, setKeyHash, composer);
            ComposeNodes.update(composer, setModifier, overlayMaterialized);
            if (details == null) {
               composer.startReplaceGroup(988026468);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(988026469);
               // Colour resolved from the items and the details' colour with 0L as the first
               // argument, converted using showCompass, and shared by both summary cards.
               long backgroundColor = TripColors.resolveBackground(0L, details.getItems(), details.getBackgroundColor()).asColor_vNxB06k(showCompass);
               TripDetailsSummaryCard summaryCard = details.getSummaryCard();
               if (summaryCard == null) {
                  composer.startReplaceGroup(1608118052);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1608118053);
                  // Passes 90 when a GO button exists and 0 otherwise.
                  SideSheetHelper.tripSummaryCard(summaryCard, colorRef, showCompass, backgroundColor, ModifierCompanion.INSTANCE, details.getGoButton() != null ? 90.0F : 0.0F, composer, 0);
                  composer.endGroup(false);
               }

               GOSummaryCard goSummaryCard = details.getGoSummaryCard();
               if (goSummaryCard == null) {
                  composer.startReplaceGroup(1608791403);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1608791404);
                  // Reads the spacing state at this point, so the card gets the current value for
                  // this composition.
                  int currentSummarySpacing = summarySpacingState.getIntValue();
                  TripDetailsComposables2.SummaryCardContent(showCompass, goSummaryCard, backgroundColor, tripAction, this.goStartTime, null,
                        this.goEndTime, currentSummarySpacing, this.onAppreciate, this.onSayHi, colorRef, composer, 0, 0, 32);
                  composer.endGroup(false);
               }

               if (details.getGoButton() == null) {
                  composer.startReplaceGroup(1609819518);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1609819519);
                  ImageButton goButton = details.getGoButton();
                  // Tagged "Start GO" for tests, padded with 40 dp in the third position and
                  // aligned with goButtonAlignment.
                  Modifier3 goModifier = AppUtils.testTag(boxScope.align(ObjectUtils.padding(modifier, 0.0F, 0.0F, 40.0F, 0.0F, 11), ComposeKeys.goButtonAlignment), "Start GO");
                  boolean densityChanged = composer.changed(density);
                  Object goClickLambda = composer.rememberedValue();
                  // Rebuilt only when the density object changes.
                  if (densityChanged || goClickLambda == empty) {
                     goClickLambda = new DensityLambda(density, (byte)10);
                     composer.updateRememberedValue(goClickLambda);
                  }

                  AppUtils.ImageButtonContent(goButton, colorRef, AppUtils.withOnClick(goModifier, (Action1)goClickLambda), null, composer, 48, 16);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            }

            // Closes the overlay node and then the replace group opened for the non-debug path.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1994746963);
            composer.endGroup(false);
         }

         // Closes the outer map container node opened at the start.
         composer.endGroup(true);
      } else {
         // Skip path: the composer keeps what was recorded for this group, and sheetOffsetState is
         // not written.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
