/*
 * Event that wraps one LayoutPainter and prints as WaiterEB followed by the painter in
 * parentheses.
 */
package unnamed;

public final class WaiterEvent {
    public final LayoutPainter waiter;

    public WaiterEvent(LayoutPainter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
