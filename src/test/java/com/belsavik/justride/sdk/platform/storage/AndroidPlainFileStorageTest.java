/*
 * Checks the plain file storage on real files in a temporary folder, over both a branded and a
 * simple file layout. Saved bytes read back, listing shows file names, a missing file reads as a
 * successful null, and asking for a missing file's last-modified date fails.
 */
package com.belsavik.justride.sdk.platform.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AndroidPlainFileStorageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedFileReadsBackAndMissingFileReadsNull() throws Exception {
        // Built on branded file storage with brand b1 under the temporary folder; the calls still
        // name only a directory and a file.
        final AndroidPlainFileStorage storage = new AndroidPlainFileStorage(
                new BrandedFileStorage(folder.getRoot(), "b1"), new ExceptionToErrorConverter());
        assertFalse(storage.saveFileContents("account", "t-1", new byte[]{1, 2}).hasFailed());
        assertArrayEquals(new byte[]{1, 2}, storage.getFileContents("account", "t-1").getSuccess());
        // Listing the directory gives bare file names, without the directory part.
        assertEquals(Collections.singletonList("t-1"), storage.listFiles("account").getSuccess());
        final Result<byte[]> missing = storage.getFileContents("account", "t-2");
        // Reading a missing file is not an error: the result succeeds, with null contents.
        assertFalse(missing.hasFailed());
        assertNull(missing.getSuccess());
    }

    @Test
    public void lastModifiedDateOfMissingFileFails() {
        // Uses the simple, unbranded layout over the same temporary folder.
        final AndroidPlainFileStorage storage = new AndroidPlainFileStorage(
                new SimpleFileStorage(folder.getRoot()), new ExceptionToErrorConverter());
        // Unlike reading a missing file, asking for its last-modified date gives a failed result.
        assertTrue(storage.getLastModifiedDate("keys", "none").hasFailed());
    }
}
