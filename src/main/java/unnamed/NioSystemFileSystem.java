/*
 * Adapts okio's file system API to java.nio.file. metadataOrNull reads basic attributes without
 * following links and turns them into an okio FileMetadata. Zero timestamps become null there.
 * atomicMove renames with an atomic, replacing move and turns a missing source into
 * FileNotFoundException. Both methods rethrow any other Throwable unchanged through sneakyThrow,
 * so checked NIO exceptions pass through without being declared.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends okio.JvmSystemFileSystem {
  /**
   * A time of exactly 0 ms since the epoch is reported as null, the same as an absent time; every
   * other value is returned as boxed milliseconds.
   */
  public static Long e0(FileTime time) {
    long millis = time.toMillis();
    return millis == 0L ? null : millis;
  }

  /**
   * Describes the path itself, not what a symlink points to. Returns null when the attributes
   * cannot be read, as for a missing path. A symlink's target is recorded as a parsed okio Path.
   */
  @Override
  public final okio.FileMetadata metadataOrNull(okio.Path file) {
    try {
      Long createdAt;
      Long modifiedAt;
      Long accessedAt;
      // Throws NullPointerException on a null path before any file access.
      file.getClass();
      Path path = Paths.get(file.toString());
      Path symlinkPath;

      BasicFileAttributes basicFileAttributes;
      LinkOption[] options = {
        LinkOption.NOFOLLOW_LINKS
      };
      try {
        basicFileAttributes = Files.readAttributes(path, BasicFileAttributes.class, options);
      } catch (FileSystemException e) {
        return null;
      }

      if (basicFileAttributes.isSymbolicLink()) {
        // Reads the link's own stored target text, which may be relative; it is not resolved
        // against the link's directory.
        symlinkPath = Files.readSymbolicLink(path);
      } else {
        symlinkPath = null;
      }

      boolean isRegularFile = basicFileAttributes.isRegularFile();
      boolean isDirectory = basicFileAttributes.isDirectory();
      okio.Path symlinkTarget = null;
      if (symlinkPath != null) {
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        symlinkTarget = okio.Path.get(symlinkPath.toString(), false);
      }
      Long size = basicFileAttributes.size();
      FileTime creationTimeFT = basicFileAttributes.creationTime();

      if (creationTimeFT != null) {
        createdAt = e0(creationTimeFT);
      } else {
        createdAt = null;
      }

      FileTime lastModifiedTimeFT = basicFileAttributes.lastModifiedTime();
      if (lastModifiedTimeFT != null) {
        modifiedAt = e0(lastModifiedTimeFT);
      } else {
        modifiedAt = null;
      }

      FileTime lastAccessTimeFT = basicFileAttributes.lastAccessTime();
      if (lastAccessTimeFT != null) {
        accessedAt = e0(lastAccessTimeFT);
      } else {
        accessedAt = null;
      }

      // The extras map is always empty; only the fields read above are filled in.
      return new okio.FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, kotlin.collections.MapsKt.emptyMap());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void atomicMove(okio.Path source, okio.Path target) {
    try {
      source.getClass();
      target.getClass();
      try {
        Path sourcePath = Paths.get(source.toString());
        Path targetPath = Paths.get(target.toString());
        // REPLACE_EXISTING lets the move overwrite an existing target; ATOMIC_MOVE makes NIO fail
        // rather than fall back to copy and delete.
        Files.move(
            sourcePath,
            targetPath,
            StandardCopyOption.ATOMIC_MOVE,
            StandardCopyOption.REPLACE_EXISTING);
      } catch (NoSuchFileException e) {
        // Only the message is kept; the NIO exception is not attached as a cause.
        throw new FileNotFoundException(e.getMessage());
      } catch (UnsupportedOperationException e) {
        // The unsupported case is reported through ImageLoadSupport.throwIoExceptionMessage with a
        // fixed message.
        ImageLoadSupport.throwIoExceptionMessage("atomic move not supported");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "NioSystemFileSystem";
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so no check happens and the original throwable propagates; callers write
    // "throw sneakyThrow(...)" so the compiler sees the branch end.
    throw (T) thrown;
  }
}
