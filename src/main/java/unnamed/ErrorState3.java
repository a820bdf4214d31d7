/*
 * Immutable value that pairs a showCta flag with a TopAppBarUiState, which provide returns as the
 * ValueProvider result. Equality and hash use both fields and call methods on topAppBarUiState, so
 * it must not be null for them.
 */
package unnamed;

public final class ErrorState3
        implements ValueProvider {
    public final boolean showCta;
    public final TopAppBarUiState topAppBarUiState;

    public ErrorState3(boolean showCta, TopAppBarUiState topAppBarUiState) {
        this.showCta = showCta;
        this.topAppBarUiState = topAppBarUiState;
    }

    @Override
    public final TopAppBarUiState provide() {
        return this.topAppBarUiState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState3)) {
            return false;
        }
        ErrorState3 otherErrorState = (ErrorState3) other;
        return this.showCta == otherErrorState.showCta
                && this.topAppBarUiState.equals(otherErrorState.topAppBarUiState);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(showCta) times 31, plus the state's hash.
        int aggregate = Boolean.hashCode(this.showCta) * 31;
        return this.topAppBarUiState.hashCode() + aggregate;
    }

    @Override
    public final String toString() {
        boolean showCtaValueBoolean = this.showCta;
        String topAppBarUiStateValue = String.valueOf(this.topAppBarUiState);
        StringBuilder showCtaValue = new StringBuilder();
        // The text begins with Error(, not the class name, and String.valueOf prints a null state
        // as null.
        showCtaValue.append("Error(showCta=");
        showCtaValue.append(showCtaValueBoolean);
        showCtaValue.append(", topAppBarUiState=");
        showCtaValue.append(topAppBarUiStateValue);
        showCtaValue.append(")");
        return showCtaValue.toString();
    }
}
