package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.brand_data.Station;

import java.util.Date;

/**
 * The details of one ticket of the wallet, as the ticket and wallet use cases answer them and the
 * ticket screen shows them: built with {@link #builder()} under the names TicketToTicketDetailsConverter
 * gives its fields (the ones this build fills).
 */
public class TicketDetails {

    private final String ticketId;
    private final String fareType;
    private final String productName;
    private final String productDisplayName;
    private final String ticketStrapline;
    private final String regulations;
    private final String state;
    private final Date purchasedDate;
    private final Date validFrom;
    private final Date validTo;
    private final Price price;
    private final Station origin;
    private final Station destination;
    private final boolean selectedForValidation;

    private TicketDetails(final Builder builder) {
        ticketId = builder.ticketId;
        fareType = builder.fareType;
        productName = builder.productName;
        productDisplayName = builder.productDisplayName;
        ticketStrapline = builder.ticketStrapline;
        regulations = builder.regulations;
        state = builder.state;
        purchasedDate = builder.purchasedDate;
        validFrom = builder.validFrom;
        validTo = builder.validTo;
        price = builder.price;
        origin = builder.origin;
        destination = builder.destination;
        selectedForValidation = builder.selectedForValidation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getFareType() {
        return fareType;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDisplayName() {
        return productDisplayName;
    }

    public String getTicketStrapline() {
        return ticketStrapline;
    }

    /** The ticket's terms and conditions, as its ticket screen's terms part shows them. */
    public String getRegulations() {
        return regulations;
    }

    /** The ticket's state by its broker name (LIVE, ACTIVE, EXPIRED, ...). */
    public String getState() {
        return state;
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

    public Price getPrice() {
        return price;
    }

    public Station getOrigin() {
        return origin;
    }

    public Station getDestination() {
        return destination;
    }

    public boolean isSelectedForValidation() {
        return selectedForValidation;
    }

    public static class Builder {

        private String ticketId;
        private String fareType;
        private String productName;
        private String productDisplayName;
        private String ticketStrapline;
        private String regulations;
        private String state;
        private Date purchasedDate;
        private Date validFrom;
        private Date validTo;
        private Price price;
        private Station origin;
        private Station destination;
        private boolean selectedForValidation;

        public Builder ticketId(final String ticketId) {
            this.ticketId = ticketId;
            return this;
        }

        public Builder fareType(final String fareType) {
            this.fareType = fareType;
            return this;
        }

        public Builder productName(final String productName) {
            this.productName = productName;
            return this;
        }

        public Builder productDisplayName(final String productDisplayName) {
            this.productDisplayName = productDisplayName;
            return this;
        }

        public Builder ticketStrapline(final String ticketStrapline) {
            this.ticketStrapline = ticketStrapline;
            return this;
        }

        public Builder regulations(final String regulations) {
            this.regulations = regulations;
            return this;
        }

        public Builder state(final String state) {
            this.state = state;
            return this;
        }

        public Builder purchasedDate(final Date purchasedDate) {
            this.purchasedDate = purchasedDate;
            return this;
        }

        public Builder validFrom(final Date validFrom) {
            this.validFrom = validFrom;
            return this;
        }

        public Builder validTo(final Date validTo) {
            this.validTo = validTo;
            return this;
        }

        public Builder price(final Price price) {
            this.price = price;
            return this;
        }

        public Builder origin(final Station origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(final Station destination) {
            this.destination = destination;
            return this;
        }

        public Builder selectedForValidation(final boolean selectedForValidation) {
            this.selectedForValidation = selectedForValidation;
            return this;
        }

        public TicketDetails build() {
            return new TicketDetails(this);
        }
    }
}
