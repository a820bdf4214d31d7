/*
 * Converts between comma-separated short values, such as "3,-4", and the byte form ConversionUtils
 * reads and writes; either method returns null when a step throws.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * A field type for storing short arrays.
 */
public class ShortArrayFieldType extends FieldType
{
	@Override
	public String convertByteArrayToString(final byte[] source)
	{
		try
		{
			final short[] array = ConversionUtils.byteArrayToShortArray(source);
			final StringBuilder sb = new StringBuilder();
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
			// Empty text gives a zero-length array, not null.
			return new byte[0];
		}
		try
		{
			final String[] stringArray = source.split(",");
			final short[] array = new short[stringArray.length];
			for (int i = 0; i < stringArray.length; i++)
			{
				// A value outside -32768 to 32767, such as 40000, makes parseShort throw, so the
				// whole conversion returns null.
				array[i] = Short.parseShort(stringArray[i]);
			}
			return ConversionUtils.shortArrayToByteArray(array);
		}
		catch (final Exception ex)
		{

		}
		return null;
	}
}
