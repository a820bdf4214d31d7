/*
 * The constructor takes twenty-two arguments and stores each one without any check. Several
 * neighbouring parameters share a type, such as the Long timestamps and the Strings, so the
 * compiler cannot catch swapped arguments, and their order must match the declaration exactly.
 * Every field is final except finalizationTimestamp, which setFinalizationTimestamp can overwrite
 * on the same instance, and every holder of the ticket sees that change. The lists are kept as the
 * caller's references.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

import com.belsavik.justride.sdk.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.models.ticket.IdentityInformation;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;

/**
 * A ticket as the server sends it and the device keeps it: what it is, its state and validity, its
 * activation, route and identity details, and its payloads (one of which may be marked primary).
 * Any of these may be null; the state reads as UNKNOWN when the server's name is not known.
 */
public class Ticket {

    private final String id;
    /**
     * The state may be null when none was given. A call such as getState().isFinalized() throws
     * NullPointerException in that case, so callers must check for null first.
     */
    private final TicketState state;
    private final String productName;
    private final String fareType;
    private final String subBrandId;
    private final Price price;
    /**
     * The timestamps are boxed Longs, and null means the server gave no value.
     */
    private final Long purchasedTimestamp;
    private final ValidityPeriod validityPeriod;
    /**
     * Unlike the other fields, this one is not final, so the device can supply a value after
     * construction when the server sent none.
     */
    private Long finalizationTimestamp;
    /**
     * This field is final and is separate from finalizationTimestamp, so setting the finalization
     * time never changes it.
     */
    private final Long expectedFinalizationTimestamp;
    private final Long usagePeriodExpiry;
    private final ActivationDetails activationDetails;
    private final Composite composite;
    private final Route route;
    private final IdentityInformation identityInformation;
    private final String ticketStrapline;
    /**
     * The symbol ids are stored as the caller's list, not a copy.
     */
    private final List<String> ticketSymbolIds;
    private final String externalTicketReference;
    private final String originalTicketId;
    /**
     * This is a boxed Boolean, so it may be null. Using it directly in an if statement unboxes it
     * and throws NullPointerException when it is null.
     */
    private final Boolean selfServiceRefundEnabled;
    /**
     * The payloads are kept in the order given. Nothing here checks how many of them are marked
     * primary.
     */
    private final List<TypedPayload> payloads;
    private final String ticketRegulations;

    public Ticket(
            final String id,
            final TicketState state,
            final String productName,
            final String fareType,
            final String subBrandId,
            final Price price,
            final Long purchasedTimestamp,
            final ValidityPeriod validityPeriod,
            final Long finalizationTimestamp,
            final Long expectedFinalizationTimestamp,
            final Long usagePeriodExpiry,
            final ActivationDetails activationDetails,
            final Composite composite,
            final Route route,
            final IdentityInformation identityInformation,
            final String ticketStrapline,
            final List<String> ticketSymbolIds,
            final String externalTicketReference,
            final String originalTicketId,
            final Boolean selfServiceRefundEnabled,
            final List<TypedPayload> payloads,
            final String ticketRegulations) {
        this.id = id;
        this.state = state;
        this.productName = productName;
        this.fareType = fareType;
        this.subBrandId = subBrandId;
        this.price = price;
        this.purchasedTimestamp = purchasedTimestamp;
        this.validityPeriod = validityPeriod;
        // This may be null here and filled in later by the setter.
        this.finalizationTimestamp = finalizationTimestamp;
        this.expectedFinalizationTimestamp = expectedFinalizationTimestamp;
        this.usagePeriodExpiry = usagePeriodExpiry;
        this.activationDetails = activationDetails;
        this.composite = composite;
        this.route = route;
        this.identityInformation = identityInformation;
        this.ticketStrapline = ticketStrapline;
        this.ticketSymbolIds = ticketSymbolIds;
        this.externalTicketReference = externalTicketReference;
        this.originalTicketId = originalTicketId;
        this.selfServiceRefundEnabled = selfServiceRefundEnabled;
        this.payloads = payloads;
        this.ticketRegulations = ticketRegulations;
    }

    public String getId() {
        return id;
    }

    /**
     * This may be null, as well as UNKNOWN, when the ticket was built without a state.
     */
    public TicketState getState() {
        return state;
    }

    public String getProductName() {
        return productName;
    }

    public String getFareType() {
        return fareType;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    public Price getPrice() {
        return price;
    }

    public Long getPurchasedTimestamp() {
        return purchasedTimestamp;
    }

    public ValidityPeriod getValidityPeriod() {
        return validityPeriod;
    }

    public Long getFinalizationTimestamp() {
        return finalizationTimestamp;
    }

    /** Filled in on the device when the server gave none (see FinalizationTimestampUpdater). */
    public void setFinalizationTimestamp(final Long finalizationTimestamp) {
        // The setter overwrites the value unconditionally, with no check of the ticket's state or
        // of any earlier value, and it may also set it back to null.
        this.finalizationTimestamp = finalizationTimestamp;
    }

    public Long getExpectedFinalizationTimestamp() {
        return expectedFinalizationTimestamp;
    }

    public Long getUsagePeriodExpiry() {
        return usagePeriodExpiry;
    }

    public ActivationDetails getActivationDetails() {
        return activationDetails;
    }

    public Composite getComposite() {
        return composite;
    }

    public Route getRoute() {
        return route;
    }

    public IdentityInformation getIdentityInformation() {
        return identityInformation;
    }

    public String getTicketStrapline() {
        return ticketStrapline;
    }

    public List<String> getTicketSymbolIds() {
        return ticketSymbolIds;
    }

    public String getExternalTicketReference() {
        return externalTicketReference;
    }

    public String getOriginalTicketId() {
        return originalTicketId;
    }

    /**
     * This may return null as well as true or false.
     */
    public Boolean getSelfServiceRefundEnabled() {
        return selfServiceRefundEnabled;
    }

    public List<TypedPayload> getPayloads() {
        return payloads;
    }

    public String getTicketRegulations() {
        return ticketRegulations;
    }
}
