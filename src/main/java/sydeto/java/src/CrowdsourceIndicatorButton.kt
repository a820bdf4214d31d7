package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * The crowdsourcing indicator button of a route or GO tile: its layout, the number of riders it
 * helped (null while unknown), whether it is loading, its colours, the action a tap runs, its
 * accessibility label and the rider's avatar; the newer fields (background style, shadow, accessibility, help label,
 * right image) default to what the older ones give. Equality compares every field.
 */
data class CrowdsourceIndicatorButton(
    val layoutType: CrowdsourceIndicatorButtonLayoutType?,
    val helpCount: Int?,
    val loading: Boolean,
    val backgroundColor: Colors,
    val foregroundColor: Colors,
    val tapAction: UserAction,
    val accessibilityLabel: String,
    val avatar: Avatar?,
    val backgroundStyle: BackgroundStyle = BackgroundStyle(backgroundColor, BackgroundEffect.Flat_Flat),
    val shadow: Shadow? = null,
    val accessibility: Accessibility = Accessibility(SmartString(accessibilityLabel), null, emptyList(), emptyList()),
    val helpLabel: Label? = null,
    val rightImage: ImageViewModel? = null,
)
