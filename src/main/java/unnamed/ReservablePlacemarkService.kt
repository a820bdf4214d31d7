package unnamed

import android.content.Context
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService

/**
 * A placemark service whose vehicles can be reserved: the action sheet shows a reserved vehicle's
 * remaining reservation time in place of its subtitle.
 */
abstract class ReservablePlacemarkService(context: Context) : DefaultActionablePlacemarkService(context)
