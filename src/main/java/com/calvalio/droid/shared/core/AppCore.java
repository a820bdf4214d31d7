package com.calvalio.droid.shared.core;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide core that the component hands to each screen's base fragment.
 */
@Singleton
public final class AppCore {

    @Inject
    public AppCore() {
    }
}
