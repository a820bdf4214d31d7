package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.justride.sdk.models.abt.AccountTokensInfo;
import com.belsavik.justride.sdk.models.abt.BarcodeToken;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Entry points for account-based ticketing, where the rider's account rather than a ticket is
 * shown at the gate.
 */
public class AccountBasedTicketingUseCases {

    private final ServiceLocator serviceLocator;

    public AccountBasedTicketingUseCases(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * The generator of the signed-in account's barcode token. No account signs in here, so there is
     * no token to draw and this answers not logged in.
     */
    public UseCaseResult<AccountBarcodeGenerator> getAccountBarcodeGenerator() {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }

    /**
     * Enrols a barcode token for the signed-in account. No account signs in here, so nothing is
     * enrolled and this answers not logged in, as the generator does.
     */
    public UseCaseResult<Object> enrolBarcodeToken(final String tokenId) {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }

    /**
     * The signed-in account's barcode token. No account signs in here, so this answers not logged
     * in, as the generator does.
     */
    public UseCaseResult<BarcodeToken> getBarcodeToken() {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }

    /**
     * The tokens registered to the signed-in account. No account signs in here, so this answers not
     * logged in.
     */
    public UseCaseResult<AccountTokensInfo> getAllAccountTokens() {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }

    /**
     * Registers a smart card (its inventory control number and verification code) to the signed-in
     * account, at the given hierarchy and under the given label. No account signs in here, so no
     * card is registered and this answers not logged in.
     */
    public UseCaseResult<AccountTokensInfo> associateSmartCard(final String inventoryControlNumber, final String verificationCode,
            final String hierarchy, final String label) {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }

    /**
     * Refreshes the signed-in account's barcode token. No account signs in here, so nothing is
     * refreshed and this answers not logged in.
     */
    public UseCaseResult<Void> syncBarcodeToken() {
        return new UseCaseResult<>(null, AccountError.notLoggedInError());
    }
}
