package unnamed;

/**
 * Something with a current position, packed into a long (ThunkSupplier kind 20 boxes it); the
 * owner works the position out.
 */
public abstract class AndroidViewBindingHolder {
    public abstract long currentPosition();
}
