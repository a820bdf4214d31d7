package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Makes the data of a dynamic barcode: the payload stored on the ticket with the extra fields of
 * this moment (the generation time and whether activation is forced) appended, encrypted with the
 * payload's own key.
 */
public class GenerateDynamicPayloadJob {

    // Chunk ids of the extra fields.
    private static final int CHUNK_GENERATION_TIME = 1;
    private static final int CHUNK_FORCE_ACTIVATION = 2;

    private final CurrentTimeProvider currentTimeProvider;
    private final PayloadEncoder.Provider payloadEncoderProvider;

    public GenerateDynamicPayloadJob(final CurrentTimeProvider currentTimeProvider,
                                     final PayloadEncoder.Provider payloadEncoderProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.payloadEncoderProvider = payloadEncoderProvider;
    }

    /**
     * A payload without data, or one the encoder can't read (shorter than its header and key),
     * fails with code 104.
     */
    public JobResult<String> generatePayload(final TypedPayload typedPayload,
                                             final Ticket ticket,
                                             final boolean generateAndForceActivation) {
        final String payload = typedPayload.getPayload();
        if (payload == null) {
            return new JobResult<>(null, new TicketValidationError(104, "Null payload"));
        }
        // A fresh encoder per payload: its chunks are never reset.
        final PayloadEncoder payloadEncoder = payloadEncoderProvider.provide();
        try {
            payloadEncoder.pushNumberInEncoder(CHUNK_GENERATION_TIME, currentTimeProvider.provide() / 1000L);
            payloadEncoder.pushNumberInEncoder(CHUNK_FORCE_ACTIVATION, (byte) (generateAndForceActivation ? 1 : 0));
            final byte[] dynamicPayload = payloadEncoder.appendPayload(payload.getBytes(StandardCharsets.UTF_8));
            return new JobResult<>(new String(dynamicPayload, StandardCharsets.UTF_8), null);
        } catch (final IOException | RuntimeException e) {
            return new JobResult<>(null, new TicketValidationError(104, "Failed to generate barcode payload: " + e.getMessage()));
        } finally {
            payloadEncoder.close();
        }
    }
}
