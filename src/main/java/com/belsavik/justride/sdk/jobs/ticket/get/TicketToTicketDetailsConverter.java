/*
 * Converts an internal Ticket into the public TicketDetails model, wrapped in a JobResult.
 * Composite, route, identity and payload sections are mapped only when present. Timestamps become
 * dates through SafeConversionUtils, the price is also formatted by PriceFormatter, and activation
 * details go to ActivationSummaryFactory. The usage-period job runs last and is the only step
 * whose failure is returned as an error; otherwise the fully built details are returned.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.helpers.PriceFormatter;
import com.belsavik.justride.sdk.helpers.SafeConversionUtils;
import com.belsavik.justride.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.internal.models.ticket.Composite;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ActivationSummaryFactory;
import com.belsavik.justride.sdk.models.ticket.ActivationSummary;
import com.belsavik.justride.sdk.models.ticket.BarcodeSummary;
import com.belsavik.justride.sdk.models.ticket.CompositeProductDetails;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.models.ticket.UsagePeriodInfo;
import com.belsavik.justride.sdk.models.ticket.ValidationMethod;

import java.util.LinkedList;

public class TicketToTicketDetailsConverter {

    /**
     * All four collaborators are held for the converter's lifetime and shared by every convert
     * call.
     */
    public TicketToTicketDetailsConverter(
            ActivationSummaryFactory activationSummaryFactory,
            PriceFormatter priceFormatter,
            SafeConversionUtils safeConversionUtils,
            UsagePeriodProcessorJob.Factory usagePeriodProcessorJobFactory) {
        this.activationSummaryFactory = activationSummaryFactory;
        this.priceFormatter = priceFormatter;
        this.safeConversionUtils = safeConversionUtils;
        this.usagePeriodProcessorJobFactory = usagePeriodProcessorJobFactory;
    }

    public JobResult<TicketDetails> convert(Ticket ticket) {

        final CompositeProductDetails compositeProduct;
        // The composite's name, fare type, size and strapline are copied into
        // CompositeProductDetails; with no composite, the field stays null.
        if (ticket.getComposite() != null) {
            final Composite composite = ticket.getComposite();
            compositeProduct =
                    CompositeProductDetails.builder()
                            .productName(composite.getName())
                            .fareType(composite.getFareType())
                            .size(composite.getSize())
                            .ticketStrapline(composite.getStrapline())
                            .build();
        } else {
            compositeProduct = null;
        }

        // Activation details are handed to the factory even when null, so what a missing value
        // turns into is left to ActivationSummaryFactory.
        final ActivationDetails activationDetails = ticket.getActivationDetails();
        final ActivationSummary activationSummary =
                activationSummaryFactory.create(activationDetails);

        // The validity period and state are read unchecked, so both must be present. State uses
        // getBrokerName() here rather than the name() used by GetTicketSummaryFunction. The
        // display name is derived from fare type and product name together by
        // GenerateDisplayProductName.
        final TicketDetails.Builder builder =
                TicketDetails.builder()
                        .ticketId(ticket.getId())
                        .fareType(ticket.getFareType())
                        .productName(ticket.getProductName())
                        .productDisplayName(GenerateDisplayProductName.generateDisplayProductName(
                                ticket.getFareType(), ticket.getProductName()))
                        .ticketStrapline(ticket.getTicketStrapline())
                        .compositeProduct(compositeProduct)
                        .regulations(ticket.getTicketRegulations())
                        .state(ticket.getState().getBrokerName())
                        .activationSummary(activationSummary)
                        .purchasedDate(
                                safeConversionUtils.getSafeDateFromTimestamp(ticket.getPurchasedTimestamp()))
                        .validFrom(
                                safeConversionUtils.getSafeDateFromTimestamp(
                                        ticket.getValidityPeriod().getValidFromTimestamp()))
                        .validTo(
                                safeConversionUtils.getSafeDateFromTimestamp(
                                        ticket.getValidityPeriod().getValidToTimestamp()))
                        .finalisationDate(
                                safeConversionUtils.getSafeDateFromTimestamp(
                                        ticket.getFinalizationTimestamp()))
                        .expectedFinalisationDate(
                                safeConversionUtils.getSafeDateFromTimestamp(
                                        ticket.getExpectedFinalizationTimestamp()))
                        .price(ticket.getPrice())
                        .formattedPrice(priceFormatter.format(ticket.getPrice()))
                        .paymentDetails(ticket.getPaymentCardInfo())
                        .subBrandId(ticket.getSubBrandId())
                        .ticketSymbols(ticket.getTicketSymbolIds())
                        .defaultValidationMethod(
                                ValidationMethod.parse(ticket.getDefaultValidationMethod()))
                        .riderType(ticket.getRiderType())
                        .transportModes(ticket.getTransportModes())
                        .availableTransferModes(ticket.getTransferTo())
                        .requiresFeatures(ticket.getRequiresFeature())
                        .groupId(ticket.getGroupId())
                        .groupSortIndex(ticket.getGroupSortIndex())
                        .selfServiceRefundEnabled(ticket.getSelfServiceRefundEnabled())
                        .selectedForValidation(ticket.isSelectedForValidation());

        // Route stations are set only when a route exists. In that case the origin and destination
        // wrappers must be non-null, and the via list from StationListBuilder is passed as built.
        if (ticket.getRoute() != null) {
            builder.origin(ticket.getRoute().getOriginStation().getStation());
            builder.destination(ticket.getRoute().getDestinationStation().getStation());
            builder.viaStations(
                    new StationListBuilder()
                            .withStationInternalList(ticket.getRoute().getAvailableViaStations())
                            .build());
        }

        if (ticket.getIdentityInformation() != null) {
            builder.proofOfEntitlement(ticket.getIdentityInformation().getProofId());
        }

        // With no payloads, the barcode summaries are never set on the builder. An empty payload
        // list is different: there an empty list is set.
        if (ticket.getPayloads() != null) {
            final LinkedList<BarcodeSummary> barcodeSummaries = new LinkedList<>();

            for (TypedPayload typedPayload : ticket.getPayloads()) {
                // A null dynamic flag counts as not dynamic, because Boolean.TRUE.equals is false
                // for null.
                BarcodeSummary barcodeSummary =
                        new BarcodeSummary(
                                typedPayload.getName(),
                                typedPayload.getSymbology(),
                                Boolean.TRUE.equals(typedPayload.isDynamic()));

                // The primary barcode always comes first
                if (Boolean.TRUE.equals(typedPayload.isPrimary())) {
                    // Primaries are pushed to the front and the rest are appended. So payloads X,
                    // P, Y with P primary give P, X, Y, and with two primaries P1 then P2 the
                    // order becomes P2, P1.
                    barcodeSummaries.addFirst(barcodeSummary);
                } else {
                    barcodeSummaries.addLast(barcodeSummary);
                }
            }
            builder.barcodeSummaries(barcodeSummaries);
        }

        builder.externalTicketReference(ticket.getExternalTicketReference());
        builder.originalTicketId(ticket.getOriginalTicketId());

        // The usage-period job runs after everything else is set. On failure, its error is
        // returned unchanged and the built details are dropped, so this method returns no partial
        // details.
        final JobResult<UsagePeriodInfo> usagePeriodProcessing =
                usagePeriodProcessorJobFactory.create(ticket).execute();
        if (usagePeriodProcessing.hasFailed()) {
            return new JobResult<>(null, usagePeriodProcessing.getFailure());
        }
        builder.setUsagePeriodInfo(usagePeriodProcessing.getSuccess());

        return new JobResult<>(builder.build(), null);
    }

    private final ActivationSummaryFactory activationSummaryFactory;
    private final PriceFormatter priceFormatter;
    private final SafeConversionUtils safeConversionUtils;
    private final UsagePeriodProcessorJob.Factory usagePeriodProcessorJobFactory;
}
