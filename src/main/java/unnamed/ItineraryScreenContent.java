/*
 * Fills a lazy column for the itinerary screen when invoked with an ItemsBuilder. A map item comes
 * first. Unless the route label equals the map-only literal, one item per itinerary entry follows,
 * and possibly a spacer after them. The constructor stores the values it is given, and invoke
 * hands them to MapContent, ItineraryItemContent and FloatingSpaceContent, one object for each
 * part.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.ItineraryListItem;
import sydeto.java.src.RouteDetails;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.runtime.IntState;

public final class ItineraryScreenContent implements Action1 {
    public final IntState drawerState;
    public final IntState overlayState;
    public final LayoutStateHolder density;
    public final BaseMapView mapView;
    public final RouteDetails routeDetails;
    public final int topInset;
    public final int itemOffset;
    public final boolean isExpanded;
    public final androidx.compose.ui.unit.Density selectionState;
    public final DerivedStateOwner shapeColors;
    public final DerivedStateOwner selectedColors;
    public final DerivedStateOwner theme;
    public final Integer initialItemIndex;
    public final long contentTimestamp;
    public final String routeLabel;
    public final IntState sheetState;
    public final float peekHeight;
    public final float expandedHeight;
    public final float bottomInset;
    public final Action1 headerContent;
    public final Action1 floatingContent;
    public final Function0 navigationContent;
    public final float floatingHeight;
    public final androidx.compose.ui.unit.Density scrollState;
    public final androidx.compose.foundation.lazy.b listState;

    /**
     * The arguments arrive in a different order from the field declarations. Each one is stored
     * unchanged for invoke to pass on.
     */
    public ItineraryScreenContent(String routeLabel, RouteDetails routeDetails, Integer initialItemIndex, androidx.compose.ui.unit.Density selectionState, androidx.compose.ui.unit.Density scrollState, int topInset, BaseMapView mapView, IntState sheetState, float peekHeight, float expandedHeight, float bottomInset, Action1 headerContent, Function0 navigationContent, DerivedStateOwner theme, boolean isExpanded, IntState overlayState, IntState drawerState, LayoutStateHolder density, androidx.compose.foundation.lazy.b listState, Action1 floatingContent, float floatingHeight, DerivedStateOwner shapeColors, DerivedStateOwner selectedColors, int itemOffset, long contentTimestamp) {
        this.routeLabel = routeLabel;
        this.routeDetails = routeDetails;
        this.initialItemIndex = initialItemIndex;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.topInset = topInset;
        this.mapView = mapView;
        this.sheetState = sheetState;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
        this.bottomInset = bottomInset;
        this.headerContent = headerContent;
        this.navigationContent = navigationContent;
        this.theme = theme;
        this.isExpanded = isExpanded;
        this.overlayState = overlayState;
        this.drawerState = drawerState;
        this.density = density;
        this.listState = listState;
        this.floatingContent = floatingContent;
        this.floatingHeight = floatingHeight;
        this.shapeColors = shapeColors;
        this.selectedColors = selectedColors;
        this.itemOffset = itemOffset;
        this.contentTimestamp = contentTimestamp;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast without a check, so any other type throws ClassCastException.
        ItemsBuilder LazyColumn = (ItemsBuilder) obj;
        MapContent itineraryContent = new MapContent(this.selectionState, this.scrollState, this.routeDetails, this.topInset, this.mapView, this.sheetState, this.peekHeight, this.expandedHeight, this.bottomInset, this.routeLabel, this.headerContent, this.navigationContent, this.theme, this.isExpanded, this.overlayState, this.drawerState, this.density, this.listState, this.floatingContent, this.floatingHeight, this.shapeColors, this.selectedColors);
        // The map item is added on every call, before any list content, even in the map-only case.
        LazyColumn.addLabeledItem("mapView", "Map", new androidx.compose.runtime.internal.a(167769134, itineraryContent, true));
        // Calling equals on the literal rather than on the field keeps a null label from throwing;
        // a null label simply gets the full list.
        if (!"com.calvalio.droid.debug.MAP_ONLY".equals(this.routeLabel)) {
            ArrayList<ItineraryListItem> items = this.routeDetails.getItems();
            ItineraryItemKey huddleContent = new ItineraryItemKey((byte) 0);
            int size = items.size();
            // The count, the key adapter and the ListItemsAction all come from the same items
            // list, so there is one entry per itinerary item with keys and values taken from that
            // list.
            IndexedKeyAdapter keyAdapter = new IndexedKeyAdapter(huddleContent, items, (byte) 5);
            unnamed.ListItemsAction listItemsAction = new unnamed.ListItemsAction(items, (byte) 1);
            ItineraryItemContent itemContent = new ItineraryItemContent(items, this.selectionState, this.routeDetails, this.itemOffset, this.floatingContent, this.isExpanded);
            LazyColumn.addItem(size, keyAdapter, listItemsAction, new androidx.compose.runtime.internal.a(2039820996, itemContent, true));
            Integer num = this.initialItemIndex;
            if (num != null) {
                // The spacer is added only when initialItemIndex is set and larger than
                // itemOffset. Index 7 with offset 3 gives 4 and adds the spacer, while index 3
                // with offset 3 gives 0 and adds none.
                int intValue = num.intValue() - this.itemOffset;
                if (intValue > 0) {
                    // The difference, not the raw index, is passed to FloatingSpaceContent,
                    // together with the selection state and the content timestamp.
                    FloatingSpaceContent spaceContent = new FloatingSpaceContent(intValue, this.selectionState, this.contentTimestamp);
                    LazyColumn.addLabeledItem("floatingSpace", "FloatingSpace", new androidx.compose.runtime.internal.a(1016388206, spaceContent, true));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
