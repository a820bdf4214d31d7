package unnamed;

/**
 * A placeable that is told whether its parent is placing it (EventData.notifyPlacing), so that
 * alignment lines read during placement are counted as such.
 */
public abstract class TrackedPlaceable extends PlaceableLayer {
    public boolean placing;

    public void setPlacing(boolean placing) {
        this.placing = placing;
    }
}
