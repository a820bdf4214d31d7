// Stand-in for glance's HeightModifier (androidx.glance.layout.HeightModifier) under the name the re-homed widget code
// gives it: the height of a widget element (a column's default weight gives it FavoriteCallbacks.defaultCallback,
// the space left). Nothing is laid out here.
package unnamed;

public final class FavoriteCallback implements Modifier2 {
    public final Object height;

    public FavoriteCallback(Object height) {
        this.height = height;
    }

    @Override
    public Object foldIn(Object initial, BinaryInvoker operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean any(Action1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public boolean all(DispatchLambda3 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
