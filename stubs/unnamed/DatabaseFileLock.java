// Stand-in for Room's FileLock: an exclusive lock on the file "<database>.lck"; secondary holds the lock file's
// channel while it is locked (closing the channel releases the lock).
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class DatabaseFileLock {
    public final String lockFileName;
    public Object secondary;

    public DatabaseFileLock(String databaseFileName) {
        this.lockFileName = databaseFileName + ".lck";
    }

    public void lockFile() throws IOException {
        if (secondary != null) {
            return;
        }
        File lockFile = new File(lockFileName);
        File parent = lockFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileChannel channel = new FileOutputStream(lockFile).getChannel();
        try {
            channel.lock();
        } catch (IOException | RuntimeException e) {
            channel.close();
            throw e;
        }
        secondary = channel;
    }
}
