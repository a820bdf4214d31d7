/*
 * Holds a service alert summary's image, texts and colors.
 */
package com.calvalio.droid.shared.model.cpp

class ServiceAlertsSummaryViewModel(
        val image: ImageViewModel,
        val title: String,
        val subtitle: String,
        val textColor: Colors,
        val backgroundColor: Colors,
        timestamp: Long
) {
    /**
     * -1 marks a missing timestamp and becomes null; only this class can change it.
     */
    var timestamp: Long? = if (timestamp == -1L) null else timestamp
        private set
}
