package unnamed;

/** A state of a data store, with the version of the data it was made from. */
public abstract class BaseThrowableHolder {
    public final int version;

    public BaseThrowableHolder(int version) {
        this.version = version;
    }
}
