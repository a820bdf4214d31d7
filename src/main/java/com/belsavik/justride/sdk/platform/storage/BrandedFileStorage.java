package com.belsavik.justride.sdk.platform.storage;

import java.io.File;

/**
 * The SDK's files of one brand: the simple file storage rooted in that brand's own directory.
 */
public class BrandedFileStorage extends SimpleFileStorage {

    public BrandedFileStorage(final File justrideDirectory, final String brandId) {
        super(new File(justrideDirectory, brandId));
    }
}
