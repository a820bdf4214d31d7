/*
 * Fills a chat-head preview bubble for an Intercom conversation. createView inflates the layout
 * and keeps the body TextView. bind stores the conversation and starts the text animation.
 * bindContent and updateCardVisibility then fill the avatar, header and preview text. For each
 * slot they choose between a Compose view and the classic Android views, based on whether the
 * Compose view is available. Compose content is set only while a view has none, so repeated binds
 * keep the existing composition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.calvalio.droid.R;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Part;

public final class ChatSnippetHolder extends ChatSnippetBase {

   /**
    * Set in createView; setPreviewText writes to it, so createView must run before any content
    * binding.
    */
   public TextView bodyText;

   @Override
   public final void bind(Conversation conversation, SnippetListener listener) {
      this.conversation = conversation;
      View body = this.rootView.findViewById(R.id.chathead_text_body);
      View container = this.rootView.findViewById(R.id.chathead_text_container);
      // A pivot X of 0 makes scale animations on the container grow from its left edge.
      container.setPivotX(0.0F);
      this.setupTextAnimation(container, body, listener);
   }

   @Override
   public final void bindContent(int position) {
      Part lastPart = this.conversation.lastPart();
      ImageView avatar = (ImageView)this.rootView.findViewById(R.id.chathead_avatar);
      // The avatar shown is the author of the conversation's last part, not of the conversation as
      // a whole.
      Avatar partAvatar = ObjectUtils.toAvatar(lastPart);
      ValueProvider avatarProvider = this.avatarProvider;
      ViewExtensions.bindAvatar(partAvatar, avatar, (AvatarSource)avatarProvider.get());
      TextView header = (TextView)this.rootView.findViewById(R.id.chathead_text_header);
      header.setText(this.getHeaderText());
      this.setPreviewText(lastPart);

      ComposeView ticketHeader = (ComposeView)this.rootView.findViewById(R.id.ticket_header_compose_view);
      // Content is set only on the first bind; after that only the visibility changes.
      if(!ComposeViewExtensionsKt.isUnavailable(ticketHeader)) {
         Conversation conversation = this.conversation;
         if(ticketHeader != null && !ComposeViewExtensionsKt.hasContent(ticketHeader)) {
            ConversationContentLambda content = new ConversationContentLambda(conversation, (byte)3);
            ticketHeader.setContent(new androidx.compose.runtime.internal.a(-744078063, content, true));
         }

         // Ticket conversations show the Compose ticket header in place of the text header (8 is
         // View.GONE, 0 is View.VISIBLE).
         if(this.conversation.getTicket() != null) {
            header.setVisibility(8);
            ticketHeader.setVisibility(0);
         } else {
            header.setVisibility(0);
            ticketHeader.setVisibility(8);
         }
      } else {
         // With no usable Compose header, the plain text header is shown and the ticket view is
         // left as it is.
         header.setVisibility(0);
      }

      ComposeView avatarCompose = (ComposeView)this.rootView.findViewById(R.id.chathead_avatar_compose_view);
      // When available, the Compose avatar replaces the ImageView; the ImageView was still bound
      // above, but it is hidden.
      if(!ComposeViewExtensionsKt.isUnavailable(avatarCompose)) {
         AvatarSource avatarSource = (AvatarSource)avatarProvider.get();
         if(avatarCompose != null && !ComposeViewExtensionsKt.hasContent(avatarCompose)) {
            AvatarContentLambda content = new AvatarContentLambda(avatarSource, lastPart, (byte)5);
            avatarCompose.setContent(new androidx.compose.runtime.internal.a(38990427, content, true));
         }

         avatar.setVisibility(8);
         avatarCompose.setVisibility(0);
         return;
      }

      // Fallback path: only the classic ImageView avatar is shown.
      avatar.setVisibility(0);
   }

   @Override
   public final View getBodyView() {
      return this.rootView.findViewById(R.id.chathead_text_body);
   }

   @Override
   public final ViewGroup createView(LayoutInflater layoutInflater, ViewGroup parent) {
      ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.intercom_preview_chat_snippet_overlay, parent, false);
      this.bodyText = (TextView)view.findViewById(R.id.chathead_text_body);
      return view;
   }

   @Override
   public final void updateCardVisibility() {
      ComposeView snippetCompose = (ComposeView)this.rootView.findViewById(R.id.chat_snippet_compose_view);
      // Without the Compose snippet, the classic parent card is shown and its header, preview and
      // avatar are refreshed; each view is null-checked because the layout may lack it.
      if(ComposeViewExtensionsKt.isUnavailable(snippetCompose)) {
         View parentCard = (FrameLayout)this.rootView.findViewById(R.id.parent_card);
         if(parentCard != null) {
            parentCard.setVisibility(0);
         }

         TextView header = (TextView)this.rootView.findViewById(R.id.chathead_text_header);
         if(header != null) {
            header.setText(this.getHeaderText());
         }

         Part lastPart = this.conversation.lastPart();
         this.setPreviewText(lastPart);
         ImageView avatar = (ImageView)this.rootView.findViewById(R.id.chathead_avatar);
         if(avatar != null) {
            ViewExtensions.bindAvatar(ObjectUtils.toAvatar(lastPart), avatar, (AvatarSource)this.avatarProvider.get());
            return;
         }

      } else {
         Conversation conversation = this.conversation;
         // On the Compose path the parent card is hidden and the snippet is composed once from the
         // conversation.
         if(snippetCompose != null && !ComposeViewExtensionsKt.hasContent(snippetCompose)) {
            ConversationContentLambda content = new ConversationContentLambda(conversation, (byte)1);
            snippetCompose.setContent(new androidx.compose.runtime.internal.a(-1448950486, content, true));
         }

         snippetCompose.setVisibility(0);
         View parentCard = (FrameLayout)this.rootView.findViewById(R.id.parent_card);
         if(parentCard != null) {
            parentCard.setVisibility(8);
         }

      }
   }

   public final void setPreviewText(Part part) {
      // The checks run in order: an empty summary wins even when a custom state prefix exists. For
      // example, summary "" with prefix "Sent" shows the image-attached string. A non-empty prefix
      // comes next, and only then the summary itself.
      if(part.getSummary().isEmpty()) {
         this.bodyText.setText(this.context.getString(R.string.intercom_image_attached));
         return;
      }

      if(part.getEventData().getCustomStatePrefix() != null && !part.getEventData().getCustomStatePrefix().isEmpty()) {
         this.bodyText.setText(part.getEventData().getCustomStatePrefix());
         return;
      }

      this.bodyText.setText(part.getSummary());
   }

   public ChatSnippetHolder(Context context, Conversation conversation, int maxSurveyBubbleHeight, int maxContainerWidth, TextViewAnimator textViewAnimator, ValueProvider avatarProvider) {
      super(context, conversation, maxSurveyBubbleHeight, maxContainerWidth, textViewAnimator, avatarProvider);
   }
}
