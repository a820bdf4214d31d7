/*
 * Turns the callback-based place fetch into a suspend call. The request names only three fields,
 * and the task's listener resumes the coroutine once with either the place or an error. The place
 * is then copied into a platform Address in the default locale.
 */
package com.calvalio.droid.shared.service

import android.location.Address
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches a place's position, name and address from the places service and answers them as an
 * Address; a place without a position answers null, and a failed fetch throws.
 */
class `GooglePlacesService$getDetailsJava$1`(
    private val provider: PlacesDetailsProvider,
    private val placeId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Address? {
    override suspend fun invoke(scope: CoroutineScope): Address? {
        val client = provider.placesService.value as PlacesClient
        val request = FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS))
        // A failed task with no exception still fails, with an IllegalStateException, so the code
        // after this line only runs with a fetched place.
        val place = suspendCoroutine { continuation ->
            client.fetchPlace(request).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result.place)
                } else {
                    continuation.resumeWithException(task.exception ?: IllegalStateException("Place details failed"))
                }
            }
        }
        // A place with no position answers null instead of an Address at zero coordinates; a
        // missing address leaves the address line unset.
        val latLng = place.latLng ?: return null
        return Address(Locale.getDefault()).apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
            featureName = place.name
            place.address?.let { setAddressLine(0, it) }
        }
    }
}
