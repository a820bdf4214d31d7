package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.List;

import sydeto.java.src.TripDetailsListItem;

/** The trip details' colours as the summary cards read them (TripDetailsContent). */
public final class TripColors {
    private TripColors() {
    }

    /**
     * The background of the list item with the given id when that item has one, else the trip's own background; the
     * summary cards pass id 0, the trip's first item, so they share its colour.
     */
    public static Colors resolveBackground(long itemId, List<TripDetailsListItem> items, Colors fallback) {
        for (TripDetailsListItem item : items) {
            if (item.getItemId() == itemId && item.getBackgroundColor() != null) {
                return item.getBackgroundColor();
            }
        }
        return fallback;
    }
}
