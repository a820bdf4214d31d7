package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsic checks under the names the minified build gave them: null-safe equality and
 * the lateinit property failure; and the padding modifier that the same holder carries.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask (a defaulted side is 0). */
    public static Modifier3 paddingEdges(final Modifier3 modifier, final float start, final float top, final float end,
            final float bottom, final int defaults) {
        return bm5.k1(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom, defaults);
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
