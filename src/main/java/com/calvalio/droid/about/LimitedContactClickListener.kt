package com.calvalio.droid.about

import android.app.Activity
import android.content.DialogInterface

/**
 * The contact dialog's "limited" option of a V2 account: sends the contact email the V2 account
 * way (isV2AccountEmailApproach set; accounts without V2 send it unset, without the dialog).
 */
internal class LimitedContactClickListener(
    private val activity: Activity,
    private val previousFragment: String?,
    private val isLongPress: Boolean,
    private val email: String,
    private val subjectEnd: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AboutScreen.ContactHelper.sendContactEmail(activity, previousFragment, isLongPress, email, subjectEnd, true)
    }
}
