/*
 * Error state that holds an integer server code and always passes true to ErrorState.
 */
package unnamed;

/**
 * Error state carrying a server error code.
 */
public final class ServerError extends ErrorState {
    public final int code;

    public ServerError(int code) {
        super(true);
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError that = (ServerError) other;
        // Equality and hash use only the code, so two instances with the same code are equal
        // whatever the superclass holds.
        return this.code == that.code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerError(code=");
        sb.append(this.code);
        // Produces text such as ServerError(code=500).
        sb.append(')');
        return sb.toString();
    }
}
