package unnamed;

/**
 * The choose-on-map screen as its presenter sees it: flush brings the screen up to date with what
 * the presenter holds.
 */
public interface ChooseOnMapView {
    void flush();
}
