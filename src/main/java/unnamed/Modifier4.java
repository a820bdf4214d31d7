// Stand-in for glance's GlanceModifier.Element (androidx.glance), under the name the re-homed widget code
// gives it: one element of a modifier chain, folded and tested as itself.
package unnamed;

public interface Modifier4 extends Modifier2 {
    @Override
    default Object foldIn(Object initial, BinaryInvoker operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(Action1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default boolean all(DispatchLambda3 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
