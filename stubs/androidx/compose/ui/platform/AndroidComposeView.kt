// Stand-in for androidx.compose.ui.platform.AndroidComposeView, the view that owns a composition's
// layout nodes: its holder of embedded Android views and its drag-and-drop manager. Nothing is
// laid out or drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

open class AndroidComposeView(context: Context) : FrameLayout(context) {
    @get:JvmName("getAndroidViewsHandler\$ui")
    val androidViewsHandler: AndroidViewsHandler = AndroidViewsHandler(context)

    val dragAndDropManager: Any = unnamed.DropManagerImpl()

    /** The view's focus owner (FocusOwnerImpl); nothing is focused here. */
    val focusOwner: unnamed.FocusManagerImpl = unnamed.FocusManagerImpl()

    /** The listener of the window insets its rulers give. */
    val insetsListener: InsetsListener = InsetsListener()

    companion object {
        /** android.os.SystemProperties and its getBoolean method (Q1, R1), and View.getAccessibilityViewId
         *  (W1): looked up by reflection once by lowered code and kept here. */
        @JvmField var Q1: Class<*>? = null
        @JvmField var R1: java.lang.reflect.Method? = null
        @JvmField var W1: java.lang.reflect.Method? = null

        /** Whether the layers' bounds are tracked (obfuscated name): not here. */
        @JvmStatic
        fun l(): Boolean = false
    }

    /**
     * The layers to record again (L0), those invalidated while the view handles them (M0, made on
     * demand) and whether it is handling them now (N0), under their obfuscated names.
     */
    @JvmField val L0: unnamed.DirtyLayerList = unnamed.DirtyLayerList()
    @JvmField var M0: unnamed.DirtyLayerList? = null
    @JvmField var N0: Boolean = false

    /** Reports a change of a layer's bounds (obfuscated name): no rectangles are tracked here. */
    fun N(value: Float) {}

    /**
     * The last hover or move event, kept to resend after a relayout (v1, previousMotionEvent), and the
     * time of the last relayout (w1): no pointer input reaches the stand-in, so none is kept.
     */
    @JvmField var v1: android.view.MotionEvent? = null
    @JvmField var w1: Long = 0L

    /** Sends a simulated event built from motionEvent (J, sendSimulatedEvent): there is no input pipeline to send it to. */
    fun J(motionEvent: android.view.MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {}

    /** Observes the state reads of the owner's nodes' blocks. */
    val snapshotObserver: unnamed.OwnerSnapshotObserver = unnamed.OwnerSnapshotObserver()
}
