/*
 * Loads the datastore_shared_counter native library at class initialization and keeps one
 * NativeSharedCounter. The counter is null when the library cannot be linked, so callers must
 * check it.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

final public class SharedCounterHolder {

    public static final SharedCounterHolder INSTANCE = new SharedCounterHolder();
    public static final NativeSharedCounter counter;

    static {
        NativeSharedCounter loaded;
        try {
            System.loadLibrary("datastore_shared_counter");
            loaded = new NativeSharedCounter();
        } catch (UnsatisfiedLinkError e) {
            loaded = null;
        }
        counter = loaded;
    }
}
