/*
 * A plain value that pairs the picker's names with the selected index and compares by content, not
 * identity, so two models built separately from the same data are equal.
 */
package unnamed;

import java.util.List;

/** The service names of a service alerts page's picker and the index of the selected one. */
public final class AlertServiceNamesModel {
    public final List serviceNames;
    public final int selectedIndex;

    public AlertServiceNamesModel(List serviceNames, int selectedIndex) {
        this.serviceNames = serviceNames;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertServiceNamesModel)) {
            return false;
        }
        AlertServiceNamesModel model = (AlertServiceNamesModel) other;
        // Lists compare element by element in order, so the same names in another order make the
        // models differ.
        return selectedIndex == model.selectedIndex && serviceNames.equals(model.serviceNames);
    }

    @Override
    public int hashCode() {
        return serviceNames.hashCode() * 31 + selectedIndex;
    }
}
