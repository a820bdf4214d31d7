// Stand-in for androidx.compose.ui.platform.ComposeView: an Android view that runs its content
// with the stand-in composer as soon as it is set, and again (posted to the main looper) after a
// state it read has changed. Nothing is drawn; getTexts() gives the texts the content gave.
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
import androidx.compose.runtime.Snapshot

abstract class AbstractComposeView @JvmOverloads constructor(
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

    @Composable
    abstract fun Content()

    protected fun composeNow() {
        composer.compose { _, _ ->
            CompositionLocalProvider(LocalContext provides context, LocalView provides this) { Content() }
        }
    }

    fun disposeComposition() {
        Snapshot.compositions.remove(composer)
    }
}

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
}
