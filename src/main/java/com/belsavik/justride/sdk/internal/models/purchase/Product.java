/*
 * Holds one purchasable product as a fixed set of 24 values, filled once by the constructor and
 * read back through getters, with no method that changes them afterwards. Two lists, the station
 * ids and the required identity information, are passed through ImmutableLists.nullableCopyOf
 * before being stored; every other list field keeps the reference the caller passed. Equality and
 * hashing both cover all 24 fields, so two products match only when each value matches.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.helpers.ImmutableLists;
import com.belsavik.justride.sdk.models.common.TextBlock;
import com.belsavik.justride.sdk.models.purchase.RiderTypeRestriction;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

public class Product {
    /**
     * This flag, preActivation and giftable are primitive booleans, so they always hold true or
     * false, unlike the boxed fields, which may be null.
     */
    private final boolean accountRequired;
    private final List<Integer> availableViaStationIds;
    private final String externalProductReference;
    private final String fareType;
    private final TextBlock helpText;
    /**
     * id, maxQuantity, riderType, tariffVersion and transactionFee are boxed Integers: a null
     * passed in is kept, and a reader that unboxes one into an int gets a NullPointerException.
     */
    private final Integer id;
    private final String journeyId;
    private final Integer maxQuantity;
    private final String name;
    private final Price price;
    private final TextBlock purchaseDisclaimer;
    private final List<RequiredIdentityInformation> requiredIdentityInformation;
    private final Integer riderType;
    private final String subBrandId;
    private final Integer tariffVersion;
    private final Integer transactionFee;
    /**
     * This list and the others below it are stored by reference, so if the caller later changes a
     * mutable list it passed, the getter, equals and hashCode all see the change.
     */
    private final List<String> requiresFeature;
    private final String productStrapline;
    private final List<String> ticketSymbols;
    private final List<Integer> fareBlocks;
    private final boolean preActivation;
    private final List<String> fulfilmentTypes;
    private final List<RiderTypeRestriction> riderTypeRestrictions;
    private final boolean giftable;

    /**
     * Arguments are positional and many share a type, six Strings and five Integers. Swapping two
     * of the same type, such as maxQuantity and riderType, still compiles and stores the wrong
     * value. The constructor itself checks none of them.
     */
    public Product(
            final boolean accountRequired,
            final List<Integer> availableViaStationIds,
            final String externalProductReference,
            final String fareType,
            final TextBlock helpText,
            final Integer id,
            final String journeyId,
            final Integer maxQuantity,
            final String name,
            final Price price,
            final TextBlock purchaseDisclaimer,
            final List<RequiredIdentityInformation> requiredIdentityInformation,
            final Integer riderType,
            final String subBrandId,
            final Integer tariffVersion,
            final Integer transactionFee,
            final List<String> requiresFeature,
            final String productStrapline,
            final List<String> ticketSymbols,
            final List<Integer> fareBlocks,
            final boolean preActivation,
            final List<String> fulfilmentTypes,
            final List<RiderTypeRestriction> riderTypeRestrictions,
            final boolean giftable
    ) {
        this.accountRequired = accountRequired;
        // The assignments run in a different order from the parameters, which has no effect
        // because each line writes a separate final field exactly once.
        this.availableViaStationIds = ImmutableLists.nullableCopyOf(availableViaStationIds);
        this.fareType = fareType;
        this.helpText = helpText;
        this.id = id;
        this.journeyId = journeyId;
        this.maxQuantity = maxQuantity;
        this.name = name;
        this.price = price;
        this.purchaseDisclaimer = purchaseDisclaimer;
        this.requiredIdentityInformation = ImmutableLists.nullableCopyOf(requiredIdentityInformation);
        this.riderType = riderType;
        this.subBrandId = subBrandId;
        this.tariffVersion = tariffVersion;
        this.transactionFee = transactionFee;
        this.externalProductReference = externalProductReference;
        this.requiresFeature = requiresFeature;
        this.productStrapline = productStrapline;
        this.ticketSymbols = ticketSymbols;
        this.fareBlocks = fareBlocks;
        this.preActivation = preActivation;
        this.fulfilmentTypes = fulfilmentTypes;
        this.riderTypeRestrictions = riderTypeRestrictions;
        this.giftable = giftable;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Product, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Product product = (Product) o;
        // Booleans are boxed with Boolean.valueOf and compared with equals, which gives the same
        // answer as ==. Every other field goes through Objects.equals, where two nulls match and
        // lists match only with equal elements in the same order. Example: station ids [3, 7] and
        // [7, 3] make two otherwise identical products unequal.
        return Boolean.valueOf(accountRequired).equals(product.accountRequired)
                && Objects.equals(availableViaStationIds, product.availableViaStationIds)
                && Objects.equals(externalProductReference, product.externalProductReference)
                && Objects.equals(fareType, product.fareType)
                && Objects.equals(helpText, product.helpText)
                && Objects.equals(id, product.id)
                && Objects.equals(journeyId, product.journeyId)
                && Objects.equals(maxQuantity, product.maxQuantity)
                && Objects.equals(name, product.name)
                && Objects.equals(price, product.price)
                && Objects.equals(purchaseDisclaimer, product.purchaseDisclaimer)
                && Objects.equals(requiredIdentityInformation, product.requiredIdentityInformation)
                && Objects.equals(riderType, product.riderType)
                && Objects.equals(subBrandId, product.subBrandId)
                && Objects.equals(tariffVersion, product.tariffVersion)
                && Objects.equals(transactionFee, product.transactionFee)
                && Objects.equals(requiresFeature, product.requiresFeature)
                && Objects.equals(productStrapline, product.productStrapline)
                && Objects.equals(ticketSymbols, product.ticketSymbols)
                && Objects.equals(fareBlocks, product.fareBlocks)
                && Boolean.valueOf(preActivation).equals(product.preActivation)
                && Objects.equals(fulfilmentTypes, product.fulfilmentTypes)
                && Objects.equals(riderTypeRestrictions, product.riderTypeRestrictions)
                && Boolean.valueOf(giftable).equals(product.giftable);
    }

    /**
     * Returns the list the constructor stored, the result of nullableCopyOf, without copying it
     * again on each call.
     */
    public List<Integer> getAvailableViaStationIds() {
        return availableViaStationIds;
    }

    public String getExternalProductReference() {
        return externalProductReference;
    }

    public List<Integer> getFareBlocks() {
        return fareBlocks;
    }

    public String getFareType() {
        return fareType;
    }

    public List<String> getFulfilmentTypes() {
        return fulfilmentTypes;
    }

    public TextBlock getHelpText() {
        return helpText;
    }

    public Integer getId() {
        return id;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public String getProductStrapline() {
        return productStrapline;
    }

    public TextBlock getPurchaseDisclaimer() {
        return purchaseDisclaimer;
    }

    public List<RequiredIdentityInformation> getRequiredIdentityInformation() {
        return requiredIdentityInformation;
    }

    public List<String> getRequiresFeature() {
        return requiresFeature;
    }

    public Integer getRiderType() {
        return riderType;
    }

    public List<RiderTypeRestriction> getRiderTypeRestrictions() {
        return riderTypeRestrictions;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    public Integer getTariffVersion() {
        return tariffVersion;
    }

    public List<String> getTicketSymbols() {
        return ticketSymbols;
    }

    public Integer getTransactionFee() {
        return transactionFee;
    }

    @Override
    public int hashCode() {
        // Takes the same 24 fields that equals compares, boxing the three booleans, so equal
        // products always get equal hash codes. A new field must be added to the constructor,
        // equals and this list together to keep that pair in step.
        return Objects.hash(
                accountRequired,
                availableViaStationIds,
                externalProductReference,
                fareType,
                helpText,
                id,
                journeyId,
                maxQuantity,
                name,
                price,
                purchaseDisclaimer,
                requiredIdentityInformation,
                riderType,
                subBrandId,
                tariffVersion,
                transactionFee,
                requiresFeature,
                productStrapline,
                ticketSymbols,
                fareBlocks,
                preActivation,
                fulfilmentTypes,
                riderTypeRestrictions,
                giftable
        );
    }

    public boolean isAccountRequired() {
        return accountRequired;
    }

    public boolean isGiftable() {
        return giftable;
    }

    public boolean isPreActivation() {
        return preActivation;
    }
}
