package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throws the minified build outlined from its callers: a when or switch with no matching
 * branch, and a failed check with a message. Each always throws; the callers' code after a call
 * never runs.
 */
public final class ErrorUtil {
    /** Which factory an instance is; 28 is the one LazyOkHttpClientProvider keeps until it has made its OkHttp client. */
    public final byte kind;

    private ErrorUtil() {
        this.kind = 0;
    }

    public ErrorUtil(byte kind) {
        this.kind = kind;
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportError() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnhandled() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
