package unnamed;

import com.google.android.gms.maps.model.TileProvider;

/**
 * The tile source handed to the map layer overlay on each refresh of the map service: the owner
 * that made it and the service's tile cache it draws through. kind tells which owner made it.
 */
public final class TileRenderState implements TileProvider {
    public final Object owner;
    public final TileCache tileCache;
    public final byte kind;

    public TileRenderState(Object owner, TileCache tileCache, byte kind) {
        this.owner = owner;
        this.tileCache = tileCache;
        this.kind = kind;
    }
}
