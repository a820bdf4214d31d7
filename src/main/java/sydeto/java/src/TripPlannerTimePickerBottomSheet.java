package sydeto.java.src;

import java.util.ArrayList;

/**
 * The trip planner's time picker sheet: the components it shows, one list item each.
 */
public final class TripPlannerTimePickerBottomSheet {
    private final ArrayList<Component> components;

    public TripPlannerTimePickerBottomSheet(ArrayList<Component> components) {
        this.components = components;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }
}
