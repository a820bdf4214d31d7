package unnamed;

import sydeto.java.src.ItineraryListItem;

/**
 * The key of an itinerary row in the lazy list: its item id, so a row keeps its state when rows
 * move. kind is the key variant; 0 is the only one made.
 */
public final class ItineraryItemKey implements Action1 {
    public final byte kind;

    public ItineraryItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Long.valueOf(((ItineraryListItem) item).getItemId());
    }
}
