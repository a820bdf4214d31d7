/*
 * Load state carrying one error, with equality, hashing and text all delegated to that error.
 */
package unnamed;

public final class ErrorState2 extends LoadState {
    public final AnnotationLoader error;

    /**
     * error must be non-null, since equals and hashCode dereference it.
     */
    public ErrorState2(final AnnotationLoader error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ErrorState2 && this.error.equals(((ErrorState2)o).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
