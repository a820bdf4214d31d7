/*
 * Declares a keyed way to build a value from start, end and preview vectors; resolve computes the
 * key and then builds through create, never through update.
 */
package unnamed;

public interface DpRangeResolver
{
	long computeKey(VectorBase start, VectorBase end, VectorBase preview);
	VectorBase create(long key, VectorBase start, VectorBase end, VectorBase preview);
	VectorBase update(long key, VectorBase start, VectorBase end, VectorBase preview);
	boolean isEmpty();
	default VectorBase resolve(VectorBase start, VectorBase end, VectorBase preview)
	{
		final long computeKey = computeKey(start, end, preview);
		return create(computeKey, start, end, preview);
	}
}
