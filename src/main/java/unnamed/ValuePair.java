package unnamed;

/** Two values kept together; it writes them into an accumulator in the order it is given them. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void writeTo(Object firstWritten, Object secondWritten, Accumulator accumulator) {
        accumulator.add(firstWritten);
        accumulator.add(secondWritten);
    }
}
