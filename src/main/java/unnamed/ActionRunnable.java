/*
 * Packs five arguments and a selector byte so one Runnable class can carry several unrelated
 * deferred actions. When it runs, it reads kind and casts the five stored objects to the types of
 * the chosen action. It then either forwards them to a static helper (kinds 1 and 2 and the
 * default branch) or does the work inline (kind 0 passes two computed flags to styler.applyColors,
 * kind 3 drives a conversation banner). Nothing is checked when the object is built, so a mismatch
 * between kind and argument types only shows up as a ClassCastException once run executes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.interfaces.Callback;

import io.intercom.android.sdk.Intercom$Visibility;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.DeliveryOption;
import io.intercom.android.sdk.models.MessageStyle;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 3 pick their own cases, and every other value, negative ones
     * included, runs the purchases call.
     */
    public final byte kind;
    /**
     * Positional arguments of the chosen action; each case casts first to fifth to the types it
     * needs, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionRunnable(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object fifthValue = fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = first;
        switch (kind) {
            case 0: {
                WindowStyler styler = (WindowStyler) firstValue;
                ColorSpec colorSpec1 = (ColorSpec) secondValue;
                ColorSpec colorSpec2 = (ColorSpec) thirdValue;
                Activity activity = (HostActivity) fourthValue;
                View view = (View) fifthValue;
                Window window = activity.getWindow();
                // Calling getClass on the window and the resources only forces a
                // NullPointerException here when either is null, before any colors are applied.
                window.getClass();
                Action1 colorGetter1 = colorSpec1.colorGetter;
                Resources resources = view.getResources();
                resources.getClass();
                // Each spec's colorGetter runs on the view's Resources and its result is unboxed
                // into a boolean, so a getter returning null fails here. Both flags then go to
                // applyColors along with both specs, the window and the view.
                boolean booleanValue = (Boolean) colorGetter1.invoke(resources);
                Action1 colorGetter2 = colorSpec2.colorGetter;
                Resources resources1 = view.getResources();
                resources1.getClass();
                styler.applyColors(colorSpec1, colorSpec2, window, view, booleanValue, (Boolean) colorGetter2.invoke(resources1));
                return;
            }
            case 1: {
                FirestoreClient.t((FirestoreClient) firstValue, (TaskCompletionSource) secondValue, (Context) thirdValue, (ComponentProvider) fourthValue, (GrpcMetadataProvider) fifthValue);
                return;
            }
            case 2: {
                OperationKt.a((Tracer) firstValue, (String) secondValue, (Action0) thirdValue, (SearchCardListener) fourthValue, (androidx.concurrent.futures.b) fifthValue);
                return;
            }
            case 3: {
                ConversationBanner banner = (ConversationBanner) firstValue;
                String conversationId = (String) secondValue;
                List conversations = (List) thirdValue;
                Intercom$Visibility visibility = (Intercom$Visibility) fourthValue;
                Activity activity = (Activity) fifthValue;
                io.intercom.android.sdk.identity.f identity = banner.identity;
                identity.a();
                // The banner goes on only when the id matches identity.k, the visibility is
                // VISIBLE, identity.c() is false and at least one conversation is present;
                // otherwise the case ends with no effect. identity.a() runs before these reads
                // every time.
                if (conversationId.equals(identity.k) && visibility == Intercom$Visibility.VISIBLE && !identity.c() && !conversations.isEmpty()) {
                    BubbleState state = banner.state;
                    TextViewAnimator animator = banner.animator;
                    ViewGroup group = banner.findContainer(activity);
                    Conversation conversation = (Conversation) conversations.get(0);
                    MessageStyle messageStyle = conversation.lastPart().getMessageStyle();
                    DeliveryOption deliveryOption = conversation.lastPart().getDeliveryOption();
                    // Inline display is considered only for a single conversation, an empty
                    // animator queue and a delivery option other than SUMMARY; a FULL CHAT message
                    // skips it too. Every other combination falls through to the bubble handling
                    // below.
                    if (conversations.size() <= 1) {
                        if (animator.queue.isEmpty() && deliveryOption != DeliveryOption.SUMMARY) {
                            DeliveryOption option = DeliveryOption.FULL;
                            if (deliveryOption != option || !MessageStyle.CHAT.equals(messageStyle)) {
                                // Among FULL messages only the POST and NOTE styles are shown
                                // inline, each after logging event 1 with the conversation and
                                // last-part ids. Any other style, or a delivery option that is not
                                // FULL, returns without showing anything.
                                if (deliveryOption == option) {
                                    if (MessageStyle.POST.equals(messageStyle)) {
                                        banner.logEvent(1, conversation.getId(), conversation.lastPart().getId());
                                        banner.showPost(conversation);
                                        return;
                                    } else if (MessageStyle.NOTE.equals(messageStyle)) {
                                        banner.logEvent(1, conversation.getId(), conversation.lastPart().getId());
                                        banner.showNote(conversation);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    }
                    // Reached with several conversations, a non-empty queue, SUMMARY delivery or a
                    // FULL CHAT message, e.g. one conversation whose last part is FULL and CHAT.
                    PendingBubble pending = state.pending;
                    if (pending != null) {
                        // The pending bubble is taken and cleared first, so a later run with no
                        // new bubble posts a ShowRunnable instead.
                        state.pending = null;
                        if (conversations.size() == 1) {
                            ConversationAnimation animation = new ConversationAnimation(banner, pending, group, conversations, (byte) 0);
                            // With exactly one conversation, the bubble view is scaled to 110%
                            // over 100 ms and the listener is handed the ConversationAnimation
                            // built from the same arguments. With more conversations, variant 1 of
                            // that animation is deferred through runAfterLayout.
                            pending.bubbleView.animate().scaleX(1.1F).scaleY(1.1F).setDuration(100L).setListener(new BubbleAnimationListener(pending, animation, (byte) 1)).start();
                        } else {
                            pending.runAfterLayout(new ConversationAnimation(banner, pending, group, conversations, (byte) 1));
                        }
                    } else {
                        animator.getClass();
                        // Without a pending bubble, the animator's ShowRunnable is posted on the
                        // container found for the activity.
                        ViewUtils.post(group, new ShowRunnable(animator, conversations, group, (byte) 3));
                    }
                }
                return;
            }
            default: {
                // Every kind above 3 or below 0 lands here and forwards its arguments to the
                // purchases helper.
                PurchasesOrchestrator$Companion$canMakePayments$2$1.a((AtomicBoolean) firstValue, (PurchaseCallbackHolder) secondValue, (Callback) thirdValue, (BillingClientWrapper) fourthValue, (List) fifthValue);
                return;
            }
        }
    }
}
