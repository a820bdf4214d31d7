package unnamed;

import java.util.List;

/**
 * Helpers the minified build outlined from its callers: the steps of a Kotlin data class's
 * hashCode (the running hash plus one field's hash, times the factor; a null field hashes to 0),
 * a message built from a prefix, a number and a closing character, and the exception thrown when
 * a listener list holds an element of a type this build does not keep.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static int hashString(final int hash, final int factor, final String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(final int hash, final int factor, final String value) {
        return hashString(hash, factor, value);
    }

    public static int hashWith(final int hash, final int factor, final String value) {
        return hashString(hash, factor, value);
    }

    public static int combineHash(final int hash, final float value, final int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineFloat(final int hash, final float value, final int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(final int hash, final float value, final int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixHash(final double value, final int hash, final int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashDouble(final double value, final int hash, final int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static String buildMessage(final String prefix, final int value, final char close) {
        return prefix + value + close;
    }

    /** Reads the element at index (as the caller's cast would) and gives the exception of the failed cast. */
    public static ClassCastException createException(final int index, final List<?> list) {
        final Object element = list.get(index);
        return new ClassCastException(String.valueOf(element));
    }
}
