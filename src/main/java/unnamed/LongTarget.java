package unnamed;

/** Something long values can be sent to. */
public interface LongTarget {
}
