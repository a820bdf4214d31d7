package databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout activity_eta_widget_config: the instant-ETA widget's configuration screen, its
 * two choice rows (the saved place, the travel mode) with their lines, the title and the done button.
 * The screen looks the views up itself and sets them.
 */
class EtaWidgetConfigBinding : ViewBinding {
    lateinit var rootView: FrameLayout
    lateinit var container: LinearLayout
    lateinit var doneButton: Button
    lateinit var firstRow: LinearLayout
    lateinit var secondRow: LinearLayout
    lateinit var line1: TextView
    lateinit var line2: TextView
    lateinit var title: TextView
    lateinit var frame: FrameLayout

    override fun getRoot(): FrameLayout = rootView
}
