/*
 * A loading state whose equality, hash code and string form depend only on endOfPaginationReached;
 * LOADING_INITIAL is the shared instance with that flag false.
 */
package unnamed;

public final class LoadingState2 extends LoadingStateBase {
    public static final LoadingState2 LOADING_INITIAL = new LoadingState2(false);

    @Override
    public final boolean equals(Object other) {
        // The other object must be a LoadingState2, so any other object is unequal even when its
        // flag matches, and null yields false.
        if (other instanceof LoadingState2) {
            boolean otherReached = ((LoadingState2) other).endOfPaginationReached;
            if (this.endOfPaginationReached == otherReached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return BoolHashing.appendFlag(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }

    public LoadingState2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
