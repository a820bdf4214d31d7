package dashboard

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvalio.droid.route_dashboard_details.view_model.RouteDashboardDetailsSheetViewModel
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.model.cpp.route_dashboard_details.RouteDashboardDetailsSheet
import java.text.NumberFormat

/**
 * The route dashboard's details sheet (the route dashboard details module of the context it is
 * opened with): its emoji, title and subtitle, the star rating when there is one, and the graph of
 * its shares, each bar as wide as its ratio in its colour on the bars' background, with the graph's
 * subtitle under it.
 */
class RouteDashboardSheet : ViperBottomSheetFragment(RouteDashboardDetailsSheetViewModel::class.java) {

    override fun renderContent(viewData: Any?, composer: Composer) {
        val sheet = viewData as? RouteDashboardDetailsSheet ?: return
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth()) {
            sheet.emoji?.let { Text(it) }
            Text(sheet.title)
            sheet.subtitle?.let { Text(it) }
            sheet.starRating?.let { Text(NumberFormat.getInstance().format(it)) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(Color(sheet.graphBarsBackgroundColor.get(context)))
                    .semantics { contentDescription = sheet.graphAccessibilityLabel },
            ) {
                for (share in sheet.repartition) {
                    if (share.ratio > 0) {
                        Box(Modifier.weight(share.ratio.toFloat()).height(8.dp).background(Color(share.color.get(context))))
                    }
                }
            }
            Text(sheet.graphSubtitle)
        }
    }

    companion object {
        /** The sheet of the route dashboard details module of contextRef. */
        @JvmStatic
        fun newInstance(contextRef: Long): RouteDashboardSheet = RouteDashboardSheet().apply {
            arguments = Bundle().apply { putLong("viper_context", contextRef) }
        }
    }
}
