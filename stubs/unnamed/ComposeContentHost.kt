// Stand-in for activity-compose's ComponentActivity.setContent under the name the re-homed config activity gives it:
// the activity's content view becomes a ComposeView running the content (see ComposeView's stand-in; nothing is drawn).
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

object ComposeContentHost {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: BinaryInvoker) {
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { composer, changed -> content.invoke(composer, changed) }
    }
}
