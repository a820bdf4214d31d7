// Stand-in for glance's empty GlanceModifier (GlanceModifier.Companion), under the names the
// re-homed widget code reads it by: folding over it gives the initial value and chaining it with
// another modifier gives the other.
package unnamed;

public final class DefaultStateValues implements Modifier2 {
    public static final DefaultStateValues EMPTY = new DefaultStateValues();
    public static final Modifier2 DEFAULT = EMPTY;
    public static final Modifier2 EMPTY_MODIFIER = EMPTY;
    public static final Modifier2 defaultModifier = EMPTY;

    private DefaultStateValues() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, BinaryInvoker operation) {
        return initial;
    }

    @Override
    public boolean any(Action1 predicate) {
        return false;
    }

    @Override
    public boolean all(DispatchLambda3 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "GlanceModifier";
    }
}
