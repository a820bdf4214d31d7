/*
 * List row for a typing indicator, whose identity, equality and key all come from its typing
 * state.
 */
package unnamed;

public final class TypingIndicatorRow implements KeyedItem {

    public final TypingIndicatorState currentlyTypingState;

    public TypingIndicatorRow(TypingIndicatorState currentlyTypingState) {
        this.currentlyTypingState = currentlyTypingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two rows are equal exactly when their states are equal, which keeps this consistent with
        // hashCode.
        return (obj instanceof TypingIndicatorRow) && this.currentlyTypingState.equals(((TypingIndicatorRow) obj).currentlyTypingState);
    }

    @Override
    public final String getKey() {
        // The key embeds the state's hash, so rows whose states hash alike share a key, and a row
        // whose state changes gets a new one.
        return "typing_indicator_row_" + this.currentlyTypingState.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.currentlyTypingState.hashCode();
    }

    @Override
    public final String toString() {
        return "TypingIndicatorRow(currentlyTypingState=" + this.currentlyTypingState + ")";
    }
}
