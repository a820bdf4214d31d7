package unnamed;

import android.view.View;

/**
 * The views of one agency selector cell (cell_agency_selector), set one by one after they are
 * found. The root also serves as the container.
 */
public final class SearchScreenBinding {
    public View root;
    public View brand;
    public View container;
    public View loadingSpinner;
    public View rightImage;
    public View selectionOverlay;
    public View separator;
    public View subtitle;
}
