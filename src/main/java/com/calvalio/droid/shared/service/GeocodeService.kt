/*
 * Looks up the first address for a pair of coordinates, or for an address string, and gives null
 * when nothing matches. Reverse lookups call the blocking Geocoder on the IO dispatcher. Forward
 * lookups use the callback form of the Geocoder, and listenerFor turns that callback back into a
 * coroutine result. The Java entry points run both lookups in GlobalScope and return a
 * CompletableFuture.
 */
package com.calvalio.droid.shared.service

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.util.Locale
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

class GeocodeService(
    context: Context,
    private val location: Location? = null
) {
    /**
     * The locale is read once, when the service is built, and every lookup uses it.
     */
    private val geocoder = Geocoder(context, Locale.getDefault())

    suspend fun reverseGeocode(latitude: Double, longitude: Double): Address? {
        return withContext(Dispatchers.IO) {
            // Asks for a single result, so an empty or null list gives null.
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        }
    }

    @JvmName("reverseGeocodeJava")
    fun reverseGeocodeJava(
        latitude: Double,
        longitude: Double
    ): CompletableFuture<Address?> = GlobalScope.future { reverseGeocode(latitude, longitude) }

    @JvmName("geocodeJava")
    fun geocodeJava(address: String): CompletableFuture<Address?> =
        GlobalScope.future {
            // The coroutine stays suspended until the listener resumes it with an address or an
            // error.
            suspendCoroutine<Address?> { coroutine ->
                val bias = location
                if (bias != null) {
                    // Restrict results to a box around the bias location
                    val diameter = 0.5
                    // The box spans diameter degrees on each axis around the bias, so latitude
                    // 10.0 gives 9.75 to 10.25.
                    geocoder.getFromLocationName(
                        address, 1,
                        bias.latitude - diameter / 2,
                        bias.longitude - diameter / 2,
                        bias.latitude + diameter / 2,
                        bias.longitude + diameter / 2
                    , listenerFor(coroutine))
                } else {
                    geocoder.getFromLocationName(address, 1, listenerFor(coroutine))
                }
            }
        }

    private fun listenerFor(coroutine: Continuation<Address?>): Geocoder.GeocodeListener =
        object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                coroutine.resume(addresses.firstOrNull())
            }

            override fun onError(errorMessage: String?) {
                // This exception completes the returned future exceptionally.
                coroutine.resumeWithException(IOException(errorMessage))
            }
        }
}
