package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sydeto.java.src.Component

/** A component list's item content: the component at an index, shown by ComponentCompose; its actions go to onAction. */
class ComponentItemContent(
    private val components: List<Component>,
    private val onAction: Action1<Any?>,
    private val isDark: Boolean,
    private val kind: Byte,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        ComponentCompose(components[index as Int], onAction, isDark, Modifier, PaddingValues(0.dp), {})
    }
}
