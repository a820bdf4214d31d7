/*
 * Holds the ways the server offers to pay one order: flags for 3DS and stored value support, the
 * new-card option, saved cards, web, cash, split and Google Pay options, and stored value details.
 * The constructor stores each argument as given, with no checks, and each getter hands back that
 * same reference, so the lists are shared with whoever built the object. Only the 3DS flag can
 * change after construction, through setSupports3ds, and every holder of the instance sees that
 * change.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.justride.sdk.models.purchase.SplitPaymentOptions;
import com.belsavik.justride.sdk.models.purchase.WebPaymentOption;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;

import java.util.List;

/**
 * The ways an order may be paid, as the server offers them.
 */
public class PaymentOptionsInternal {

    /**
     * This is the one field that is not final. It can be overwritten after the server's answer is
     * read, so a later supports3ds() call may differ from the value passed in.
     */
    private boolean supports3ds;
    /**
     * This flag is held apart from storedValueInfo, and the constructor does not require the two
     * to agree, so it may be true while storedValueInfo is null.
     */
    private final boolean supportsStoredValue;
    private final NewCardPaymentOption newCardPaymentOption;
    /**
     * The list references are kept as passed, not copied, so changes made to them later through
     * the caller's reference also show through the getters.
     */
    private final List<Card> savedCards;
    private final List<WebPaymentOption> webPaymentOptions;
    private final List<CashPaymentOptionInternal> cashPaymentOptions;
    private final StoredValueInfo storedValueInfo;
    private final SplitPaymentOptions splitPaymentOptions;
    private final GooglePayPaymentOptionInternal googlePayPaymentOptionInternal;

    /**
     * No argument is checked, so any reference may be null, and a caller must guard each getter's
     * result before using it.
     */
    public PaymentOptionsInternal(final boolean supports3ds,
                                  final boolean supportsStoredValue,
                                  final NewCardPaymentOption newCardPaymentOption,
                                  final List<Card> savedCards,
                                  final List<WebPaymentOption> webPaymentOptions,
                                  final List<CashPaymentOptionInternal> cashPaymentOptions,
                                  final StoredValueInfo storedValueInfo,
                                  final SplitPaymentOptions splitPaymentOptions,
                                  final GooglePayPaymentOptionInternal googlePayPaymentOptionInternal) {
        this.supports3ds = supports3ds;
        this.supportsStoredValue = supportsStoredValue;
        this.newCardPaymentOption = newCardPaymentOption;
        this.savedCards = savedCards;
        this.webPaymentOptions = webPaymentOptions;
        this.cashPaymentOptions = cashPaymentOptions;
        this.storedValueInfo = storedValueInfo;
        this.splitPaymentOptions = splitPaymentOptions;
        this.googlePayPaymentOptionInternal = googlePayPaymentOptionInternal;
    }

    public boolean supports3ds() {
        return supports3ds;
    }

    /**
     * This overwrites the flag in place, and there is no synchronisation, so a reader on another
     * thread may see either value.
     */
    public void setSupports3ds(final boolean supports3ds) {
        this.supports3ds = supports3ds;
    }

    public boolean supportsStoredValue() {
        return supportsStoredValue;
    }

    public NewCardPaymentOption getNewCardPaymentOption() {
        return newCardPaymentOption;
    }

    /**
     * This returns the stored list itself, not a copy.
     */
    public List<Card> getSavedCards() {
        return savedCards;
    }

    public List<WebPaymentOption> getWebPaymentOptions() {
        return webPaymentOptions;
    }

    public List<CashPaymentOptionInternal> getCashPaymentOptions() {
        return cashPaymentOptions;
    }

    public StoredValueInfo getStoredValueInfo() {
        return storedValueInfo;
    }

    public SplitPaymentOptions getSplitPaymentOptions() {
        return splitPaymentOptions;
    }

    public GooglePayPaymentOptionInternal getGooglePayPaymentOptionInternal() {
        return googlePayPaymentOptionInternal;
    }
}
