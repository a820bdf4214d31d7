package com.calvalio.droid.shared.view_model

import android.location.Location
import kotlin.coroutines.Continuation

/**
 * Combines the device location with the simulated one: a simulated location, when set, wins.
 */
class `TransitLocationViewModel$start$1`(completion: Continuation<*>?) : suspend (Location?, Location?) -> Location? {
    override suspend fun invoke(current: Location?, simulated: Location?): Location? = simulated ?: current
}
