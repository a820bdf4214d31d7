/*
 * Forwards every non-null raw value from a batch of scanned barcodes to the analyzer, in list
 * order, and drops null values.
 */
package com.calvalio.droid.pbsc_qr_unlock

import barcodes.ScannedBarcode

internal class BarcodeResultHandler(private val analyzer: TransitImageAnalyzer) : (List<ScannedBarcode>) -> Unit {
    override fun invoke(imageBarcodes: List<ScannedBarcode>) {
        for (barcode in imageBarcodes) {
            barcode.source.rawValue()?.let { data ->
                analyzer.onBarcode(data)
            }
        }
    }
}
