// Stand-in for the outside parameters under the obfuscated name be0 that ActionDispatcher5.d() reads: start a, span b.
package unnamed;

public class be0 {
    /** The start of the span, stored back after each call. */
    public long a;
    /** The span's length past the start. */
    public long b;

    /** The start to use: never earlier than the task's origin nor than the previous start. */
    public static long a(long origin, long previous) {
        return Math.max(origin, previous);
    }
}
