// Stand-in for glance's HeightModifier (androidx.glance.layout.HeightModifier) under the name the re-homed widget code
// gives it: the height of a widget element (a column's default weight gives it FavoriteCallbacks.defaultCallback,
// the space left). Nothing is laid out here.
package unnamed;

public final class FavoriteCallback implements Modifier4 {
    public final Object height;

    public FavoriteCallback(Object height) {
        this.height = height;
    }
}
