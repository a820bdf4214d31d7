package unnamed;

/**
 * The test of a list's entries against one value (kind 29: an entry equal to the captured state, as ActionRunnable2
 * kind 27 removes the states whose content has finished leaving). The body is inferred from the site: it captures only
 * the state, and its result decides which entries removeAll drops.
 */
public final class EntryFilterLambda implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final Object value;
    public final byte kind;

    public EntryFilterLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        return CommonUtils.areEqual(entry, value);
    }
}
