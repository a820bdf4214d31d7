// Stand-in for androidx.compose.ui.platform.ComposeView: an Android view that runs its content
// with the stand-in composer as soon as it is set, and again (posted to the main looper) after a
// state it read has changed. Nothing is drawn; getTexts() gives the texts the content gave.
// The abstract view's behaviour is declared under the name the re-homed code in `unnamed` gives it
// (unnamed.BaseComposeView, stubs/unnamed/BaseComposeView.kt); AbstractComposeView extends it, so
// a ComposeView is both.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider


abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : unnamed.BaseComposeView(context, attrs, defStyleAttr)

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: (Composer, Int) -> Unit = { _, _ -> }

    @Composable
    override fun Content() = content(androidx.compose.runtime.currentComposer, 0)

    /** The lowered form: the content takes the composer and its changed flags. */
    fun setContent(content: (Composer, Int) -> Unit) {
        this.content = content
        composeNow()
    }

    /** The source form: the content is called within the composition, as a composable. */
    fun setContent(content: @Composable () -> Unit) {
        setContent { _, _ -> content() }
    }
}
