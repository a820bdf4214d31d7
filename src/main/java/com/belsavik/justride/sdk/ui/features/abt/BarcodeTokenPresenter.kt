package com.belsavik.justride.sdk.ui.features.abt

import com.belsavik.justride.sdk.generators.abt.AccountBarcodeGenerator
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger

/**
 * Interface between the BarcodeTokenFragment and AccountBarcodeGenerator
 */
class BarcodeTokenPresenter(
    private val accountBarcodeGenerator: AccountBarcodeGenerator,
    private val errorLogger: ErrorLogger
) {

    /**
     * Attempts to generate the barcode payload; on failure logs the error and returns a status code instead
     */
    internal fun getPayload(): Pair<String?, Int?> {
        // Exactly one half of the pair is non-null: the payload on success, or status 1 on
        // failure.
        val result = accountBarcodeGenerator.generatePayload()
        if (result.hasFailed()) {
            val error = result.getError()
            // This logs on every failed call, so repeated polling logs repeatedly.
            errorLogger.logSDKError(error)
            return Pair(null, 1)
        }
        return Pair(result.getPayload(), null)
    }
}
