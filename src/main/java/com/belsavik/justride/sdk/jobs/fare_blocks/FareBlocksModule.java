package com.belsavik.justride.sdk.jobs.fare_blocks;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The fare blocks module, built with the brand's time zone, in which fare blocks are dated. The
 * fare blocks repository and its jobs are not in this tree, so it registers nothing yet.
 */
public class FareBlocksModule implements Module {

    private final String timeZone;

    public FareBlocksModule(final String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: no fare blocks job of this build is in the tree.
    }
}
