package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PaymentTransactionV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;

import java.util.Collections;
import java.util.List;

public class PurchaseUtils {

    /**
     * Checks whether email address is available either from logged in user account or entered by user.
     *
     * @param loginStatus  status of the login
     * @param emailAddress user entered email address
     * @return true if email address is available
     */
    public static boolean isEmailAddressAvailable(final LoginStatus loginStatus, final String emailAddress) {
        // Being logged in is enough; the entered address is only consulted otherwise.
        return loginStatus.isLoggedIn()
                || !StringUtils.isEmpty(emailAddress);
    }

    /**
     * Returns null when there is no user account; loginStatus itself must not be null.
     */
    public static String getAccountIdNullSafe(final LoginStatus loginStatus) {
        String accountId = null;
        if (loginStatus.getUserAccount() != null) {
            accountId = loginStatus.getUserAccount().getAccountId();
        }
        return accountId;
    }

    public static String getMerchantReference(final PurchaseResponseV2 purchaseResponse) {
        // Guards against a null first entry, giving an empty string, but not against an empty
        // list.
        return purchaseResponse.getTransactions().get(0) != null ? ((PaymentTransactionV2) purchaseResponse.getTransactions().get(0)).getMerchantReference() : "";
    }

    public static boolean isEffectivePurchaseDateSet(final PurchaseOptions purchaseOptions) {
        return purchaseOptions != null && purchaseOptions.getEffectivePurchaseDate() != null;
    }

    public static Long getEffectivePurchaseDateUTC(final PurchaseOptions purchaseOptions) {
        // Null when no options or no date were given.
        return isEffectivePurchaseDateSet(purchaseOptions) ? purchaseOptions.getEffectivePurchaseDate().getTime() : null;
    }

    public static List<String> getSupported3DSVersions(final PurchaseOptions purchaseOptions) {
        // Null options give an empty list; otherwise the getter's value is returned as is.
        return purchaseOptions != null ? purchaseOptions.getSupported3DSVersions() : Collections.<String>emptyList();
    }

    /** Same rule as above, for a bare transaction list. */
    public static String getMerchantReference(final List transactions) {
        return transactions.get(0) != null ? ((PaymentTransactionV2) transactions.get(0)).getMerchantReference() : "";
    }

    /** The kind of payment, for logs and payment timing: the payment data's class name. */
    public static String getPaymentMode(final PaymentData paymentData) {
        return paymentData != null ? paymentData.getClass().getSimpleName() : "none";
    }
}
