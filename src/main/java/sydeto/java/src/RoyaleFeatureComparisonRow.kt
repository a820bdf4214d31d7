package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** One feature row of the subscription table: its title and its mark in the free and Royale columns. */
data class RoyaleFeatureComparisonRow(
    val title: Label,
    val nowImage: ImageViewModel?,
    val royaleImage: ImageViewModel?,
)
