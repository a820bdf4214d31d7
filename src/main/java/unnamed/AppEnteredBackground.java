/*
 * An immutable lifecycle event that records when the app went to the background; equality, hashing
 * and the text form depend only on that timestamp.
 */
package unnamed;

public final class AppEnteredBackground extends AppLifecycleEvent {
    public final long timestamp;

    public AppEnteredBackground(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEnteredBackground)) {
            return false;
        }
        // Two events created separately but carrying the same timestamp compare equal.
        return this.timestamp == ((AppEnteredBackground) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendAndClose(new StringBuilder("AppEnteredBackground(timestamp="), this.timestamp, ')');
    }
}
