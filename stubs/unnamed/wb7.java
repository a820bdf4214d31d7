// Stand-in for the obfuscated holder wb7 of a failure helper: p fails with IllegalStateException (media3's
// subtitle utilities find cues at the last event time, which must have none).
package unnamed;

public final class wb7 {
    private wb7() {
    }

    public static void p() {
        throw new IllegalStateException();
    }
}
