package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/** The nearby cell of a rideshare service: its pages carry what it shows. */
data class NearbyRideshareCell(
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
) : NearbyServiceCell(
    cellType, foregroundColor, backgroundColor, bottomGlossColor, isGlossy, currentPage, serviceId,
    pageIndicatorVisibility, pinnedImage, cellTopPadding, tapAction, pages
)
