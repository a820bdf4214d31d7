package unnamed

import androidx.compose.foundation.ClickableModifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text

import android.icu.text.MessageFormat

import sydeto.java.src.RankBar

/**
 * A rank bar in its lowered form (composer, changed flags, defaulted parameters), as the rank bar
 * header composes it: the rank's label (the override when there is one, else the rank as an
 * ordinal, as an avatar's rank string reads) and, with a tap action, the user's avatar as a tap
 * target that hands the action to onAvatarTap. The card visibility and the three sizes only lay the
 * bar out. Nothing is drawn.
 */
object RankBarRenderer {
    @JvmStatic
    fun render(
        rankBar: RankBar,
        onAvatarTap: Action1<Any?>,
        modifier: Modifier3?,
        cardVisibility: MutableValue<*>?,
        size: Float,
        gap: Float,
        offset: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val impl = composer.startRestartGroup("RankBarRenderer.render".hashCode())
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(rankBar)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changedInstance(onAvatarTap)) 32 else 16
        val barModifier: Modifier3 = if (defaults and 4 != 0 || modifier == null) ModifierCompanion else modifier
        if (impl.shouldExecute(dirty and 1, dirty and 19 != 18)) {
            Row(barModifier) {
                val tapAction = rankBar.tapAvatarAction
                if (tapAction != null) {
                    Box(ClickableModifier(true, null, null) { onAvatarTap.invoke(tapAction); Unit })
                }
                val label = rankBar.rankOverride
                    ?: if (rankBar.rank > 0) MessageFormat.format("{0, ordinal}", rankBar.rank) else null
                label?.let { Text(it) }
            }
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.block = { c: Any?, _: Any? ->
            render(rankBar, onAvatarTap, barModifier, cardVisibility, size, gap, offset, c as Composer, changed or 1, defaults)
            Unit
        }
    }
}
