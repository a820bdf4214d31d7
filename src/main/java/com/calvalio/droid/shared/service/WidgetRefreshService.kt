/*
 * A job dispatcher service that asks the transit widget provider to refresh whenever its scheduled
 * job starts.
 */
package com.calvalio.droid.shared.service

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.calvalio.droid.shared.TransitAppWidgetProvider

class WidgetRefreshService : JobService() {

    override fun onStartJob(job: JobParameters): Boolean {
        TransitAppWidgetProvider.requestUpdate(this)
        // Returning false tells the dispatcher the work is already done, so onStopJob has nothing
        // to cancel.
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
