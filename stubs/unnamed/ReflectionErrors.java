// Stand-in for kotlin-reflect's outlined error throws under the name the re-homed reflection code in
// `unnamed` calls them by: each builds the message from its parts and throws kotlin-reflect's own
// KotlinReflectionInternalError, as the inlined `throw KotlinReflectionInternalError("...")` does.
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ReflectionErrors {
    private ReflectionErrors() {
    }

    /** The message is the four parts in order, e.g. "No unbox method found in inline class: ", the class, " (calling ", the descriptor. */
    public static void fail(String prefix, Object first, String middle, Object second) {
        throw new KotlinReflectionInternalError(prefix + first + middle + second);
    }

    /** The message is the text followed by the subject. */
    public static void fail(Object subject, String message) {
        throw new KotlinReflectionInternalError(message + subject);
    }

    /** The message is the text followed by the type that was queried. */
    public static void throwReflectionErrorWithSuffix(Object subject, String message) {
        throw new KotlinReflectionInternalError(message + subject);
    }
}
