// Stand-in for androidx.compose.ui.Modifier under the second name the re-homed code in `unnamed`
// gives it: every Modifier3 (the first name, stubs/unnamed/Modifier3.kt) is a UiModifier. It carries Modifier.all.
package unnamed;

public interface UiModifier {
    /** Whether every element of the chain satisfies predicate (Modifier.all); raw, so lowered predicates of any form fit. */
    default boolean all(Action1 predicate) {
        if (this instanceof Modifier3) {
            for (Object element : ((Modifier3) this).elements()) {
                if (!((Boolean) predicate.invoke(element))) {
                    return false;
                }
            }
        }
        return true;
    }
}
