package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * A row of tags drawn under a timebar leg. spacing is the gap between tags in dp; the "more"
 * image, when present, is shown in place of the tags that do not fit.
 */
data class TagList(
    val tags: ArrayList<Tag>,
    val spacing: Float,
    val moreImageViewModel: ImageViewModel?,
)
