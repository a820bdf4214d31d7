package unnamed;

/** A long target that is sent each value with the index of the slot it goes to. */
public interface LongEmitter extends LongTarget {
    void emit(int index, long value);
}
