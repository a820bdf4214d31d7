/*
 * Converts between a comma-separated list of ints, such as "1,2,3", and the byte form
 * ConversionUtils reads and writes; each direction returns null if any step throws.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * A field type for storing integer arrays.
 */
public class IntegerArrayFieldType extends FieldType
{
	@Override
	public String convertByteArrayToString(final byte[] source)
	{
		try
		{
			final int[] array = ConversionUtils.byteArrayToIntArray(source);
			final StringBuilder sb = new StringBuilder();
			for (int integer = 0; integer < array.length; integer++)
			{
				// A comma precedes every element but the first, so an empty array gives an empty
				// string.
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
			return new byte[0];
		}
		try
		{
			final String[] stringArray = source.split(",");
			final int[] array = new int[stringArray.length];
			for (int i = 0; i < stringArray.length; i++)
			{
				// Entries are not trimmed, so "1, 2" fails here and the method returns null.
				array[i] = Integer.parseInt(stringArray[i]);
			}
			return ConversionUtils.intArrayToByteArray(array);
		}
		catch (final Exception ex)
		{

		}
		return null;
	}
}
