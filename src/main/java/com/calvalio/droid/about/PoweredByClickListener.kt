package com.calvalio.droid.about

import android.view.View

/**
 * The "powered by" footer's button: opens the app's download page in the store (the listing with
 * openDownloadPage set), as the older about screen's powered-by button did.
 */
internal class PoweredByClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AboutScreen.ContactHelper.openStoreListing(view.context, true)
    }
}
