package com.belsavik.justride.sdk.platform.info

/**
 * The platforms the SDK runs on, with the name it reports for each.
 */
enum class Platform(private val platformName: String) {
    ANDROID("Android");

    fun getName(): String = platformName
}
