/*
 * Caches one composable content lambda per item key, as used by a lazily composed list.
 * getOrCreate keeps an entry per key and replaces it with a fresh one when the item's index or
 * content type has changed, building the dispatching lambda only when it is first needed. lookup
 * gets a key's content type from this cache first, then from the slot table that slotTableSupplier
 * returns on each call.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;

public final class ComposableLambdaCache {
    public final CompositionContext compositionContext;
    public final ValueSupplier slotTableSupplier;
    /**
     * Maps each item key to its ItemContentEntry; getOrCreate overwrites a stale entry under the
     * same key.
     */
    public final CacheMap cache;

    public ComposableLambdaCache(CompositionContext compositionContext, ValueSupplier slotTableSupplier) {
        this.compositionContext = compositionContext;
        this.slotTableSupplier = slotTableSupplier;
        // Reads the shared empty group before the map is created.
        long[] emptyGroup = CacheMapDefaults.emptyGroup;
        this.cache = new CacheMap();
    }

    public final kotlin.jvm.functions.Function2 getOrCreate(int index, Object key, Object contentType) {
        androidx.compose.runtime.internal.a composableLambda;
        CacheMap cacheMap = this.cache;
        ItemContentEntry cacheEntry = (ItemContentEntry) cacheMap.get(key);
        // A cached entry is reused only while its index and content type still match.
        if (cacheEntry == null || cacheEntry.index != index || !ObjectUtils.areEqual(cacheEntry.contentType, contentType)) {
            // The stale or absent entry is overwritten under the same key, so any lambda it held
            // is dropped with it.
            cacheEntry = new ItemContentEntry(this, index, key, contentType);
            cacheMap.set(key, cacheEntry);
            androidx.compose.runtime.internal.a existingLambda = cacheEntry.content;
            // A lambda the new entry already carries is reused. Otherwise a DispatchingLambda over
            // this cache and the entry is wrapped and stored, so later calls with the same index
            // and content type return this same object.
            if (existingLambda == null) {
                DispatchingLambda dispatchingLambda = new DispatchingLambda(this, cacheEntry, (byte) 10);
                composableLambda = new androidx.compose.runtime.internal.a(818252804, dispatchingLambda, true);
                cacheEntry.content = composableLambda;
            } else {
                composableLambda = existingLambda;
            }
            return composableLambda;
        }
        androidx.compose.runtime.internal.a cachedLambda = cacheEntry.content;
        // A matching entry gets its lambda built on first request, bound to the entry's own
        // factory field rather than to this.
        if (cachedLambda == null) {
            final ComposableLambdaCache factory = cacheEntry.factory;
            final ItemContentEntry cacheEntry2 = cacheEntry;
            androidx.compose.runtime.internal.a createdLambda = new androidx.compose.runtime.internal.a(818252804, new DispatchingLambda(factory, cacheEntry2, (byte) 10), true);
            cacheEntry.content = createdLambda;
            return createdLambda;
        }
        return cachedLambda;
    }

    public final Object lookup(Object key) {
        // A null key yields null. On a cache miss, an index of -1 from the slot table means the
        // key is unknown, which also yields null.
        if (key != null) {
            ItemContentEntry cacheEntry = (ItemContentEntry) this.cache.get(key);
            if (cacheEntry != null) {
                return cacheEntry.contentType;
            }
            // The slot table is fetched from the supplier only when the cache has no entry for the
            // key.
            IntObjectMapSlots intObjectMapSlots = (IntObjectMapSlots) this.slotTableSupplier.invoke();
            int index = intObjectMapSlots.getIndex(key);
            if (index != -1) {
                return intObjectMapSlots.getContentType(index);
            }
        }
        return null;
    }
}
