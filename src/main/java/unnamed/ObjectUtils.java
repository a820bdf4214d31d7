package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsic checks under the names the minified build gave them: null-safe equality and
 * the lateinit property failure.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsTo(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(final int first, final int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
