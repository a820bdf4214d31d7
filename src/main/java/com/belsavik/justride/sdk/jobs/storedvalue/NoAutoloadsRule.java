/*
 * Rule that passes only when the fetched autoloads response has an empty autoload list.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;

public final class NoAutoloadsRule implements ValidateAutoloadJob.ValidationRule {

    @Override
    public final boolean validate(GetAutoloadsResponse autoloadsResponse) {
        return ValidateAutoloadJob.hasNoAutoloads(autoloadsResponse);
    }
}
