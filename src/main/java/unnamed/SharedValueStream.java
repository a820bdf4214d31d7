package unnamed;

/** A stream of values that collectors share (the side of ValueCollector that is read). */
public interface SharedValueStream {
}
