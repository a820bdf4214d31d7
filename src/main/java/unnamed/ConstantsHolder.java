/*
 * Creates one Schedulers2 when the class initialises and exposes it as value.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Schedulers2 value;

    static {
        value = new Schedulers2();
    }
}
