/*
 * Coroutine context element that links to the guard of any enclosing data update, which forms a
 * chain. checkNestedUpdate walks that chain and reports an illegal state when any link holds the
 * very same DataStore instance; the context operations are passed to shared helpers.
 */
package unnamed;

public final class NestedUpdateGuard implements Element {
    public final NestedUpdateGuard parent;
    public final androidx.datastore.core.f dataStore;

    public NestedUpdateGuard(NestedUpdateGuard parent, androidx.datastore.core.f dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    @Override
    public final Key getKey() {
        return DataStoreKeys.UPDATE_GUARD_KEY;
    }

    public final void checkNestedUpdate(androidx.datastore.core.f dataStore) {
        // Compared by identity, not equals; a different instance moves the check on to the parent,
        // and reaching the root without a match returns quietly.
        if (this.dataStore != dataStore) {
            NestedUpdateGuard parent = this.parent;
            if (parent != null) {
                parent.checkNestedUpdate(dataStore);
                return;
            }
            return;
        }
        IllegalStateLogger.reportIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object fold(Object obj, BinaryInvoker operation) {
        return FloatRounding.foldElement(this, obj, operation);
    }

    @Override
    public final Element get(Key key) {
        return FloatRounding.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return FloatRounding.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return FloatRounding.plusContext(coroutineContext, this);
    }
}
