// Stand-in for Compose foundation's BoxWithConstraints under the name the lowered profile home calls
// (ConstraintBoxes.boxWithConstraints): the content is composed with a BoxConstraintsScope of the
// composition's density and the composing view's size as its largest constraints (unbounded while
// the view has no size); nothing is laid out.
package unnamed

import android.view.View
import androidx.compose.runtime.internal.a
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView

object ConstraintBoxes {
    @JvmStatic
    fun boxWithConstraints(
        modifier: Modifier3?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: a, composer: Composer, changed: Int, defaults: Int,
    ) {
        val impl = composer as ComposerImpl
        val view = impl.consume(LocalView) as View
        val density = impl.consume(ContentColorLocal.density) as DensityScope
        val maxWidth = if (view.width > 0) view.width else Int.MAX_VALUE
        val maxHeight = if (view.height > 0) view.height else Int.MAX_VALUE
        val constraints = ConstraintsFactory.create(0, maxWidth, 0, maxHeight)
        content.invoke(BoxConstraintsScope(density, constraints), composer, (changed shr 3) and 0x70)
    }
}
