package unnamed;

/**
 * An overlay a screen lays over its map. Removing it takes it off the map for good.
 */
public final class MapOverlay {
    public boolean removed;

    public void remove() {
        removed = true;
    }
}
