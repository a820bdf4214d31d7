/*
 * Stateless static helpers: each array conversion allocates or wraps a ByteBuffer and copies
 * through its typed view, whose default order is big-endian, so the array methods and the
 * single-value methods lay out bytes the same way.
 */
package com.belsavik.ticket.schema.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Converts numbers, number arrays and text to and from bytes. Numbers are big-endian; a long
 * read from fewer than eight bytes is taken as the low-order bytes.
 */
public final class ConversionUtils
{
	private ConversionUtils()
	{
	}

	public static byte[] stringToByteArray(String source)
	{
		// A null source throws NullPointerException.
		return source.getBytes(StandardCharsets.UTF_8);
	}

	public static byte[] intToByteArray(int value)
	{
		return ByteBuffer.allocate(Integer.BYTES).putInt(value).array();
	}

	public static byte[] longToByteArray(long value)
	{
		return ByteBuffer.allocate(Long.BYTES).putLong(value).array();
	}

	public static long byteArrayToLong(byte[] source)
	{
		// More than eight bytes cannot fit in a long; an empty array passes this check and yields
		// 0.
		if (source.length > Long.BYTES)
		{
			throw new IllegalArgumentException("Too many bytes for a long: " + source.length);
		}
		long value = 0L;
		for (byte b : source)
		{
			// Masking stops sign extension: bytes 0x01, 0xFF give 0x01, then (0x01 << 8) | 0xFF =
			// 511, whereas an unmasked 0xFF would widen to -1 and set every bit.
			value = (value << 8) | (b & 0xFF);
		}
		return value;
	}

	public static byte[] shortArrayToByteArray(short[] array)
	{
		ByteBuffer buffer = ByteBuffer.allocate(array.length * Short.BYTES);
		buffer.asShortBuffer().put(array);
		return buffer.array();
	}

	public static short[] byteArrayToShortArray(byte[] source)
	{
		// Integer division drops trailing bytes, so five bytes give two shorts and the fifth byte
		// is ignored.
		short[] result = new short[source.length / Short.BYTES];
		ByteBuffer.wrap(source).asShortBuffer().get(result);
		return result;
	}

	public static byte[] intArrayToByteArray(int[] array)
	{
		ByteBuffer buffer = ByteBuffer.allocate(array.length * Integer.BYTES);
		buffer.asIntBuffer().put(array);
		return buffer.array();
	}

	public static int[] byteArrayToIntArray(byte[] source)
	{
		int[] result = new int[source.length / Integer.BYTES];
		ByteBuffer.wrap(source).asIntBuffer().get(result);
		return result;
	}

	public static byte[] longArrayToByteArray(long[] array)
	{
		ByteBuffer buffer = ByteBuffer.allocate(array.length * Long.BYTES);
		buffer.asLongBuffer().put(array);
		return buffer.array();
	}

	public static long[] byteArrayToLongArray(byte[] source)
	{
		long[] result = new long[source.length / Long.BYTES];
		ByteBuffer.wrap(source).asLongBuffer().get(result);
		return result;
	}
}
