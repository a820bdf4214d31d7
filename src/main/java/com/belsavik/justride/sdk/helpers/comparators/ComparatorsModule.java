package com.belsavik.justride.sdk.helpers.comparators;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The comparators module. The orders the SDK sorts tickets in are the strategies of
 * StrategyModule; no other comparator is asked for, so it registers nothing yet.
 */
public class ComparatorsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: no service asks for a comparator of this package.
    }
}
