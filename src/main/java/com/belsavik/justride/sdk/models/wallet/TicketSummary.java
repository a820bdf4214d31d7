/*
 * Holds one wallet ticket's listing data in final fields filled only through the nested Builder.
 * Each set method stores one value and returns the builder for chaining, and build() hands the
 * builder to the private constructor, which copies every field. The date setters take epoch
 * milliseconds as a Long and turn each into a new Date, keeping null for a missing time; every
 * other setter stores its argument as given. Counters, price, stations, symbols and the refund
 * flag stay null when unset, and only eligibleForImplicitActivation, being primitive, defaults to
 * false.
 */
package com.belsavik.justride.sdk.models.wallet;

import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A ticket of the wallet as the app lists it: what was bought, its state, when it is valid and
 * when it was activated, and the journey it is for.
 */
public class TicketSummary implements Serializable {

    private final String ticketId;
    private final String productName;
    private final String fareType;
    private final String compositeFareType;
    private final String state;
    private final String subBrandId;
    private final Date purchasedDate;
    private final Date validFrom;
    private final Date validTo;
    private final Date activationStartDate;
    private final Date activationEndDate;
    private final Date finalisationDate;
    private final Date expectedFinalisationDate;
    /**
     * Boxed, so it is null, not zero, when the builder never set it; callers must check for null
     * before doing arithmetic with it.
     */
    private final Integer activationsUsed;
    /**
     * Also boxed and null when unset, so a missing limit cannot be told apart from an unlimited
     * one by this field alone.
     */
    private final Integer maxActivations;
    private final Price price;
    private final Station origin;
    private final Station destination;
    /**
     * Lists are stored by reference, not copied, so whoever built the summary must leave them
     * unchanged afterwards.
     */
    private final List<Station> viaStations;
    private final String ticketStrapline;
    private final List<String> ticketSymbols;
    private final String proofOfEntitlement;
    private final String externalTicketReference;
    private final String originalTicketId;
    /**
     * Three states: true, false, or null when the builder never set it, so a null here is not the
     * same as false.
     */
    private final Boolean selfServiceRefundEnabled;
    /**
     * Primitive, so an unset flag reads false.
     */
    private final boolean eligibleForImplicitActivation;

    /**
     * Copies the builder's values at build time; setter calls on the same builder afterwards do
     * not change this summary.
     */
    private TicketSummary(final Builder builder) {
        this.ticketId = builder.ticketId;
        this.productName = builder.productName;
        this.fareType = builder.fareType;
        this.compositeFareType = builder.compositeFareType;
        this.state = builder.state;
        this.subBrandId = builder.subBrandId;
        this.purchasedDate = builder.purchasedDate;
        this.validFrom = builder.validFrom;
        this.validTo = builder.validTo;
        this.activationStartDate = builder.activationStartDate;
        this.activationEndDate = builder.activationEndDate;
        this.finalisationDate = builder.finalisationDate;
        this.expectedFinalisationDate = builder.expectedFinalisationDate;
        this.activationsUsed = builder.activationsUsed;
        this.maxActivations = builder.maxActivations;
        this.price = builder.price;
        this.origin = builder.origin;
        this.destination = builder.destination;
        this.viaStations = builder.viaStations;
        this.ticketStrapline = builder.ticketStrapline;
        this.ticketSymbols = builder.ticketSymbols;
        this.proofOfEntitlement = builder.proofOfEntitlement;
        this.externalTicketReference = builder.externalTicketReference;
        this.originalTicketId = builder.originalTicketId;
        this.selfServiceRefundEnabled = builder.selfServiceRefundEnabled;
        this.eligibleForImplicitActivation = builder.eligibleForImplicitActivation;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFareType() {
        return fareType;
    }

    public String getCompositeFareType() {
        return compositeFareType;
    }

    public String getState() {
        return state;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    public Date getPurchasedDate() {
        return purchasedDate;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public Date getActivationStartDate() {
        return activationStartDate;
    }

    public Date getActivationEndDate() {
        return activationEndDate;
    }

    public Date getFinalisationDate() {
        return finalisationDate;
    }

    public Date getExpectedFinalisationDate() {
        return expectedFinalisationDate;
    }

    public Integer getActivationsUsed() {
        return activationsUsed;
    }

    public Integer getMaxActivations() {
        return maxActivations;
    }

    public Price getPrice() {
        return price;
    }

    public Station getOrigin() {
        return origin;
    }

    public Station getDestination() {
        return destination;
    }

    public List<Station> getViaStations() {
        return viaStations;
    }

    public String getTicketStrapline() {
        return ticketStrapline;
    }

    public List<String> getTicketSymbols() {
        return ticketSymbols;
    }

    public String getProofOfEntitlement() {
        return proofOfEntitlement;
    }

    public String getExternalTicketReference() {
        return externalTicketReference;
    }

    public String getOriginalTicketId() {
        return originalTicketId;
    }

    /**
     * Returns null when the value was never set; unboxing it straight into a boolean would throw
     * NullPointerException, so test for null first.
     */
    public Boolean getSelfServiceRefundEnabled() {
        return selfServiceRefundEnabled;
    }

    public boolean isEligibleForImplicitActivation() {
        return eligibleForImplicitActivation;
    }

    /**
     * Builds a summary; dates are given as epoch milliseconds, null where the ticket has none.
     */
    public static class Builder {

        /**
         * Each builder field holds the latest value passed to its setter; calling a setter twice
         * keeps only the second value.
         */
        private String ticketId;
        private String productName;
        private String fareType;
        private String compositeFareType;
        private String state;
        private String subBrandId;
        private Date purchasedDate;
        private Date validFrom;
        private Date validTo;
        private Date activationStartDate;
        private Date activationEndDate;
        private Date finalisationDate;
        private Date expectedFinalisationDate;
        private Integer activationsUsed;
        private Integer maxActivations;
        private Price price;
        private Station origin;
        private Station destination;
        private List<Station> viaStations;
        private String ticketStrapline;
        private List<String> ticketSymbols;
        private String proofOfEntitlement;
        private String externalTicketReference;
        private String originalTicketId;
        private Boolean selfServiceRefundEnabled;
        private boolean eligibleForImplicitActivation;

        public Builder setTicketId(final String ticketId) {
            this.ticketId = ticketId;
            return this;
        }

        public Builder setProductName(final String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setFareType(final String fareType) {
            this.fareType = fareType;
            return this;
        }

        public Builder setCompositeFareType(final String compositeFareType) {
            this.compositeFareType = compositeFareType;
            return this;
        }

        public Builder setState(final String state) {
            this.state = state;
            return this;
        }

        public Builder setSubBrandId(final String subBrandId) {
            this.subBrandId = subBrandId;
            return this;
        }

        /**
         * Fills purchasedDate, whose getter is getPurchasedDate, under the shorter setter name. A
         * timestamp of 0 gives the Date at the epoch itself; only a null Long gives null.
         */
        public Builder setPurchaseDate(final Long timestamp) {
            // The null check must come first, because new Date(long) would unbox a null Long and
            // throw NullPointerException. Each call makes a new Date, so the builder does not
            // share the caller's object.
            this.purchasedDate = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        public Builder setValidFrom(final Long timestamp) {
            this.validFrom = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        public Builder setValidTo(final Long timestamp) {
            this.validTo = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        /**
         * Same conversion as the other date setters: a null timestamp leaves the activation start
         * null, and any other value becomes a Date at that many milliseconds after the epoch.
         */
        public Builder setActivationStartDate(final Long timestamp) {
            this.activationStartDate = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        public Builder setActivationEndDate(final Long timestamp) {
            this.activationEndDate = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        public Builder setFinalisationDate(final Long timestamp) {
            this.finalisationDate = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        /**
         * The expected and the actual finalisation dates are set separately, so a summary may
         * carry either, both or neither.
         */
        public Builder setExpectedFinalisationDate(final Long timestamp) {
            this.expectedFinalisationDate = timestamp == null ? null : new Date(timestamp);
            return this;
        }

        public Builder setActivationsUsed(final Integer activationsUsed) {
            this.activationsUsed = activationsUsed;
            return this;
        }

        public Builder setMaxActivations(final Integer maxActivations) {
            this.maxActivations = maxActivations;
            return this;
        }

        public Builder setPrice(final Price price) {
            this.price = price;
            return this;
        }

        /**
         * Stores into origin, read back through getOrigin; the setter names differ from the getter
         * names.
         */
        public Builder setOriginStation(final Station origin) {
            this.origin = origin;
            return this;
        }

        /**
         * Stores into destination, read back through getDestination.
         */
        public Builder setDestinationStation(final Station destination) {
            this.destination = destination;
            return this;
        }

        /**
         * The list is kept as given, so the stations stay in the order the caller passed them.
         */
        public Builder setViaStations(final List<Station> viaStations) {
            this.viaStations = viaStations;
            return this;
        }

        public Builder setTicketStrapline(final String ticketStrapline) {
            this.ticketStrapline = ticketStrapline;
            return this;
        }

        public Builder setTicketSymbols(final List<String> ticketSymbols) {
            this.ticketSymbols = ticketSymbols;
            return this;
        }

        public Builder setProofOfEntitlement(final String proofOfEntitlement) {
            this.proofOfEntitlement = proofOfEntitlement;
            return this;
        }

        public Builder setExternalTicketReference(final String externalTicketReference) {
            this.externalTicketReference = externalTicketReference;
            return this;
        }

        public Builder setOriginalTicketId(final String originalTicketId) {
            this.originalTicketId = originalTicketId;
            return this;
        }

        /**
         * Passing null here keeps the three-state value unknown, distinct from passing false.
         */
        public Builder setSelfServiceRefundEnabled(final Boolean selfServiceRefundEnabled) {
            this.selfServiceRefundEnabled = selfServiceRefundEnabled;
            return this;
        }

        /**
         * Takes a primitive, so this flag cannot be left null.
         */
        public Builder setEligibleForImplicitActivation(final boolean eligibleForImplicitActivation) {
            this.eligibleForImplicitActivation = eligibleForImplicitActivation;
            return this;
        }

        /**
         * May be called with no setters at all; every object field is then null and the
         * implicit-activation flag false.
         */
        public TicketSummary build() {
            return new TicketSummary(this);
        }
    }
}
