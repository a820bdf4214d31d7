package com.calvalio.droid.about

import android.app.Activity
import android.app.Dialog
import android.os.AsyncTask
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.util.DebugReportType
import unnamed.MultiplexedCallback
import unnamed.SwitchedLambda

/**
 * The about screen's contact email. Off the main thread it reads the device's id (the messaging
 * token of the app it is given) and, unless the V2 account's limited approach was chosen, the
 * debug info (the full info on a long press). Back on the main thread it opens the email (subject
 * ending in the device id, SwitchedLambda kind 23). With debug info, the info is first sent as a
 * feedback report, and the engine's answer closes the loading dialog and opens the email with the
 * report's name, as the upsell screen's contact flow does; without, the dialog is closed at once.
 */
internal class ContactEmailTask(
    private val activity: Activity,
    private val previousFragment: String?,
    private val isV2AccountEmailApproach: Boolean,
    private val isLongPress: Boolean,
    private val progressDialog: Dialog?,
    private val email: String,
    private val subjectEnd: String,
) : AsyncTask<FirebaseApp, Void, String>() {
    private var debugInfo: String? = null

    override fun doInBackground(vararg apps: FirebaseApp): String {
        if (!isV2AccountEmailApproach) {
            debugInfo = TransitLib.getInstance(activity).getDebugInfo(isLongPress)
        }
        // No token (no push service, or the request failed) leaves the id empty.
        return try {
            Tasks.await(apps[0].get(FirebaseMessaging::class.java).token) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onPostExecute(deviceId: String) {
        val openEmail = SwitchedLambda(activity, email, subjectEnd, 23.toByte())
        val info = debugInfo
        if (info != null) {
            TransitLib.sendFeedback(info, DebugReportType.DebugInfoAndGOLogs, MultiplexedCallback(progressDialog, openEmail, 14.toByte()))
            return
        }
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        openEmail.invoke(deviceId)
    }
}
