package unnamed;

import java.util.List;

/** Told when pin images have loaded, so the pins shown can be drawn again with them. */
public interface PinImageListener {
    void refreshPins(List images, boolean changed);
}
