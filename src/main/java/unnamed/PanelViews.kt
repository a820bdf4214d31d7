package unnamed

/** A panel's text. */
class PanelData(@JvmField val text: String)

object PanelViews {
    /** Shows the panel's text. */
    @JvmStatic
    fun Panel(modifier: Modifier, data: PanelData, composer: Composer, changed: Int) {
        androidx.compose.material.Text(data.text)
    }
}
