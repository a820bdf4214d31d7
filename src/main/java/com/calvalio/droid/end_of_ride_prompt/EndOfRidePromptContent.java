/*
 * Composes the end-of-ride prompt: a full-width scrolling column holding a spacer, the upper-cased
 * title and a stack of swipeable cards taken from controller.cards, whose last element is the top
 * card. The top card's horizontal drag, as a fraction of screen width, drives the blend of screen
 * background, foreground and stack colors toward the next card, as well as the scale, vertical
 * offset and visibility value of each card. A card whose offset reaches the full screen width is
 * removed from the list, and its swipe action is sent to controller.onUserAction. State is shared
 * through backgroundColor and foregroundColor (both written here), cardHeights, and
 * swipeState.topCardController, which is set during one pass and read at the start of the next.
 * The trip_history feature flag switches the spacing and the deck sizing.
 */
package com.calvalio.droid.end_of_ride_prompt;

import android.content.res.Configuration;

import androidx.compose.runtime.k;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.EndOfRide;
import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.TransitTextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.SizeModifiers;
import unnamed.ContentPadding;
import unnamed.ScrollableListState;
import unnamed.BinaryInvoker;
import unnamed.ComposerImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import unnamed.EasingProvider;
import unnamed.SpringMath;
import unnamed.HashCombiner;
import unnamed.CardControllerImpl;
import unnamed.MutableValue;
import unnamed.DerivedStateOwner;
import unnamed.DragGestureHandler;
import unnamed.ActionButton;
import unnamed.ColorAnimations;
import unnamed.InitialIndexUpdater;
import unnamed.AppUtils;
import unnamed.ComposeKeys;
import unnamed.MultiCaseFunction;
import unnamed.ScrollModifiers;
import unnamed.ComposerSlot;
import unnamed.DrawingUtils;
import unnamed.ModifierCompanion;
import unnamed.ObjectUtils;
import unnamed.LayoutModifiers;
import unnamed.ComposeDefaults;
import unnamed.ContentColorLocal;
import unnamed.Composer;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.Action1;
import unnamed.TextStyleDefaults;
import unnamed.ColorConstants;
import unnamed.BoolHashing;
import unnamed.AnimationSpecs;
import unnamed.ComposableFactory;
import unnamed.ActionDispatcher2;
import unnamed.CollectionsUtil;
import unnamed.CoroutineUtils;
import unnamed.BackgroundModifiers;
import unnamed.mub;
import unnamed.Spacers;
import unnamed.s22;
import unnamed.sc6;
import unnamed.TransformOrigins;
import unnamed.ColumnScopeModifiers;
import unnamed.df4;
import unnamed.ProxyComposition;
import androidx.compose.runtime.FloatState;
import unnamed.ComposeUtils5;
import unnamed.DensityScope;
import unnamed.CoroutineIntrinsics;
import unnamed.TransitComposables;
import unnamed.PipelineHelper;
import unnamed.ViewFactory2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class EndOfRidePromptContent implements BinaryInvoker {
   public final MutableValue backgroundColor;
   public final ScrollableListState scrollState;
   public final int stackPaddingDp;
   public final DensityScope density;
   public final float topPadding;
   public final EndOfRidePromptController controller;
   public final DerivedStateOwner fontScale;
   public final EndOfRide endOfRide;
   public final boolean suppressFeature;
   /**
    * Measured card heights, shared with each card's composable and layout modifier. If the list is
    * empty or its first entry is -1, the deck height cap treats the tallest card as 0.
    */
   public final SnapshotStateList cardHeights;
   public final MutableValue foregroundColor;
   /**
    * Receives the top card's controller during each pass. The following pass reads it back to
    * compute drag progress before the assignment happens again.
    */
   public final EndOfRidePromptController swipeState;
   public final boolean swipeEnabled;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public final boolean isDarkTheme;
   /**
    * Starting color for the background blend when the top card has no screen background color of
    * its own.
    */
   public final long defaultBackgroundColor;

   public EndOfRidePromptContent(MutableValue backgroundColor, ScrollableListState scrollState, int stackPaddingDp, DensityScope density, float topPadding, EndOfRidePromptController controller, MutableValue fontScale, EndOfRide endOfRide, boolean suppressFeature, SnapshotStateList cardHeights, MutableValue foregroundColor, EndOfRidePromptController swipeState, boolean swipeEnabled, kotlinx.coroutines.CoroutineScope coroutineScope, boolean isDarkTheme, long defaultBackgroundColor) {
      this.backgroundColor = backgroundColor;
      this.scrollState = scrollState;
      this.stackPaddingDp = stackPaddingDp;
      this.density = density;
      this.topPadding = topPadding;
      this.controller = controller;
      this.fontScale = fontScale;
      this.endOfRide = endOfRide;
      this.suppressFeature = suppressFeature;
      this.cardHeights = cardHeights;
      this.foregroundColor = foregroundColor;
      this.swipeState = swipeState;
      this.swipeEnabled = swipeEnabled;
      this.coroutineScope = coroutineScope;
      this.isDarkTheme = isDarkTheme;
      this.defaultBackgroundColor = defaultBackgroundColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      df4 setModifier = ComposeKeys.setModifier;
      df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
      df4 setCompositionLocals = ComposeKeys.setCompositionLocals;
      df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
      EndOfRidePromptController controller = this.controller;
      java.util.List cards = controller.cards;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // shouldCompose is false only when the two low bits of changed equal 2. Together with the
      // lowest bit, it feeds the composing decision that either runs the body or falls through to
      // the call at the end.
      boolean shouldCompose = (changed & 3) != 2;
      int skipBit = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      boolean composing = composerImpl.T(skipBit, shouldCompose);
      Unit unit = Unit.INSTANCE;
      if (composing) {
         Object rootSemanticsValue = composerImpl.Q();
         Object empty = ComposeDefaults.a;
         // The root semantics action is built only when the slot value read here is the empty
         // marker; otherwise the stored object is reused. The same pattern recurs for every value
         // compared with empty below.
         if (rootSemanticsValue == empty) {
            rootSemanticsValue = new ActionDispatcher2((byte) 14);
            composerImpl.n0(rootSemanticsValue);
         }
         Action1 rootSemantics = (Action1) rootSemanticsValue;
         ModifierCompanion modifier = ModifierCompanion.a;
         // Root modifier chain, in order: semantics, a test tag of EndOfRidePrompt, full width,
         // full height, the current background color, vertical scrolling, then bottom padding of
         // stackPaddingDp passed through density.toDp.
         Modifier3 rootModifier = SizeModifiers.fractionalWidth(AppUtils.testTag(PipelineHelper.chainWithFlag(modifier, false, rootSemantics), "EndOfRidePrompt"), 1.0F);
         Modifier3 heightFill = SizeModifiers.FillVerticalSpec;
         Modifier3 filledModifier = rootModifier.then(heightFill);
         MutableValue backgroundColor = this.backgroundColor;
         Modifier3 backgroundModifier = BackgroundModifiers.background(filledModifier, ((ColorConstants) backgroundColor.getValue()).value, mub.i);
         ScrollableListState scrollState = this.scrollState;
         Modifier3 scrollModifier = ScrollModifiers.scroll(backgroundModifier, scrollState, true, true);
         float stackPadding = this.stackPaddingDp;
         DensityScope density = this.density;
         float bottomPadding = density.toDp(stackPadding);
         Modifier3 paddedModifier = ObjectUtils.paddingValues(scrollModifier, new ContentPadding(0.0F, 0.0F, 0.0F, bottomPadding));
         androidx.compose.foundation.layout.Arrangement.Vertical arrangement = AnimationSpecs.top;
         androidx.compose.ui.layout.MeasurePolicy rootPolicy = ComposableFactory.columnPolicy(arrangement, ComposeKeys.startAlignment, composerImpl, 0);
         int rootKeyHash = Long.hashCode(composerImpl.T);
         ComposerSlot rootLocals = composerImpl.l();
         Modifier3 rootMaterialized = ObjectUtils.d1(composerImpl, paddedModifier);
         composerImpl.h0();
         boolean inserting = composerImpl.S;
         Function0 nodeFactory = androidx.compose.ui.node.d.b1;
         if (inserting) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.q0();
         }
         TransitComposables.w(composerImpl, setMeasurePolicy, rootPolicy);
         TransitComposables.w(composerImpl, setCompositionLocals, rootLocals);
         HashCombiner.u(rootKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         TransitComposables.w(composerImpl, setModifier, rootMaterialized);
         Object featureEnabledValue = composerImpl.Q();
         if (featureEnabledValue == empty) {
            // The flag is computed only when the slot is empty. suppressFeature forces false
            // without consulting TransitLib, and the stored Boolean is reused on later passes even
            // if the configuration changes.
            featureEnabledValue = !this.suppressFeature ? TransitLib.getFeatureConfigurationBooleanProperty("trip_history", "end_of_ride_prompt")
                  : false;
            composerImpl.n0(featureEnabledValue);
         }
         boolean tripHistoryEnabled = (Boolean) featureEnabledValue;
         if (tripHistoryEnabled) {
            composerImpl.d0(1663808020);
            // Trip history layout uses a fixed top gap of 68 plus topPadding. For example, a
            // topPadding of 24 gives 92.
            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 68.0F + this.topPadding));
            composerImpl.p(false);
         } else {
            composerImpl.d0(1663925231);
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(modifier));
            // Otherwise a weighted spacer takes free height, followed by 24 when the font scale
            // value equals exactly 1.3, and 20 for every other value, including 1.25 or 1.35.
            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, ((Number) this.fontScale.getValue()).floatValue() == 1.3F ? 24.0F : 20.0F));
            composerImpl.p(false);
         }

         // Title
         composerImpl.d0(-361950567);
         Alignment.Horizontal centerAlignment = ComposeKeys.centerHorizontally;
         Modifier3 titleWidth = SizeModifiers.fractionalWidth(modifier, 1.0F);
         Object titleSemanticsValue = composerImpl.Q();
         if (titleSemanticsValue == empty) {
            titleSemanticsValue = new ActionDispatcher2((byte) 15);
            composerImpl.n0(titleSemanticsValue);
         }
         Modifier3 titleModifier = PipelineHelper.chainWithFlag(titleWidth, true, (Action1) titleSemanticsValue);
         androidx.compose.ui.layout.MeasurePolicy titlePolicy = ComposableFactory.columnPolicy(arrangement, centerAlignment, composerImpl, 48);
         int titleKeyHash = Long.hashCode(composerImpl.T);
         ComposerSlot titleLocals = composerImpl.l();
         Modifier3 titleMaterialized = ObjectUtils.d1(composerImpl, titleModifier);
         composerImpl.h0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.q0();
         }
         TransitComposables.w(composerImpl, setMeasurePolicy, titlePolicy);
         TransitComposables.w(composerImpl, setCompositionLocals, titleLocals);
         HashCombiner.u(titleKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         TransitComposables.w(composerImpl, setModifier, titleMaterialized);
         EndOfRide endOfRide = this.endOfRide;
         String title = endOfRide.getTitle();
         Locale locale = Locale.getDefault();
         // Upper-casing uses the device's default locale, so the result can vary by language for
         // letters such as the dotted i.
         String upperTitle = title.toUpperCase(locale);
         TextStyle baseStyle = TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_52_56_XtraBoldIt);
         MutableValue foregroundColor = this.foregroundColor;
         // The title color comes from foregroundColor, which the card loop below overwrites while
         // a next card defines a foreground. The title therefore recolors along with the deck.
         TextStyle titleStyle = TextStyle.copy(baseStyle, ((ColorConstants) foregroundColor.getValue()).value, 0L, null, null, null, 0L, null, null, 3, 0L, null, null,
               16744446);
         ActionButton.text(0, 0, 0, 0, 124, composerImpl, null, ObjectUtils.padding(SizeModifiers.fractionalWidth(modifier, 1.0F), 32.0F, 0.0F, 32.0F, 0.0F, 10), titleStyle, upperTitle, false);
         composerImpl.p(true);
         // With trip history on, a weighted spacer after the title shares the remaining height
         // with the weighted spacer at the end of the column.
         if (tripHistoryEnabled) {
            composerImpl.d0(-1946968026);
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(modifier));
            composerImpl.p(false);
         } else {
            composerImpl.d0(-1946885380);
            composerImpl.p(false);
         }

         // Card deck area, sized to the tallest measured card unless the trip history layout is used
         SnapshotStateList cardHeights = this.cardHeights;
         Modifier3 deckModifier;
         if (tripHistoryEnabled) {
            deckModifier = SizeModifiers.wrapContent(SizeModifiers.fractionalWidth(modifier, 1.0F), null, 3);
         } else {
            Modifier3 deckBase = SizeModifiers.fractionalWidth(modifier, 1.0F).then(heightFill);
            int tallestCard;
            // The tallest height starts from the first entry and scans the whole list, including
            // that first entry again. Example: heights 400, 520, 480 give 520. If the first entry
            // is -1, the result is 0 even when later entries are positive.
            if (!cardHeights.isEmpty() && ((Number) cardHeights.get(0)).intValue() != -1) {
               tallestCard = ((Number) cardHeights.get(0)).intValue();
               ListIterator iterator = cardHeights.listIterator();
               while (true) {
                  ListIterator heightIterator = iterator;
                  if (!heightIterator.hasNext()) {
                     break;
                  }
                  int height = ((Number) heightIterator.next()).intValue();
                  if (height > tallestCard) {
                     tallestCard = height;
                  }
               }
            } else {
               tallestCard = 0;
            }
            // The deck's maximum height is density.u0(tallestCard) plus 96, with 0 passed in when
            // no usable height exists.
            deckModifier = SizeModifiers.heightIn(deckBase, 0.0F, density.u0(tallestCard) + 96.0F, 1);
         }
         // Trip history centers the deck contents vertically; otherwise the children stack from
         // the top.
         androidx.compose.ui.layout.MeasurePolicy deckPolicy = ComposableFactory.columnPolicy(tripHistoryEnabled ? AnimationSpecs.center : arrangement, centerAlignment, composerImpl, 48);
         int deckKeyHash = Long.hashCode(composerImpl.T);
         ComposerSlot deckLocals = composerImpl.l();
         Modifier3 deckMaterialized = ObjectUtils.d1(composerImpl, deckModifier);
         composerImpl.h0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.q0();
         }
         TransitComposables.w(composerImpl, setMeasurePolicy, deckPolicy);
         TransitComposables.w(composerImpl, setCompositionLocals, deckLocals);
         HashCombiner.u(deckKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         TransitComposables.w(composerImpl, setModifier, deckMaterialized);
         if (!tripHistoryEnabled) {
            // Without trip history, the deck gets a spacer group of 48 here, above the stack, and
            // another one after the stack.
            HashCombiner.spacerGroup(composerImpl, -1461153207, modifier, 48.0F, composerImpl);
            composerImpl.p(false);
         } else {
            composerImpl.d0(-1461055185);
            composerImpl.p(false);
         }
         MutableValue skipSwipeAction = controller.skipSwipeAction;
         Colors defaultStackColor = endOfRide.getCardStackBackgroundColor();
         // Stack container: full width, wrapped content height, and symmetric padding of 32 and 0.
         Modifier3 stackModifier = ObjectUtils.paddingSymmetric(SizeModifiers.wrapContent(SizeModifiers.fractionalWidth(modifier, 1.0F), null, 3), 32.0F, 0.0F, 2);
         composerImpl.d0(2141045287);
         int groupKey = composerImpl.A();
         boolean systemInDarkTheme = ComposeUtils5.isDarkTheme(composerImpl);
         Object spreadValue = composerImpl.Q();
         if (spreadValue == empty) {
            // deckSpread starts false and firstAppearance starts true. Both are kept in slots, so
            // their current values carry over between passes.
            spreadValue = k.g(Boolean.FALSE);
            composerImpl.n0(spreadValue);
         }
         MutableValue deckSpread = (MutableValue) spreadValue;
         Object firstAppearanceValue = composerImpl.Q();
         if (firstAppearanceValue == empty) {
            firstAppearanceValue = k.g(Boolean.TRUE);
            composerImpl.n0(firstAppearanceValue);
         }
         MutableValue firstAppearance = (MutableValue) firstAppearanceValue;
         DensityScope localDensity = (DensityScope) composerImpl.j(ContentColorLocal.h);
         composerImpl.d0(255211125);
         Configuration configuration = composerImpl.j(androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration());
         composerImpl.d0(255212080);
         Object screenWidthValue = composerImpl.Q();
         if (screenWidthValue == empty) {
            screenWidthValue = localDensity.B0(configuration.screenWidthDp);
            composerImpl.n0(screenWidthValue);
         }
         ((Number) screenWidthValue).floatValue();
         composerImpl.p(false);
         composerImpl.p(false);
         Boolean spreadEffectKey = Boolean.TRUE;
         boolean swipeEnabled = this.swipeEnabled;
         // The spread effect is rebuilt only when swipeEnabled changes, and it runs with the
         // constant key TRUE. It receives deckSpread, which later decides whether the cards are
         // offset by depth.
         boolean swipeEnabledChanged = composerImpl.g(swipeEnabled);
         Object spreadEffect = composerImpl.Q();
         if (swipeEnabledChanged || spreadEffect == empty) {
            spreadEffect = new SwipeableDeckKt$SwipeableDeck$3$1(swipeEnabled, deckSpread, null);
            composerImpl.n0(spreadEffect);
         }
         s22.r(composerImpl, (df4) spreadEffect, spreadEffectKey);
         MeasurePolicy stackPolicy = ProxyComposition.measurePolicy(ComposeKeys.topCenter, false);
         int stackKeyHash = Long.hashCode(composerImpl.T);
         ComposerSlot stackLocals = composerImpl.l();
         Modifier3 stackMaterialized = ObjectUtils.d1(composerImpl, stackModifier);
         composerImpl.h0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.q0();
         }
         TransitComposables.w(composerImpl, setMeasurePolicy, stackPolicy);
         TransitComposables.w(composerImpl, setCompositionLocals, stackLocals);
         HashCombiner.u(stackKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         TransitComposables.w(composerImpl, setModifier, stackMaterialized);
         composerImpl.d0(-765659122);
         // With no cards, nothing is composed inside the stack container.
         if (cards.isEmpty()) {
            composerImpl.v(groupKey);
            composerImpl.p(false);
         } else {
            // The last card of the list is the one on top of the deck
            EndOfRideCard topCard = (EndOfRideCard) kotlin.collections.CollectionsKt.last(cards);
            EndOfRideCard nextCard;
            if (cards.size() > 1) {
               // nextCard is the card beneath the top, second from the end. With a single card it
               // is null, so the background and foreground blends below are skipped.
               nextCard = (EndOfRideCard) cards.get(cards.size() - 2);
            } else {
               nextCard = null;
            }
            Colors topStackColor = topCard.getCardStackBackgroundColor();
            EndOfRidePromptController swipeState = this.swipeState;
            CardControllerImpl topCardController = swipeState.topCardController;
            // Fraction of the screen width the top card has been dragged
            float progress;
            if (topCardController != null) {
               // Example: an offset of -270 with screenWidth 1080 gives progress 0.25. The
               // controller is the one stored during an earlier pass, so while it is still null,
               // progress is 0.
               progress = Math.abs(((Number) topCardController.offset.e()).floatValue() / topCardController.screenWidth);
            } else {
               progress = 0.0F;
            }
            Colors screenBackground = topCard.getScreenBackgroundColor();
            Colors nextScreenBackground;
            if (nextCard != null) {
               nextScreenBackground = nextCard.getScreenBackgroundColor();
            } else {
               nextScreenBackground = null;
            }
            Colors screenForeground = topCard.getScreenForegroundColor();
            Colors nextScreenForeground;
            if (nextCard != null) {
               nextScreenForeground = nextCard.getScreenForegroundColor();
            } else {
               nextScreenForeground = null;
            }
            DerivedStateOwner spreadState = deckSpread;
            boolean isDarkTheme = this.isDarkTheme;
            if (nextScreenBackground != null) {
               long fromBackground;
               if (screenBackground != null) {
                  fromBackground = screenBackground.asColor_vNxB06k(isDarkTheme);
               } else {
                  fromBackground = defaultBackgroundColor;
               }
               // The background moves linearly from the top card's color to the next card's as
               // progress goes from 0 to 1. At 0.25 it is a quarter of the way there.
               long blendedBackground = DrawingUtils.lerpColor(progress, fromBackground, nextScreenBackground.asColor_vNxB06k(isDarkTheme));
               backgroundColor.setValue(new ColorConstants(blendedBackground));
            }
            // The foreground falls back to the prompt-wide foreground when the top card has none.
            // It is written only when a next card defines a foreground, and then through an
            // animated color.
            long fromForeground = screenForeground != null ? screenForeground.asColor_vNxB06k(isDarkTheme)
                  : endOfRide.getScreenForegroundColor().asColor_vNxB06k(isDarkTheme);
            if (nextScreenForeground == null) {
               composerImpl.d0(954529380);
               composerImpl.p(false);
            } else {
               composerImpl.d0(954529381);
               foregroundColor.setValue(ColorAnimations.animateColor(DrawingUtils.lerpColor(progress, fromForeground, nextScreenForeground.asColor_vNxB06k(isDarkTheme)), null,
                     "AnimateCardBackground", composerImpl, 384, 10).getValue());
               composerImpl.p(false);
            }
            composerImpl.d0(-1687247316);
            Iterator cardIterator = cards.iterator();
            int index = 0;
            while (cardIterator.hasNext()) {
               Object next = cardIterator.next();
               int nextIndex = index + 1;
               // Guards the running index against int overflow before it is used.
               if (index < 0) {
                  CollectionsUtil.throwIndexOverflow();
                  throw null;
               }
               EndOfRideCard card = (EndOfRideCard) next;
               composerImpl.a0(-598841277, card);
               Object scopeValue = composerImpl.Q();
               if (scopeValue == empty) {
                  // Each card gets its own coroutine scope and controller, built once in that
                  // card's slots. The controller's offset animatable starts at 0 and keeps the
                  // screen width read just above.
                  scopeValue = s22.F(EmptyCoroutineContext.INSTANCE, composerImpl);
                  composerImpl.n0(scopeValue);
               }
               kotlinx.coroutines.CoroutineScope cardScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
               composerImpl.d0(-222075607);
               float screenWidth = ((DensityScope) composerImpl.j(ContentColorLocal.h)).B0(composerImpl.j(androidx.compose.ui.platform.ViewConfigurationKt.getLocalConfiguration()).screenWidthDp);
               composerImpl.p(false);
               Object controllerValue = composerImpl.Q();
               if (controllerValue == empty) {
                  androidx.compose.animation.core.a initialOffset = CoroutineIntrinsics.animatable(0.0F);
                  CardControllerImpl createdController = new CardControllerImpl(initialOffset, cardScope, screenWidth);
                  composerImpl.n0(createdController);
                  controllerValue = createdController;
               }
               CardControllerImpl cardController = (CardControllerImpl) controllerValue;
               if (index == cards.size() - 1) {
                  // Only the last card's controller is published to swipeState, so the next pass
                  // measures progress from the top card.
                  swipeState.topCardController = cardController;
               }
               // Example with 6 cards: indices 0 and 1 get 0, index 2 (fourth from the top) gets
               // progress, and indices 3 to 5 get 1.
               float visibility = index == cards.size() - 4 ? progress : index < cards.size() - 4 ? 0.0F : 1.0F;
               androidx.compose.animation.core.a dragOffset = cardController.offset;
               androidx.compose.animation.core.a cardOffset = cardController.offset;
               float swipeDistance = cardController.screenWidth;
               // A card counts as gone only when its absolute offset equals the screen width
               // exactly. Every smaller offset keeps it laid out in the deck.
               if (Math.abs(((Number) dragOffset.e()).floatValue()) == swipeDistance) {
                  // Card has left the screen
                  composerImpl.d0(-1378849974);
                  composerImpl.p(false);
                  if (cardController.swipeDirection != null) {
                     cards.remove(card);
                     MutableValue skipState = skipSwipeAction;
                     // skipSwipeAction suppresses one dispatch. When it is true, the card's swipe
                     // action is not sent and the flag resets to false. When it is false, a
                     // non-null swipe action goes to controller.onUserAction.
                     if (!(Boolean) skipState.getValue()) {
                        UserAction swipeAction = card.getSwipeAction();
                        if (swipeAction != null) {
                           controller.onUserAction.invoke(swipeAction);
                        }
                     } else {
                        skipState.setValue(Boolean.FALSE);
                     }
                     // After removal, the controller's own scope launches its item-removed
                     // coroutine.
                     CoroutineUtils.launch(cardController.scope, null, null, new CardControllerImpl$onItemRemoved$1$1(cardController, null), 3);
                     cards.isEmpty();
                  }
               } else {
                  composerImpl.d0(-1383712696);
                  // depth counts from the top: the last card has depth 1 and depthBelowTop 0, and
                  // the card beneath has depth 2. The position comes from indexOf, not from the
                  // loop index.
                  int depth = Math.abs(cards.indexOf(card) - cards.size());
                  int depthBelowTop = depth - 1;
                  // Example: the top card scales from 1.0 at rest to 1.15 at progress 1. The
                  // second card goes from 0.85 to 1.0, reaching full size as the top card leaves,
                  // and the third goes from 0.70 to 0.85.
                  float targetScale = progress * 0.15F + (1.0F - depth * 0.15F) + 0.15F;
                  ViewFactory2 scaleSpec;
                  // While firstAppearance is true, the scale animates with a spring spec; after
                  // that, sc6.O() supplies the spec.
                  if ((Boolean) firstAppearance.getValue()) {
                     scaleSpec = AnimationSpecs.springSpec(SpringMath.dampingRatio(198.0F, 8.0F), 198.0F, null, 4);
                  } else {
                     scaleSpec = sc6.O();
                  }
                  DerivedStateOwner scale = androidx.compose.animation.core.b.b(targetScale, scaleSpec, "scale animation", null, composerImpl, 3072, 20);
                  float offsetStep = localDensity.dpToPx(6.0F);
                  // Before the deck spreads, every card sits at minus one step. Afterwards each
                  // card drops one step per level below the top, pulled back up by progress.
                  // Example with a step of 18 px: depthBelowTop 2 at progress 0.5 gives 36 - 9 =
                  // 27.
                  DerivedStateOwner verticalPadding = androidx.compose.animation.core.b.b(!((Boolean) spreadState.getValue()).booleanValue() ? -offsetStep
                        : depthBelowTop * offsetStep - offsetStep * progress, ((Boolean) firstAppearance.getValue()).booleanValue() ? EasingProvider.defaultSpring() : sc6.O(),
                        "padding animation", null, composerImpl, 3072, 20);
                  Colors stackColor;
                  if (topStackColor == null) {
                     stackColor = defaultStackColor;
                  } else {
                     stackColor = topStackColor;
                  }
                  Colors nextStackColor;
                  if (cards.size() > 1) {
                     nextStackColor = ((EndOfRideCard) cards.get(cards.size() - 2)).getCardStackBackgroundColor();
                  } else {
                     nextStackColor = null;
                  }
                  composerImpl.d0(-598776487);
                  DerivedStateOwner animatedStackColor;
                  // The stack color blends from the top card's stack color (or the prompt default)
                  // toward the next card's. These colors use the system dark theme, while the
                  // screen colors above use isDarkTheme.
                  if (nextStackColor != null) {
                     composerImpl.d0(1489223169);
                     animatedStackColor = ColorAnimations.animateColor(DrawingUtils.lerpColor(progress, stackColor.asColor_vNxB06k(systemInDarkTheme),
                           nextStackColor.asColor_vNxB06k(systemInDarkTheme)), null, "AnimateCardBackground", composerImpl,
                           384, 10);
                     composerImpl.p(false);
                  } else {
                     composerImpl.d0(1489674188);
                     animatedStackColor = ColorAnimations.animateColor(DrawingUtils.lerpColor(progress, stackColor.asColor_vNxB06k(systemInDarkTheme), stackColor.asColor_vNxB06k(systemInDarkTheme)), null,
                           "AnimateCardBackground", composerImpl, 384, 10);
                     composerImpl.p(false);
                  }
                  composerImpl.p(false);
                  HapticFeedback dragConfig = composerImpl.j(androidx.compose.ui.platform.HapticFeedbackLocalKt.getLocalHapticFeedback());
                  // Pointer input is keyed on Unit. The handler is given this card's controller,
                  // the haptic feedback, the outer coroutine scope and the column's scroll state.
                  Modifier3 dragModifier = androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(modifier, unit, new DragGestureHandler(cardController, dragConfig, coroutineScope, scrollState));
                  float translationX = ((Number) cardOffset.e()).floatValue();
                  float translationY = ((Number) verticalPadding.getValue()).floatValue();
                  // Rotation follows the horizontal offset. A drag of half the screen width, such
                  // as 540 of 1080, tilts the card 30 degrees, and the full width gives 60.
                  float rotation = ((Number) cardOffset.e()).floatValue() / swipeDistance * 60.0F;
                  Modifier3 transformedModifier = AppUtils.graphicsLayer(dragModifier, ((Number) scale.getValue()).floatValue(),
                        ((Number) scale.getValue()).floatValue(), 0.0F, translationX, translationY, 0.0F, rotation,
                        TransformOrigins.of(0.5F, 1.0F), null, false, 0L, 0L, 0, 1043172);
                  MeasurePolicy cardPolicy = ProxyComposition.measurePolicy(ComposeKeys.topCenter, false);
                  int cardKeyHash = Long.hashCode(composerImpl.T);
                  ComposerSlot cardLocals = composerImpl.l();
                  Modifier3 cardMaterialized = ObjectUtils.d1(composerImpl, transformedModifier);
                  composerImpl.h0();
                  if (composerImpl.S) {
                     composerImpl.k(nodeFactory);
                  } else {
                     composerImpl.q0();
                  }
                  TransitComposables.w(composerImpl, setMeasurePolicy, cardPolicy);
                  TransitComposables.w(composerImpl, setCompositionLocals, cardLocals);
                  HashCombiner.u(cardKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                  TransitComposables.w(composerImpl, setModifier, cardMaterialized);
                  composerImpl.d0(-373997816);
                  // The card color prefers the animated stack color. The card's own stack color,
                  // or the prompt default, is the fallback.
                  Colors cardStackColor = card.getCardStackBackgroundColor();
                  if (cardStackColor == null) {
                     cardStackColor = endOfRide.getCardStackBackgroundColor();
                  }
                  long cardColor;
                  if (animatedStackColor != null) {
                     cardColor = ((ColorConstants) animatedStackColor.getValue()).value;
                  } else {
                     cardColor = cardStackColor.asColor_vNxB06k(isDarkTheme);
                  }
                  boolean depthChanged = composerImpl.d(depthBelowTop);
                  Object maxHeightValue = composerImpl.Q();
                  // The max height state starts at 0 and is recreated whenever depthBelowTop
                  // changes, so a card that moves up the deck starts again from 0.
                  if (depthChanged || maxHeightValue == empty) {
                     maxHeightValue = k.c(0.0F);
                     composerImpl.n0(maxHeightValue);
                  }
                  FloatState viewportMaxHeight = (FloatState) maxHeightValue;
                  Float progressKey = progress;
                  boolean heightEffectChanged = composerImpl.c(progress) | composerImpl.f(viewportMaxHeight);
                  Object heightEffect = composerImpl.Q();
                  // The height effect is rebuilt when progress or the state object changes, and it
                  // runs keyed on progress. It receives cardHeights, progress and the max height
                  // state.
                  if (heightEffectChanged || heightEffect == empty) {
                     heightEffect = new EndOfRidePromptScreen$ComposeView$4$2$1$3$5$1$1(cardHeights, progress, viewportMaxHeight, null);
                     composerImpl.n0(heightEffect);
                  }
                  s22.r(composerImpl, (df4) heightEffect, progressKey);
                  MultiCaseFunction onUserAction = controller.onUserAction;
                  boolean isTopCard = depthBelowTop == 0;
                  // Card width is capped at 311. The layout modifier receives cardHeights, this
                  // card's depth below the top and the max height read just above.
                  Modifier3 cardPadding = SizeModifiers.sizeIn(modifier, 0.0F, 0.0F, 311.0F, 0.0F, 11);
                  float maxHeight = viewportMaxHeight.getFloatValue();
                  EndOfRidePromptComposeKt.EndOfRidePromptCardCompose(card, cardColor, onUserAction, isTopCard, cardHeights, progress,
                        cardPadding.then(LayoutModifiers.layout(SizeModifiers.fractionalWidth(modifier, 1.0F), new InitialIndexUpdater(cardHeights, depthBelowTop, maxHeight))), swipeEnabled, visibility, composerImpl, 24576);
                  BoolHashing.endGroups(composerImpl, false, true, false);
               }
               composerImpl.p(false);
               index = nextIndex;
            }
            composerImpl.p(false);
            // Once the deck has spread, firstAppearance switches off, so later scale and offset
            // animations stop using the spring specs.
            if ((Boolean) spreadState.getValue() && (Boolean) firstAppearance.getValue()) {
               firstAppearance.setValue(Boolean.FALSE);
            }
            BoolHashing.endGroups(composerImpl, false, true, false);
         }
         if (!tripHistoryEnabled) {
            HashCombiner.spacerGroup(composerImpl, -1455210135, modifier, 48.0F, composerImpl);
            composerImpl.p(false);
         } else {
            composerImpl.d0(-1455112113);
            composerImpl.p(false);
         }
         composerImpl.p(true);
         // A final weighted spacer takes the remaining column height below the deck.
         Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(modifier));
         composerImpl.p(false);
         composerImpl.p(true);
         return unit;
      }
      composerImpl.W();
      return unit;
   }
}
