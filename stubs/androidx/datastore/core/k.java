// Stand-in for Jetpack DataStore's multi-process coordinator (MultiProcessCoordinator, minified to androidx.datastore.core.k): the store's file (b_2) and the suffixes of its lock file (d) and version counter file (e); f creates a file with its folders.
package androidx.datastore.core;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.CoroutineContext;

public final class k {
    public final CoroutineContext a;
    public final File b_2;
    public final String d = ".lock";
    public final String e = ".version";

    public k(CoroutineContext context, File file) {
        this.a = context;
        this.b_2 = file;
    }

    /** Creates the file and its parent folders if they do not exist yet. */
    public static void f(File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        file.createNewFile();
    }
}
