package com.belsavik.justride.sdk.ui.features.barcode

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag

/**
 * Suppresses NFC tag handling while a barcode is shown, by putting the activity into reader mode
 * with a callback that ignores discovered tags.
 *
 * @property activity The parent activity for this fragment
 */
internal class NFCSuppression(private val activity: Activity) : NfcAdapter.ReaderCallback {

    fun disableSuppression() {
        // Devices without NFC return no adapter, which makes this a no-op.
        NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
    }

    fun enableSuppression() {
        // Reader mode for every tag type with the NDEF check skipped. Discovered tags go to the
        // empty callback instead of being dispatched elsewhere.
        NfcAdapter.getDefaultAdapter(activity)?.enableReaderMode(activity, this, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NFC_BARCODE or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
    }

    /**
     * An empty override as we don't need to do anything when NFC is detected.
     */
    override fun onTagDiscovered(tag: Tag) {}
}
