/*
 * A CallbackHolder that also keeps a reference to an Owner.
 */
package unnamed;

public final class ScopedDelegateHolder extends CallbackHolder {
    public final Owner owner;

    public ScopedDelegateHolder(Owner owner, Callback callback) {
        super(callback);
        this.owner = owner;
    }
}
