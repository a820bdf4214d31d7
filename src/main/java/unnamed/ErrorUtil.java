package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throws the minified build outlined from its callers: a when or switch with no matching
 * branch, and a failed check with a message. Each always throws; the callers' code after a call
 * never runs.
 */
public final class ErrorUtil implements io.reactivex.functions.Function<Object, Object> {
    /** Which factory an instance is; 28 is the one LazyOkHttpClientProvider keeps until it has made its OkHttp client. */
    public final byte kind;
    /** The factory of the value every input maps to (the agency selector's layer results, EventDispatcher kind 1); null for the other kinds. */
    public final kotlin.jvm.functions.Function0<Object> valueFactory;

    private ErrorUtil() {
        this.kind = 0;
        this.valueFactory = null;
    }

    public ErrorUtil(byte kind) {
        this.kind = kind;
        this.valueFactory = null;
    }

    public ErrorUtil(StaticValueFactory valueFactory) {
        this.kind = 0;
        this.valueFactory = valueFactory;
    }

    /** Maps any input to the factory's value. */
    @Override
    public Object apply(Object input) {
        return valueFactory.invoke();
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
