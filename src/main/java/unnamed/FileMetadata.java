package unnamed;

/**
 * What a file system reports about a path: its size (-1 for a directory or another non-regular
 * file) and whether it is a directory.
 */
public final class FileMetadata {
    public final long size;
    public final boolean isDirectory;

    public FileMetadata(long size, boolean isDirectory) {
        this.size = size;
        this.isDirectory = isDirectory;
    }
}
