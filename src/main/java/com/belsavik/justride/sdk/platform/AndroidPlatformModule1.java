/*
 * Supplies the Android time services and the SDK's two storage directory paths, both built from
 * the application context. The time provider and timestamp converter are created once in the
 * constructor and returned on every call. The cache path sits under the app cache directory, which
 * Android may clear, and that folder is created on each call. The main path sits under the
 * no-backup files directory, which is excluded from automatic backup, and is only resolved as a
 * path.
 */
package com.belsavik.justride.sdk.platform;

import android.app.Application;
import android.content.Context;

import com.belsavik.justride.sdk.platform.storage.Folder;
import com.belsavik.justride.sdk.platform.time.AndroidTimeProvider;
import com.belsavik.justride.sdk.platform.time.AndroidTimestampConverter;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.platform.time.TimestampConverter;

import java.io.File;

public class AndroidPlatformModule1 extends PlatformModule1 {

    private final CurrentTimeProvider currentTimeProvider;
    private final TimestampConverter timestampConverter;
    private final Application application;

    public AndroidPlatformModule1(final Application application) {
        this.application = application;
        this.currentTimeProvider = new AndroidTimeProvider();
        this.timestampConverter = new AndroidTimestampConverter();
    }

    @Override
    public CurrentTimeProvider getCurrentTimeProvider() {
        return currentTimeProvider;
    }

    @Override
    public String getPathToJustrideCacheDirectory() {
        final Context context = application.getApplicationContext();
        // The same folder name is used under both base directories, so the two paths differ only
        // in their parent.
        final File cacheDirectory = new File(context.getCacheDir(), Folder.getJustrideFolderName());
        // The boolean result is ignored; it is false when the folder already exists, so repeated
        // calls are harmless.
        cacheDirectory.mkdir();
        return cacheDirectory.getAbsolutePath();
    }

    @Override
    public String getPathToJustrideDirectory() {
        final Context context = application.getApplicationContext();
        // Only the path is built here; unlike the cache path, nothing in this method creates the
        // folder on disk.
        final File justrideDirectory = new File(context.getNoBackupFilesDir(), Folder.getJustrideFolderName());
        return justrideDirectory.getAbsolutePath();
    }

    @Override
    public TimestampConverter getTimestampConverter() {
        return timestampConverter;
    }
}
