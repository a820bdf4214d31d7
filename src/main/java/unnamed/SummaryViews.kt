package unnamed

/** A summary's text. */
class SummaryModel(@JvmField val text: String)

object SummaryViews {
    /** Shows the summary's text. */
    @JvmStatic
    fun Summary(model: SummaryModel, modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.material.Text(model.text)
    }
}
