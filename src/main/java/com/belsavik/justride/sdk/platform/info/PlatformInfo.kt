package com.belsavik.justride.sdk.platform.info

import com.belsavik.justride.sdk.platform.storage.Result

/**
 * What the SDK tells its server and logs about the platform, app and device it runs on.
 */
interface PlatformInfo {
    val brandId: String
    val serverEnvironment: String
    val platform: Platform
    val platformName: String
    val platformVersion: String
    val platformNameAndVersion: String
    val appVersion: String
    val appBuildNumber: String
    val deviceId: Result<String>
    val deviceModel: String
    val clientId: String
}
