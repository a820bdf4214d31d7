/*
 * Value object that pairs error content with a header; equals and hashCode use both fields, and
 * toString always reports poweredBy as null.
 */
package unnamed;

public final class ErrorState extends PoweredByProvider {

    public final ErrorContent errorState;

    public final ErrorHeader header;

    public ErrorState(ErrorContent errorState, ErrorHeader header) {
        this.errorState = errorState;
        this.header = header;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorState)) return false;
        ErrorState state = (ErrorState) object;
        // Both fields must be non-null, because equals and hashCode call methods on them directly.
        if (!errorState.equals(state.errorState)) return false;
        return header.equals(state.header);
    }

    @Override
    public int hashCode() {
        int result = errorState.hashCode();
        // Standard combine step: with field hashes 2 and 5, the result is 31*2+5 = 67.
        result = 31 * result;
        result += header.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Error(poweredBy=null, errorState=" + errorState + ", header=" + header + ")";
    }
}
