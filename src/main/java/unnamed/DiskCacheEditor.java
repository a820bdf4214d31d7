/*
 * Tracks one cache entry's files and state for coil.disk.a. The constructor derives two clean and
 * two temporary file paths from the key, and newSnapshot hands out a DiskSnapshot only while the
 * entry is readable, has no open editor, has no errors and has every clean file on disk.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEditor
{
    public final coil.disk.a cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean hasErrors;
    public SwitchableHolder currentEditor;
    public int successCount;

    public DiskCacheEditor(coil.disk.a cache, String key)
    {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "abc" the loop yields clean files abc.0 and abc.1 and dirty files abc.0.tmp and
        // abc.1.tmp; truncateTo resets the builder to "abc." after each pass so the suffixes do
        // not pile up.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int truncateTo = builder.length();

        for(int i = 0; i < 2; ++i) {
            builder.append(i);
            ArrayList cleanFiles = this.cleanFiles;
            okio.Path cleanFile = this.cache.a.resolve(builder.toString());
            cleanFiles.add(cleanFile);
            builder.append(".tmp");
            ArrayList dirtyFiles = this.dirtyFiles;
            okio.Path dirtyFile = this.cache.a.resolve(builder.toString());
            dirtyFiles.add(dirtyFile);
            builder.setLength(truncateTo);
        }

    }

    public final DiskSnapshot newSnapshot() {
        // No snapshot is given while the entry is unreadable, has an open editor or is marked with
        // errors.
        if (!this.readable || this.currentEditor != null || this.hasErrors) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        int i = 0;
        coil.disk.a cache;
        while (true) {
            cache = this.cache;
            if (i >= size) {
                break;
            }
            okio.Path file = (okio.Path) cleanFiles.get(i);
            // If any clean file is missing, the entry is passed to cache.B, any IOException from
            // that call is dropped, and null is returned.
            if (!cache.A.exists(file)) {
                // a clean file is missing
                try {
                    // the call below may throw an IOException it does not declare
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.B(this);
                } catch (IOException e) {
                }
                return null;
            }
            i++;
        }

        // successCount rises only when a snapshot is actually created.
        this.successCount++;
        return new DiskSnapshot(cache, this);
    }
}
