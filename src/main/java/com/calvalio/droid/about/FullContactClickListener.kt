package com.calvalio.droid.about

import android.app.Activity
import android.content.DialogInterface

/**
 * The contact dialog's "full" option of a V2 account: sends the contact email as accounts without
 * V2 do (isV2AccountEmailApproach unset).
 */
internal class FullContactClickListener(
    private val activity: Activity,
    private val previousFragment: String?,
    private val isLongPress: Boolean,
    private val email: String,
    private val subjectEnd: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AboutScreen.ContactHelper.sendContactEmail(activity, previousFragment, isLongPress, email, subjectEnd, false)
    }
}
