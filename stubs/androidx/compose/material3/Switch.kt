// Stand-in for androidx.compose.material3's Switch in its lowered form (composer, changed flags and
// defaults mask last) and the colours it is given: nothing is drawn; the switch keeps no state of
// its own, so a change only comes from the caller's state.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The switch's colours (SwitchDefaults.colors): the thumb and the track, when checked and unchecked. */
class SwitchColors(
    @JvmField val checkedThumbColor: Long,
    @JvmField val checkedTrackColor: Long,
    @JvmField val uncheckedThumbColor: Long,
    @JvmField val uncheckedTrackColor: Long,
)

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource): nothing is drawn. */
fun Switch(
    checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
    colors: SwitchColors?, interactionSource: Any?, composer: Composer?, changed: Int, defaults: Int,
) {
}
