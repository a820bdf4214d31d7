// Stand-in for Compose foundation's text context menu under the names the re-homed menu lambdas in
// `unnamed` use: the menu's spec and entries (MenuSpec, MenuActionEntry, SystemMenuEntry,
// MenuDividerEntry), the handlers an entry acts on (MenuHandlers), the builder of the shown menu
// (MenuBuilder, MenuDefaults, SystemMenuItems) and the label and click lambdas of an item. The menu
// keeps its items; nothing shows it.
package unnamed

import android.content.Context

/** A menu's entries, in order. */
class MenuSpec(@JvmField val entries: List<Any?>)

/** An action entry: its label, its icon (0 for none) and what it does with the handlers. */
class MenuActionEntry(
    @JvmField val label: String,
    @JvmField val iconRes: Int,
    @JvmField val onClick: (MenuHandlers) -> Unit,
)

/** An entry the system adds (a text-classifier action). */
class SystemMenuEntry(@JvmField val label: String)

object MenuDividerEntry

/** What a menu entry acts on: close hides the menu. */
open class MenuHandlers(@JvmField val close: () -> Unit = {})

/** A built item: its label and icon content, and its click. */
class MenuItem(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val onClick: Any?)

class MenuBuilder {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    companion object {
        @JvmStatic
        fun addItem(builder: MenuBuilder, label: Any?, icon: Any?, onClick: Any?, flags: Int) {
            builder.items.add(MenuItem(label, icon, onClick))
        }
    }
}

object MenuDefaults {
    @JvmField
    val divider: Any = MenuDividerEntry
}

object SystemMenuItems {
    @JvmStatic
    fun add(builder: MenuBuilder, context: Context, entry: SystemMenuEntry) {
        builder.items.add(MenuItem(entry.label, null, null))
    }
}

/** An item's label: the entry's. */
class MenuLabelLambda(@JvmField val entry: MenuActionEntry, @JvmField val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = entry.label
}

/** An item's click: the entry acts, then the menu closes. */
class MenuClickLambda(@JvmField val entry: MenuActionEntry, @JvmField val handlers: MenuHandlers, @JvmField val tag: Byte) :
    () -> Unit {
    override fun invoke() {
        entry.onClick(handlers)
        handlers.close()
    }
}
