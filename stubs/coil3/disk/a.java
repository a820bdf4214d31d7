// Stand-in for coil 3's disk LRU cache (coil3.disk.DiskLruCache, minified to coil3.disk.a) with the
// members its entries and editors read: the directory, the file system, the lock, the journal-error
// flag, the removal of an entry and the completion of an edit. The stand-in loads no URLs, so it keeps
// no journal: it counts what it is told.
package coil3.disk;

import okio.FileSystem;
import okio.Path;

public class a {
    /** The cache directory. */
    public final Path a;
    /** The file system the entries' files live on. */
    public final FileSystem B;
    /** The lock every entry change takes. */
    public final Object p = new Object();
    /** Set when writing the journal failed. */
    public boolean w;
    public int removedEntries;
    public int completedEdits;

    public a(FileSystem fileSystem, Path directory) {
        this.B = fileSystem;
        this.a = directory;
    }

    /** Drops an entry whose files are gone (removeEntry). */
    public void B(Object entry) throws java.io.IOException {
        synchronized (p) {
            removedEntries++;
        }
    }

    /** Ends an editor's edit, committed when success is true (completeEdit). */
    public void b(Object editor, boolean success) {
        synchronized (p) {
            if (success) {
                completedEdits++;
            }
        }
    }
}
