package com.calvalio.droid.shared.util

import android.net.Uri

/**
 * URL helpers.
 */
object UrlUtils {
    /** The URL with the query parameter [key]=[value] added (encoded) after its other parameters. */
    @JvmStatic
    fun appendParam(url: String, key: String, value: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
}
