// Stand-in for kotlinx.serialization's JSON char array pool (CharArrayPool, whose state is private in the
// library): the char arrays kept for reuse, and how many chars they hold together.
package unnamed;

import java.util.ArrayDeque;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public int charCount;

    private CharArrayPool() {
    }
}
