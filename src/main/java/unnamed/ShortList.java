/*
 * Growable short array whose first size slots hold the live values.
 */
package unnamed;

import java.util.Arrays;

public final class ShortList extends PrimitiveArrayBuilder
{
	public short[] data;
	public int size;

	@Override
	public final int size()
	{
		return this.size;
	}

	@Override
	public final void ensureCapacity(int capacity)
	{
		final short[] data = this.data;
		if(data.length < capacity)
		{
			// Grows to double the current length or to the requested capacity, whichever is
			// larger: length 8 asked for 10 gives 16, and asked for 20 gives 20.
			final int newCapacity = data.length * 2;
			this.data = Arrays.copyOf(data, capacity < newCapacity ? newCapacity : capacity);
		}
	}

	@Override
	public final Object toArray()
	{
		// Returns a copy trimmed to size.
		return Arrays.copyOf(this.data, this.size);
	}
}
