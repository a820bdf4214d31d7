// Stand-in for Kotlin's check/error (kotlin.PreconditionsKt), under the name the re-homed vector
// parsing code calls it by: a failed state check with its message.
package unnamed;

public final class CheckUtils {
    private CheckUtils() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
