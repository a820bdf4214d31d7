/*
 * Returns the same shared ConstantLifecycle instance from every getLifecycle call.
 */
package unnamed;

public final class ConstantLifecycleOwner implements LifecycleOwner {

    @Override
    public final Lifecycle getLifecycle() {
        return ConstantLifecycle.INSTANCE;
    }
}
