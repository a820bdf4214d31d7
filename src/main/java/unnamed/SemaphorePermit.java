package unnamed;

/**
 * A named marker value, compared by identity; kind tells the marker families apart.
 */
public final class SemaphorePermit {
    public final String symbol;
    public final byte kind;

    public SemaphorePermit(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
