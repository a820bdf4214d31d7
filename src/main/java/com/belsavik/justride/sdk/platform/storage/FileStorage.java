package com.belsavik.justride.sdk.platform.storage;

import java.util.Date;
import java.util.List;

/**
 * Platform-specific storage of files, grouped by namespace.
 */
public interface FileStorage {

	/**
	 * Fetch the names of the files in a namespace.
	 *
	 * @return the file names, or a failed {@link GetValueResult}.
	 */
	GetValueResult<List<String>> listFiles(String namespace);

	/**
	 * Fetch the data of a single file.
	 *
	 * @return the bytes of the file, or a failed {@link GetValueResult}.
	 */
	GetValueResult<byte[]> getFileContents(String namespace, String fileName);

	/**
	 * Check if a file resides in the given namespace.
	 *
	 * @return true if the file is present in the namespace, false otherwise.
	 */
	GetValueResult<Boolean> containsFile(String namespace, String fileName);

	/**
	 * Store a file in the given namespace.
	 *
	 * @return true if the file was successfully written, false on failure.
	 */
	boolean saveFileContents(String namespace, String fileName, byte[] data);

	/**
	 * Delete an individual file from the given namespace.
	 *
	 * @return true if the file was successfully removed
	 */
	boolean deleteFile(String namespace, String fileName);

	/**
	 * Delete the files in a namespace.
	 *
	 * @return true if everything in the namespace was deleted, false on any failure.
	 */
	boolean deleteFiles(String namespace);

	/**
	 * Returns the last modification date of a file.
	 *
	 * @return the modification date, or a failed {@link GetValueResult}.
	 */
	GetValueResult<Date> getLastModifiedDate(String namespace, String fileName);
}
