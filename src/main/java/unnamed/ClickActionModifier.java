// Stand-in for glance's ActionModifier (androidx.glance.action), under the name the re-homed widget
// code gives it: the modifier that runs an action when the widget element is clicked.
package unnamed;

public final class ClickActionModifier implements Modifier2 {
    public final Object action;

    public ClickActionModifier(Object action) {
        this.action = action;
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
