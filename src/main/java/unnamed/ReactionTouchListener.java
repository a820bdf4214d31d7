/*
 * Turns touches on a ReactionInputView into a reaction choice. Down and move events find the child
 * under the finger and store its index in the view's d field. An up event sends the reaction at
 * that index to the API when it differs from the one already set. One Rect is reused for every hit
 * test.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import io.intercom.android.sdk.conversation.ReactionInputView;
import io.intercom.android.sdk.models.Reaction;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ReactionTouchListener implements View.OnTouchListener {
    public final Rect hitRect;
    public final ReactionInputView reactionInputView;

    public ReactionTouchListener(ReactionInputView reactionInputView) {
        this.reactionInputView = reactionInputView;
        this.hitRect = new Rect();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down and move share
        // the hit-test code below, and any other action is consumed with no effect.
        int actionMasked = motionEvent.getActionMasked();
        ReactionInputView reactionInputView = this.reactionInputView;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    return true;
                }
            } else {
                Integer num = reactionInputView.d;
                // The index must lie within f's reaction set, so a null or out-of-range d sends
                // nothing.
                if (num != null && num.intValue() >= 0 && reactionInputView.d.intValue() < reactionInputView.f.getReactionSet().size()) {
                    Reaction reaction = (Reaction) reactionInputView.f.getReactionSet().get(reactionInputView.d);
                    // Choosing the reaction that is already set sends nothing. When no index has
                    // been set yet, any reaction counts as new.
                    if (reaction != null && (reactionInputView.f.getReactionIndex() == null || reaction.getIndex() != reactionInputView.f.getReactionIndex().intValue())) {
                        reactionInputView.f.setReactionIndex(reaction.getIndex());
                        ReactionHandler handler = reactionInputView.g;
                        if (handler != null) {
                            ApiClient apiClient = handler.apiClient;
                            String conversationId = handler.conversationId;
                            int index = reaction.getIndex();
                            apiClient.getClass();
                            // The JSON body holds the user's data and reaction_index plus the
                            // client's common parameters. The call is enqueued with a
                            // NoOpCallback, so its outcome is not acted on, and the metric is
                            // recorded at once rather than after a response.
                            HashMap hashMap = new HashMap();
                            hashMap.put("user", apiClient.userIdentity.getUserData());
                            hashMap.put("reaction_index", Integer.valueOf(index));
                            apiClient.addCommonParams(hashMap);
                            retrofit2.Call<Void> call = apiClient.api.addReaction(conversationId, Helpers.createBody(MediaType.Companion, "application/json; charset=utf-8", RequestBody.Companion, DensityUtils.toJson(hashMap)));
                            apiClient.callbackHandler.getClass();
                            call.enqueue(new NoOpCallback());
                            handler.metricTracker.sentReaction(conversationId, handler.partId, reaction.getIndex(), handler.location);
                        }
                    }
                }
                // Runs after every up event, whether or not a reaction was sent, and d is then
                // cleared.
                reactionInputView.b();
                reactionInputView.d = null;
                return true;
            }
        }
        Rect rect = this.hitRect;
        reactionInputView.getHitRect(rect);
        // A point outside the view calls b() only when d is set, and then clears d.
        if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            if (reactionInputView.d != null) {
                reactionInputView.b();
            }
            reactionInputView.d = null;
            return true;
        }
        // Every child containing the point is handled, so if children overlap, the last one ends
        // up in d.
        for (int i = 0; i < reactionInputView.getChildCount(); i++) {
            reactionInputView.getChildAt(i).getHitRect(rect);
            if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                Integer num2 = reactionInputView.d;
                // Moving onto a new child calls b.vibrate(10) only when the VIBRATE permission
                // check returns 0, meaning granted, and then calls c(i, 2.5f).
                if (num2 == null || num2.intValue() != i) {
                    if (reactionInputView.getContext().checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                        reactionInputView.b.vibrate(10L);
                    }
                    reactionInputView.c(i, 2.5f);
                }
                // The previously tracked child, or the view's current selected index when there is
                // none, is passed to a() if it differs from i.
                Integer num3 = reactionInputView.d;
                if (num3 == null) {
                    Integer currentSelectedIndex = reactionInputView.getCurrentSelectedIndex();
                    if (currentSelectedIndex != null && currentSelectedIndex.intValue() != i) {
                        reactionInputView.a(currentSelectedIndex);
                    }
                } else if (num3.intValue() != i) {
                    reactionInputView.a(reactionInputView.d);
                }
                reactionInputView.d = Integer.valueOf(i);
            }
        }
        return true;
    }
}
