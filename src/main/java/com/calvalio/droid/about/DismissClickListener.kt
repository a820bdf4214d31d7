package com.calvalio.droid.about

import android.content.DialogInterface

/**
 * A dialog's cancel button: closes the dialog. kind is the merged form's kind; the screen builds
 * only kind 0.
 */
internal class DismissClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
