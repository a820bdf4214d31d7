/*
 * Copies a TicketDetails into a TicketSummary by passing each field to one TicketSummaryBuilder
 * chain and calling build. Date fields are passed as their .time value. Nullable dates such as the
 * finalisation date and the activation start and end stay null when absent. The activation limits,
 * usage counts and implicit-activation eligibility are read from the nested activationSummary.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.components

import com.belsavik.justride.sdk.jobs.ticket.get.TicketSummaryBuilder
import com.belsavik.justride.sdk.models.ticket.TicketDetails
import com.belsavik.justride.sdk.models.wallet.TicketSummary

@SuppressWarnings("ReturnCount")
internal fun TicketDetails.convertToTicketSummary(): TicketSummary {
    // The composite fare type comes from the optional compositeProduct, so a ticket without one
    // passes null. Every other field is passed through without change.
    return TicketSummaryBuilder()
        .setFareType(fareType)
        .setFinalisationDate(finalisationDate?.time)
        .setExpectedFinalisationDate(expectedFinalisationDate.time)
        .setProductName(productName)
        .setState(state)
        .setTicketId(ticketId)
        .setValidFrom(validFrom.time)
        .setValidTo(validTo.time)
        .setPurchaseDate(purchasedDate.time)
        .setActivationStartDate(activationSummary.activationStart?.time)
        .setActivationEndDate(activationSummary.activationEnd?.time)
        .setOriginStation(origin)
        .setViaStations(viaStations)
        .setDestinationStation(destination)
        .setCompositeFareType(compositeProduct?.fareType)
        .setPrice(price)
        .setMaxActivations(activationSummary.maxActivations)
        .setActivationsUsed(activationSummary.activationsUsed)
        .setTicketStrapline(ticketStrapline)
        .setTicketSymbols(ticketSymbols)
        .setProofOfEntitlement(proofOfEntitlement)
        .setExternalTicketReference(externalTicketReference)
        .setOriginalTicketId(originalTicketId)
        .setSelfServiceRefundEnabled(isSelfServiceRefundEnabled)
        .setEligibleForImplicitActivation(activationSummary.isEligibleForImplicitActivation)
        .setMultiLegJourneySummary(multiLegJourneySummary)
        .build()
}
