/*
 * Posts and clears Intercom conversation push notifications. showConversationNotification finds or
 * creates a long-lived conversation shortcut and builds a messaging-style notification tied to it.
 * The notification gets a conversation intent, an optional attachment action and, from API 31,
 * bubble metadata. When several conversations are pending, an inbox-style group summary is added,
 * and everything is posted through NotificationPoster. Afterward the conversation shortcut is
 * removed from the dynamic list, and the earlier dynamic shortcuts are restored when a new one was
 * pushed. clearNotifications is synchronized on the single instance.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.graphics.drawable.IconCompat;

import com.calvalio.droid.R;

import io.intercom.android.sdk.m5.bubble.IntercomBubbleActivity;
import io.intercom.android.sdk.m5.navigation.IntercomRootActivityArgs;
import io.intercom.android.sdk.m5.push.NotificationChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;

public final class IntercomNotificationHelper {
    /**
     * Starts empty and is set back to empty after each clear. Its contents only decide whether the
     * clear is logged.
     */
    public static List activeShortcuts;
    public static final IntercomNotificationHelper instance;

    public static final IntercomLogger logger = DrawingUtils.intercomLogger;

    static {
        IntercomNotificationHelper intercomNotificationHelper = new IntercomNotificationHelper();
        instance = intercomNotificationHelper;
        activeShortcuts = EmptyList.INSTANCE;
    }

    public final synchronized void clearNotifications(Context context) {
        // cancelAll runs whether or not the list is empty; only the info log depends on it.
        if (!activeShortcuts.isEmpty()) {
            logger.info("Removing Intercom push notifications.");
        }
        // A NullPointerException is logged as the notification service being unavailable, and any
        // other exception as unexpected. Neither is rethrown.
        try {
            new NotificationManagerWrapper(context).notificationManager.cancelAll();
        } catch (NullPointerException e) {
            Object[] args = {e};
            logger.error("Failed to clear notifications due to unavailable NotificationManager service.", args);
        } catch (Exception e) {
            Object[] args = {e};
            logger.error("Failed to clear notifications due to unexpected error.", args);
        }
        // Reset even when cancelling failed.
        activeShortcuts = EmptyList.INSTANCE;
    }

    /**
     * silent and notificationChannel go into the notification builders. Only the size of list and
     * the messages it holds are used, for the summary. A non-null bitmap becomes the shortcut icon
     * and forces a new shortcut.
     */
    public static void showConversationNotification(Context context, IntercomPushConversation conversation, List list, IntercomPushData pushData, boolean silent, NotificationChannel notificationChannel, Bitmap bitmap) {
        ShortcutData shortcut;
        List shortcutsToRestore;
        String conversationId = conversation.conversationId;
        final String title = conversation.title;
        ArrayList storedShortcuts = ShortcutHelper.getStoredShortcuts(context);
        List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // The current dynamic shortcuts are copied as ShortcutData before anything is pushed, so
        // this snapshot can be put back after posting.
        ArrayList dynamicShortcutList = new ArrayList(dynamicShortcuts.size());
        Iterator<ShortcutInfo> it = dynamicShortcuts.iterator();
        while (it.hasNext()) {
            dynamicShortcutList.add(new ShortcutDataBuilder(context, it.next()).build());
        }
        // an existing shortcut is only reused when no avatar bitmap is given
        if (bitmap == null) {
            // A match needs both an id equal to the conversation id and a label equal to the
            // title. Stored shortcuts are searched before the dynamic snapshot.
            Iterator storedIterator = storedShortcuts.iterator();
            while (true) {
                if (!storedIterator.hasNext()) {
                    shortcut = null;
                    break;
                }
                Object next = storedIterator.next();
                ShortcutData candidate = (ShortcutData) next;
                if (ObjectUtils.areEqual(candidate.id, conversationId) && ObjectUtils.areEqual(candidate.label, title)) {
                    shortcut = (ShortcutData) next;
                    break;
                }
            }
            // A found shortcut is reused as is, so nothing is pushed and nothing needs restoring.
            if (shortcut != null) {
                shortcutsToRestore = null;
            } else {
                Iterator dynamicIterator = dynamicShortcutList.iterator();
                while (true) {
                    if (!dynamicIterator.hasNext()) {
                        shortcut = null;
                        break;
                    }
                    Object next2 = dynamicIterator.next();
                    ShortcutData candidate2 = (ShortcutData) next2;
                    if (ObjectUtils.areEqual(candidate2.id, conversationId) && ObjectUtils.areEqual(candidate2.label, title)) {
                        shortcut = (ShortcutData) next2;
                        break;
                    }
                }
                if (shortcut != null) {
                    shortcutsToRestore = null;
                } else {
                    // With no match, a new shortcut is created below and the snapshot is restored
                    // after posting.
                    shortcutsToRestore = dynamicShortcutList;
                }
            }
        } else {
            shortcut = null;
            // With a bitmap no search is done: a fresh shortcut carrying the icon is always
            // created, and the snapshot is restored after posting.
            shortcutsToRestore = dynamicShortcutList;
        }
        if (shortcut == null) {
            ShortcutData newShortcut = new ShortcutData();
            newShortcut.context = context;
            newShortcut.id = conversationId;
            newShortcut.longLived = true;
            newShortcut.label = title;
            newShortcut.intents = new Intent[]{new Intent("android.intent.action.VIEW")};
            if (bitmap != null) {
                IconCompat iconCompat = new IconCompat(5);
                iconCompat.b = bitmap;
                newShortcut.icon = iconCompat;
            }
            // A shortcut needs a non-empty label, here the conversation title, and at least one
            // intent. If either check fails, the method ends before any notification is built.
            if (TextUtils.isEmpty(newShortcut.label)) {
                ThrowHelper.throwIllegalArgument("Shortcut must have a non-empty label");
                return;
            }
            Intent[] intents = newShortcut.intents;
            if (intents == null || intents.length == 0) {
                ThrowHelper.throwIllegalArgument("Shortcut must have an intent");
                return;
            }
            // The locus id defaults to one made from the conversation id, and the notification
            // reuses it below.
            if (newShortcut.locusId == null) {
                newShortcut.locusId = new ShortcutLocusId(newShortcut.id);
            }
            newShortcut.longLived = true;
            // Pushed before the notification is built and posted, so the shortcut exists when the
            // notification names its id.
            ShortcutHelper.pushDynamicShortcut(context, newShortcut);
            shortcut = newShortcut;
        }
        String newNotificationsText = context.getString(R.string.intercom_new_notifications);
        newNotificationsText.getClass();
        List messages = conversation.messages;
        // This count covers only this conversation's messages; the summary below counts messages
        // across all of list.
        String countText = NotificationTexts.messageCountText(context, messages.size());
        String youText = context.getString(R.string.intercom_you);
        youText.getClass();
        // The local user is a person named with the localized "you" string, with no icon, uri or
        // key.
        PersonInfo user = new PersonInfo();
        user.name = youText;
        user.icon = null;
        user.uri = null;
        user.key = null;
        user.bot = false;
        user.important = false;
        MessagingStyleData messagingStyle = new MessagingStyleData(user);
        Iterator messageIterator = messages.iterator();
        while (messageIterator.hasNext()) {
            PushMessage message = (PushMessage) messageIterator.next();
            StyleMessage styleMessage = new StyleMessage(message.text, message.timestamp, message.sender);
            Uri imageUri = message.imageUri;
            if (imageUri != null) {
                // A message with an image carries it as PNG data on the style message.
                styleMessage.dataMimeType = "image/png";
                styleMessage.dataUri = imageUri;
            }
            ArrayList styleMessages = messagingStyle.messages;
            styleMessages.add(styleMessage);
            // keep only the 25 most recent messages
            if (styleMessages.size() > 25) {
                styleMessages.remove(0);
            }
        }
        NotificationBuilder notificationBuilder = AppUtils.buildPushNotification(context, newNotificationsText, countText, notificationChannel);
        notificationBuilder.setStyle(messagingStyle);
        // The shortcut supplies the notification's shortcut id. It also supplies a locus id when
        // the builder has none, either its own or one built from its id. Only when no title is set
        // does its label become the title.
        if (shortcut != null) {
            String shortcutId = shortcut.id;
            notificationBuilder.shortcutId = shortcutId;
            if (notificationBuilder.locusId == null) {
                ShortcutLocusId locusId = shortcut.locusId;
                if (locusId != null) {
                    notificationBuilder.locusId = locusId;
                } else if (shortcutId != null) {
                    notificationBuilder.locusId = new ShortcutLocusId(shortcutId);
                }
            }
            if (notificationBuilder.contentTitle == null) {
                notificationBuilder.contentTitle = NotificationBuilder.limitText(shortcut.label);
            }
        }
        Intent conversationIntent;
        // A blank conversation id gives no intent, and PendingIntentFactory.create then gets null
        // instead of the id's hash.
        if (!StringUtils2.isBlank(conversationId)) {
            conversationIntent = io.intercom.android.sdk.m5.navigation.o.c(context, new IntercomRootActivityArgs.ConversationScreenArgs(conversationId, "", false, null, null, null, 48), 4);
        } else {
            conversationIntent = null;
        }
        notificationBuilder.contentIntent = PendingIntentFactory.create(context, conversationIntent != null ? Integer.valueOf(conversationId.hashCode()) : null, conversationIntent, null);
        PushAttachment attachment = pushData.attachment;
        // Only URL attachments add an action. Its PendingIntent views the URL and uses the URL's
        // hash as request code, so different attachments get separate pending intents.
        if (attachment instanceof UrlAttachment) {
            String attachmentUrl = ((UrlAttachment) attachment).url;
            attachmentUrl.getClass();
            IconCompat attachmentIcon = IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.intercom_ic_attachment);
            int urlHash = attachmentUrl.hashCode();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(attachmentUrl));
            PendingIntent activity = PendingIntent.getActivity(context, urlHash, intent, 201326592);
            activity.getClass();
            Bundle bundle = new Bundle();
            CharSequence actionTitle = NotificationBuilder.limitText("Open Attachment");
            ArrayList remoteInputs = new ArrayList();
            ArrayList dataOnlyRemoteInputs = new ArrayList();
            if (!remoteInputs.isEmpty()) {
                remoteInputs.toArray(new RemoteInputData[remoteInputs.size()]);
            }
            NotificationAction action = new NotificationAction(attachmentIcon, actionTitle, activity, bundle, dataOnlyRemoteInputs.isEmpty() ? null : (RemoteInputData[]) dataOnlyRemoteInputs.toArray(new RemoteInputData[dataOnlyRemoteInputs.size()]), true);
            notificationBuilder.actions.add(action);
        }
        // Bubble metadata is set only from API 31. Its desired height is 600, since Math.max(600,
        // 0) yields 600.
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent bubbleIntent = PendingIntent.getActivity(context, 2, IntercomIntents.buildIntent(context, null, false, null, conversationId, IntercomBubbleActivity.class, null, 66), 33554432);
            PushMessage firstMessage = (PushMessage) kotlin.collections.a.w0(messages);
            PersonInfo sender = firstMessage != null ? firstMessage.sender : null;
            IconCompat bubbleIcon = sender != null ? sender.icon : null;
            // When no sender icon is found, a default avatar drawable is used.
            if (bubbleIcon == null) {
                bubbleIcon = IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.intercom_ic_avatar_person);
            }
            // A null bubble intent logs an error and ends the method before anything is posted.
            if (bubbleIntent == null) {
                Logger4.error("Bubble requires non-null pending intent");
                return;
            }
            int desiredHeight = Math.max(600, 0);
            BubbleData bubbleData = new BubbleData();
            bubbleData.intent = bubbleIntent;
            bubbleData.icon = bubbleIcon;
            bubbleData.desiredHeight = desiredHeight;
            bubbleData.flags = 2;
            notificationBuilder.bubbleMetadata = bubbleData;
        }
        // The conversation and summary notifications share this group key, so they are grouped
        // together.
        notificationBuilder.groupKey = "io.intercom.android.sdk.INTERCOM_KEY_GROUP_CONVERSATION";
        notificationBuilder.silent = silent;
        final Notification notification = notificationBuilder.build();
        notification.getClass();
        Notification summaryNotification = null;
        // A summary is built only when more than one conversation is pending. Each message of each
        // conversation becomes one inbox line, so conversations with 3 and 4 messages give 7
        // lines.
        if (list.size() > 1) {
            String summaryTitle = context.getString(R.string.intercom_new_notifications);
            summaryTitle.getClass();
            ArrayList allMessages = new ArrayList();
            for (Object item : list) {
                kotlin.collections.a.h0(((IntercomPushConversation) item).messages, allMessages);
            }
            String summaryCountText = NotificationTexts.messageCountText(context, allMessages.size());
            final InboxStyleData inboxStyle = new InboxStyleData((byte) 1);
            inboxStyle.lines = new ArrayList();
            inboxStyle.bigContentTitle = NotificationBuilder.limitText(summaryTitle);
            for (Object item : list) {
                Iterator lineIterator = ((IntercomPushConversation) item).messages.iterator();
                while (lineIterator.hasNext()) {
                    PushMessage lineMessage = (PushMessage) lineIterator.next();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    PersonInfo lineSender = lineMessage.sender;
                    CharSequence senderName = lineSender != null ? lineSender.name : null;
                    // When the sender has a name, that name plus a space is prefixed to the line
                    // and covered by a StyleSpan. Otherwise the line is only the message text.
                    if (senderName != null) {
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(senderName + " ");
                        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    }
                    spannableStringBuilder.append(lineMessage.text);
                    SpannedString spannedString = new SpannedString(spannableStringBuilder);
                    ((ArrayList) inboxStyle.lines).add(NotificationBuilder.limitText(spannedString));
                }
            }
            NotificationBuilder summaryBuilder = AppUtils.buildPushNotification(context, summaryTitle, summaryCountText, notificationChannel);
            Intent messagesIntent = io.intercom.android.sdk.m5.navigation.o.c(context, IntercomRootActivityArgs.MessagesScreenArgs.a, 4);
            // The summary's content intent is built from MessagesScreenArgs rather than
            // conversation args, and it passes 0 where the conversation notification passes the
            // id's hash.
            summaryBuilder.contentIntent = PendingIntentFactory.create(context, 0, messagesIntent, null);
            summaryBuilder.groupKey = "io.intercom.android.sdk.INTERCOM_KEY_GROUP_CONVERSATION";
            summaryBuilder.groupSummary = true;
            summaryBuilder.setStyle(inboxStyle);
            summaryNotification = summaryBuilder.build();
            summaryNotification.getClass();
        }
        MapBuilder mapBuilder = new MapBuilder();
        // The conversation notification's id is the hash of pushData.notificationKey, and the
        // summary uses the fixed id 9999997. Both go to NotificationPoster in one map.
        mapBuilder.put(pushData.notificationKey.hashCode(), notification);
        if (summaryNotification != null) {
            mapBuilder.put(9999997, summaryNotification);
        }
        final Map notifications = mapBuilder.build();
        final IntercomLogger logger3 = logger;
        logger3.getClass();
        NotificationPoster.post(context, notifications, logger3);
        // After posting, the conversation's shortcut id is removed from the dynamic shortcuts.
        if (shortcut != null) {
            List shortcutIds = CollectionsUtil.listOf(shortcut.id);
            context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(shortcutIds);
            ShortcutHelper.getShortcutStore(context).getClass();
            Iterator listenerIterator = ((ArrayList) ShortcutHelper.getShortcutListeners(context)).iterator();
            if (listenerIterator.hasNext()) {
                throw Helpers.castFailure(listenerIterator);
            }
        }
        // When a new shortcut was pushed, the earlier dynamic list is set back. If this exceeds
        // the limit, the IllegalArgumentException is logged and the method still returns normally.
        if (shortcutsToRestore != null) {
            try {
                ShortcutHelper.setDynamicShortcuts(context, shortcutsToRestore);
            } catch (IllegalArgumentException e) {
                logger3.logAtPriority(4, e, "Could not set dynamic shortcuts, max number of dynamic shortcuts exceeded.");
            }
        }
    }
}
