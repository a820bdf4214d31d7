// Stand-in for glance's Dimension.Expand (androidx.glance.unit.Dimension.Expand) under the name the re-homed widget
// code gives it: the size that takes the space its siblings leave.
package unnamed;

public final class FavoriteCallbacks {
    public static final FavoriteCallbacks defaultCallback = new FavoriteCallbacks();

    private FavoriteCallbacks() {
    }
}
