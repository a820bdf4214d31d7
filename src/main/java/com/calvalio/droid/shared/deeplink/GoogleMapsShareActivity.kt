package com.calvalio.droid.shared.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException

/**
 * Receives place URLs shared from Google Maps (via ACTION_SEND intent) and opens
 * directions to the shared place.
 */
class GoogleMapsShareActivity : AppCompatActivity() {

    private val httpClient by lazy { OkHttpClient.Builder().followRedirects(false).build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any share other than a plain-text ACTION_SEND closes at once without a toast.
        if (Intent.ACTION_SEND != intent.action || "text/plain" != intent.type) {
            finish()
            return
        }

        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)

        if (sharedText.isNullOrBlank()) {
            finish()
            return
        }

        // Use the first line containing "maps" as the shared URL.
        val lines = sharedText.split("\n")
        // The match is case-insensitive and trimmed, so a text line that merely says "maps" is
        // picked over a later URL line.
        val url = lines.firstOrNull { it.contains("maps", ignoreCase = true) }?.trim()

        if (url == null) {
            Toast.makeText(this, R.string.geocoding_fail_message, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // Only goo.gl links need network resolution, and the share subject goes along as a
        // fallback place name.
        if (url.contains("goo.gl", ignoreCase = true)) {
            processUrl(subject, url)
        } else {
            handleUrl(url)
        }
    }

    private fun handleUrl(url: String) {
        // Works on the URL text alone, so a link with neither a /place/ segment nor an @lat,lng
        // pair ends in the failure toast.
        val placeName = extractPlaceName(url)
        val coords = coordinatesPattern.find(url)
        val locationQuery = buildLocationQuery(
            placeName = placeName,
            lat = coords?.groupValues?.get(1),
            lng = coords?.groupValues?.get(2)
        )

        if (locationQuery != null) {
            launchTransitDirections(locationQuery)
        } else {
            Toast.makeText(this, R.string.geocoding_fail_message, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun processUrl(fallbackPlaceName: String?, url: String) {
        // lifecycleScope cancels this work if the activity is destroyed, and the code after
        // withContext runs back on the main thread, where the toast and startActivity are made.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { resolveGooGlPlace(url) }
            val locationQuery = buildLocationQuery(
                placeName = result?.placeName,
                lat = result?.lat,
                lng = result?.lng
            )
            if (locationQuery != null) {
                launchTransitDirections(locationQuery)
            } else if (!fallbackPlaceName.isNullOrBlank()) {
                launchTransitDirections(fallbackPlaceName)
            } else {
                Toast.makeText(this@GoogleMapsShareActivity, R.string.geocoding_fail_message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun launchTransitDirections(locationQuery: String) {
        val encoded = Uri.encode(locationQuery)
        val deepLink = Uri.parse("transit://directions?to=$encoded&source=google_maps")
        startActivity(Intent(Intent.ACTION_VIEW, deepLink))
        finish()
    }

    private class PlaceLocation(val lat: String?, val lng: String?, val placeName: String?)

    /**
     * Follows the redirect chain of a goo.gl short URL with HEAD requests (at most 10 hops) and
     * extracts the coordinates and place name from the final URL, or from an Android intent
     * redirect.
     */
    private fun resolveGooGlPlace(shortUrl: String): PlaceLocation? {
        var currentUrl = shortUrl

        /**
         * At most 10 requests are made. A longer chain, an IOException, or a URL that
         * Request.Builder rejects with IllegalArgumentException ends the loop with null.
         */
        for (i in 0 until 10) {
            val response = try {
                httpClient.newCall(Request.Builder().url(currentUrl).method("HEAD", null).build()).execute()
            } catch (e: IOException) {
                break
            } catch (e: IllegalArgumentException) {
                break
            }

            when (response.code) {
                in 300..399 -> {
                    val location = response.header("Location")
                    if (location == null) { response.close(); break }

                    currentUrl = location

                    // Android intent redirect: read coordinates from the intent data or the browser fallback URL
                    if (location.startsWith("intent://")) {
                        val result = try {
                            val intent = Intent.parseUri(location, Intent.URI_INTENT_SCHEME)
                            val uri = intent.data
                            // Both the 3d and 4d parameters must be present to give coordinates.
                            // Otherwise the place name is taken from the browser_fallback_url
                            // extra.
                            val lat = uri?.getQueryParameter("3d")
                            val lng = uri?.getQueryParameter("4d")
                            if (lat != null && lng != null) {
                                PlaceLocation(lat = lat, lng = lng, placeName = null)
                            } else {
                                intent.getStringExtra("browser_fallback_url")
                                    ?.let { extractPlaceName(it) }
                                    ?.let { PlaceLocation(lat = null, lng = null, placeName = it) }
                            }
                        } catch (_: Exception) { null }
                        // An intent target is terminal. Its result is returned without further
                        // hops, and it is null if parsing threw or nothing was found.
                        response.close()
                        return result
                    }

                    // The Location header may be relative: resolve it against the request URL.
                    val resolved = response.request.url.resolve(location)
                    // If resolving the header against the request URL fails, the raw header text
                    // is used for the next hop.
                    currentUrl = resolved?.toString() ?: location
                    response.close()
                }
                in 200..299 -> {
                    // Final URL: extract the place name and any coordinates.
                    val placeName = extractPlaceName(currentUrl)
                    // Only the first @lat,lng match is used. A 2xx response with no name and no
                    // coordinates still returns a PlaceLocation, but every field is null, so
                    // buildLocationQuery rejects it.
                    val coords = coordinatesPattern.find(currentUrl)
                    val result = if (coords != null) {
                        PlaceLocation(
                            lat = coords.groupValues[1],
                            lng = coords.groupValues[2],
                            placeName = placeName
                        )
                    } else {
                        PlaceLocation(lat = null, lng = null, placeName = placeName)
                    }
                    response.close()
                    return result
                }
                else -> {
                    // Any status outside 2xx and 3xx stops resolution.
                    response.close()
                    break
                }
            }
        }
        return null
    }

    private fun buildLocationQuery(placeName: String?, lat: String?, lng: String?): String? = when {
        lat != null && lng != null -> if (placeName != null) "$placeName@$lat,$lng" else "$lat,$lng"
        placeName != null -> placeName
        else -> null
    }

    companion object {
        private val coordinatesPattern = Regex("@(-?\\d+\\.?\\d*),(-?\\d+\\.?\\d*)")

        /** Extracts a human-readable place name from a Maps URL `/place/[Name]/@lat,...` path segment. */
        private fun extractPlaceName(url: String): String? {
            val placeStart = url.indexOf("/place/")
            if (placeStart == -1) return null
            val start = placeStart + /* "/place/" */ 7
            // The name ends at the earliest separator found after the start, or at the end of the
            // URL. For example, "/place/Old+Town/@1,2" yields "Old Town".
            val end = listOf("/@", "/data", "?", "/")
                .mapNotNull { sep -> url.indexOf(sep, start).takeIf { it != -1 } }
                .minOrNull() ?: url.length
            // An empty segment, as in "/place//", returns null.
            return if (end > start) {
                try {
                    // '+' becomes a space before decoding, so an encoded "%2B" still comes out as
                    // '+'.
                    Uri.decode(url.substring(start, end).replace('+', ' '))
                } catch (_: IllegalArgumentException) { null }
            } else null
        }
    }
}
