package com.belsavik.justride.sdk.jobs.ticket;

import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * The local tickets metadata module. Its repository and jobs (LocalTicketsMetadataRepository,
 * GetTicketsMetadataJob, SaveTicketsMetadataJob) are not in this tree, so it registers nothing yet.
 */
public class LocalTicketsMetadataJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Nothing to register: the tickets metadata repository is not in the tree.
    }
}
