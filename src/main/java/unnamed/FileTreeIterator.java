/*
 * Walks a file and its direct children. The first call returns the root; later calls list the root
 * once, cache that array and step through it by index; null marks the end.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedSource {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    // Returns the root first, then its direct children one by one.
    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] files = this.children;
        // Once the cached listing is used up, every later call returns null.
        if (files != null && this.childIndex >= files.length) {
            return null;
        }
        if (files == null) {
            // listFiles gives null for a non-directory, and an empty listing also ends the walk
            // right after the root.
            files = this.root.listFiles();
            this.children = files;
            if (files == null || files.length == 0) {
                return null;
            }
        }
        files.getClass();
        return files[this.childIndex++];
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
