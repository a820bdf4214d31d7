package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Hosts an Android view in the composition: the view that factory makes from the composition's
 * context, laid out with modifier (the empty Modifier when defaults leaves it out).
 */
object ComposableHost {
    /** The form DispatchingLambda6's default kind composes again: factory, modifier, composer, changed, defaults. */
    @JvmStatic
    fun render(factory: ComposableFunction, modifier: Modifier3?, composer: Composer, changed: Int, defaults: Int) {
        AndroidView({ context: Context -> factory.invoke(context) as View }, if (defaults and 2 != 0) Modifier else modifier ?: Modifier)
    }
}
