package com.calvalio.droid.about

import android.content.DialogInterface

/**
 * The review item dialog's "leave a review" button: opens the app's store listing. kind is the
 * merged form's kind; the screen builds only kind 0.
 */
internal class LeaveReviewClickListener(private val screen: AboutScreen, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        screen.context?.let { AboutScreen.ContactHelper.openStoreListing(it, false) }
    }
}
