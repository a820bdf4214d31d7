package unnamed;

/**
 * One of a subcompose layout state's three setters, called with the layout node and the value to set (mode 0 the
 * active slot, 1 the reusable slot, 2 the pending slot). Nothing is laid out here, so a setter only answers Unit.
 */
public final class StateSetter implements TwoArgFunction {
    public final SubcomposeStateHolder holder;
    public final byte mode;

    public StateSetter(SubcomposeStateHolder holder, byte mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
