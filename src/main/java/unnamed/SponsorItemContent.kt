package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sydeto.java.src.SponsorPage

/**
 * The sponsor page list's item at an index: its component for the theme, a tap on a call to action
 * going to onCtaClick. onTimerComplete is for a countdown component; none of the kinds drawn by
 * ComponentCompose has one.
 */
class SponsorItemContent(
    private val page: SponsorPage,
    private val onCtaClick: UnaryInvoker,
    private val isDark: Boolean,
    private val onTimerComplete: UnaryInvoker,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        ComponentCompose(
            page.getComponents()[index as Int],
            Action1<Any?> { action -> onCtaClick.invoke(action) },
            isDark,
            Modifier,
            PaddingValues(),
            {},
        )
    }
}
