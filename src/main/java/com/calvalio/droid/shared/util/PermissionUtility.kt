/*
 * Checks, requests and tracks Android runtime permissions for app-level permission kinds, which
 * getManifestPermissions maps to manifest permissions. requestPermission launches the system
 * dialog from an Activity context with a request code from the companion.
 * onRequestPermissionsResult turns that code back into a kind, records in the "transit_no_backup"
 * preferences that the kind was asked, reports the outcome to TransitLib and logs it through
 * AnalyticUtility. hasBeenAsked reads those same keys, and getPermissionState and
 * shouldShowRationale combine them with isPermissionGranted. With a null context, most methods
 * return false and the result handler returns without acting.
 */
package com.calvalio.droid.shared.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.TransitLib

/**
 * context may be null or any Context; only an Activity can launch a request or answer the
 * rationale check.
 */
class PermissionUtility(private val context: Context?) {
    enum class PermissionType {
        NOTIFICATION,
        CALENDAR,
        CONTACTS,
        MOTION,
        LOCATION,
        CAMERA,
        LIVE_ACTIVITY,
        FINE_LOCATION,
        ACCOUNT,
        BACKGROUND_UNRESTRICTED
    }

    /**
     * A grant takes precedence over history. Kinds whose hasBeenAsked stays true (ACCOUNT,
     * LIVE_ACTIVITY, and NOTIFICATION below Android 13) go from not granted straight to DENIED,
     * never AVAILABLE. With a null context, both checks are false, so the state is AVAILABLE.
     */
    fun getPermissionState(permission: PermissionType): PermissionState {
        val hasBeenAsked = hasBeenAsked(permission)

        return if (isPermissionGranted(permission)) PermissionState.GRANTED
        else if (!hasBeenAsked) PermissionState.AVAILABLE
        else PermissionState.DENIED
    }

    enum class PermissionState {
        AVAILABLE,
        GRANTED,
        DENIED
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        callPosition: Int,
        grantResults: IntArray
    ) {
        val context: Context = context ?: return
        var isSuccess = false
        // One granted entry is enough: a LOCATION request with fine denied but coarse allowed
        // counts as success. An empty array, as Android delivers for a cancelled request, counts
        // as failure.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                isSuccess = true
                break
            }
        }

        var permissionAction: PermissionType? = null
        var actionStat: Int? = null
        var pref: String? = null

        // FINE_LOCATION only marks its preference, with no TransitLib update and no stat; CAMERA
        // records its state but has no stat. Codes not listed here, such as REQ_CODE_GET_ACCOUNTS
        // and REQ_CODE_DEFAULT, change nothing, yet they are still logged below with a null stat.
        when (requestCode) {
            REQ_CODE_GET_CAMERA -> {
                permissionAction = PermissionType.CAMERA
                pref = "asked_camera_permissions"
            }
            REQ_CODE_ACCESS_FINE_LOCATION -> {
                pref = "asked_location_fine_permissions"
            }
            REQ_CODE_NOTIFICATION -> {
                actionStat = if (isSuccess)
                    R.string.stats_allow_push_notifications
                else
                    R.string.stats_dont_allow_push_notifications
                permissionAction = PermissionType.NOTIFICATION
                pref = "asked_notification_permissions"
            }
            REQ_CODE_GET_CALENDAR -> {
                actionStat = R.string.stats_search_allow_calendar
                permissionAction = PermissionType.CALENDAR
                pref = "asked_calendar_permissions"
            }
            REQ_CODE_GET_CONTACT -> {
                actionStat = R.string.stats_search_allow_contacts
                permissionAction = PermissionType.CONTACTS
                pref = "asked_contact_permissions"
            }
            REQ_CODE_ACTIVITY_RECOGNITION -> {
                actionStat = R.string.stats_allow_motion
                permissionAction = PermissionType.MOTION
                pref = "asked_activity_recognition_permission"
            }
            REQ_CODE_LOCATION -> {
                actionStat = if (isSuccess)
                    R.string.stats_allow_when_in_use_location
                else
                    R.string.stats_dont_allow_when_in_use_location
                permissionAction = PermissionType.LOCATION
                pref = "asked_location_permissions"
            }
        }

        if (permissionAction != null) {
            TransitLib.updatePermission(
                context,
                permissionAction,
                if (isSuccess) PermissionState.GRANTED else PermissionState.DENIED
            )
        }

        // These keys must match the ones hasBeenAsked reads; otherwise getPermissionState keeps
        // returning AVAILABLE after the user has answered.
        pref?.let {
            context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE).edit()
                .putBoolean(it, true)
                .apply()
        }

        // Logged for every request code, including unknown ones, with callPosition passed through
        // as the caller gave it.
        AnalyticUtility.getInstance(context).logEvent { analytics ->
            analytics.logPermissionResult(
                isSuccess,
                callPosition,
                actionStat
            )
        }
    }

    /**
     * True if any of the type's manifest permissions is granted. An empty list, as for
     * LIVE_ACTIVITY, gives false. isGranted is the name the riding screen calls it by.
     */
    fun isGranted(permission: PermissionType): Boolean = isPermissionGranted(permission)

    fun isPermissionGranted(permission: PermissionType): Boolean {
        val context: Context = this.context ?: return false

        // For LOCATION, the branch checks fine and coarse itself, so the first pass already gives
        // the answer; for the other kinds, the loop stops at the first granted manifest
        // permission.
        var hasPermission = false
        for (permissionString in getManifestPermissions(permission)) {
            if (hasPermission) break

            hasPermission = when (permission) {
                // Before Android 13 notifications have no runtime permission
                PermissionType.NOTIFICATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(context, permissionString) == PackageManager.PERMISSION_GRANTED
                } else {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                }

                PermissionType.LOCATION -> {
                    val isFinePermissionGranted = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    val isCoarsePermissionGranted = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    isFinePermissionGranted || isCoarsePermissionGranted
                }

                PermissionType.FINE_LOCATION -> {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }

                // Activity recognition has no runtime permission before Android 10, so older
                // devices count it as granted.
                PermissionType.MOTION -> Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                    context,
                    permissionString
                ) == PackageManager.PERMISSION_GRANTED

                else -> ContextCompat.checkSelfPermission(
                    context,
                    permissionString
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

        return hasPermission
    }

    /**
     * Copies five flags from the "Transit" file to "transit_no_backup", then deletes them from
     * "Transit". An absent old key copies as false, so running this again after a migration writes
     * false over the flags already moved.
     */
    fun migrateLegacyPreferences() {
        val context: Context = context ?: return
        val oldBackupPreference =
            context.getSharedPreferences("Transit", Context.MODE_PRIVATE)
        val noBackupPreferences =
            context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE)

        noBackupPreferences.edit()
            .putBoolean(
                "asked_contact_permissions",
                oldBackupPreference.getBoolean("asked_contact_permissions", false)
            )
            .putBoolean(
                "asked_calendar_permissions",
                oldBackupPreference.getBoolean("asked_calendar_permissions", false)
            )
            .putBoolean(
                "asked_location_permissions",
                oldBackupPreference.getBoolean("asked_location_permissions", false)
            )
            .putBoolean(
                "asked_activity_recognition_permission",
                oldBackupPreference.getBoolean("asked_activity_recognition_permission", false)
            )
            .putBoolean(
                "userSelectedNeverAskAgain",
                oldBackupPreference.getBoolean("userSelectedNeverAskAgain", false)
            )
            .apply()

        // The old values are read while the first edit is built, before this removal is queued, so
        // the two blocks must stay in this order.
        oldBackupPreference
            .edit()
            .remove("asked_contact_permissions")
            .remove("asked_calendar_permissions")
            .remove("asked_location_permissions")
            .remove("asked_activity_recognition_permission")
            .remove("userSelectedNeverAskAgain")
            .apply()
    }

    /**
     * Returns true only when a dialog was requested, which needs an Activity context and a
     * permission not yet granted. The user's answer arrives later through the Activity, and the
     * code chosen here is the value onRequestPermissionsResult switches on.
     */
    fun requestPermission(permission: PermissionType): Boolean {
        var isMissing = false
        val context: Context? = this.context

        if (context is Activity && !isPermissionGranted(permission)) {
            isMissing = true
            val permissionsToAsk = getManifestPermissions(permission)
            // LIVE_ACTIVITY and BACKGROUND_UNRESTRICTED keep code 0 and ask for an empty list of
            // permissions.
            var requestCode: Int = REQ_CODE_DEFAULT
            when (permission) {
                PermissionType.NOTIFICATION -> requestCode = REQ_CODE_NOTIFICATION
                PermissionType.CALENDAR -> requestCode = REQ_CODE_GET_CALENDAR
                PermissionType.CONTACTS -> requestCode = REQ_CODE_GET_CONTACT
                PermissionType.ACCOUNT -> requestCode = REQ_CODE_GET_ACCOUNTS
                PermissionType.CAMERA -> requestCode = REQ_CODE_GET_CAMERA
                PermissionType.MOTION -> requestCode = REQ_CODE_ACTIVITY_RECOGNITION
                PermissionType.LOCATION -> requestCode = REQ_CODE_LOCATION
                PermissionType.FINE_LOCATION -> requestCode = REQ_CODE_ACCESS_FINE_LOCATION
                PermissionType.LIVE_ACTIVITY -> {}
                PermissionType.BACKGROUND_UNRESTRICTED -> {}
            }
            ActivityCompat.requestPermissions(context as Activity, permissionsToAsk, requestCode)
        }

        return isMissing
    }

    fun shouldShowRationale(permission: PermissionType): Boolean {
        // Android also reports no rationale before the first request, so the hasBeenAsked gate
        // keeps a never-asked kind from returning true.
        if (!hasBeenAsked(permission) || isPermissionGranted(permission)) return false
        val activity = context as? Activity ?: return false
        // After an earlier denial, a false from the system for any manifest permission makes this
        // true; kinds with no manifest permissions give false.
        for (manifestPermission in getManifestPermissions(permission)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, manifestPermission)) return true
        }
        return false
    }

    fun hasBeenAsked(permission: PermissionType): Boolean {
        val context = this.context ?: return false

        val sharedPreferences =
            context.getSharedPreferences("transit_no_backup", Context.MODE_PRIVATE)
        // Starts true, so kinds without a stored key (ACCOUNT, LIVE_ACTIVITY, and NOTIFICATION
        // below Android 13) count as already asked.
        var hasBeenAsked = true

        when (permission) {
            PermissionType.NOTIFICATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasBeenAsked = sharedPreferences.getBoolean(
                    "asked_notification_permissions",
                    false
                )
            }

            PermissionType.CALENDAR -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_calendar_permissions",
                false
            )

            PermissionType.CONTACTS -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_contact_permissions",
                false
            )

            PermissionType.MOTION -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_activity_recognition_permission",
                false
            )

            PermissionType.LOCATION -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_location_permissions",
                false
            )
            PermissionType.FINE_LOCATION -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_location_fine_permissions",
                false
            )

            PermissionType.CAMERA -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_camera_permissions",
                false
            )
            PermissionType.BACKGROUND_UNRESTRICTED -> hasBeenAsked = sharedPreferences.getBoolean(
                "asked_background_unrestricted_permissions",
                false
            )
            PermissionType.ACCOUNT -> {}
            PermissionType.LIVE_ACTIVITY -> {}
        }

        return hasBeenAsked
    }

    /**
     * Request codes must stay distinct, because onRequestPermissionsResult maps each one back to a
     * single kind.
     */
    companion object {
        private const val REQ_CODE_NOTIFICATION = 86
        private const val REQ_CODE_GET_CALENDAR = 80
        private const val REQ_CODE_GET_CONTACT = 81
        private const val REQ_CODE_GET_ACCOUNTS = 84
        private const val REQ_CODE_ACTIVITY_RECOGNITION = 82
        private const val REQ_CODE_LOCATION = 83
        private const val REQ_CODE_GET_CAMERA = 85
        private const val REQ_CODE_ACCESS_FINE_LOCATION = 92
        private const val REQ_CODE_DEFAULT = 0

        fun getManifestPermissions(type: PermissionType): Array<String> {
            when (type) {
                // Requesting both lets the user grant approximate location alone, and
                // isPermissionGranted accepts either one.
                PermissionType.LOCATION -> return arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                PermissionType.FINE_LOCATION -> return arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                PermissionType.NOTIFICATION -> return arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)

                PermissionType.CALENDAR -> return arrayOf<String>(Manifest.permission.READ_CALENDAR)
                PermissionType.CONTACTS -> return arrayOf<String>(Manifest.permission.READ_CONTACTS)
                PermissionType.ACCOUNT -> return arrayOf<String>(Manifest.permission.GET_ACCOUNTS)
                PermissionType.CAMERA -> return arrayOf<String>(Manifest.permission.CAMERA)
                PermissionType.MOTION -> return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
                else
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

                PermissionType.LIVE_ACTIVITY -> return arrayOf()
                // Running unrestricted is a battery setting the user changes, not a runtime
                // permission.
                PermissionType.BACKGROUND_UNRESTRICTED -> return arrayOf()
            }
        }
    }
}
