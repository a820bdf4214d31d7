package unnamed

import androidx.compose.runtime.Composer
import sydeto.java.src.SponsorPage

/**
 * The lowered sponsor page composable ComposeSlotLambda calls: each of the page's components in
 * order, as the sponsor list's items (SponsorItemContent), a call to action going to
 * onSponsorAction.
 */
object SponsorPageComposables {
    @JvmStatic
    fun sponsorPage(
        page: SponsorPage,
        onSponsorAction: Action1<Any?>,
        onDismiss: Action1<Any?>,
        isDark: Boolean,
        modifier: Modifier3,
        composer: oy1,
        changed: Int,
    ) {
        val content = SponsorItemContent(page, { onSponsorAction.invoke(it) }, isDark, { onDismiss.invoke(it) })
        for (index in page.getComponents().indices) {
            content.invoke(null, index, composer as Composer, 0)
        }
    }
}
