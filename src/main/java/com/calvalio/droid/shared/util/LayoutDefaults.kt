package com.calvalio.droid.shared.util

/**
 * Layout defaults that views and notifications read before laying themselves out.
 */
object LayoutDefaults {
    const val defaultValue = 0
}
