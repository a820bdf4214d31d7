package com.belsavik.justride.sdk.jobs.barcode;

/**
 * Wraps the SDK's internal barcode generator in the public one handed to apps.
 */
public class BarcodeGeneratorFactory {

    public BarcodeGenerator create(final BarcodeInternalGenerator barcodeInternalGenerator) {
        return new BarcodeGenerator(barcodeInternalGenerator);
    }
}
