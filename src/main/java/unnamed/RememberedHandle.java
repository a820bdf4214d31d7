package unnamed;

/** The handle MultiCaseLambda's kind 6 makes once per key and keeps across recompositions. */
public final class RememberedHandle {
}
