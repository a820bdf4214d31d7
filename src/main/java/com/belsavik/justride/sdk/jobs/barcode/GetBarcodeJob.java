/*
 * Turns a Ticket into a barcode Bitmap in a format and height chosen by the caller.
 * GetBarcodeGeneratorJob supplies an internal generator for the ticket, and its primary barcode's
 * payload goes to EncodeBarcodeJob. Every error is returned exactly as the failing step produced
 * it. The one exception is a null payload, which gets its own error. Instances are made only
 * through the nested Factory, which holds the two shared jobs and adds the per-ticket values.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import android.graphics.Bitmap;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.Barcode;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat;

public class GetBarcodeJob {

    /**
     * Passed unchanged to the encoder along with barcodeHeightPixels; neither is checked here.
     */
    private final BarcodeFormat barcodeFormat;
    private final int barcodeHeightPixels;

    private final EncodeBarcodeJob encodeBarcodeJob;
    private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;

    private final Ticket ticket;

    /**
     * Private, so the only way to build a job is Factory.create.
     */
    private GetBarcodeJob(final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
                          final EncodeBarcodeJob encodeBarcodeJob,
                          final Ticket ticket,
                          final BarcodeFormat barcodeFormat,
                          final int barcodeHeightPixels
    ) {
        this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
        this.encodeBarcodeJob = encodeBarcodeJob;
        this.ticket = ticket;
        this.barcodeFormat = barcodeFormat;
        this.barcodeHeightPixels = barcodeHeightPixels;
    }

    /**
     * The steps run in order: get the generator, get the primary barcode, check that it has
     * a payload, then encode. The first failure stops the job and its error is returned.
     */
    public JobResult<Bitmap> execute() {
        // Passes the Ticket object itself, not its id as GetBarcodeGeneratorUseCase does.
        final JobResult<BarcodeInternalGenerator> getBarcodeGeneratorJobResult =
                getBarcodeGeneratorJob.getBarcodeGenerator(ticket);

        if (getBarcodeGeneratorJobResult.hasFailed()) {
            return notifyError(getBarcodeGeneratorJobResult.getFailure());
        }
        final BarcodeInternalGenerator barcodeGenerator = getBarcodeGeneratorJobResult.getSuccess();

        final BarcodeGenerationResult firstBarcodeGenerationResult =
                barcodeGenerator.getPrimaryBarcode();

        if (firstBarcodeGenerationResult.hasFailed()) {
            // A failed generation result gives its error through getError, not getFailure, and
            // that error is returned without wrapping.
            return notifyError(firstBarcodeGenerationResult.getError());
        }
        final Barcode barcode = firstBarcodeGenerationResult.getBarcode();

        // Only a barcode with a payload goes on to encoding. A null payload returns code 102
        // before encoding.
        final String payload = barcode.getPayload();
        if (payload == null) {
            return notifyError(
                    new TicketValidationError(
                            Integer.valueOf(102), "Null payload"));
        }

        // Only the payload string reaches the encoder; the rest of the Barcode object is not used
        // after this point.
        final JobResult<Bitmap> encodeBarcodeJobResult = encodeBarcodeJob.encodeBarcode(
                payload,
                barcodeFormat,
                barcodeHeightPixels
        );
        if (encodeBarcodeJobResult.hasFailed()) {
            return notifyError(encodeBarcodeJobResult.getFailure());
        }

        // On success the encoder's own result is returned as it is, not rebuilt.
        return encodeBarcodeJobResult;
    }

    /**
     * Puts the error in a result with a null Bitmap and no wrapping or code change, unlike the
     * code 900 wrapping in GetBarcodeGeneratorUseCase.
     */
    private JobResult<Bitmap> notifyError(Error error) {
        return new JobResult<>(null, error);
    }

    /**
     * Holds the two jobs shared by every barcode request; each create call adds one ticket, format
     * and height.
     */
    public static class Factory {

        private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;
        private final EncodeBarcodeJob encodeBarcodeJob;

        public Factory(final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
                       final EncodeBarcodeJob encodeBarcodeJob) {
            this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
            this.encodeBarcodeJob = encodeBarcodeJob;
        }

        public GetBarcodeJob create(
                final Ticket ticket,
                final BarcodeFormat barcodeFormat,
                final int barcodeHeightPixels) {
            return new GetBarcodeJob(
                    getBarcodeGeneratorJob,
                    encodeBarcodeJob,
                    ticket,
                    barcodeFormat,
                    barcodeHeightPixels);
        }
    }
}
