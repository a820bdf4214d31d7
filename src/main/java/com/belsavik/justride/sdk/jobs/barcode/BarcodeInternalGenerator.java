/*
 * Produces Barcode objects from the payloads of a single Ticket, found either by name or by the
 * primary flag. Static payloads are copied straight into a Barcode. Payloads marked dynamic are
 * regenerated through GenerateDynamicPayloadJob using the same ticket. Lookup and generation
 * failures come back inside a BarcodeGenerationResult as a TicketValidationError rather than being
 * thrown.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.Barcode;

import java.util.List;

import unnamed.StringConcat;

public class BarcodeInternalGenerator {
    private final GenerateDynamicPayloadJob generateDynamicPayloadJob;
    private final Ticket ticket;

    public BarcodeInternalGenerator(
            GenerateDynamicPayloadJob generateDynamicPayloadJob,
            Ticket ticket) {
        this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        this.ticket = ticket;
    }

    /**
     * A dynamic flag of null counts as static. When generation fails, the result carries error
     * code 104 with the job's failure as its cause. generateAndForceActivation is passed through
     * to the job unchanged.
     */
    private BarcodeGenerationResult getBarcodePayload(
            TypedPayload typedPayload,
            boolean generateAndForceActivation) {
        if (Boolean.TRUE.equals(typedPayload.isDynamic())) {
            JobResult<String> payloadDataJobResult =
                    generateDynamicPayloadJob.generatePayload(typedPayload, ticket, generateAndForceActivation);
            if (payloadDataJobResult.hasFailed()) {
                return notifyError(Integer.valueOf(104), "Failed to generate barcode", payloadDataJobResult.getFailure());
            }
            return new BarcodeGenerationResult(getBarcode(typedPayload, payloadDataJobResult.getSuccess()), null);
        }
        return new BarcodeGenerationResult(getBarcode(typedPayload), null);
    }

    private BarcodeGenerationResult notifyError(Integer code, String message, Error cause) {
        TicketValidationError ticketValidationError = new TicketValidationError(code, message, cause);
        return new BarcodeGenerationResult(null, ticketValidationError);
    }

    public BarcodeGenerationResult getBarcode(String barcodeName, boolean generateAndForceActivation) {
        List<TypedPayload> typedPayloads = ticket.getPayloads();
        for (TypedPayload payload : typedPayloads) {
            // barcodeName must be non-null because equals is called on it. The first payload with
            // a matching name wins; if none matches, the result is error code 105 with the name in
            // the message.
            if (barcodeName.equals(payload.getName())) {
                return getBarcodePayload(payload, generateAndForceActivation);
            }
        }
        return notifyError(105, StringConcat.concat("No Barcode found with name: ", barcodeName));
    }

    /**
     * Takes the first payload whose primary flag is TRUE. If none is, it falls back to the first
     * payload, so the ticket must hold at least one payload or get(0) throws.
     */
    public BarcodeGenerationResult getPrimaryBarcode(boolean generateAndForceActivation) {
        List<TypedPayload> typedPayloads = ticket.getPayloads();
        for (TypedPayload payload : typedPayloads) {
            if (Boolean.TRUE.equals(payload.isPrimary())) {
                return getBarcodePayload(payload, generateAndForceActivation);
            }
        }
        return getBarcodePayload(typedPayloads.get(0), generateAndForceActivation);
    }
    private BarcodeGenerationResult notifyError(Integer code, String message) {
        return notifyError(code, message, null);
    }

    /**
     * The no-argument and single-argument public overloads pass false and so never force
     * activation.
     */
    public BarcodeGenerationResult getPrimaryBarcode() {
        return getPrimaryBarcode(false);
    }

    public BarcodeGenerationResult getBarcode(String name) {
        return getBarcode(name, false);
    }

    private Barcode getBarcode(TypedPayload typedPayload) {
        return getBarcode(typedPayload, typedPayload.getPayload());
    }

    /**
     * Null primary and dynamic flags are stored as false in the Barcode. payloadData is either the
     * payload stored on the ticket or freshly generated dynamic data.
     */
    private Barcode getBarcode(TypedPayload typedPayload, String payloadData) {
        return new Barcode(
                payloadData,
                typedPayload.getEncodingType(),
                typedPayload.getEncodingFormat(),
                typedPayload.getSymbology(),
                typedPayload.getName(),
                Boolean.TRUE.equals(typedPayload.isPrimary()),
                Boolean.TRUE.equals(typedPayload.isDynamic()));
    }
}
