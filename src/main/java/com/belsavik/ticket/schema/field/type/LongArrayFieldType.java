/*
 * Converts between comma-separated long values, such as "-5,7", and the byte form ConversionUtils
 * reads and writes; either method returns null if a step throws.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * A field type for storing long arrays.
 */
public class LongArrayFieldType extends FieldType
{
	@Override
	public String convertByteArrayToString(final byte[] source)
	{
		try
		{
			final long[] array = ConversionUtils.byteArrayToLongArray(source);
			final StringBuilder sb = new StringBuilder();
			// Separators go only between values, so a single element prints without a comma.
			for (int integer = 0; integer < array.length; integer++)
			{
				if (integer > 0)
				{
					sb.append(",");
				}
				sb.append(array[integer]);
			}
			return sb.toString();
		}
		catch (final Exception ex)
		{

		}
		return null;
	}

	@Override
	public byte[] convertStringToByteArray(final String source)
	{
		if (source == null)
		{
			return null;
		}
		if (source.isEmpty())
		{
			// Empty text yields a zero-length array, keeping an empty list distinct from null.
			return new byte[0];
		}
		try
		{
			final String[] stringArray = source.split(",");
			final long[] array = new long[stringArray.length];
			for (int i = 0; i < stringArray.length; i++)
			{
				array[i] = Long.parseLong(stringArray[i]);
			}
			return ConversionUtils.longArrayToByteArray(array);
		}
		catch (final Exception ex)
		{

		}
		return null;
	}
}
