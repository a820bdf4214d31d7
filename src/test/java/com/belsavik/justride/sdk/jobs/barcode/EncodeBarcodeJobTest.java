/*
 * Checks that EncodeBarcodeJob draws a ticket payload as a square black-and-white bitmap of the
 * requested size. It also checks BarcodeFormat's fallback for unknown names and that an empty
 * payload comes back as a failed JobResult with a description, not as an exception.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncodeBarcodeJobTest {

    /**
     * ExceptionToErrorConverter lets the job report encoding errors as a JobResult failure and not
     * throw them.
     */
    private final EncodeBarcodeJob job = new EncodeBarcodeJob(new ExceptionToErrorConverter());

    @Test
    public void drawsTheTicketPayloadAsABlackAndWhiteBarcodeOfTheGivenWidth() {
        // The ticket's symbology name picks the format; an unknown name falls back to the default.
        BarcodeFormat format = BarcodeFormat.valueOf("QR_CODE", BarcodeFormat.AZTEC);
        // "CODE_128" does not resolve to a format of its own here, so the AZTEC fallback is
        // returned.
        assertEquals(BarcodeFormat.AZTEC, BarcodeFormat.valueOf("CODE_128", BarcodeFormat.AZTEC));

        // The single size argument, 120, sets both the width and the height.
        JobResult<Bitmap> result = job.encodeBarcode("TICKET-42", format, 120);

        assertNull(result.getFailure());
        Bitmap bitmap = result.getSuccess();
        assertEquals(120, bitmap.getWidth());
        assertEquals(120, bitmap.getHeight());
        // The quiet zone around the code is white; the modules are black.
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        // Counting black pixels across the whole bitmap proves something was drawn, without
        // depending on where the modules fall.
        int black = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == Color.BLACK) {
                    black++;
                }
            }
        }
        assertTrue(black > 0);
    }

    @Test
    public void anEmptyPayloadFailsWithAnError() {
        // An empty payload fails even with a valid format and size.
        JobResult<Bitmap> result = job.encodeBarcode("", BarcodeFormat.AZTEC, 120);

        assertTrue(result.hasFailed());
        assertNotNull(result.getFailure().getDescription());
        // On failure the result holds no bitmap, so callers must check hasFailed before using
        // getSuccess.
        assertNull(result.getSuccess());
    }
}
