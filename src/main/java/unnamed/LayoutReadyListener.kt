package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.HeartParticles

/**
 * Runs once an upsell product button that emits hearts is laid out: it lays a heart layer
 * (heart_compose_view) over the button, the button's size, which bursts hearts for each count
 * the button's particleCount gives.
 */
class LayoutReadyListener(
    private val view: View,
    binding: PackageAlertBinding,
    private val button: UpsellProductButton,
    kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (button.findViewById<View>(R.id.heart_compose_view) != null) return
        val hearts = ComposeView(button.context)
        hearts.id = R.id.heart_compose_view
        hearts.setContent { _, _ -> HeartParticles(listOf(Color.Red), button.particleCount, Modifier.fillMaxSize()) }
        button.addView(hearts, ConstraintLayout.LayoutParams(view.width, view.height))
    }
}
