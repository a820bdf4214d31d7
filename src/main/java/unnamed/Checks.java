package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Precondition checks and Kotlin intrinsics under the names the minified build gave them: each
 * check throws when its condition is false (an argument check IllegalArgumentException, a state
 * check IllegalStateException, a null check NullPointerException), and passes otherwise.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(final int first, final int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(final long first, final long second) {
        return Long.compare(first, second);
    }

    public static boolean endsWith(final String text, final String suffix) {
        return text.endsWith(suffix);
    }

    public static void throwUninitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(final T value, final Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T notNull(final T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T notNull(final T value, final Object message) {
        return checkNotNull(value, message);
    }

    public static void checkArgument(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(final boolean condition, final Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(final boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateMessage(final boolean condition, final Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkCondition(final boolean condition, final Object message) {
        checkStateMessage(condition, message);
    }

    public static void checkPositionIndexes(final int start, final int end, final int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    // Compose's modifier calls under the names lowered code calls them by on this class: the
    // materialized form of a modifier, and Modifier.padding (horizontal and vertical, or each edge
    // with the mask of the edges left at their defaults).
    public static Modifier3 resolveModifier(final Composer composer, final Modifier3 modifier) {
        return ObjectUtils.materializeModifier(composer, modifier);
    }

    public static Modifier3 padding(final Modifier3 modifier, final float horizontal, final float vertical) {
        return LayoutModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier3 paddingEdges(final Modifier3 modifier, final float start, final float top, final float end,
            final float bottom, final int defaults) {
        return ModifierUtils.padding(modifier, start, top, end, bottom, defaults);
    }

    /**
     * Compose's TileMode (0 clamp, 1 repeated, 2 mirror, 3 decal) as the platform's Shader.TileMode;
     * decal exists from SDK 31, so older devices clamp instead, as any unknown value does.
     */
    public static android.graphics.Shader.TileMode tileModeOf(final int tileMode) {
        if (tileMode == 1) {
            return android.graphics.Shader.TileMode.REPEAT;
        } else if (tileMode == 2) {
            return android.graphics.Shader.TileMode.MIRROR;
        } else if (tileMode == 3 && android.os.Build.VERSION.SDK_INT >= 31) {
            return android.graphics.Shader.TileMode.DECAL;
        }
        return android.graphics.Shader.TileMode.CLAMP;
    }
}
