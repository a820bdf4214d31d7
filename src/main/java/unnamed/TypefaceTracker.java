package unnamed;

/**
 * One font resolution that may still change (a font that loads later), chained to the ones
 * tracked before it on the same paragraph. value is the typeface the result gave when it was
 * tracked, the one the paragraph was laid out with.
 */
public final class TypefaceTracker {
    public final Switchable result;
    public final TypefaceTracker next;
    public final Object value;

    public TypefaceTracker(Switchable result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        this.value = result.getValue();
    }
}
