package com.calvalio.droid.shared.core.service;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The rideshare part of the app's graph that the rideshare screens and dialogs read: the business
 * service through which they ask the engine about a booking (its cancellation prompt, cancelling
 * it, its payment methods).
 */
@Singleton
public class RideshareComponent {
    public final RideshareBusinessService businessService;

    @Inject
    public RideshareComponent() {
        this.businessService = new RideshareBusinessService();
    }
}
