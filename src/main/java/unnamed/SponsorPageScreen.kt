/*
 * Renders a sponsor page by passing the page, the show and hide callbacks and the current
 * dark-theme flag to SponsorPageComposables. A null state renders nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.calvalio.droid.shared.compose.screen.ViperFragment
import sydeto.java.src.SponsorPage

internal class SponsorPageScreen : ViperFragment(SponsorPageViewModel::class.java) {

    @Composable
    override fun Content(state: Any?) {
        Content(state as SponsorPage?)
    }

    @Composable
    fun Content(page: SponsorPage?) {
        if (page == null) return
        val composer = currentComposer
        SponsorPageComposables.sponsorPage(page, showCallback, hideCallback, ComposeUtils5.isDarkTheme(composer), ModifierCompanion, composer, 0)
    }
}
