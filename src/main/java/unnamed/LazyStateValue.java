/*
 * Supplies the value of a transition-driven animation. Each getValue reads the binding's current
 * segment, passes it through evaluate, and then reads the target's value state. evaluate maps the
 * segment's states to keys with keyFunction and builds a ViewFactory2 with viewFactory.
 */
package unnamed;

public final class LazyStateValue implements DerivedStateOwner {
    public final LazyBinding binding;
    public final TransitionAnimation target;
    public Action1 viewFactory;
    public Action1 keyFunction;

    public LazyStateValue(LazyBinding binding, TransitionAnimation target, Action1 viewFactory, Action1 keyFunction) {
        this.binding = binding;
        this.target = target;
        this.viewFactory = viewFactory;
        this.keyFunction = keyFunction;
    }

    /**
     * When the owner is running, the animation goes from the initial state's key to the target
     * state's key, and the hint and callback are not used. Otherwise it animates straight to the
     * target key and passes the hint and callback along.
     */
    public final void evaluate(TransitionSegment rule, Object keyHint, VectorBase callback) {
        Object ruleKey = keyFunction.invoke(rule.targetState());
        if (this.binding.owner.isRunning()) {
            Object matchedKey = keyFunction.invoke(rule.initialState());
            this.target.animateBetween(matchedKey, ruleKey, (ViewFactory2) viewFactory.invoke(rule));
        } else {
            this.target.animateTo(ruleKey, (ViewFactory2) this.viewFactory.invoke(rule), keyHint, callback);
        }
    }

    @Override
    public final Object getValue() {
        TransitionSegment rule = this.binding.owner.currentSegment();
        // A null hint and callback are passed, so a value read never supplies either one to
        // animateTo.
        this.evaluate(rule, null, null);
        MutableValue content = (MutableValue) this.target.valueState;
        return content.getValue();
    }
}
