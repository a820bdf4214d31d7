/*
 * Stores a set of enum constants as a bit mask in one long, with each constant's bit position
 * taken from its getBitIndex. It converts between bytes, comma-separated constant names and Set
 * instances, and goes through the long in each direction. ConversionUtils turns the long into
 * bytes and back.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.EnumSetMembers;
import com.belsavik.ticket.schema.utils.ConversionUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EnumSetFieldType<E extends Enum<E> & EnumSetMembers> extends FieldType {

	private final E[] enumConstants;
	/**
	 * Maps each constant's name() to the constant, for parsing comma-separated strings.
	 */
	private final Map<String, E> lookup = new HashMap<String, E>();

    public EnumSetFieldType(final Class<E> theClass) {
    	// The constructor rejects enums with more than 64 constants.
    	if (theClass.getEnumConstants().length > 64) {
    		throw new IllegalArgumentException("Too many values to fit into a long");
    	}
    	this.enumConstants = theClass.getEnumConstants();
    	for (final E e : enumConstants) {
    		lookup.put(e.name(), e);
    	}
    }

	@Override
	public String convertByteArrayToString(final byte[] valueBytes) {
		final Set<E> values = convertByteArrayToEnumSet(valueBytes);
		final StringBuilder result = new StringBuilder();
		boolean isFirst = true;
		// Names follow HashSet iteration order, not bit order, so the output order is not fixed.
		for (final E e : values) {
			if (!isFirst) {
				result.append(",");
			} else {
				isFirst = false;
			}
			result.append(e.name());
		}
		return result.toString();
	}

	public Set<E> convertByteArrayToEnumSet(final byte[] valueBytes) {
		final Set<E> result = new HashSet<E>();
		final long valueLong = ConversionUtils.byteArrayToLong(valueBytes);
		for (final E e : enumConstants) {
			// Example: constants with bit indexes 0 and 2 are both selected by a value of 5
			// (binary 101).
			if (((valueLong >> e.getBitIndex()) & 0x1L) == 0x1L) {
				result.add(e);
			}
		}
		return result;
	}

	@Override
	public byte[] convertStringToByteArray(final String valueString) {
		final Set<E> values = new HashSet<E>();
		final String[] splitValueString = valueString.split(",");
		for (final String value : splitValueString) {
			// A name not found in lookup, such as one in the wrong case or with spaces, adds null.
			// null matches no constant, so that name adds no bit.
			values.add(lookup.get(value));
		}
		return convertEnumSetToByteArray(values);
	}

	public byte[] convertEnumSetToByteArray(final Set<E> values) {
		long valueLong = 0x0L;
		for (final E e : enumConstants) {
			if (values.contains(e)) {
				valueLong |= 0x1L << e.getBitIndex();
			}
		}
		return ConversionUtils.longToByteArray(valueLong);
	}

}
