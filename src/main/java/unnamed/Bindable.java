package unnamed;

import java.util.Collection;

/**
 * Something with a label that is started, stopped and attached to a binder, and that binds
 * values (one collection, or a pair of states) through binders.
 */
public interface Bindable {
    String getLabel();

    void onStart();

    void onStop();

    void onAttach(Binder binder);

    void onBindCollection(Binder binder, Collection values);

    void onBindPair(Binder valueState, Binder additionalState);
}
