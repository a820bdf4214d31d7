package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The sheet offering other routes: a title and a subtitle, one item per alternative route and a
 * cancel button, on the sheet's background style when the engine gives one.
 */
data class RouteAlternativeSelector(
    val title: Label,
    val subTitle: Label,
    val items: List<RouteAlternativeSelectorItem>,
    val cancelButton: TextButton,
    val backgroundStyle: BackgroundStyle?,
)

/** One alternative route: its service name and headsign on a background; a tap sends tapAction. */
data class RouteAlternativeSelectorItem(
    val serviceName: ServiceName,
    val headsign: Label,
    val background: Background,
    val accessibility: Accessibility?,
    val tapAction: UserAction,
)
