/*
 * Maps a Padding choice to the superclass arguments and compares instances by that choice alone.
 * ZERO passes 4 and null, SPACE passes 1 and 4, and any other padding passes 1 and null.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat
		extends kotlinx.datetime.internal.format.d
{
	public final Padding padding;

	public PaddingFormat( Padding padding )
	{
		super( kotlinx.datetime.format.e.a, padding != Padding.ZERO ? 1 : 4, padding == Padding.SPACE ? 4 : null );
		this.padding = padding;
	}

	@Override
	public final boolean equals( Object other )
	{
		return other instanceof PaddingFormat
				&& this.padding == ( (PaddingFormat) other ).padding;
	}

	@Override
	public final int hashCode()
	{
		return this.padding.hashCode() * 31 + Boolean.hashCode( false );
	}
}
