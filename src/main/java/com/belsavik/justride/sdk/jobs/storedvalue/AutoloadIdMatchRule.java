/*
 * Rule for autoload validation that passes only when the fetched autoloads response holds an entry
 * whose autoload id equals the id given at construction.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;

public final class AutoloadIdMatchRule implements ValidateAutoloadJob.ValidationRule {

    public final String autoloadId;

    public AutoloadIdMatchRule(String autoloadId) {
        this.autoloadId = autoloadId;
    }

    @Override
    public final boolean validate(GetAutoloadsResponse autoloadsResponse) {
        return ValidateAutoloadJob.hasAutoloadWithId(autoloadId, autoloadsResponse);
    }
}
