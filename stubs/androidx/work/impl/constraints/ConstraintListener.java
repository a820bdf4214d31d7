// Stand-in for androidx.work's ConstraintListener: told each new state of a tracked constraint.
package androidx.work.impl.constraints;

public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
