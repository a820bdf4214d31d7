/*
 * Merges the payment options returned for an order into one PaymentOptions value. create walks
 * every option once and ORs the 3DS and save-card flags across them. It also concatenates the
 * saved cards and web payment subitems and collects the payment types. When stored value is
 * supported, it also reads the primary stored-value pot. createTopUpPaymentOptions reuses create
 * with stored value turned off and copies the result into a TopUpPaymentOptions.
 */
package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;
import com.belsavik.justride.sdk.internal.models.purchase.PaymentOptionSubitem;
import com.belsavik.justride.sdk.models.common.Money;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.PaymentOptions;
import com.belsavik.justride.sdk.models.purchase.WebPaymentOption;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.justride.sdk.models.storedvalue.TopUpPaymentOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment options factory, this creates the PaymentOptions object out of a
 * list of PaymentOption.
 *
 */
public class PaymentOptionsFactory {

    /**
     * Keeps the input order, producing one WebPaymentOption per subitem.
     */
    private List<WebPaymentOption> convertPaymentOptionSubitemListToWebPaymentOptionList(
            List<PaymentOptionSubitem> itemsList
    ) {
        List<WebPaymentOption> paymentOptions = new ArrayList<>();
        
        for (PaymentOptionSubitem item : itemsList) {
            paymentOptions.add(convertPaymentOptionSubitemToWebPaymentOption(item));
        }

        return paymentOptions;
    }

    private WebPaymentOption convertPaymentOptionSubitemToWebPaymentOption(
            PaymentOptionSubitem paymentOptionSubitem
    ) {
        // Label, type and url pass through StringUtils.getNonNullString, while the session id is
        // copied as is.
        return new WebPaymentOption(
                StringUtils.getNonNullString(paymentOptionSubitem.getLabel()),
                paymentOptionSubitem.getSessionId(),
                StringUtils.getNonNullString(paymentOptionSubitem.getType()),
                StringUtils.getNonNullString(paymentOptionSubitem.getUrl())
        );
    }

    /**
     * Types are added once per option with no duplicate removal, so two options of the same type
     * list that type twice. For example, take a CARD option that supports 3DS plus an SVA option,
     * with supportsStoredValue false. The result has supports3ds true, types [CARD] and no
     * stored-value info.
     */
    public PaymentOptions create(
            List<PaymentOption> paymentOptionList,
            boolean supportsStoredValue
    ) {
        // Payment options received by the combining of all PaymentOption
        final List<Card> cards = new ArrayList<>();
        final List<String> paymentTypes = new ArrayList<>();
        final List<WebPaymentOption> webPaymentOptions = new ArrayList<>();
        boolean supports3ds = false;
        boolean supportsSaveCard = false;
        StoredValueInfo storedValueInfo = null;

        for (PaymentOption option : paymentOptionList) {
            // Add details from the payment option to the overall
            // payment option list
            if (option.supports3ds()) {
                supports3ds = true;
            }

            if (option.isAbleToSave()) {
                supportsSaveCard = true;
            }

            if (option.getCards() != null && !option.getCards().isEmpty()) {
                cards.addAll(option.getCards());
            }

            final String type = option.getType();
            // Only options of type WEBPAYMENTS that carry a non-null item list contribute web
            // payment options.
            if (option.getType().equals("WEBPAYMENTS")
                    && option.getItems() != null) {
                final List<PaymentOptionSubitem> subitemList = option.getItems();
                webPaymentOptions.addAll(
                        convertPaymentOptionSubitemListToWebPaymentOptionList(subitemList));
            }

            // With stored value supported, SVA stays in the types and its primary pot becomes the
            // stored-value info; if several SVA options carry pots, the last one wins. Otherwise
            // SVA is dropped from the types and the info stays null.
            if (supportsStoredValue) {
                if (type.equals("SVA")
                        && option.getStoredValuePots() != null) {
                    final Money primaryPot = new Money(
                            option.getStoredValuePots().getPrimary().getAmount(),
                            option.getStoredValuePots().getPrimary().getCurrencyCode()
                    );
                    storedValueInfo = new StoredValueInfo(primaryPot,
                            option.getStoredValueHealthStatus());
                }
                paymentTypes.add(type);
            } else {
                if (!type.equals("SVA")) {
                    paymentTypes.add(type);
                }
            }
        }

        return new PaymentOptions(supportsSaveCard, supports3ds,
                cards, paymentTypes, webPaymentOptions, storedValueInfo);
    }

    public TopUpPaymentOptions createTopUpPaymentOptions(
            List<PaymentOption> paymentOptionList
    ) {
        // Stored value is switched off here, so SVA never appears in the top-up types and no
        // stored-value info is carried over.
        PaymentOptions paymentOptions = create(paymentOptionList, false);
        return new TopUpPaymentOptions(
                paymentOptions.supports3ds(),
                paymentOptions.canSave(),
                paymentOptions.getSavedCards(),
                paymentOptions.getPaymentTypes(),
                paymentOptions.getWebPaymentOptions()
        );
    }
}
