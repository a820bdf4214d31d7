package com.belsavik.justride.sdk.jobs.barcode;

/**
 * This class is used to generate different barcode types
 * so that they can be easily rendered.
 */
public class BarcodeGenerator {
    private final BarcodeInternalGenerator barcodeInternalGenerator;

    public BarcodeGenerator(BarcodeInternalGenerator barcodeInternalGenerator) {
        this.barcodeInternalGenerator = barcodeInternalGenerator;
    }

    /**
     * Generates a barcode with the given name. If the barcode
     * is dynamic then a fresh one will be returned.
     *
     * @param barcodeName The name of the barcode that you want.
     * @return The generation result.
     */
    public BarcodeGenerationResult getBarcode(String barcodeName) {
        return barcodeInternalGenerator.getBarcode(barcodeName);
    }

    /**
     * Generates the primary barcode if there is one or the first barcode if not.
     *
     * @return The generation result.
     */
    public BarcodeGenerationResult getPrimaryBarcode() {
        return barcodeInternalGenerator.getPrimaryBarcode();
    }
}
