/*
 * Provides the shared base for route-details bottom sheets that let the user choose an alert
 * subscription for a NearbyService. The layout's four buttons all report to this fragment's own
 * onClick, which subclasses supply; a subclass reacts by calling subscribeToAlerts. That method
 * checks notification permission first. If notifications are off and the choice is anything but
 * NEVER, it shows a dialog that can open the system notification settings. Otherwise it fetches a
 * push token and passes it, with the choice, to AlertsBusinessService.
 */
package com.calvalio.droid.routedetails

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvalio.droid.R
import com.calvalio.droid.alert.service.AlertsBusinessService
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import unnamed.PushTokenHelper

abstract class AlertsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Negative-button handler with an empty body, so Cancel only closes the dialog.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

    /**
     * These four fields are set by the caller and read by subclasses: service must be set before
     * the view is created for the sheet to be configured, and the two analytics fields decide
     * which logging call is made.
     */
    var service: NearbyService? = null
    var subscriptionSource: TransitLib.SubscriptionSource? = null
    var analyticsNumber: Int? = null
    var analyticsText: String? = null

    private fun showNotificationsDisabledDialog() {
        val activity = getActivity()
        val builder = AlertDialog.Builder(activity)
        builder.apply {
            // setMessage returns the same builder, so the nested apply still configures builder;
            // activity is captured here and reused when Settings is tapped.
            setMessage(R.string.notification_settings_disabled_android).apply {
                setPositiveButton(R.string.settings, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                        startNotificationSettings(activity);
                    }
                })
                setNegativeButton(R.string.cancel, NoOpClickListener)
            }
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws a NullPointerException at once if the layout lacks any of these ids.
        requireView().findViewById<TextView>(R.id.commuteOnlyButton)!!
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.allTimesButton)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.dismissButton)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.neverButton)!!.setOnClickListener(this)
    }

    fun subscribeToAlerts(
        context: Context,
        subscriptionType: NearbyRoute.AlertSubscriptionType,
        service: NearbyService,
        subscriptionSource: TransitLib.SubscriptionSource?
    ) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // NEVER skips the permission check, so unsubscribing works even with notifications off;
        // any other choice with notifications off only shows the dialog and changes nothing.
        if (!notificationManagerCompat.areNotificationsEnabled() && subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER) {
            showNotificationsDisabledDialog()
        } else {
            // The token is cast with as String, so a null or non-String token throws inside the
            // callback and no update is sent.
            PushTokenHelper.fetchToken(context) { token ->
                    val packageName = context.packageName
                    AlertsBusinessService.updateSubscriptionFor(
                        packageName,
                        token as String,
                        service,
                        subscriptionType,
                        subscriptionSource
                    )
            }
        }
    }

    private fun startNotificationSettings(activity: FragmentActivity?) {
        val intent = Intent()
        // The package goes in under three extra keys, the last being the value of
        // Settings.EXTRA_APP_PACKAGE; with a null activity every extra is null and no activity is
        // started.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra("app_package", activity?.packageName)
        intent.putExtra("app_uid", activity?.applicationInfo?.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
        activity?.startActivity(intent)
    }
}
