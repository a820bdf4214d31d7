/*
 * Defines file access grouped by directory: check for, read, list, date, save and delete files.
 * Each call reports its outcome through a Result holding either the value or a failure.
 */
package com.belsavik.justride.sdk.platform.storage;

import java.util.Date;
import java.util.List;

public interface PlatformFileStorage {

    Result<Boolean> containsFile(String directory, String file);

    Result<Void> deleteFile(String directory, String file);

    Result<Void> deleteFiles(String directory);

    Result<byte[]> getFileContents(String directory, String file);

    Result<Date> getLastModifiedDate(String directory, String file);

    Result<List<String>> listFiles(String directory);

    Result<Void> saveFileContents(String directory, String file, byte[] data);

}
