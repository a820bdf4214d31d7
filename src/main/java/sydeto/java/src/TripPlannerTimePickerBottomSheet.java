package sydeto.java.src;

import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.ArrayList;

/**
 * The trip planner's time picker sheet: the components it shows, one list item each, on its
 * background color.
 */
public final class TripPlannerTimePickerBottomSheet {
    private final ArrayList<Component> components;
    private final Colors backgroundColor;

    public TripPlannerTimePickerBottomSheet(ArrayList<Component> components, Colors backgroundColor) {
        this.components = components;
        this.backgroundColor = backgroundColor;
    }

    public Colors getBackgroundColor() {
        return backgroundColor;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }
}
