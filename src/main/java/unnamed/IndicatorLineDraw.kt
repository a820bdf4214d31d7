package unnamed

import androidx.compose.material3.p

/**
 * A text field's draw with its indicator line: the content is drawn, and [path] is the line (a strip
 * along the bottom edge within the field's shape) for [node].
 */
class IndicatorLineDraw(@JvmField val path: PathWrapper, @JvmField val node: p) : Action1<Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScopeDelegate).drawContent()
        return Unit
    }
}
