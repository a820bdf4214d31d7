package sydeto.java.src;

import java.util.ArrayList;

/**
 * A sponsor's page: the components it shows, one list item each.
 */
public final class SponsorPage {
    private final ArrayList<Component> components;

    public SponsorPage(ArrayList<Component> components) {
        this.components = components;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }
}
