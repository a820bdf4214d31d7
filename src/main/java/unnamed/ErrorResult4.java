package unnamed;

/**
 * Equality and hash use only message. A null message makes equals and hashCode throw
 * NullPointerException.
 */
public final class ErrorResult4 implements StopRecordingResult {
    public final String message;

    public ErrorResult4(String string) {
        this.message = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof ErrorResult4 == false) return false;
        return this.message.equals(((ErrorResult4)object).message);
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
