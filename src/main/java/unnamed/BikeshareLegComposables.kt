package unnamed

import androidx.compose.material3.Text
import sydeto.java.src.TripDetailsBikeshareDestinationLeg

/** The lowered trip details composable of a bikeshare ride's end, as ComposeSlotLambda calls it. */
object BikeshareLegComposables {
    /** The leg's headsign, then its time. */
    @JvmStatic
    fun bikeshareDestinationLeg(
        leg: TripDetailsBikeshareDestinationLeg,
        onClick: Action1<Any?>,
        darkMode: Boolean,
        modifier: Modifier3,
        appearance: LegAppearance,
        composer: oy1,
        changed: Int,
    ) {
        LabelViews.labelText(leg.headsign, darkMode, modifier, 0, 0, true, Int.MAX_VALUE, null, null, composer as Composer, 0, 0)
        Text(text = leg.time.value)
    }
}
