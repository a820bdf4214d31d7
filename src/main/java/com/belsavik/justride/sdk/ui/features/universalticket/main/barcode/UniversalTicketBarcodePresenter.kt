/*
 * Turns a ticket's barcode summaries into a displayable Barcode and supports switching between a
 * primary and a secondary barcode. The companion create builds the presenter from a
 * TicketDisplayBundle. selectPrimaryBarcode and selectSecondaryBarcode set the shared
 * currentBarcodeIndex, which getBarcode reads to choose which barcode to generate. The remaining
 * getters pass values through from the display configuration.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.main.barcode

import android.util.Base64
import com.belsavik.justride.sdk.internal.models.ticket.SelectedForValidationConfiguration
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayConfiguration
import com.belsavik.justride.sdk.jobs.barcode.BarcodeGenerationResult
import com.belsavik.justride.sdk.jobs.barcode.BarcodeInternalGenerator
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger
import com.belsavik.justride.sdk.jobs.ticket.state.SelectedForValidationPredicate
import com.belsavik.justride.sdk.models.ticket.Barcode
import com.belsavik.justride.sdk.models.ticket.BarcodeSummary
import java.nio.charset.StandardCharsets

class UniversalTicketBarcodePresenter private constructor(
    private val barcodeGenerator: BarcodeInternalGenerator,
    private val ticketDisplayConfiguration: TicketDisplayConfiguration,
    barcodeSummaries: List<BarcodeSummary>,
    internal val selectedForValidationPredicate: SelectedForValidationPredicate,
    internal val primaryBarcodeName: String,
    private val errorLogger: ErrorLogger,
) {

    private val barcodeSummaries: List<BarcodeSummary> = barcodeSummaries
    /**
     * Index into barcodeSummaries. The select methods only ever set it to 0 or 1, and getBarcode
     * reads it only when there are at least two summaries.
     */
    private var currentBarcodeIndex = 0

    /**
     * On success returns (barcode, null); on failure returns (null, code). The code is 2 when the
     * selected summary has no name, 1 when generation failed and was logged, and null for the
     * ticket.validation 101 error.
     */
    internal fun getBarcode(selectedForValidation: Boolean): Pair<Barcode?, Int?> {
        val result: BarcodeGenerationResult
        // With zero or one summaries the index is ignored, so calling selectSecondaryBarcode
        // changes nothing here.
        if (getHasSingleBarcode()) {
            result = barcodeGenerator.getPrimaryBarcode(selectedForValidation)
        } else {
            val barcodeName = barcodeSummaries[currentBarcodeIndex].name
            result = when (barcodeName) {
                // This return exits getBarcode itself, not just the when expression.
                null -> return Pair<Barcode?, Int?>(null, 2)
                else -> barcodeGenerator.getBarcode(barcodeName, selectedForValidation)
            }
        }

        if (result.hasFailed()) {
            // A ticket validation error yields no error code and is not logged
            val errorToLog: Int?
            if (result.error.containsError("ticket.validation", 101)) {
                errorToLog = null
            } else {
                errorLogger.logSDKError(result.error)
                errorToLog = 1
            }
            return Pair(null, errorToLog)
        }

        val rawBarcode = result.barcode

        val payload: String
        // Binary Aztec payloads are Base64-encoded; decode them into a Latin-1 string
        if ("BINARY" == rawBarcode.encodingFormat && "AZTEC" == rawBarcode.symbology) {
            // ISO-8859-1 maps each byte to exactly one char, so every decoded byte survives, e.g.
            // 0xFF becomes U+00FF.
            payload = String(Base64.decode(rawBarcode.payload, Base64.DEFAULT), StandardCharsets.ISO_8859_1)
        } else {
            payload = rawBarcode.payload
        }

        val barcode = Barcode(
            payload,
            rawBarcode.encodingType,
            rawBarcode.encodingFormat,
            rawBarcode.symbology,
            rawBarcode.name,
            rawBarcode.isPrimary,
            rawBarcode.isDynamic,
        )
        return Pair(barcode, null)
    }

    internal fun getHasSingleBarcode(): Boolean {
        // Also true for an empty list.
        return barcodeSummaries.size < 2
    }

    internal fun getPrimaryBarcodeSelected(): Boolean {
        return currentBarcodeIndex == 0
    }

    internal fun getProductNameBackgroundColour(): Int {
        return ticketDisplayConfiguration.productNameBackgroundColour
    }

    /**
     * Uses the configured default when there is no second summary or its name is null; otherwise
     * the name is mapped through the configuration.
     */
    internal fun getSecondaryBarcodeName(): String {
        if (barcodeSummaries.size < 2) {
            return ticketDisplayConfiguration.defaultSecondaryBarcodeName
        }
        val barcodeName = barcodeSummaries[1].name
        return when (barcodeName) {
            null -> ticketDisplayConfiguration.defaultSecondaryBarcodeName
            else -> ticketDisplayConfiguration.getSecondaryBarcodeName(barcodeName)
        }
    }

    internal fun getSelectedForValidationConfiguration(): SelectedForValidationConfiguration {
        return ticketDisplayConfiguration.selectedForValidationConfiguration
    }

    internal fun selectPrimaryBarcode() {
        currentBarcodeIndex = 0
    }

    internal fun selectSecondaryBarcode() {
        currentBarcodeIndex = 1
    }

    companion object {

        /**
         * Returns null only when the bundle has no barcode generator. Every other field used is
         * asserted with !!, so a missing one throws NullPointerException here.
         */
        internal fun create(
            ticketDisplayBundle: TicketDisplayBundle,
            errorLogger: ErrorLogger,
        ): UniversalTicketBarcodePresenter? {
            val barcodeGenerator = ticketDisplayBundle.barcodeGenerator
            if (barcodeGenerator == null) {
                return null
            } else {
                // The bundle's brandName is stored as primaryBarcodeName.
                return UniversalTicketBarcodePresenter(
                    barcodeGenerator,
                    ticketDisplayBundle.ticketDisplayConfiguration!!,
                    ticketDisplayBundle.ticketDetails!!.barcodeSummaries!!,
                    ticketDisplayBundle.selectedForValidationPredicate!!,
                    ticketDisplayBundle.brandName!!,
                    errorLogger,
                )
            }
        }
    }
}
