/*
 * Builds the animated state for one binding of an owner on first use, then reuses it, keeping it
 * in a mutable state cell. On the first call, resolve builds the animation from the owner's
 * current source value and registers it with the owner. On every call, it replaces the callbacks
 * and updates the state toward the owner's current state.
 */
package unnamed;

public final class LazyBinding {

    public final BindingOwner owner;
    public final ValueConverter factory;
    public final MutableValue cache;

    public LazyBinding(BindingOwner owner, ValueConverter factory, String label) {
        this.owner = owner;
        this.factory = factory;
        // The cell starts empty, and a null value is what makes resolve build the state.
        this.cache = androidx.compose.runtime.k.g(null);
    }

    public final LazyStateValue resolve(Action1 onValueChanged, Object animationSpec, VectorBase endVector, Action1 onStartStateChanged) {
        MutableValue cache = this.cache;
        LazyStateValue state = (LazyStateValue) ((MutableStateImpl) cache).getValue();
        BindingOwner owner = this.owner;
        if (state == null) {
            Object initialValue = onStartStateChanged.invoke(owner.source.current());
            Object targetValue = onStartStateChanged.invoke(owner.source.current());
            ValueConverter factory = this.factory;
            VectorBase vector = (VectorBase) factory.toVector().invoke(targetValue);
            vector.reset();
            BoundAnimation animation = new BoundAnimation(owner, initialValue, vector, factory);
            state = new LazyStateValue(this, animation, onValueChanged, onStartStateChanged);
            ((MutableStateImpl) cache).setValue(state);
            // The animation joins the owner's bindings only once, when the state is first built.
            owner.bindings.add(animation);
        }

        // The callbacks are replaced on each call, so update and later work see the latest ones.
        state.onStartStateChanged = onStartStateChanged;
        state.onValueChanged = onValueChanged;
        state.update(owner.currentState(), animationSpec, endVector);
        return state;
    }
}
