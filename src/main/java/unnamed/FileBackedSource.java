/*
 * Abstract FileSource subtype whose constructor only passes the file upward.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSource extends FileSource {
  public FileBackedSource(File file) {
    super(file);
  }
}
