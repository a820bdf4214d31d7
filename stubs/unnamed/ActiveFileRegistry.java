// Stand-in for androidx.datastore's registry of the files that open single-process stores use
// (SingleProcessDataStore.activeFiles and its lock), under the name the re-homed code in `unnamed`
// gives it: the absolute paths in use, read and changed under activeFilesLock.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveFileRegistry {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    private ActiveFileRegistry() {
    }
}
