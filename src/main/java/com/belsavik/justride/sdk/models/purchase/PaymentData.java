package com.belsavik.justride.sdk.models.purchase;

/**
 * How an order is paid: the details of the card, token or stored value used, and the email
 * address the receipt goes to.
 */
public interface PaymentData {

    String getEmailAddress();
}
