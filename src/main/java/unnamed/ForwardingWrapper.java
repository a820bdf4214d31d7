/*
 * Final wrapper that only hands its WrappedTarget to WrapperBase's constructor.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(WrappedTarget target) {
        super(target);
    }
}
