/*
 * Single click listener whose three Object fields take a different meaning for each kind value.
 * Each branch casts target, payload and secondArg to the types it needs, so callers must pair them
 * with the matching kind or the casts fail. Kinds 0 to 4 each run their own branch and return;
 * every other kind falls through to the image and web view branch below the switch.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.UniversalTicketAction;
import com.belsavik.justride.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment;
import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem;

import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;

public final class ClickActionHandler implements View.OnClickListener {
    public final Object target;

    public final Object payload;

    public final Object secondArg;

    public final byte kind;

    public ClickActionHandler(Object target, Object payload, Object secondArg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once; case 4 then reuses the object and object2 locals
        // for the listener and its action.
        byte b = this.kind;
        Object object = this.secondArg;
        Object object2 = this.payload;
        Object object3 = this.target;
        switch (b) {
            case 4: {
                // Gives haptic feedback and passes the product's user action to the listener held
                // by the holder's target adapter. Only for products that emit hearts does it also
                // ask the card to emit 20 particles.
                UpsellProductButton card = (UpsellProductButton)object3;
                MultiTypeHandler2 holder = (MultiTypeHandler2)object2;
                SubscriptionProduct subscriptionProduct = (SubscriptionProduct)object;
                int n = 3;
                card.performHapticFeedback(n);
                object = ((RoyaleAdapter)holder.target).listener;
                object2 = subscriptionProduct.getUserAction();
                ((Action1)object).invoke(object2);
                boolean bl = subscriptionProduct.getEmitsHearts();
                if (bl) {
                    card.getParticleCount().tryEmit(20);
                }
                return;
            }
            case 3: {
                ScheduleRowBinding binding = (ScheduleRowBinding)object3;
                ScheduleRowViewHolder host = (ScheduleRowViewHolder)object2;
                ScheduleViewItem scheduleViewItem = (ScheduleViewItem)object;
                ConstraintLayout constraintLayout = (ConstraintLayout)binding.root;
                // The row's tap action goes to the holder's listener, as the details button's does
                // (ProfileCardDelegate); a departure without an action sends nothing.
                Runnable runnable = () -> {
                    UserAction tapAction = scheduleViewItem.tapAction;
                    if (tapAction != null) {
                        host.listener.onItemClicked(tapAction);
                    }
                };
                // The tap action is posted to the row's root view 150 ms later rather than run at
                // once.
                long l = 150L;
                constraintLayout.postDelayed(runnable, l);
                return;
            }
            case 2: {
                Context context = (Context)object3;
                String string2 = (String)object2;
                Runnable callback = (Runnable)object;
                // The copied text is used both as the clip's label and as its content; callback
                // runs only after the clip has been set.
                ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText(string2, string2);
                clipboardManager.setPrimaryClip(clipData);
                callback.run();
                return;
            }
            case 1: {
                AvatarPickerScreen screen = (AvatarPickerScreen)object3;
                UserAction action = (UserAction)object2;
                AvatarPickerScreen.Binding binding = (AvatarPickerScreen.Binding)object;
                // hasInteracted is set before the null check, so a tap with no action still counts
                // as an interaction. With an action, the search field is cleared before the screen
                // handles it.
                screen.hasInteracted = true;
                if (action != null) {
                    binding.search.setText("");
                    AvatarPickerScreen.onActionSelected(screen, action);
                }
                return;
            }
            case 0:
                // Hands the fragment, its action, the ticket summary and the clicked view to the
                // fragment's static handler.
                ActionsDialogFragment.onActionClick((ActionsDialogFragment)object3, (UniversalTicketAction)object2, (TicketSummary)object, view);
                return;
        }
        // Any kind not handled above lands here. It hides the image with View.GONE, then loads
        // the URL into the web view.
        ImageView imageView = (ImageView)object3;
        WebView webView = (WebView)object2;
        String url = (String)object;
        imageView.setVisibility(View.GONE);
        webView.loadUrl(url);
    }
}
