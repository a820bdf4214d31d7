package unnamed;

import kotlin.Unit;

import sydeto.java.src.TripHistoryStatsCard;

/** A stats card's click: the card's own click callback, then its tap action handed to onAction. */
public final class CardClickLambda implements Action {
    public final Action onClick;
    public final Action1 onAction;
    public final TripHistoryStatsCard card;
    public final byte kind;

    public CardClickLambda(Action onClick, Action1 onAction, TripHistoryStatsCard card, byte kind) {
        this.onClick = onClick;
        this.onAction = onAction;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        onAction.invoke(card.getTapAction());
        return Unit.INSTANCE;
    }
}
