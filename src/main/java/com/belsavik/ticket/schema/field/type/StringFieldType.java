/*
 * Treats a field's bytes as UTF-8 text; the long view parses that text, so bytes spelling "42"
 * give 42 and anything unparsable gives 0.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.utils.ConversionUtils;

/**
 * Standard string field implementation.
 */
public class StringFieldType extends FieldType
{
	@Override
	public long convertByteArrayToLong(byte[] source)
	{
		try
		{
			return Long.parseLong(convertByteArrayToString(source));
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
			return new String(source, "UTF-8");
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
		
		// Null maps to null, while empty text still goes on to ConversionUtils.
		if(source == null)
		{
			return result;
		}
		
		try
		{
			result = ConversionUtils.stringToByteArray(source);
		}
		catch (final Exception ex)
		{
			result = null;
		}
		
		return result;
	}
}
