/*
 * Flattens an internal Ticket into the public TicketSummary through its Builder. Activation
 * details, composite, route and identity information are each checked for null first. When one is
 * absent, its summary fields stay null, or false for implicit-activation eligibility. The validity
 * period and state are read without such checks, so a ticket must carry them.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.helpers.ImmutableLists;
import com.belsavik.justride.sdk.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.List;

/**
 * Given an internal ticket, it translates it into a public ticket summary model
 */
public class GetTicketSummaryFunction {

    public TicketSummary apply(Ticket ticket) {

        // These defaults hold when activation details are missing: such a ticket gets null
        // activation dates and counts and is not eligible for implicit activation.
        Long activationStartTimestamp = null;
        Long activationEndTimestamp = null;
        boolean eligibleForImplicitActivation = false;
        Integer activationsUsed = null;
        Integer maxActivations = null;
        final ActivationDetails activationDetails = ticket.getActivationDetails();
        if (activationDetails != null) {
            activationStartTimestamp = activationDetails.getActivationStartTimestamp();
            activationEndTimestamp = activationDetails.getActivationEndTimestamp();
            activationsUsed = activationDetails.getActivations();
            maxActivations = activationDetails.getMaxActivations();
            eligibleForImplicitActivation = activationDetails.isImplicitActivation();
        }

        String compositeFareType = null;
        // Only the composite's fare type is taken; no other composite field goes into the summary.
        if (ticket.getComposite() != null) {
            compositeFareType = ticket.getComposite().getFareType();
        }

        Station originStation = null;
        Station destinationStation = null;
        List<Station> viaStations = null;

        // When a route exists, its origin and destination station wrappers must be non-null, since
        // getStation() is called on them unchecked. Via stations go through StationListBuilder and
        // then ImmutableLists.nullableCopyOf, whereas TicketToTicketDetailsConverter uses the
        // built list directly.
        if (ticket.getRoute() != null) {
            originStation = ticket.getRoute().getOriginStation().getStation();
            destinationStation = ticket.getRoute().getDestinationStation().getStation();
            viaStations =
                    ImmutableLists.nullableCopyOf(
                            new StationListBuilder()
                                    .withStationInternalList(ticket.getRoute().getAvailableViaStations())
                                    .build());
        }

        String proofOfEntitlement = null;

        // Proof of entitlement is the identity's proof id, and it stays null when the ticket has
        // no identity information.
        if (ticket.getIdentityInformation() != null) {
            proofOfEntitlement = ticket.getIdentityInformation().getProofId();
        }

        // State is stored as getState().name(), while TicketToTicketDetailsConverter uses
        // getBrokerName(), so the summary and the details may carry different strings for the same
        // state.
        final TicketSummary ticketSummary =
                new TicketSummary.Builder()
                        .setFareType(ticket.getFareType())
                        .setFinalisationDate(ticket.getFinalizationTimestamp())
                        .setExpectedFinalisationDate(ticket.getExpectedFinalizationTimestamp())
                        .setProductName(ticket.getProductName())
                        .setState(ticket.getState().name())
                        .setTicketId(ticket.getId())
                        .setValidFrom(ticket.getValidityPeriod().getValidFromTimestamp())
                        .setValidTo(ticket.getValidityPeriod().getValidToTimestamp())
                        .setActivationStartDate(activationStartTimestamp)
                        .setActivationEndDate(activationEndTimestamp)
                        .setPrice(ticket.getPrice())
                        .setSubBrandId(ticket.getSubBrandId())
                        .setCompositeFareType(compositeFareType)
                        .setActivationsUsed(activationsUsed)
                        .setMaxActivations(maxActivations)
                        .setPurchaseDate(ticket.getPurchasedTimestamp())
                        .setOriginStation(originStation)
                        .setDestinationStation(destinationStation)
                        .setViaStations(viaStations)
                        .setTicketStrapline(ticket.getTicketStrapline())
                        .setTicketSymbols(ticket.getTicketSymbolIds())
                        .setProofOfEntitlement(proofOfEntitlement)
                        .setExternalTicketReference(ticket.getExternalTicketReference())
                        .setOriginalTicketId(ticket.getOriginalTicketId())
                        .setSelfServiceRefundEnabled(ticket.getSelfServiceRefundEnabled())
                        .setEligibleForImplicitActivation(eligibleForImplicitActivation)
                        .build();

        return ticketSummary;
    }
}
