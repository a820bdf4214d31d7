// Stand-in for the obfuscated holder ix9 of a failure helper: d fails with UnsupportedOperationException
// (media3's AAC parser meets a channel configuration it does not read).
package unnamed;

public final class ix9 {
    private ix9() {
    }

    public static void d() {
        throw new UnsupportedOperationException();
    }
}
