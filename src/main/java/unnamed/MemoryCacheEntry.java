/*
 * Immutable pairing of a cache value with an optional key, built to serve as a hash-map key.
 */
package unnamed;

public final class MemoryCacheEntry {
    public final String memoryCacheKey;
    public final CacheValue value;

    public MemoryCacheEntry(CacheValue value, String str) {
        this.value = value;
        this.memoryCacheKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryCacheEntry)) {
            return false;
        }
        MemoryCacheEntry memoryCacheEntry = (MemoryCacheEntry) obj;
        // The value is compared by reference, not by equals, and the key with a null-aware check.
        // Two entries holding equal but distinct values are unequal.
        return this.value == memoryCacheEntry.value && ObjectUtils.equal(this.memoryCacheKey, memoryCacheEntry.memoryCacheKey);
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the value's hash plus the key's hash, with a null key counting 0.
        // The value must be non-null, or this throws.
        int hashCode = this.value.hashCode() * 31;
        String str = this.memoryCacheKey;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Entry(value=").append(this.value).append(", memoryCacheKey=").append(this.memoryCacheKey).append(')').toString();
    }
}
