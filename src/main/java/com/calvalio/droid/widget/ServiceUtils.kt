package com.calvalio.droid.widget

import android.app.ActivityManager
import android.content.Context

/** Whether a service of the app is running, as the system's activity manager lists them. */
object ServiceUtils {
    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
