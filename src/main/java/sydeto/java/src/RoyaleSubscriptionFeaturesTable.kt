package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** The table comparing the free column with the Royale column, row by row. */
data class RoyaleSubscriptionFeaturesTable(
    val nowColumnHeader: Label,
    val royaleColumnHeader: ImageViewModel?,
    val royaleColumnCrown: ImageViewModel?,
    val royaleColumnBorderColor: Colors,
    val royaleColumnGradient: List<GradientColorStop>,
    val featureRows: List<RoyaleFeatureComparisonRow>,
)
