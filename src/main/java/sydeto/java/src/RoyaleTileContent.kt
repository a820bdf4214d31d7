package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** The content of a Royale tile: a crown over spinning rays, an optional title, subtitle and button. */
data class RoyaleTileContent(
    val crownImage: ImageViewModel,
    val spinningRaysColor: Colors,
    val title: SmartLabel?,
    val subtitle: SmartLabel?,
    val button: TextButton?,
)
