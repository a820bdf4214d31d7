// Stand-in for Compose ui's PopupLayout under the name the re-homed lambdas in `unnamed` give it (WindowView): the
// view a popup's content lives in, added to the window manager while the popup is shown. Nothing is drawn.
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

open class WindowView(context: Context) : FrameLayout(context) {
    @JvmField
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val windowParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
        0,
        PixelFormat.TRANSLUCENT,
    )

    @JvmField
    var onDismissRequest: Action? = null

    @JvmField
    var properties: UriLauncher? = null

    @JvmField
    var testTag: String = ""

    @JvmField
    var direction: LayoutDirection = LayoutDirection.Ltr

    /** Takes the popup's current parameters: what dismissing it does, its properties, test tag and direction. */
    fun update(onDismissRequest: Action, properties: UriLauncher, testTag: String, direction: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.direction = direction
    }

    /** Where the popup goes relative to its anchor (a PositionProvider). */
    @JvmField
    var positionProvider: Any? = null

    fun setPositionProvider(provider: Any?) {
        positionProvider = provider
    }

    /** Places the popup again after its anchor or provider changed. */
    fun refresh() {
        requestLayout()
    }

    companion object {
        /** PopupLayout's canCalculatePosition (SwitchTask kind 5): the popup has a position provider and is attached. */
        @JvmStatic
        fun resolve(view: WindowView): Boolean = view.positionProvider != null && view.isAttachedToWindow
    }
}
