// Stand-in for an outside task under the obfuscated name no8 that ActionDispatcher5.d() polls: done flag q, position n, origin o.
package unnamed;

public class no8 {
    /** Set once the task is done; d() stops then. */
    public boolean q;
    /** Where the task starts from. */
    public long o;
    /** Where the task is. */
    public long n;

    /** One step of the task; the stand-in has no work to do. */
    public void g() {
    }

    /** Whether the position is still short of the limit, so the task goes on. */
    public boolean f(long position, long limit) {
        return position < limit;
    }
}
