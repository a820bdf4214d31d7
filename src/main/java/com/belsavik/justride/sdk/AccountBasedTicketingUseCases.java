package com.belsavik.justride.sdk;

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
}
