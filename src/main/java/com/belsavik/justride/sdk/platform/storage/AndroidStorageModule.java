/*
 * Registers two file storages on the service locator, each under its own class: one rooted at the
 * app's private files directory, and a branded one rooted at a justride folder inside it, in a
 * subfolder named by the package name.
 */
package com.belsavik.justride.sdk.platform.storage;

import android.app.Application;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.io.File;

/**
 * Registers the file storages kept in the application's private folders.
 */
public class AndroidStorageModule implements Module {

    private final Application application;

    public AndroidStorageModule(final Application application) {
        this.application = application;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new SimpleFileStorage(application.getFilesDir()), SimpleFileStorage.class);
        // With package name "com.example.app" the branded root is
        // <filesDir>/justride/com.example.app.
        serviceLocator.addService(new BrandedFileStorage(new File(application.getFilesDir(), "justride"),
                application.getPackageName()), BrandedFileStorage.class);
    }
}
