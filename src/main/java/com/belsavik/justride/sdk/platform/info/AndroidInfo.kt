/*
 * Reports platform, app and device details for the running Android app through PlatformInfo. The
 * platform name and OS release are fixed when the object is constructed. App version, build
 * number, device id and model are read again on every access. Both version lookups query the
 * package manager with the app's own package name from clientId.
 */
package com.belsavik.justride.sdk.platform.info

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.belsavik.justride.sdk.platform.storage.Result

class AndroidInfo(
    private val application: Application,
    private val androidDeviceIdSupplier: AndroidDeviceIdSupplier,
    override val brandId: String,
    override val serverEnvironment: String
) : PlatformInfo {

    override val platform = Platform.ANDROID

    override val platformName = platform.getName()

    override val platformVersion = Build.VERSION.RELEASE

    override val platformNameAndVersion = "$platformName $platformVersion"

    override val appVersion: String
        get() {
            return try {
                // The trailing ?: "unknown" covers both a package lookup failure and a null
                // versionName.
                application.packageManager.getPackageInfo(clientId, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: "unknown"
        }

    override val appBuildNumber: String
        get() {
            return try {
                // The Int is kept nullable so a lookup failure becomes "unknown", while a code of
                // 42 becomes "42".
                application.packageManager.getPackageInfo(clientId, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }.let {
                it?.toString() ?: "unknown"
            }
        }

    override val deviceId: Result<String>
        get() = Result(androidDeviceIdSupplier.get(), null)

    override val deviceModel: String
        get() {
            // The fallbacks keep a two-part string, so a missing manufacturer with model X1 gives
            // "Unknown X1".
            val manufacturer = Build.MANUFACTURER ?: "Unknown"
            val model = Build.MODEL ?: "Unknown"
            return "$manufacturer $model"
        }

    override val clientId: String
        get() = application.packageName
}
