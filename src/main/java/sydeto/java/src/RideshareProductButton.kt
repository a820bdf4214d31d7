package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/** One rideshare product of a category in a trip's details: its logo, names and price, and whether it is still loading. */
data class RideshareProductButton(
    val logo: ImageViewModel?,
    val floatingAlert: ImageViewModel?,
    val selectedIndicator: ImageViewModel?,
    val title: SmartString,
    val subtitle: SmartString?,
    val price: SmartString?,
    val priceBackgroundColor: Colors,
    val background: Background?,
    val borderColor: Colors?,
    val tapAction: UserAction?,
    val isLoading: Boolean,
)
