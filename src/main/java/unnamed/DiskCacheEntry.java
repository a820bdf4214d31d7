/*
 * Tracks one key's entry in a disk cache. It holds two clean files named key.0 and key.1 and
 * matching .tmp dirty files under the cache directory, plus sizes, an editor slot and a count of
 * opened snapshots. snapshot hands out a reader only for an entry that is readable, has no editor
 * and is not dirty. Every clean file must also still exist.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public boolean dirty;
    public SwitchableHolder currentEditor;
    public final coil3.disk.a cache;
    public final String key;
    public final long[] sizes;
    public int openCount;
    public boolean readable;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEntry(coil3.disk.a cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Names share one builder: index then ".tmp" are appended, and the length is cut back to
        // "key." before the next index.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(cache.a.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(cache.a.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() throws IOException {
        // Returns null rather than throwing whenever the entry can't be read right now.
        if (!this.readable || this.currentEditor != null || this.dirty) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            okio.Path file = (okio.Path) files.get(i);
            coil3.disk.a diskCache = this.cache;
            if (!diskCache.B.exists(file)) {
                // A missing file invalidates the whole entry.
                try {
                    // Whether removal succeeds or throws IOException, the caller gets null.
                    diskCache.B(this);
                    return null;
                } catch (IOException e) {
                    return null;
                }
            }
        }
        // openCount rises once for each snapshot handed out.
        this.openCount++;
        return new CacheSnapshot(this.cache, this);
    }
}
