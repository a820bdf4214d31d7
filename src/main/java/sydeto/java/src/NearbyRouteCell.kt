package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The nearby cell of a route: its pages carry what it shows. The swipe tutorial animation plays on
 * it when asked, and a cell pinned by the app (not the rider) shows the auto-pin icon. Its service
 * name is the route's name above the pages, as a sharing system cell's.
 */
data class NearbyRouteCell(
    override val cellType: NearbyServiceCellType,
    override val foregroundColor: Colors,
    override val backgroundColor: Colors,
    override val bottomGlossColor: Colors,
    override val isGlossy: Boolean,
    override val currentPage: Int,
    override val serviceId: String,
    override val pageIndicatorVisibility: VisibilityState,
    override val pinnedImage: ImageViewModel?,
    override val cellTopPadding: Float,
    override val tapAction: UserAction?,
    override val pages: ArrayList<NearbyPage>,
    val serviceName: ServiceName,
    val animSwipeTutorial: AnimationState = AnimationState.NoAnim,
    val isAutoPinned: Boolean = false,
) : NearbyServiceCell(
    cellType, foregroundColor, backgroundColor, bottomGlossColor, isGlossy, currentPage, serviceId,
    pageIndicatorVisibility, pinnedImage, cellTopPadding, tapAction, pages
)
