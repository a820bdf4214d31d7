package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: null-safe equality, set comparison, modifier materializing and the
 * missing-field failure of generated deserializers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether both sets hold the same elements (two nulls count as the same). */
    public static boolean isSameSet(Set first, Set second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier3 materializeModifier(Composer composer, Modifier3 modifier) {
        return ObjectUtils.materializeModifier(composer, modifier);
    }

    /** Fails deserialization naming the fields of goldenMask that seen lacks. */
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
