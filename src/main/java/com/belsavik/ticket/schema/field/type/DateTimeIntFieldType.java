package com.belsavik.ticket.schema.field.type;

import com.belsavik.packeddatetime.DateTimeUtils;
import com.belsavik.ticket.schema.utils.ConversionUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * An integer field that is interpreted in the schema as a date time.
 *
 * The date time is stored in 4 bytes with a packed format that contains
 * both time and date information.
 */
public class DateTimeIntFieldType extends NumberFieldType
{
	/**
	 * {@inheritDoc}
	 *
	 * This method takes the time zone into account when unpacking
	 * the signed integer
	 */
	@Override
	public Date convertByteArrayToDate(final byte[] source, final TimeZone timeZone) {
		// The cast keeps the low 32 bits of the 4-byte packed value, and unreadable bytes arrive
		// here as 0 rather than throwing.
		final int unpackedDate = (int) this.convertByteArrayToLong(source);
		// Unpacked fields are read in this zone, so the same bytes give different instants for
		// different zones.
		final Calendar calendar = Calendar.getInstance(timeZone);
		DateTimeUtils.unpackDateTime(unpackedDate, calendar);
		return calendar.getTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] convertStringToByteArray(String source)
	{
		byte[] result = null;

		if(source != null && !source.isEmpty())
		{
			try
			{
				// Only decimal values in int range pass; "2147483648" gives null.
				int d = Integer.parseInt(source);
				result = ConversionUtils.intToByteArray(d);
			}
			catch(Exception e)
			{
				result = null;
			}
		}

		return result;
	}

	/**
	 * Converts a byte array to a {@link Date} using the default time
	 * zone of the current environment.
	 *
	 * @param source - The byte array representation of the packed value
	 * @return a date object
	 */
	@Override
	public Date convertByteArrayToDate(final byte[] source)
	{
		return this.convertByteArrayToDate(source, TimeZone.getDefault());
	}
}
