/*
 * Result wrapper that pairs a possibly-null value with a possibly-null error message. Failure
 * depends only on the error being non-null, so a null value with no error counts as success.
 */
package com.belsavik.justride.sdk.platform.storage;

/**
 * Holds either a value or the error that prevented reading it.
 * @param <V> type of the value
 */
public class GetValueResult<V> {

	private final V value;
	private final String error;

	public GetValueResult(V value, String error) {
		this.value = value;
		this.error = error;
	}

	public V getValue() {
		return value;
	}

	public String getError() {
		return error;
	}

	public boolean hasFailed() {
		return error != null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		GetValueResult<?> that = (GetValueResult<?>) obj;

		// The fields are compared null-safely: two results are equal when their values match and
		// their errors match, with two nulls counting as a match.
		if (value != null ? !value.equals(that.value) : that.value != null) return false;
		return error != null ? error.equals(that.error) : that.error == null;
	}

	@Override
	public int hashCode() {
		int result = value != null ? value.hashCode() : 0;
		result = 31 * result + (error != null ? error.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "GetValueResult{" +
				"value='" + value + '\'' +
				", error='" + error + '\'' +
				'}';
	}
}
