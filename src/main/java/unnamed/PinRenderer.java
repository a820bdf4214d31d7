package unnamed;

/** Draws the map's pins; asked to draw them again when their images change. */
public interface PinRenderer {
    void redraw();
}
