/*
 * Immutable pair of a long value and an int size, held in public final fields.
 */
package unnamed;

public final class LongIntPair
{
    public final long value;
    public final int size;
    
    public LongIntPair(final long value, final int size) {
        this.value = value;
        this.size = size;
    }
}
