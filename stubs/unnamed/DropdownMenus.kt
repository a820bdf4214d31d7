// Stand-in for material3's DropdownMenu under a readable holder name, in its lowered form (expanded, onDismissRequest,
// modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed,
// defaults): while expanded its content is composed in a column scope; no popup is shown.
package unnamed

object DropdownMenus {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>?, modifier: Modifier3?, offset: Long, scrollState: Any?,
        properties: Any?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, tonalElevation: Float,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-1749390154)
        if (expanded) {
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 0)
        }
        composer.endReplaceableGroup()
    }
}
