// Stand-in for Compose ui's InsetsListener, the window-insets listener an AndroidComposeView keeps for
// its window-insets rulers: g counts the rulers' readers, f keeps each ruler group's insets state, p
// holds the display cutouts' rect states and r their rulers. No window insets reach the stand-in, so
// no one reads the rulers and the count stays 0.
package androidx.compose.ui.platform

class InsetsListener {
    @JvmField
    val g: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)

    @JvmField
    val f: HashMap<Any?, Any?> = HashMap()

    @JvmField
    val p: unnamed.ObjectList = unnamed.ObjectList()

    @JvmField
    val r: ArrayList<Any?> = ArrayList()
}
