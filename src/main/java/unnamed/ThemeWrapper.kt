package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Ref

/**
 * Wraps screen content in the app's theme.
 */
object ThemeWrapper {
    /** The system audio manager, set before an audio focus task's request runs. */
    @JvmField
    var audioManager: android.media.AudioManager? = null

    /** The lowered content runs inside AppTheme in the dark or light mode given. */
    @Composable
    @JvmStatic
    fun Wrap(isDarkMode: Boolean, content: (Composer, Int) -> Unit) =
        AppTheme(isDarkMode) { content(currentComposer, 0) }

    /**
     * The ticket a conversation shows, in the form ComposeContentLambda4 kind 6 composes it again:
     * the ticket, its tap action, the modifier, then the composer and the changed flags. The
     * ticket's title, tappable (a tap runs onClick), and the e-mail it answers to show as text.
     */
    @JvmStatic
    fun TicketContent(ticket: TicketData, onClick: Action, modifier: Modifier3, composer: unnamed.Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1148312305)
        val dirty = changed or (if (composerImpl.changed(ticket)) 4 else 2) or
            (if (composerImpl.changedInstance(onClick)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val titleModifier = ClickableModifiers.clickable(modifier, true, null, null, null, { onClick.invoke() }, 0)
            Texts.text(ticket.title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null,
                composerImpl, 0, 0, 0)
            Texts.text(ticket.email, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null,
                composerImpl, 0, 0, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.updateScope()?.updateBlock = { c: unnamed.Composer, _: Int ->
            TicketContent(ticket, onClick, modifier, c, RecomposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * LifecycleStartEffect(key1, key2, lifecycleOwner, effects) in the form ComposableCallback kind 5 composes it
     * again: effects runs at each start of the owner's lifecycle and the handle it gives back is released at stop
     * (TextFieldLambda kind 3's observer); a new key or owner takes the observer off and adds it anew. That it is
     * the start effect and not the resume effect is a guess: no site shows which.
     */
    @JvmStatic
    fun Toggle(key1: Boolean?, key2: Any?, lifecycleOwner: LifecycleOwner, effects: Action1<Any?>, composer: unnamed.Composer, changed: Int) =
        DisposableEffect(listOf(key1, key2, lifecycleOwner)) {
            val ref = Ref.ObjectRef<Any?>()
            val observer = LifecycleObserverAdapter(1, ref, StartedScope(lifecycleOwner.lifecycle), effects)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleBinding(lifecycleOwner, observer, ref, 4)
        }

    /**
     * LifecycleStartEffectImpl(lifecycleOwner, scope, effects) in the form ComposeLambda kind 22 composes it again:
     * as in Toggle, effects runs in scope at each start of the owner's lifecycle and the handle it gives back is
     * released at stop; a new owner or scope takes the observer off and adds it anew.
     */
    @JvmStatic
    fun startEffect(lifecycleOwner: LifecycleOwner, scope: StartedScope, effects: Action1<Any?>, composer: unnamed.Composer, changed: Int) =
        DisposableEffect(listOf(lifecycleOwner, scope)) {
            val ref = Ref.ObjectRef<Any?>()
            val observer = LifecycleObserverAdapter(1, ref, scope, effects)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleBinding(lifecycleOwner, observer, ref, 4)
        }

    /**
     * LifecycleResumeEffectImpl(lifecycleOwner, scope, effects) in the form ComposeLambda kind 23 composes it again:
     * effects runs in scope at each resume of the owner's lifecycle and its result is kept until pause; a new owner
     * or scope takes the observer off and adds it anew.
     */
    @JvmStatic
    fun resumeEffect(lifecycleOwner: LifecycleOwner, scope: ResumedScope, effects: Action1<Any?>, composer: unnamed.Composer, changed: Int) =
        DisposableEffect(listOf(lifecycleOwner, scope)) {
            val ref = Ref.ObjectRef<Any?>()
            val observer = LifecycleObserverAdapter(0, ref, scope, effects)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleBinding(lifecycleOwner, observer, ref, 3)
        }

    /**
     * GlanceTheme(colors, content) as the favourites widget composes it: the colours are the
     * widget's colour providers (Codecs.BYTES_CODEC) around the content.
     */
    @JvmStatic
    fun wrap(colors: GlanceColorProviders, content: androidx.compose.runtime.internal.a, composer: unnamed.Composer, changed: Int) =
        AnimationSpecs.c(Codecs.BYTES_CODEC.a(colors), content, composer, changed)

    /**
     * Reports the height in pixels of the view the composition runs in to onHeight (the nearby
     * list's measured height, IntStateLambda kind 5); nothing is laid out here, so it is the
     * view's current height. The modifier is not read.
     */
    @JvmStatic
    fun observe(modifier: Modifier3?, onHeight: Action1<Any?>, composer: unnamed.Composer, changed: Int) {
        val view = (composer as ComposerImpl).consume(androidx.compose.ui.platform.LocalView) as android.view.View
        onHeight.invoke(view.height)
    }

    /**
     * HorizontalPager in its lowered form (state, modifier, content padding, page size, pages kept
     * composed beyond the viewport, page spacing, vertical alignment, fling behaviour, user scroll,
     * reverse layout, key, nested scroll connection, the page content, composer, changed, defaults):
     * as the stand-in's HorizontalPager, the state's current page is composed; nothing is laid out.
     */
    @JvmStatic
    fun horizontalPager(
        state: androidx.compose.foundation.pager.PagerState, modifier: Modifier3, contentPadding: Any?, pageSize: Any?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, pageNestedScrollConnection: Any?,
        content: androidx.compose.runtime.internal.a, composer: Any?, changed: Int, defaults: Int,
    ) {
        val page = state.currentPage
        if (page in 0 until state.pageCount) {
            content.invoke(object : androidx.compose.foundation.pager.PagerScope {}, page, composer as Composer, 0)
        }
    }
}
