/*
 * Reads, writes, lists and deletes plain files at rootDirectory/folder/fileName, turning I/O
 * failures into FileStorageException. A folder is created on its first save. A missing file reads
 * as null and is skipped on delete, and it is an error only when its last-modified date is asked
 * for.
 */
package com.belsavik.justride.sdk.platform.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plain files under one root directory, each addressed by a folder and a file name. A missing file
 * reads as null.
 */
public class SimpleFileStorage {

    private final File rootDirectory;

    public SimpleFileStorage(final File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    /**
     * Every method builds its path this way, so folder and name are taken as given, relative to
     * the root.
     */
    private File file(final String folder, final String fileName) {
        return new File(new File(rootDirectory, folder), fileName);
    }

    public boolean containsFile(final String folder, final String fileName) {
        // False for a directory of that name as well as for a missing path.
        return file(folder, fileName).isFile();
    }

    public byte[] getFileContents(final String folder, final String fileName) throws FileStorageException {
        final File file = file(folder, fileName);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (final IOException e) {
            throw new FileStorageException("Failed reading file " + fileName, e);
        }
    }

    public void saveFileContents(final String folder, final String fileName, final byte[] data) throws FileStorageException {
        final File file = file(folder, fileName);
        final File directory = file.getParentFile();
        // Creates the folder and any missing parents before the first write, and leaves an
        // existing folder as it is.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new FileStorageException("Failed creating folder " + folder);
        }
        // FileOutputStream truncates an existing file, so a save replaces all of its old contents.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (final IOException e) {
            throw new FileStorageException("Failed writing file " + fileName, e);
        }
    }

    public void deleteFile(final String folder, final String fileName) throws FileStorageException {
        final File file = file(folder, fileName);
        // A missing file counts as already deleted.
        if (file.exists() && !file.delete()) {
            throw new FileStorageException("Failed deleting file " + fileName);
        }
    }

    public void deleteFiles(final String folder) throws FileStorageException {
        // Stops at the first file that cannot be deleted. Subfolders are never listed, so they
        // stay.
        for (final String fileName : listFiles(folder)) {
            deleteFile(folder, fileName);
        }
    }

    public Date getLastModifiedDate(final String folder, final String fileName) throws FileStorageException {
        final File file = file(folder, fileName);
        if (!file.isFile()) {
            throw new FileStorageException("No file " + fileName);
        }
        return new Date(file.lastModified());
    }

    public List<String> listFiles(final String folder) {
        final List<String> names = new ArrayList<>();
        // File.listFiles gives null when the folder is missing or is not a directory, and that
        // yields an empty list. Only regular files are named, in no set order.
        final File[] files = new File(rootDirectory, folder).listFiles();
        if (files != null) {
            for (final File file : files) {
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }
}
