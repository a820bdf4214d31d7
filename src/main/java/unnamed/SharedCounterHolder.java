package unnamed;

import androidx.datastore.core.NativeSharedCounter;

final public class SharedCounterHolder {

    public static final SharedCounterHolder INSTANCE = new SharedCounterHolder();
    public static final NativeSharedCounter counter;

    static {
        // The native library must load before NativeSharedCounter is constructed.
        System.loadLibrary("datastore_shared_counter");
        counter = new NativeSharedCounter();
    }
}
