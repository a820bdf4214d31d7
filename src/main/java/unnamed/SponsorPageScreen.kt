package unnamed

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.compose.screen.ViperFragment
import sydeto.java.src.SponsorPage

internal class SponsorPageScreen : ViperFragment<SponsorPage?, SponsorPageViewModel?>(SponsorPageViewModel::class.java) {

    @Composable
    override fun ScreenContent(state: SponsorPage?) {
        Content(state)
    }

    @Composable
    fun Content(page: SponsorPage?) {
        // A null page renders nothing.
        if (page == null) return
        // The theme is read on each composition, so a theme switch recolours the page.
        RangeBits.SponsorPageView(page, showCallback, hideCallback, ComposeUtils5.isDarkTheme(), null)
    }
}
