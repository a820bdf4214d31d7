package rideshare

import android.content.Context
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier
import com.calvalio.droid.shared.activity.TransitActivity
import unnamed.SignedInPlacemarkService

/** The rideshare services of the older ("rideshare-legacy") packages, which keep their own sign-in. */
class RidesharePackageManager private constructor(private val context: Context) {
    /** Whether the user is signed in to the service: its sign-in service holds the user's account. */
    fun isSignedIn(identifier: SharingSystemIdentifier): Boolean =
        (MapBusinessService.getService<Any>(identifier, context as? TransitActivity) as? SignedInPlacemarkService)
            ?.isSignedInFor(identifier) == true

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = RidesharePackageManager(context)
    }
}
