/*
 * Renders the new-conversation call to action in Compose and opens the messenger when it is
 * clicked. ConversationCta lays out a full-width column holding an optional spacer, a button and a
 * subtitle line. The title, icon and subtitle come first from string resources, then from the
 * optional Cta, and the title finally from an open conversation. The button's click action is a
 * remembered OpenConversationAction. openNewConversation records the click, picks a launch
 * context, and opens the open conversation, the article or the plain messenger, preferring them in
 * that order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calvalio.droid.R;

import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.models.OpenMessengerResponse;

public abstract class ConversationCtaComponents {
   static {
      new OpenMessengerResponse.NewConversationData.Cta("Send us a message", "The team can help if needed",
            OpenMessengerResponse.IconType.PAPER_PLANE);
   }

   /**
    * changed carries Compose comparison bits for each parameter slot. A value of 2 in defaults
    * marks shouldIncludeSpacer as omitted, so it falls back to true.
    */
   public static final void ConversationCta(ConversationCtaData conversationCta, boolean shouldIncludeSpacer, TeamPresenceButtonStyle style, Composer composer, int changed, int defaults) {
      OpenMessengerResponse.NewConversationData.Cta command = conversationCta.cta;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-696298916);
      // conversationCta contributes 4 when it differs from the last composition and 2 when it is
      // equal.
      int dirty = changed | (composerImpl.changed(conversationCta) ? 4 : 2);
      int spacerDefault = defaults & 2;
      // A defaulted spacer flag is treated as static (0x30) and is never compared. Otherwise,
      // unless the caller already supplied bits, the comparison adds 32 if the flag changed and 16
      // if not.
      if (spacerDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedBoolean(shouldIncludeSpacer) ? 32 : 16;
      }

      // 0x180 fills the style slot without ever comparing style.
      int allDirty = dirty | 0x180;
      TeamPresenceButtonStyle secondary;
      // Skipping needs every slot reported equal: 2 from conversationCta, 16 from the spacer and
      // 128 from 0x180 add up to 146. A changed conversationCta gives 4, which the 0x93 mask
      // drops, so the sum is 144 and the body runs.
      if ((allDirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         // On a skip, the passed style is carried into the restart lambda unchanged.
         secondary = style;
      } else {
         if (spacerDefault != 0) {
            shouldIncludeSpacer = true;
         }

         // The passed style is only kept when the group is skipped
         secondary = TeamPresenceButtonStyle.SECONDARY;
         // The Context and the host View are read from composition locals for the click action.
         Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
         View view = (View) composerImpl.consume(CompositionLocals.quinaryLocal);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier3 modifier2 = ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(modifier, 1.0F), 0.0F, 24.0F, 1);
         androidx.compose.ui.Alignment.Horizontal alignment = ComposeKeys.ALIGN_START;
         androidx.compose.ui.layout.MeasurePolicy content = ComposableFactory.columnPolicy(AnimationSpecs.columnArrangement, alignment, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ComposerSlot localMap = composerImpl.currentLocalMap();
         Modifier3 materialized = ObjectUtils.materialize(composerImpl, modifier2);
         ComposeInitial.COMPANION.getClass();
         // Emits the column's layout node, creating it on first insert and reusing it afterwards,
         // then pushes the measure policy, locals, key hash and modifier into it.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.d.b1);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MEASURE_POLICY, content);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_LOCALS, localMap);
         Integer keyHashValue = keyHash;
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_KEY_HASH, keyHashValue);
         TransitComposables.flushUpdates(composerImpl);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.SET_MODIFIER, materialized);
         // The optional spacer sits in its own replace group, so the slots after it line up
         // whether or not it is emitted.
         composerImpl.startReplaceGroup(-937536771);
         if (shouldIncludeSpacer) {
            Spacers.spacer(composerImpl, ObjectUtils.padding(SizeModifiers.width(modifier, 100.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7));
         }

         composerImpl.endGroup(false);
         // Title, icon and subtitle start from resources. A present Cta replaces the text and the
         // subtitle, and replaces the icon only when its icon is non-null.
         String title = StringResources.get(composerImpl, R.string.intercom_send_us_a_message);
         Integer iconRes = R.drawable.intercom_new_conversation_send_button;
         composerImpl.startReplaceGroup(-937524289);
         String subtitle = StringResources.get(composerImpl, R.string.intercom_the_team_can_help_if_needed);
         composerImpl.endGroup(false);
         if (command != null) {
            title = command.getText();
            Integer icon = command.getIcon().getIcon();
            if (icon != null) {
               iconRes = icon;
            }

            // A null subtitle here suppresses the text line further down.
            subtitle = command.getSubtitle();
         }

         composerImpl.startReplaceGroup(-937511910);
         // An open conversation overrides the title, whatever the Cta set.
         if (conversationCta.openConversation != null) {
            title = StringResources.get(composerImpl, R.string.intercom_continue_the_conversation);
         }

         composerImpl.endGroup(false);
         TeamPresenceButtonStyle primary = TeamPresenceButtonStyle.PRIMARY;
         Object empty = ComposeDefaults.EMPTY;
         if (secondary == primary) {
            composerImpl.startReplaceGroup(1002117376);
            composerImpl.startReplaceGroup(-937500674);
            // The click action is rebuilt when the view or context instance changed, or when the
            // composer flagged conversationCta as changed (bits 0xe equal to 4); otherwise the
            // remembered one is reused.
            boolean invalid = composerImpl.changedInstance(view) | composerImpl.changedInstance(context) | (allDirty & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
               // Uses mode byte 0 here and 1 in the other branch.
               remembered = new OpenConversationAction(conversationCta, view, context, (byte) 0);
               composerImpl.updateRememberedValue(remembered);
            }

            NoArgFunction onClick = (NoArgFunction) remembered;
            composerImpl.endGroup(false);
            ListenerHolder.primaryButton(title, null, iconRes, onClick, composerImpl, 0, 2);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(1002317295);
            composerImpl.startReplaceGroup(-1228695891);
            composerImpl.startReplaceGroup(159743073);
            androidx.compose.runtime.CompositionLocal colorsLocal = ThemeLocals.localColors;
            // The theme colours are read three times, each inside its own group, for the
            // background, the content and a border of width 1.
            ThemeColors colors = (ThemeColors) composerImpl.consume(colorsLocal);
            composerImpl.endGroup(false);
            long background = colors.background.value;
            composerImpl.startReplaceGroup(159743073);
            ThemeColors colors2 = (ThemeColors) composerImpl.consume(colorsLocal);
            composerImpl.endGroup(false);
            long contentColor = colors2.content.value;
            composerImpl.startReplaceGroup(159743073);
            ThemeColors colors3 = (ThemeColors) composerImpl.consume(colorsLocal);
            composerImpl.endGroup(false);
            ComposeBorderStroke border = new ComposeBorderStroke(1.0F, new SolidColorBrush(colors3.borderColor.value));
            ButtonStyle buttonStyle = new ButtonStyle(background, contentColor, border);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-937492706);
            boolean invalid = composerImpl.changedInstance(view) | composerImpl.changedInstance(context) | (allDirty & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new OpenConversationAction(conversationCta, view, context, (byte) 1);
               composerImpl.updateRememberedValue(remembered);
            }

            NoArgFunction onClick = (NoArgFunction) remembered;
            composerImpl.endGroup(false);
            // Shows the button with the theme-coloured ButtonStyle and the resolved title, icon
            // and click action.
            ComposeUtils4.showIconText(null, buttonStyle, title, iconRes, onClick, composerImpl, 0);
            composerImpl.endGroup(false);
         }

         Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
         composerImpl.startReplaceGroup(-937488887);
         if (subtitle != null) {
            composerImpl.startReplaceGroup(-989585502);
            IntercomTypography typography = composerImpl.consume(IntercomTypographyLocals.typography);
            composerImpl.endGroup(false);
            // The subtitle uses the typography body style with a fixed colour override.
            TextComposables.text(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                  z5b.a(typography.body, DrawingUtils.shiftLongToHighBits(4285887861L), 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                  16777214), composerImpl, 0, 0, 131070);
         }

         composerImpl.endGroup(false);
         // Passing true closes the column's node group opened by startReusableNode.
         composerImpl.endGroup(true);
      }

      // When a restart scope exists, its block gets a lambda holding conversationCta, the resolved
      // spacer flag and style, and the original changed and defaults.
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TeamPresenceButtonLambda(conversationCta, shouldIncludeSpacer, secondary, changed, defaults);
      }
   }

   public static final void openNewConversation(View view, Context context, ConversationCtaData conversationCta) {
      // The click is recorded with the cta's metric place, context and source before navigation.
      io.intercom.android.sdk.c.a().h().clickedNewConversation(conversationCta.metricPlace, conversationCta.metricContext, conversationCta.metricSource);
      Context viewContext = view.getContext();
      Activity activity = ComposeUtils5.findActivity(viewContext);
      Context launchContext;
      // An activity reachable from the view's context is preferred; otherwise the passed context
      // is used.
      if (activity != null) {
         launchContext = activity;
      } else {
         launchContext = context;
      }

      // FLAG_ACTIVITY_NEW_TASK is needed when not launching from an activity
      Integer flags = ComposeUtils5.findActivity(launchContext) != null ? null : Integer.valueOf(268435456);
      // Navigation prefers the open conversation id, then the article, then the plain messenger;
      // the trailing int differs for each route.
      ConversationRef openConversation = conversationCta.openConversation;
      if (openConversation != null) {
         MessengerNavigator.open(launchContext, null, null, openConversation.id, flags, 14);
      } else {
         ArticleMetadata article = conversationCta.article;
         if (article != null) {
            MessengerNavigator.open(launchContext, null, article, null, flags, 22);
         } else {
            MessengerNavigator.open(launchContext, null, null, null, flags, 30);
         }
      }
   }

}
