// Stand-in for the file system coil 2's disk cache keeps (a ForwardingFileSystem): the entries,
// written from Kotlin, call it without checked exceptions, so an IOException passes through undeclared as it does there.
package coil.disk;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;
import okio.Sink;

public final class CacheFileSystem {
    private final FileSystem fileSystem;

    public CacheFileSystem(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public boolean exists(Path path) {
        try {
            return fileSystem.exists(path);
        } catch (IOException e) {
            throw CacheFileSystem.<RuntimeException>undeclared(e);
        }
    }

    /** Opens a sink on the file, creating its directory first as the caches' file system does. */
    public Sink sink(Path file, boolean mustCreate) {
        try {
            if (file.parent() != null) {
                fileSystem.createDirectories(file.parent());
            }
            return fileSystem.sink(file, mustCreate);
        } catch (IOException e) {
            throw CacheFileSystem.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
