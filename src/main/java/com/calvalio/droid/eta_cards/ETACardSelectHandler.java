/*
 * Handles a selection on one ETA card. It sets the user-interacting flag, stores the card's
 * position in the current card list and forwards the action to the caller's callback. It then
 * launches a coroutine on the given scope that receives the animator, the card, density, bounce
 * distance, the card list and the offset state.
 */
package com.calvalio.droid.eta_cards;

import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.List;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.AnimatedItem;
import unnamed.CoroutineUtils;
import unnamed.DensityScope;
import unnamed.IntHolder;
import unnamed.LayoutStateHolder;
import unnamed.MutableIntHolder;
import unnamed.MutableValue;
import unnamed.ScrollableListState;

public final class ETACardSelectHandler implements Action1 {
    public final AnimatedItem card;
    public final Action1 onAction;
    public final LayoutStateHolder scope;
    public final MutableValue userInteracting;
    public final MutableValue cardsState;
    public final IntHolder listState;
    public final ScrollableListState animator;
    public final DensityScope density;
    public final float bounceDistance;
    public final IntHolder offsetState;

    public ETACardSelectHandler(
            AnimatedItem card,
            Action1 onAction,
            LayoutStateHolder scope,
            MutableValue userInteracting,
            MutableValue cardsState,
            IntHolder listState,
            ScrollableListState animator,
            DensityScope density,
            float bounceDistance,
            IntHolder offsetState
    ) {
        this.card = card;
        this.onAction = onAction;
        this.scope = scope;
        this.userInteracting = userInteracting;
        this.cardsState = cardsState;
        this.listState = listState;
        this.animator = animator;
        this.density = density;
        this.bounceDistance = bounceDistance;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        UserAction userAction = (UserAction) obj;
        userAction.getClass();
        userInteracting.setValue(Boolean.TRUE);
        // indexOf uses equals and gives -1 when the card is no longer in the list; that -1 is
        // stored as is. The IntHolder must really be a MutableIntHolder, or the cast below throws
        // ClassCastException.
        int iIndexOf = ((List) cardsState.getValue()).indexOf(card);
        ((MutableIntHolder) listState).setIntValue(iIndexOf);
        // This is called after both state writes, so the callback already sees userInteracting as
        // true and the new index. The index was taken from the list before anything the callback
        // changes.
        onAction.invoke(userAction);
        // The coroutine is launched last and launch returns at once. The coroutine reads
        // cardsState and offsetState later, when it runs, after invoke has returned Unit.
        CoroutineUtils.launch(scope, null, null, new ETACardListComposeKt$ETACardsListCompose$7$1$2$3$1$1(animator, card, 12.0f, density, bounceDistance, cardsState, offsetState, null), 3);
        return Unit.INSTANCE;
    }
}
