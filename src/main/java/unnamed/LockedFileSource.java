/*
 * Presents one file path on a file system as a closable source, with every read of the closed flag
 * and the delegate done under one lock. getSource opens a buffered source on the first call and
 * hands back that same one afterwards. close marks the object closed, then closes that delegate
 * and then the extra closeable. After close, getPath and getSource throw IllegalStateException,
 * while getFileSystem and getMetadata still answer.
 */
package unnamed;

public final class LockedFileSource implements FileSource {
    public final AutoCloseable closeable;
    public boolean closed;
    public BufferedInput delegateSource;
    public final StorageFileSystem fileSystem;
    public final Object lock;
    public final FilePath path;
    public final String pathName;

    public LockedFileSource(FilePath path, StorageFileSystem fileSystem, String pathName, AutoCloseable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.pathName = pathName;
        this.closeable = closeable;
        this.lock = new Object();
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            this.closed = true;
            BufferedInput delegate = this.delegateSource;
            if (delegate != null) {
                try {
                    delegate.close();
                } catch(final RuntimeException exception) {
                    throw exception;
                } catch(final Exception ignored) {
                }
            }
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    CloseUtils.closeResource(closeable);
                } catch(final RuntimeException exception) {
                    throw exception;
                } catch(final Exception ignored) {
                }
            }
        }
    }

    @Override
    public StorageFileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public FilePath getPath() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.path;
        }
    }

    @Override
    public SourceMetadata getMetadata() {
        // Always null: no metadata is offered for this source.
        return null;
    }

    @Override
    public InputSource getSource() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BufferedInput delegate = this.delegateSource;
            if (delegate != null) {
                return delegate;
            } else {
                // Opened lazily on first access and reused afterwards.
                BufferedInput source = BufferUtils.buffer(this.fileSystem.source(this.path));
                // Storing it under the lock gives concurrent callers one shared instance, which
                // close later closes.
                this.delegateSource = source;
                return source;
            }
        }
    }
}
