// Stand-in for Jetpack DataStore's OkioStorage of a preferences store: its file system and the producers of its coordinator and of its file's path; the stand-in store keeps its data in memory.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PreferencesStorage {
    /** The paths of the files some storage has open (OkioStorage's companion); one file serves one storage. */
    public static final Set<String> DEFAULT = new LinkedHashSet<>();

    public final okio.FileSystem fileSystem;
    public final Action1 coordinatorProducer;
    public final ActionLambda3 producePath;

    public PreferencesStorage(okio.FileSystem fileSystem, Action1 coordinatorProducer, ActionLambda3 producePath) {
        this.fileSystem = fileSystem;
        this.coordinatorProducer = coordinatorProducer;
        this.producePath = producePath;
    }
}
