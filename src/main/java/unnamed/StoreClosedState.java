/*
 * Wraps a throwable in a holder whose base is built with Integer.MAX_VALUE.
 */
package unnamed;

public final class StoreClosedState extends BaseThrowableHolder {
    public final Throwable th;

    public StoreClosedState(Throwable th) {
        super(Integer.MAX_VALUE);
        this.th = th;
    }
}
