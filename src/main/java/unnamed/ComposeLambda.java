/*
 * Packs up to three object arguments, one int and a kind byte, so that one BinaryInvoker class can
 * re-run many different composable calls. Each constructor either fixes the kind or takes it from
 * the caller, and stores the arguments in first, second, third and changed. Later, invoke switches
 * on the kind, casts the stored objects back to the types that branch expects, and forwards them
 * together with the composer it is given. Kinds 12, 20 and the default branch keep changed as a
 * value and pass fixed flag numbers. The other branches build their flags from changed and
 * spreadBits, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import android.view.View;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.AppreciationPill;
import sydeto.java.src.RankBarEndOfRideCardHeader;
import sydeto.java.src.RouteLeaderboardCard;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.TripRatingCard;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposeLambda implements BinaryInvoker {
   /**
    * Branch selector for invoke. Values 0 to 28 each have their own case. Every other value,
    * including the 29 set by the String constructor, falls to the default text branch.
    */
   public final byte kind;
   /**
    * Third stored argument, cast by invoke to whatever its branch needs. Examples are the content
    * object for kinds 3, 8, 21 and 26, the Modifier3 for kinds 6, 7, 10 and 11, and the text style
    * for the default branch.
    */
   public final Object third;
   /**
    * Second stored argument. Kinds 8, 20, 21 and 26 pass it on without any cast, leaving its type
    * to the callee.
    */
   public final Object second;
   /**
    * First stored argument. For kinds 21 and 26 it is the object whose render method is called;
    * for the default branch it must be a String.
    */
   public final Object first;
   /**
    * For kinds 12, 20 and 29 this is a value argument: the value, the item index and the maximum
    * line count. For the other kinds it holds the flags from the call site, which invoke combines
    * with 1 around spreadBits.
    */
   public final int changed;

   /**
    * Builds a kind 20 lambda for one lazy item. The index goes into changed, so this kind never
    * derives its flags from it; provider, value and content are replayed unchanged.
    */
   public ComposeLambda(LazyItemProvider provider, Object value, int index, Object content, int defaultFlags) {
      super();
      this.kind = 20;
      this.first = provider;
      this.second = value;
      this.changed = index;
      this.third = content;
   }

   /**
    * Builds a kind 12 lambda. The int value is kept in changed and reaches k.f as its second
    * argument, so invoke uses a fixed flags number for this kind.
    */
   public ComposeLambda(Modifier3 modifier, int value, Action1 onValueChange, ButtonColors colors, int defaultFlags) {
      super();
      this.kind = 12;
      this.first = modifier;
      this.changed = value;
      this.second = onValueChange;
      this.third = colors;
   }

   /**
    * Generic constructor taking the kind from the caller. The int argument, named text, becomes
    * changed, and the three objects go to first, second and third in order. The kind must match
    * the stored objects, because invoke casts them for that kind and a mismatch throws
    * ClassCastException only when the lambda runs.
    */
   public ComposeLambda(byte kind, int text, Object textStyle, Object fontSize, Object minLines) {
      super();
      this.kind = kind;
      this.first = textStyle;
      this.second = fontSize;
      this.third = minLines;
      this.changed = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      int changed = this.changed;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Unit result = Unit.INSTANCE;
      Object firstValue = this.first;
      switch (kind) {
      case 0: {
         TimedSource timedEntry = (TimedSource)firstValue;
         TimedItem timedGuide = (TimedItem)secondValue;
         androidx.compose.runtime.internal.a renderStops = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         // Worked example: a stored changed of 6 becomes 6 | 1 = 7 before spreadBits. A value that
         // already has bit 0 set, such as 5, stays 5.
         ComposeLayouts.renderTimedEntry(timedEntry, timedGuide, renderStops, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 1: {
         Action1 onActionClick = (Action1)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         Action1 content = (Action1)thirdValue;
         Composer composer = (Composer)composerArg;
         // The action item with all its arguments given (no defaults), as ComposeLambda3 kind 1 composes it.
         ActionViews.actionItem(onActionClick, modifier, content, composer, ComposeUtils2.spreadBits(changed | 1), 0);
         return result;
      }
      case 2: {
         Modifier3 modifier = (Modifier3)firstValue;
         ContentData data = (ContentData)secondValue;
         ColorSpec colorSpec = (ColorSpec)thirdValue;
         Composer composer = (Composer)composerArg;
         ComposeTexts.renderColorSpec(modifier, data, colorSpec, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 3: {
         // BadgeLayout takes the third stored value first, then the Modifier3 from first, then the
         // second stored value.
         androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a)thirdValue;
         Modifier3 modifier = (Modifier3)firstValue;
         androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a)secondValue;
         Composer composer = (Composer)composerArg;
         ArrayUtils.BadgeLayout(firstContent, modifier, secondContent, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 4: {
         Modifier3 modifier = (Modifier3)firstValue;
         androidx.compose.runtime.f baseline = (androidx.compose.runtime.f)secondValue;
         androidx.compose.runtime.internal.a placeholder = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         // Same shape as kind 2: a Modifier3 from first, then the second and third values, then
         // composer and flags.
         CardState.renderPlaceholder(modifier, baseline, placeholder, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 5: {
         androidx.compose.material3.j0 tooltip = (androidx.compose.material3.j0)firstValue;
         MutableValue tooltipState = (MutableValue)secondValue;
         androidx.compose.runtime.internal.a text = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         DrawingUtils.PlainTooltipBox(tooltip, tooltipState, text, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 6: {
         TripRatingCard card = (TripRatingCard)firstValue;
         Action1 onDismiss = (Action1)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         // The trailing 0 is one more int argument after the flags, as in kinds 1 and 7.
         com.calvalio.droid.end_of_ride_prompt.ui.TripRatingContentKt.TripRatingContent(card, onDismiss, modifier, composer, ComposeUtils2.spreadBits(changed | 1), 0);
         return result;
      }
      case 7: {
         RouteLeaderboardCard leaderboard = (RouteLeaderboardCard)firstValue;
         Action1 onConfirmCloseRide = (Action1)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         com.calvalio.droid.end_of_ride_prompt.ui.RouteLeaderboardContentKt.RouteLeaderboardContent(leaderboard, onConfirmCloseRide, modifier, composer, ComposeUtils2.spreadBits(changed | 1), 0);
         return result;
      }
      case 8: {
         androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         // Kind 8 calls the content object directly with the two stored values. Here bit 0 is set
         // on the result of spreadBits instead of on changed before it, so a changed of 6 reaches
         // spreadBits as 6.
         lambda.d(firstValue, secondValue, composer, ComposeUtils2.spreadBits(changed) | 1);
         return result;
      }
      case 9: {
         BlockData block = (BlockData)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         ComposeBlocks.renderBlockData(block, modifier, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 10: {
         PillContentScope scope = (PillContentScope)firstValue;
         SayHiPill pill = (SayHiPill)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         // Kinds 10 and 11 differ only in the pill type cast from second and in which pill content
         // composable is called.
         CrowdsourcingPillComposeKt.SayHiPillContent(scope, pill, modifier, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 11: {
         PillContentScope scope = (PillContentScope)firstValue;
         AppreciationPill pill = (AppreciationPill)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         CrowdsourcingPillComposeKt.AppreciationPillContent(scope, pill, modifier, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 12: {
         Modifier3 modifier = (Modifier3)firstValue;
         Action1 content = (Action1)secondValue;
         ButtonColors colors = (ButtonColors)thirdValue;
         Composer composer = (Composer)composerArg;
         // changed holds the value argument for this kind, so the flags come from the fixed 7
         // instead.
         int flags = ComposeUtils2.spreadBits(7);
         androidx.compose.material3.k.f(modifier, this.changed, content, colors, composer, flags);
         return result;
      }
      case 13: {
         ResourceHandle resource = (ResourceHandle)firstValue;
         ResourceSpec config = (ResourceSpec)secondValue;
         Function0 onClick = (Function0)thirdValue;
         Composer composer = (Composer)composerArg;
         ResourceComposables.renderResource(resource, config, onClick, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 14: {
         ArrayList fields = (ArrayList)firstValue;
         TextFieldValueHolder messageText = (TextFieldValueHolder)secondValue;
         Action1 onMessageUpdate = (Action1)thirdValue;
         Composer composer = (Composer)composerArg;
         // The fields list is cast to a raw ArrayList, so its element type is not checked at this
         // point.
         EmojiRating.render(fields, messageText, onMessageUpdate, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 15: {
         View rootView = (View)firstValue;
         DensityScope density = (DensityScope)secondValue;
         Function0 onGlobalAction = (Function0)thirdValue;
         Composer composer = (Composer)composerArg;
         Logger2.renderInView(rootView, density, onGlobalAction, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 16: {
         Block block = (Block)firstValue;
         Action1 onClick = (Action1)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         BitmapUtils.renderBlock(block, onClick, modifier, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 17: {
         ResourceImageProvider imageProvider = (ResourceImageProvider)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         GlanceSpec config = (GlanceSpec)thirdValue;
         Composer composer = (Composer)composerArg;
         androidx.glance.a.b(imageProvider, modifier, config, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 18: {
         ImageViewModel imageVM = (ImageViewModel)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         // The content is itself a BinaryInvoker, so another ComposeLambda can be nested here as
         // the inner content.
         BinaryInvoker content = (BinaryInvoker)thirdValue;
         Composer composer = (Composer)composerArg;
         ImageViewModelComposeKt.RouteImageViewModelCompose(imageVM, modifier, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 19: {
         Modifier3 modifier = (Modifier3)firstValue;
         BinaryInvoker content = (BinaryInvoker)secondValue;
         MeasurePolicy measurePolicy = (MeasurePolicy)thirdValue;
         Composer composer = (Composer)composerArg;
         ComposeLayouts.renderLayoutWithPolicy(modifier, content, measurePolicy, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 20: {
         LazyItemProvider provider = (LazyItemProvider)firstValue;
         Composer composer = (Composer)composerArg;
         // Kind 20 reads second and third straight from the fields and passes changed as the item
         // index, so the flags come from the fixed 1.
         int flags = ComposeUtils2.spreadBits(1);
         ComposeLayouts.renderLazyItem(provider, this.second, this.changed, this.third, composer, flags);
         return result;
      }
      case 21: {
         ComposeHolder holder = (ComposeHolder)firstValue;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         // The second value reaches render without a cast; kind 26 below follows the same pattern
         // with a NodeHolder.
         holder.render(secondValue, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 22: {
         LifecycleOwner owner = (LifecycleOwner)firstValue;
         StartedScope scope = (StartedScope)secondValue;
         Action1 effects = (Action1)thirdValue;
         Composer composer = (Composer)composerArg;
         // Kinds 22 and 23 share one argument shape. They differ only in the scope type and in
         // calling startEffect versus resumeEffect.
         ThemeWrapper.startEffect(owner, scope, effects, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 23: {
         LifecycleOwner owner = (LifecycleOwner)firstValue;
         ResumedScope scope = (ResumedScope)secondValue;
         Action1 effects = (Action1)thirdValue;
         Composer composer = (Composer)composerArg;
         ThemeWrapper.resumeEffect(owner, scope, effects, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 24: {
         ArrayList options = (ArrayList)firstValue;
         Action1 onSelect = (Action1)secondValue;
         Modifier3 modifier = (Modifier3)thirdValue;
         Composer composer = (Composer)composerArg;
         // ReplyChipRow takes flags and composer first, then the handler, the modifier and finally
         // the options list stored in first.
         TagRenderers.ReplyChipRow(ComposeUtils2.spreadBits(changed | 1), composer, onSelect, modifier, options);
         return result;
      }
      case 25: {
         RankBarEndOfRideCardHeader header = (RankBarEndOfRideCardHeader)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         MutableValue onClick = (MutableValue)thirdValue;
         Composer composer = (Composer)composerArg;
         ComposeUtils.renderRankBarHeader(header, modifier, onClick, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 26: {
         NodeHolder config = (NodeHolder)firstValue;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         config.render(secondValue, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 27: {
         ChipState chipState = (ChipState)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)thirdValue;
         Composer composer = (Composer)composerArg;
         androidx.compose.material3.a.b(chipState, modifier, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      case 28: {
         SubcomposeStateHolder state = (SubcomposeStateHolder)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         BinaryInvoker content = (BinaryInvoker)thirdValue;
         Composer composer = (Composer)composerArg;
         ComposeLayouts.renderSubcomposeState(state, modifier, content, composer, ComposeUtils2.spreadBits(changed | 1));
         return result;
      }
      default: {
         // Reached for kind 29 and for any kind without its own case. A first value that is not a
         // String throws ClassCastException here.
         String text = (String)firstValue;
         Modifier3 modifier = (Modifier3)secondValue;
         GlanceTextStyle style = (GlanceTextStyle)thirdValue;
         Composer composer = (Composer)composerArg;
         // changed holds the maximum line count here and is passed after the style, so the flags
         // come from the fixed 3073.
         int flags = ComposeUtils2.spreadBits(3073);
         androidx.glance.text.a.a(text, modifier, style, this.changed, composer, flags);
         return result;
      }
      }
   }

   /**
    * Kind 5 constructor. It stores the tooltip, its state, the text content and the call-site
    * flags for the PlainTooltipBox branch.
    */
   public ComposeLambda(androidx.compose.material3.j0 tooltip, MutableValue tooltipState, androidx.compose.runtime.internal.a text, int changed) {
      super();
      this.kind = 5;
      this.first = tooltip;
      this.second = tooltipState;
      this.third = text;
      this.changed = changed;
   }

   /**
    * The kind is supplied last and the content goes to third. This matches branches such as 3, 8,
    * 21 and 26, which cast third to the content type.
    */
   public ComposeLambda(androidx.compose.runtime.internal.a content, Object first, Object second, int changed, byte kind) {
      super();
      this.kind = kind;
      this.third = content;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Kind 29 text constructor. maxLines is kept in changed and handed to the default branch.
    */
   public ComposeLambda(String text, Modifier3 modifier, GlanceTextStyle style, int maxLines, int defaultFlags) {
      super();
      this.kind = 29;
      this.first = text;
      this.second = modifier;
      this.third = style;
      this.changed = maxLines;
   }
}
