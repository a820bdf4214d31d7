/*
 * Stores one number in the byte form ConversionUtils gives a long and converts it to and from
 * decimal text; byte decoding yields 0 when it throws.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * An integer field.
 */
public class NumberFieldType extends FieldType
{
	@Override
	public long convertByteArrayToLong(byte[] source)
	{
		try
		{
			return ConversionUtils.byteArrayToLong(source);
		}
		catch (final Exception ex)
		{
			return 0L;
		}
	}
	
	@Override
	public String convertByteArrayToString(byte[] source)
	{
		try
		{
			// Bytes that fail to decode reach here as 0, so this yields "0" rather than null.
			return Long.toString(convertByteArrayToLong(source));
		}
		catch (final Exception ex)
		{
			return null;
		}
	}
	
	@Override
	public byte[] convertStringToByteArray(String source)
	{
		byte[] result = null;
		
		if(source != null && !source.isEmpty())
		{
			try
			{
				long i = Long.parseLong(source);
				result = ConversionUtils.longToByteArray(i);
			}
			catch (final Exception ex)
			{
				result = null;
			}
		}
		
		return result;
	}
}
