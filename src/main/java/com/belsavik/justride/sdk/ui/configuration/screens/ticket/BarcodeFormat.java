package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * The symbology a ticket's barcode is drawn in. The names are the symbology names the ticket data
 * gives.
 */
public enum BarcodeFormat {
    AZTEC(com.google.zxing.BarcodeFormat.AZTEC),
    QR_CODE(com.google.zxing.BarcodeFormat.QR_CODE),
    PDF_417(com.google.zxing.BarcodeFormat.PDF_417);

    private final com.google.zxing.BarcodeFormat zxingFormat;

    BarcodeFormat(final com.google.zxing.BarcodeFormat zxingFormat) {
        this.zxingFormat = zxingFormat;
    }

    public com.google.zxing.BarcodeFormat getZxingFormat() {
        return zxingFormat;
    }

    /**
     * The format of that name, or defaultFormat when the name is no format's.
     */
    public static BarcodeFormat valueOf(final String name, final BarcodeFormat defaultFormat) {
        for (final BarcodeFormat format : values()) {
            if (format.name().equals(name)) {
                return format;
            }
        }
        return defaultFormat;
    }
}
