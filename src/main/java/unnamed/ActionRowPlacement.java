package unnamed;

import kotlin.Unit;

/**
 * Places a snackbar's row as its measure worked it out: the text at the start, the dismiss button
 * flush with the end and the action just before it, each at its own y. The dismiss and the action
 * are optional.
 */
public final class ActionRowPlacement implements Action1 {
    public final PlaceableLayer text;
    public final int textY;
    public final PlaceableLayer dismiss;
    public final int dismissX;
    public final int dismissY;
    public final PlaceableLayer action;
    public final int actionX;
    public final int actionY;

    public ActionRowPlacement(PlaceableLayer text, int textY, PlaceableLayer dismiss, int dismissX, int dismissY,
            PlaceableLayer action, int actionX, int actionY) {
        this.text = text;
        this.textY = textY;
        this.dismiss = dismiss;
        this.dismissX = dismissX;
        this.dismissY = dismissY;
        this.action = action;
        this.actionX = actionX;
        this.actionY = actionY;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        EventData.placeAt(scope, this.text, 0, this.textY);
        if (this.dismiss != null) {
            EventData.placeAt(scope, this.dismiss, this.dismissX, this.dismissY);
        }
        if (this.action != null) {
            EventData.placeAt(scope, this.action, this.actionX, this.actionY);
        }
        return Unit.INSTANCE;
    }
}
