package com.calvalio.droid.about

import android.content.DialogInterface

/**
 * The review item dialog's "send email" button: the contact flow an email item's tap starts, with
 * the screen's previous fragment from its arguments. kind is the merged form's kind; the screen
 * builds only kind 0.
 */
internal class SendEmailClickListener(
    private val screen: AboutScreen,
    private val kind: Int,
    private val email: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val previousFragment = screen.arguments?.getString("com.calvalio.droid.about.previous_fragment")
        screen.activity?.let { AboutScreen.ContactHelper.showContactDialog(it, email, false, "", previousFragment) }
    }
}
