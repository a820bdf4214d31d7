package com.calvalio.droid.about

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import com.calvalio.droid.router.RouterService

/**
 * A long press on the about screen's logo: in a debuggable build it opens the developer settings,
 * as the profile home's debug menu button does; in other builds it is not consumed.
 */
internal class LogoLongClickListener(private val context: Context) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return false
        }
        RouterService.routeToDeveloperSettings()
        return true
    }
}
