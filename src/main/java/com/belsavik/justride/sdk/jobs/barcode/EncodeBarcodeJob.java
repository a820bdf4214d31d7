/*
 * Turns a payload into a square black-and-white Bitmap with ZXing. MultiFormatWriter produces a
 * BitMatrix, each cell is mapped to a black or white ARGB pixel, and the pixel array becomes the
 * Bitmap. Encoder exceptions come back as failed results instead of being thrown. Factory and
 * Encoding let callers capture the arguments now and run the encoding later through one shared
 * job.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a payload as a barcode Bitmap of the given format, sized to the given width in pixels.
 */
public class EncodeBarcodeJob {

    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public EncodeBarcodeJob(final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * A payload the format can't hold fails with the converted encoder error.
     */
    public JobResult<Bitmap> encodeBarcode(final String payload, final BarcodeFormat barcodeFormat, final int widthInPixels) {
        try {
            // Both sides are requested as widthInPixels. The loops below size everything from the
            // matrix itself, so the Bitmap takes whatever size the writer returned.
            final BitMatrix matrix = new MultiFormatWriter()
                    .encode(payload, barcodeFormat.getZxingFormat(), widthInPixels, widthInPixels);
            final int width = matrix.getWidth();
            final int height = matrix.getHeight();
            // Row-major layout: cell (x, y) sits at index y * width + x, so in a matrix 100 wide,
            // cell (3, 2) is at index 203.
            final int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 matches the int colour values written into the array.
            return JobResult.successResult(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (final WriterException | IllegalArgumentException e) {
            // IllegalArgumentException, which the writer can throw for arguments it rejects, is
            // caught as well, so bad input also returns a failed result.
            return JobResult.failureResult(exceptionToErrorConverter.convertExceptionToError(e));
        }
    }

    /**
     * Makes one-off encodings of a payload.
     */
    public static class Factory {

        /**
         * Built with its own new ExceptionToErrorConverter rather than one taken from the service
         * locator, and shared by every Encoding this factory creates.
         */
        private final EncodeBarcodeJob encodeBarcodeJob = new EncodeBarcodeJob(new ExceptionToErrorConverter());

        public Encoding create(final String payload, final BarcodeFormat barcodeFormat, final int widthInPixels) {
            return new Encoding(encodeBarcodeJob, payload, barcodeFormat, widthInPixels);
        }
    }

    /**
     * One payload waiting to be encoded.
     */
    public static class Encoding {

        private final EncodeBarcodeJob encodeBarcodeJob;
        private final String payload;
        private final BarcodeFormat barcodeFormat;
        private final int widthInPixels;

        /**
         * Package-private, so code outside the package gets Encodings only from Factory.create.
         */
        Encoding(final EncodeBarcodeJob encodeBarcodeJob, final String payload, final BarcodeFormat barcodeFormat,
                 final int widthInPixels) {
            this.encodeBarcodeJob = encodeBarcodeJob;
            this.payload = payload;
            this.barcodeFormat = barcodeFormat;
            this.widthInPixels = widthInPixels;
        }

        public JobResult<Bitmap> execute() {
            return encodeBarcodeJob.encodeBarcode(payload, barcodeFormat, widthInPixels);
        }
    }
}
