package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A cell of the nearby list: what every kind of cell (route, inactive route, sharing system,
 * rideshare, paywall) has, its pages and colors. The kinds extend it with their own content.
 */
abstract class NearbyServiceCell(
    open val cellType: NearbyServiceCellType,
    open val foregroundColor: Colors,
    open val backgroundColor: Colors,
    open val bottomGlossColor: Colors,
    open val isGlossy: Boolean,
    open val currentPage: Int,
    open val serviceId: String,
    open val pageIndicatorVisibility: VisibilityState,
    open val pinnedImage: ImageViewModel?,
    open val cellTopPadding: Float,
    open val tapAction: UserAction?,
    open val pages: ArrayList<NearbyPage>,
)
