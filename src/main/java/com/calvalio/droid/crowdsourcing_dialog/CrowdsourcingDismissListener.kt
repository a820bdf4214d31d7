package com.calvalio.droid.crowdsourcing_dialog

import android.content.DialogInterface

/** Passes the dialog's dismissal on to the listener its opener gave (the GO screen's). */
class CrowdsourcingDismissListener(private val dialog: CrowdsourcingDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        dialog.dismissListener?.onDismiss(dialogInterface)
    }
}
