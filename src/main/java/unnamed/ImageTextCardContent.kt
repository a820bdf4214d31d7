package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.DashboardCard
import sydeto.java.src.ImageTextDashboardCard

/**
 * The content of an image and text dashboard card (CommonHelpers.DashboardCardItem): the card's image,
 * if it has one, at the given size, then its title, in a row. The card is an ImageTextDashboardCard.
 */
class ImageTextCardContent(private val imageSize: Float, private val dashboardCard: DashboardCard) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        val card = dashboardCard as ImageTextDashboardCard
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            card.image?.let { ImageViewModelCompose(it, Modifier.size(Dp(imageSize))) }
            SmartStringText(card.title)
        }
        return Unit
    }
}
