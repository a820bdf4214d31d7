package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calvalio.droid.shared.ui.PillTextUtils
import sydeto.java.src.NearbyMultipleHeadsignDirectionPage

/**
 * A nearby route cell's page with several headsigns (NearbyRouteComposeKt's NearbyPageCompose), in
 * its plainest form: the stop name, the stop's headsign in the route's primary colour and the
 * no-departure text when there is one, then each itinerary's headsign with its next time. The page
 * fades with its distance from the pager's current page, as the simple-headsign page does.
 */
object MultipleHeadsignCompose {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        page: NearbyMultipleHeadsignDirectionPage,
        primaryColor: Long,
        pageIndex: Int,
        pagerState: androidx.compose.foundation.pager.d,
        secondaryIndex: Int,
        modifier: Modifier3,
        composer: Composer,
        changed: Int,
    ) {
        val pageModifier = SideSheetHelper.pageTransform(pageIndex, pagerState, 0.0f, 4) as Modifier
        Column((modifier as Modifier).then(pageModifier)) {
            PillTextUtils.showLinkText(page.stopName, style = TextStyleDefaults.primaryText)
            page.stopHeadsign?.let { Text(it, color = Color(primaryColor.toULong()), style = TextStyleDefaults.titleText) }
            page.noDeparture?.let { Text(it, style = TextStyleDefaults.captionStyle) }
            for (itinerary in page.scheduleItineraries) {
                Row {
                    PillTextUtils.showLinkText(itinerary.headsign, style = TextStyleDefaults.primaryText)
                    LabelCompose(itinerary.scheduleItemView.time, true)
                }
            }
        }
    }
}
