/*
 * Renders one conversation row inside a lazy list from the item scope, composer and change flags.
 * It first picks a top padding from the row's type, its grouping position, the previous row and
 * the highlight state. It then adds spring animations for a few row types and dispatches on the
 * row's concrete type to a matching composable in its own replace group. Callbacks given at
 * construction are handed to those composables. Retry and part-action callbacks are wrapped in
 * remembered objects that are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.text.format.DateFormat;

import com.calvalio.droid.R;

import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.models.Part;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class ConversationRowContent implements Function3 {
   /**
    * Index of item within items; used to look up the previous row and to compare against
    * lastIndex.
    */
   public final int partIndex;
   public final List items;
   public final ConversationRow item;
   public final int lastIndex;
   public final Function0 onSelect;
   public final Action1 onTap;
   public final BinaryInvoker onRowAction;
   public final Action1 onAction;
   public final Action1 onTimestampClick;
   public final Action1 onAvatarClick;
   public final Action1 onFailedRetry;
   public final Action1 onRetry;
   public final Context context;
   public final Action1 onImageClick;
   public final Action1 onLinkClick;
   public final Function0 onReply;
   public final boolean isEditable;
   /**
    * Boolean state read on every render. When true, the row at lastIndex gets a top padding of 16
    * whatever its type.
    */
   public final MutableValue highlightState;

    public ConversationRowContent(int partIndex, int lastIndex, ConversationRow item, List items, Function0 onReply, Action1 onLinkClick, Action1 onImageClick, Context context, Action1 onRetry, Action1 onFailedRetry, Action1 onAvatarClick, Action1 onTimestampClick, Action1 onAction, BinaryInvoker onRowAction, boolean isEditable, Function0 onSelect, Action1 onTap, MutableValue highlightState) {
      this.partIndex = partIndex;
      this.lastIndex = lastIndex;
      this.item = item;
      this.items = items;
      this.onReply = onReply;
      this.onLinkClick = onLinkClick;
      this.onImageClick = onImageClick;
      this.context = context;
      this.onRetry = onRetry;
      this.onFailedRetry = onFailedRetry;
      this.onAvatarClick = onAvatarClick;
      this.onTimestampClick = onTimestampClick;
      this.onAction = onAction;
      this.onRowAction = onRowAction;
      this.isEditable = isEditable;
      this.onSelect = onSelect;
      this.onTap = onTap;
      this.highlightState = highlightState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ItemScope scope = (ItemScope) o;
      Composer composer = (Composer) o1;
      int changedFlags = ((Number) o2).intValue();
      scope.getClass();
      // Worked example for the skip test below: flags 16 with the 6-bits clear and an unchanged
      // scope become 16 | 2 = 18, and 18 & 0x13 = 18, so the row is skipped if the composer is
      // skipping. A changed scope gives 16 | 4 = 20, and 20 & 0x13 = 16, so the row renders.
      ComposerImpl skippingComposer;
      // Skip when nothing changed and the composer is skipping
      if ((((changedFlags & 6) == 0 ? changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2) : changedFlags) & 0x13) == 18
            && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         boolean highlighted = (Boolean) highlightState.getValue();
         int index = this.partIndex;
         ConversationRow row = this.item;
         float topPadding;
         // This check runs before any type check, so a highlighted DayDividerRow at lastIndex gets
         // 16 rather than 32.
         if (highlighted && index == this.lastIndex) {
            topPadding = 16.0F;
         } else {
            List rows = this.items;
            // items is only null-checked on this path, since the highlighted last row never reads
            // it.
            rows.getClass();
            if (row instanceof DayDividerRow) {
               topPadding = 32.0F;
            } else if (!(row instanceof BlocksRow) && !(row instanceof TeamIntroRow) && !(row instanceof MessageRow) && !(row instanceof PartActionRow)
                  && !(row instanceof ReplyOptionsRow) && !(row instanceof AskedAboutRow) && !(row instanceof BigTicketRow) && !(row instanceof ComposerSuggestionRow)
                  && !(row instanceof CardRow) && !(row instanceof TypingIndicatorRow) && !(row instanceof PlaceholderRow) && !(row instanceof SummaryRow)
                  && !(row instanceof NoticeRow) && !(row instanceof DividerRow)) {
               // Only event and link rows are valid past the list of known types. Any other type
               // goes to ErrorUtil.noWhenBranchMatched, and invoke returns null without drawing.
               if (!(row instanceof EventRow) && !(row instanceof LinkRow)) {
                  ErrorUtil.noWhenBranchMatched();
                  return null;
               }
               topPadding = 24.0F;
            } else {
               // Grouping comes from a MessageRow, else from a PartActionRow, else defaults to
               // STANDALONE. Card, notice and similar rows therefore always follow the standalone
               // rule, as does a MessageRow whose groupingPosition is null.
               MessageRow message;
               if (row instanceof MessageRow) {
                  message = (MessageRow) row;
               } else {
                  message = null;
               }
               GroupingPosition position;
               if (message == null || (position = message.groupingPosition) == null) {
                  PartActionRow partRow;
                  if (row instanceof PartActionRow) {
                     partRow = (PartActionRow) row;
                  } else {
                     partRow = null;
                  }
                  if (partRow != null) {
                     position = partRow.groupingPosition;
                  } else {
                     position = GroupingPosition.STANDALONE;
                  }
               }
               // MIDDLE and BOTTOM rows get only 2, so consecutive parts of one group sit close
               // together. STANDALONE and TOP rows use the larger spacing chosen below.
               switch (position) {
                  case STANDALONE:
                  case TOP:
                     {
                        // Fetches the row at index - 1 through x0. A group start right after an
                        // EventRow or LinkRow gets 24, otherwise 16. A null result also gives 16,
                        // because instanceof is false for null.
                        ConversationRow previous = (ConversationRow) kotlin.collections.a.x0(index - 1, rows);
                        if (previous instanceof EventRow || previous instanceof LinkRow) {
                           topPadding = 24.0F;
                           break;
                        }
                        topPadding = 16.0F;
                        break;
                     }
                  case MIDDLE:
                  case BOTTOM:
                     topPadding = 2.0F;
                     break;
                  default:
                     ErrorUtil.noWhenBranchMatched();
                     return null;
               }
            }
         }

         // The computed value fills the top slot; the other three sides are passed as 0.
         Modifier3 paddedModifier = ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13);
         boolean isTyping = row instanceof TypingIndicatorRow;
         // A fade-in spring applies to typing indicators, reply options, and a MessageRow whose
         // data.isMine is true while its part is SENDING. Every spring here uses the same
         // arguments.
         SpringAnimationSpec fadeInSpec;
         if (!isTyping) {
            MessageRowPart data;
            if (row instanceof MessageRow && (data = ((MessageRow) row).data).isMine && data.part.getMessageState() == Part.MessageState.SENDING) {
               fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
            } else if (!(row instanceof ReplyOptionsRow)) {
               fadeInSpec = null;
            } else {
               fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
            }
         } else {
            fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
         }
         SpringAnimationSpec fadeOutSpec;
         // A fade-out spring applies only to typing indicators and reply options, so an own
         // SENDING message animates in but not out.
         if (!isTyping && !(row instanceof ReplyOptionsRow)) {
            fadeOutSpec = null;
         } else {
            fadeOutSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
         }
         // The animate-item element is appended only when at least one spec exists; every other
         // row keeps the plain padded modifier.
         Modifier3 rowModifier = fadeInSpec != null || fadeOutSpec != null
               ? paddedModifier.then(new LazyLayoutAnimateItemElement(fadeInSpec, null, fadeOutSpec))
               : paddedModifier;
         // Each branch opens a replace group with its own fixed key and closes it with
         // endGroup(false). The distinct keys keep row types apart in the composition, and every
         // start needs its matching end, or the group structure is left unbalanced.
         if (row instanceof AskedAboutRow) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(298380003);
            AppUiUtils.AskedAboutHeader(SizeModifiers.fractionalWidth(rowModifier, 1.0F), ((AskedAboutRow) row).content, composerImpl, 0);
            composerImpl.endGroup(false);
         } else if (row instanceof BigTicketRow) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(298634823);
            ButtonRendererKt.BigTicketButton(((BigTicketRow) row).ticket, this.onReply, rowModifier, composerImpl, 384);
            composerImpl.endGroup(false);
         } else if (row instanceof ComposerSuggestionRow) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(299019502);
            ArrayList suggestions = ((ComposerSuggestionRow) row).suggestions;
            Modifier3 suggestionsModifier = ObjectUtils.paddingSymmetricDefault(SizeModifiers.fractionalWidth(rowModifier, 1.0F), 16.0F, 0.0F, 2);
            // Suggestions are wired to onLinkClick.
            TagRenderers.QuickReplies(0, composerImpl, this.onLinkClick, suggestionsModifier, suggestions);
            composerImpl.endGroup(false);
         } else if (row instanceof ReplyOptionsRow) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(299452913);
            // Reply options are wired to onImageClick, inside full width with 16 at the start and
            // end.
            TagRenderers.ReplyOptions(ObjectUtils.padding(SizeModifiers.fractionalWidth(rowModifier, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10), ((ReplyOptionsRow) row).options, this.onImageClick, composerImpl, 0);
            composerImpl.endGroup(false);
         } else {
            boolean isMessage = row instanceof MessageRow;
            // rememberedValue() is compared against this object to detect a slot that holds
            // nothing yet.
            Object empty = ComposeDefaults.EMPTY;
            Context context = this.context;
            if (isMessage) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(299926779);
               Modifier3 fullWidthModifier = SizeModifiers.fractionalWidth(rowModifier, 1.0F);
               MessageRow message = (MessageRow) row;
               MessageRowPart data = message.data;
               Part part = data.part;
               String time = TypefaceCreator.formatRelativeTime(part.getCreatedAt(), context);
               RowMetadata metadata = message.metadata;
               List attachments = data.attachments;
               List blocks = data.blocks;
               GroupingPosition position = message.groupingPosition;
               boolean showAvatar = data.showAvatar;
               FooterState footer = message.footer;
               // This group is opened and closed even when delivery did not fail, so both cases
               // keep the same group layout around Message.
               composerImpl.startReplaceGroup(1810822535);
               FailedDeliveryAction failedAction;
               if (message.failedDelivery) {
                  String label = ResourceHelpers.stringResource(composerImpl, R.string.intercom_failed_delivery);
                  Function0 onClick;
                  // Retryable failures route the click to onRetry through RowCallback kind 0;
                  // other failures route it to onFailedRetry through kind 1. Both show the same
                  // failed-delivery label.
                  if (message.retryable) {
                     composerImpl.startReplaceGroup(301155309);
                     composerImpl.startReplaceGroup(1810831269);
                     Action1 retry = this.onRetry;
                     // The non-short-circuit | runs both comparisons every time. The callback is
                     // rebuilt only when the Action1 or the row changed, or no value is stored
                     // yet; otherwise the stored RowCallback instance is reused across
                     // recompositions.
                     boolean invalid = composerImpl.changed(retry) | composerImpl.changedInstance(row);
                     Object remembered = composerImpl.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new RowCallback(retry, row, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                     }
                     onClick = (Function0) remembered;
                     composerImpl.endGroup(false);
                     composerImpl.endGroup(false);
                  } else {
                     composerImpl.startReplaceGroup(301287493);
                     composerImpl.startReplaceGroup(1810835533);
                     Action1 failedRetry = this.onFailedRetry;
                     boolean invalid = composerImpl.changed(failedRetry) | composerImpl.changedInstance(row);
                     Object remembered = composerImpl.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new RowCallback(failedRetry, row, (byte) 1);
                        composerImpl.updateRememberedValue(remembered);
                     }
                     onClick = (Function0) remembered;
                     composerImpl.endGroup(false);
                     composerImpl.endGroup(false);
                  }
                  failedAction = new FailedDeliveryAction(label, onClick);
               } else {
                  failedAction = null;
               }
               composerImpl.endGroup(false);
               MessageRowRenderer.Message(part, position, showAvatar, fullWidthModifier, time, metadata, this.onAvatarClick, attachments, blocks, this.onTimestampClick, footer, failedAction, this.onAction, composerImpl, 0, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof DayDividerRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(301663709);
               long timestampSeconds = ((DayDividerRow) row).timestampSeconds;
               context.getClass();
               String dateText;
               // A timestamp of 0 or below yields an empty label instead of a formatted date.
               if (timestampSeconds <= 0L) {
                  dateText = "";
               } else {
                  // The timestamp is in seconds and Date expects milliseconds, so 86,400 becomes
                  // 86,400,000.
                  Date date = new Date(timestampSeconds * 1000L);
                  Locale locale = TagRenderers.getPrimaryLocale(context);
                  // The locale's best pattern for month name plus day of month is formatted with
                  // that same locale.
                  dateText = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMM d"), locale).format(date);
                  dateText.getClass();
               }
               DividerRows.DayDivider(0, composerImpl, SizeModifiers.fractionalWidth(rowModifier, 1.0F), dateText);
               composerImpl.endGroup(false);
            } else if (row instanceof CardRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(301949622);
               Modifier3 fullWidthModifier = SizeModifiers.fractionalWidth(rowModifier, 1.0F);
               CardRow card = (CardRow) row;
               ArrayUtil.Card(fullWidthModifier, card.content, new CardSettings(card.style, false), composerImpl, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof PartActionRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(302292141);
               PartActionRow partRow = (PartActionRow) row;
               Part part = partRow.part;
               GroupingPosition position = partRow.groupingPosition;
               String time = TypefaceCreator.formatRelativeTime(part.getCreatedAt(), context);
               RowMetadata metadata = partRow.metadata;
               composerImpl.startReplaceGroup(1810879688);
               // The part-action handler is a remembered SwitchLambda2 over onRowAction and the
               // row, rebuilt under the same changed-or-empty rule as the retry callbacks.
               BinaryInvoker rowAction = this.onRowAction;
               boolean invalid = composerImpl.changed(rowAction) | composerImpl.changedInstance(row);
               Object remembered = composerImpl.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new SwitchLambda2(rowAction, row, (byte) 27);
                  composerImpl.updateRememberedValue(remembered);
               }
               Action1 onPartAction = (Action1) remembered;
               composerImpl.endGroup(false);
               // Unlike most branches, the part row gets rowModifier without a full-width
               // fraction, together with isEditable and onSelect.
               PartRenderer.render(part, position, rowModifier, time, metadata, onPartAction, this.isEditable, this.onSelect, composerImpl, 0, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof SummaryRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(303096126);
               Modifier3 summaryModifier = ObjectUtils.paddingSymmetric(rowModifier, 24.0F, 4.0F);
               Function2 summary = ((SummaryRow) row).summary;
               FloatRounding.Summary(summaryModifier, summary.title, summary.subtitle, summary.icon, composerImpl, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof LinkRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(303554833);
               LinkRow link = (LinkRow) row;
               String text = link.text;
               // The link is drawn only when both text and url are non-null and non-empty.
               // Otherwise the group is opened and closed with nothing inside.
               if (text != null && text.length() != 0) {
                  String url = link.url;
                  if (url != null && url.length() != 0) {
                     BaseAnimationState.Link(rowModifier, link.text, link.url, this.onTap, composerImpl, 0);
                  }
               }
               composerImpl.endGroup(false);
            } else if (row instanceof PlaceholderRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(304100030);
               CommonHelpers.Placeholder(rowModifier, composerImpl, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof DividerRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(304294617);
               DividerRow divider = (DividerRow) row;
               DividerRows.Divider(rowModifier, divider.label, divider.detail, composerImpl, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof NoticeRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(304586265);
               NoticeRow notice = (NoticeRow) row;
               ResourceHelpers.Notice(rowModifier, notice.title, notice.body, composerImpl, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof TeamIntroRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(304878223);
               ComposeUtils.TeamIntro(0, composerImpl, ObjectUtils.padding(rowModifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), ((TeamIntroRow) row).team);
               composerImpl.endGroup(false);
            } else if (row instanceof BlocksRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(305153131);
               Modifier3 blocksModifier = ObjectUtils.padding(rowModifier, 16.0F, 0.0F, 16.0F, 0.0F, 10);
               TransitUiUtils2.Blocks(((BlocksRow) row).blocks, blocksModifier, composerImpl, 0, 0);
               composerImpl.endGroup(false);
            } else if (row instanceof EventRow) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(305440036);
               EventRow event = (EventRow) row;
               androidx.glance.appwidget.protobuf.z.f(event.title, event.subtitle, TypefaceCreator.formatRelativeTime(event.timestamp, context), ObjectUtils.paddingSymmetricDefault(rowModifier, 16.0F, 0.0F, 2),
                     event.icon, event.style, composerImpl, 0);
               composerImpl.endGroup(false);
            } else {
               // Any row type not handled above, other than TypingIndicatorRow, throws the value
               // returned by BoolHashing.unexpectedState.
               if (!isTyping) {
                  throw BoolHashing.unexpectedState(1810746373, (ComposerImpl) composer, false);
               }
               ComposerImpl composerImpl = (ComposerImpl) composer;
               composerImpl.startReplaceGroup(306008948);
               ScheduleDrawHelper.StatusIconRow(ObjectUtils.paddingSymmetricDefault(SizeModifiers.fractionalWidth(rowModifier, 1.0F), 16.0F, 0.0F, 2), ((TypingIndicatorRow) row).state, composerImpl, 384);
               composerImpl.endGroup(false);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
