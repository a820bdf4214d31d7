package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadConfigInternal
import com.belsavik.justride.sdk.models.storedvalue.AutoloadOptions

/**
 * Converts the server's autoload limits to [AutoloadOptions]; no limits, or an incomplete set,
 * means autoload is not offered.
 */
internal class AutoloadOptionsFactory {

    fun convert(autoloadConfigInternal: AutoloadConfigInternal?): AutoloadOptions? {
        val config = autoloadConfigInternal ?: return null
        return AutoloadOptions(
            minimumThreshold = config.minimumThreshold ?: return null,
            maximumThreshold = config.maximumThreshold ?: return null,
            minimumAmount = config.minimumAmount ?: return null,
            maximumAmount = config.maximumAmount ?: return null,
            amountIncrements = config.amountIncrements ?: emptyList(),
            thresholdIncrements = config.thresholdIncrements ?: emptyList()
        )
    }
}
