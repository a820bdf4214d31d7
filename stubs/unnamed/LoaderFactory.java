// Stand-in for Play services TFLite's dynamite module loader under the name the recovered code gives it: the module
// version it asks for, its lock, and load, which gives the loaded module (data) with its version (size). No Play
// services module is installed here, so loading fails as DynamiteModule.load fails on a device without it.
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LoaderFactory {
    public static final long requiredVersion = 0L;
    public static final Object lock = new Object();

    /** A loaded module and its version. */
    public static final class Loaded {
        public final Object data;
        public final int size;

        public Loaded(Object data, int size) {
            this.data = data;
            this.size = size;
        }
    }

    public static Loaded load(long requiredVersion, Context context) throws DynamiteModule.LoadingException {
        DynamiteModule module = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.tflite_dynamite");
        return new Loaded(module, DynamiteModule.getRemoteVersion(context, "com.google.android.gms.tflite_dynamite"));
    }
}
