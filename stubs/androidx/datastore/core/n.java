// Stand-in for Jetpack DataStore's single-process coordinator (SingleProcessCoordinator, minified to
// androidx.datastore.core.n): the coordinator of a store's file, keyed by the file's canonical path. In
// one process the store's own updates are already serialized, so it only keeps the path.
package androidx.datastore.core;

public final class n {
    public final String a;

    public n(String filePath) {
        this.a = filePath;
    }
}
