// Stand-in for androidx.compose.ui.platform.AbstractComposeView, under the name the re-homed
// Compose code in `unnamed` uses: an Android view that runs its content with the stand-in composer
// as soon as it is set, and again (posted to the main looper) after a state it read has changed.
// Nothing is drawn. See stubs/androidx/compose/ui/platform/ComposeView.kt.
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeLifecycleOwner

abstract class BaseComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var pending = false
    private val composer = ComposerImpl {
        if (!pending) {
            pending = true
            mainHandler.post {
                pending = false
                composeNow()
            }
        }
    }

    init {
        Snapshot.compositions.add(composer)
    }

    /** The texts of the last composition, in the order they were given. */
    val texts: List<String> get() = composer.texts.toList()

    /** Taps the innermost clickable element of the last composition that shows [text]; false when there is none. */
    fun performClick(text: String): Boolean {
        val click = composer.clicks[text] ?: return false
        click()
        return true
    }

    /** Types [text] into the last composition's focused text field, else its first one; false when it has none. */
    fun performTextInput(text: String): Boolean {
        val field = composer.textFields.firstOrNull { it.focused } ?: composer.textFields.firstOrNull() ?: return false
        field.onValueChange(text)
        return true
    }

    @Composable
    abstract fun Content()

    protected fun composeNow() {
        composer.compose { _, _ ->
            val uriHandler = object : UriHandler {
                override fun openUri(uri: String) =
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            CompositionLocalProvider(
                LocalContext provides context,
                LocalView provides this,
                androidx.compose.ui.platform.LocalResources provides resources,
                LocalDensity provides ScreenDensity(resources.displayMetrics.density, resources.configuration.fontScale),
                androidx.compose.ui.platform.LocalConfiguration provides resources.configuration,
                LocalUriHandler provides uriHandler,
                androidx.compose.ui.platform.LocalClipboardManager provides PlatformClipboardHost(context),
                *lifecycleOwner(),
            ) { Content() }
        }
    }

    /** The view tree's lifecycle owner as LocalLifecycleOwner (LocalLifecycleOwners.a), as a ComposeView provides it; none before the tree has one. */
    @Suppress("UNCHECKED_CAST")
    private fun lifecycleOwner(): Array<androidx.compose.runtime.ProvidedValue<*>> {
        val owner = findViewTreeLifecycleOwner() ?: return arrayOf()
        return arrayOf((LocalLifecycleOwners.a as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) provides owner)
    }

    /** The strategy is kept; the stand-in's composition lives as long as the view. */
    private var viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        viewCompositionStrategy = strategy
    }

    fun disposeComposition() {
        Snapshot.compositions.remove(composer)
    }
}

