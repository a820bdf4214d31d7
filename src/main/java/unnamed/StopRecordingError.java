/*
 * A stop-recording result that carries a failure message and is compared and hashed by that
 * message alone.
 */
package unnamed;

public final class StopRecordingError implements StopRecordingResult {
    public final String message;

    public StopRecordingError(String string) {
        this.message = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof StopRecordingError == false) return false;
        // message is dereferenced both here and in hashCode, so it must be non-null for these to
        // work.
        return this.message.equals(((StopRecordingError)object).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWith(new StringBuilder("Error(message="), this.message, ')');
    }
}
