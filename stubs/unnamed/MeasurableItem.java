// Stand-in for androidx.compose.ui.layout's Measurable as the lowered row and column measuring in
// `unnamed` calls it: measured with packed constraints, and read for its parent data.
package unnamed;

public interface MeasurableItem {
    PlaceableItem measure(long constraints);

    Object parentData();
}
