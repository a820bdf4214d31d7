package com.belsavik.ticket.schema.field.type;

import java.util.Date;

/**
 * How one field of a ticket schema is stored as bytes. Each type converts the bytes to and from
 * text; the numeric and date types also read the bytes as a long or a date.
 */
public abstract class FieldType
{
	public abstract String convertByteArrayToString(byte[] source);

	public abstract byte[] convertStringToByteArray(String source);

	/**
	 * Types that hold no number give 0L.
	 */
	public long convertByteArrayToLong(byte[] source)
	{
		return 0L;
	}

	/**
	 * Types that hold no date give null.
	 */
	public Date convertByteArrayToDate(byte[] source)
	{
		return null;
	}
}
