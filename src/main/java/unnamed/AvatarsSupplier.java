package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;

import sydeto.java.src.TripHistoryTileButtonComponent;

/**
 * The derived avatar list of a trip history tile (as AvatarLambda is an appreciation's): kind 1,
 * the only kind a site builds, gives the tile's background avatars as an immutable list.
 */
public final class AvatarsSupplier implements kotlin.jvm.functions.Function0 {
    public final TripHistoryTileButtonComponent item;
    public final byte kind;

    public AvatarsSupplier(TripHistoryTileButtonComponent item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ExtensionsKt.toImmutableList(this.item.getBackgroundAvatars());
    }
}
