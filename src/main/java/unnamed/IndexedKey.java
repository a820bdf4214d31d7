/*
 * Value key that pairs a base factory with an int index; two keys are equal only when their bases
 * are equal and their indices match.
 */
package unnamed;

public final class IndexedKey extends PrimitiveDescriptorFactory
{
    public final PrimitiveDescriptorFactory base;
    public final int index;
    
    public IndexedKey(final PrimitiveDescriptorFactory base, final int index) {
        this.base = base;
        this.index = index;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof IndexedKey) {
            final IndexedKey indexedKey = (IndexedKey)o;
            if (indexedKey.base.equals(this.base) && indexedKey.index == this.index) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Example: index 2 with a base hash of 10 gives 2*31+10 = 72.
        return this.index * 31 + this.base.hashCode();
    }
}
