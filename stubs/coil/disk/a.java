// Stand-in for coil 2's disk LRU cache (coil.disk.DiskLruCache, minified to coil.disk.a) with the
// members its entries and editors read: the directory, the file system, the journal-error flag, the
// removal of an entry and the completion of an edit. The stand-in loads no URLs, so it keeps no journal:
// it counts what it is told.
package coil.disk;

import okio.FileSystem;
import okio.Path;

public class a {
    /** The cache directory. */
    public final Path a;
    /** The file system the entries' files live on. */
    public final CacheFileSystem A;
    /** Set when writing the journal failed. */
    public boolean v;
    public int removedEntries;
    public int completedEdits;

    public a(FileSystem fileSystem, Path directory) {
        this.A = new CacheFileSystem(fileSystem);
        this.a = directory;
    }

    /** Drops an entry whose files are gone (removeEntry). */
    public synchronized void B(Object entry) throws java.io.IOException {
        removedEntries++;
    }

    /** Ends an editor's edit, committed when success is true (completeEdit). */
    public synchronized void b(Object editor, boolean success) {
        if (success) {
            completedEdits++;
        }
    }
}
