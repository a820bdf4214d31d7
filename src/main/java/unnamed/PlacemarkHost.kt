package unnamed

import androidx.fragment.app.FragmentActivity
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel

/** Holds the placemark action sheet's view model. */
interface PlacemarkHost {
    val placemarkActionSheetViewModel: PlacemarkActionSheetViewModel
}

/** Presents the action sheet in the activity: it takes the activity's location view model. */
fun PlacemarkActionSheetViewModel.present(activity: FragmentActivity) {
    attach(activity as TransitActivity)
}
