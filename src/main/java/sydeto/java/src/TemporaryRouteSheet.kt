package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** The sheet telling of a temporary route: its header images over its title and body, on its background style. */
data class TemporaryRouteSheet(
    val backgroundStyle: BackgroundStyle,
    val headerImages: List<ImageViewModel>,
    val title: SmartLabel,
    val body: SmartLabel,
)
