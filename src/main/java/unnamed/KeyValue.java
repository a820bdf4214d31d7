package unnamed;

/** A key items are matched against. */
public final class KeyValue {
}
