package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.R
import sydeto.java.src.TripDetailsWalkOutsideLeg

/** The trip details item of a walk outside between two legs of the trip (TripDetailsListItemContent's walk-outside row). */
object WalkOutsideLegComposables {
    /**
     * The walker, moved by [offset] dp (its caller gives -8 under a summary card's separator); a tap selects the
     * item through [onSelect] unless the list is [notInteractive]. Its restart block (TripCardLambda kind 1)
     * composes it again with the same arguments.
     */
    @JvmStatic
    fun WalkOutsideLeg(isExpanded: Boolean, leg: TripDetailsWalkOutsideLeg, onOptionSelected: Action1<*>?, modifier: Modifier3?, notInteractive: Boolean,
                       isSelected: Boolean, onSelect: Function0<*>, offset: Float, composer: Composer, changed: Int) {
        val base: Modifier = modifier ?: Modifier
        Image(painterResource(R.drawable.walker_no_padding), null, base.offset(y = Dp(offset)).clickable(enabled = !notInteractive) { onSelect.invoke() })
    }
}
