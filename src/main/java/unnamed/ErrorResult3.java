package unnamed;

/**
 * Holds a thrown error; the base always gets Integer.MAX_VALUE.
 */
public final class ErrorResult3 extends BaseThrowableHolder {
    public final Throwable th;

    public ErrorResult3(Throwable th) {
        super(Integer.MAX_VALUE);
        this.th = th;
    }
}
