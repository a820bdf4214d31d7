// Stand-in for the holder of a failure helper, minified as ix9: d fails with UnsupportedOperationException
// (media3's AAC parser meets a channel configuration it does not read).
package unnamed;

public final class UnsupportedOperationFailure {
    private UnsupportedOperationFailure() {
    }

    public static void d() {
        throw new UnsupportedOperationException();
    }
}
