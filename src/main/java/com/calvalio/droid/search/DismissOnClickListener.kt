/*
 * Dialog button listener that dismisses whichever dialog it is attached to, whatever button was
 * pressed.
 */
package com.calvalio.droid.search

import android.content.DialogInterface

internal object DismissOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
