package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calvalio.droid.shared.compose.HeartParticles
import kotlinx.coroutines.flow.Flow

/** The appreciation section's floating hearts, as the lowered sheet calls them. */
object ListenerHolder {
    /**
     * Hearts in the colours of colors burst from the box each time counts gives a number of
     * hearts (see HeartParticles).
     */
    @JvmStatic
    fun floatingHearts(
        colors: List<*>,
        modifier: Modifier,
        counts: Flow<Int>,
        spread: Float,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        HeartParticles(colors.filterIsInstance<Color>(), counts, modifier)
    }

    /**
     * A labelled button: its label in words, clickable (a tap runs onClick). The Integer the caller
     * passes with it is not shown.
     */
    @JvmStatic
    fun LabeledButton(label: String, modifier: unnamed.Modifier, value: Int?, onClick: Function0<*>, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1962430391)
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (restartComposer.changed(label)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
        if (changed and 3072 == 0) dirty = dirty or if (restartComposer.changedInstance(onClick)) 2048 else 1024
        if (restartComposer.shouldExecute(dirty and 1, dirty and 1043 != 1042)) {
            val buttonModifier = ClickableModifiers.clickable(modifier as Modifier3, true, null, null, null, onClick, 0)
            Texts.text(label, buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.block = { c: Composer, _: Int -> LabeledButton(label, modifier, value, onClick, c, changed or 1) }
    }

    /**
     * The conversation call-to-action's primary button, in the lowered form with defaults (bit 2:
     * the modifier, the empty modifier when defaulted): its title in words, clickable (a tap runs
     * onClick). The icon resource the caller passes with it is not drawn.
     */
    @JvmStatic
    fun primaryButton(title: String, modifier: unnamed.Modifier?, iconRes: Int?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val restartComposer = composer.startRestartGroup(-1962430392)
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (restartComposer.changed(title)) 4 else 2
        if (defaults and 2 != 0) dirty = dirty or 48 else if (changed and 48 == 0) dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
        if (changed and 3072 == 0) dirty = dirty or if (restartComposer.changedInstance(onClick)) 2048 else 1024
        val buttonBase: unnamed.Modifier = if (defaults and 2 != 0) ModifierCompanion else modifier!!
        if (restartComposer.shouldExecute(dirty and 1, dirty and 1043 != 1042)) {
            val buttonModifier = ClickableModifiers.clickable(buttonBase as Modifier3, true, null, null, null, onClick, 0)
            Texts.text(title, buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.block = { c: Composer, _: Int -> primaryButton(title, modifier, iconRes, onClick, c, changed or 1, defaults) }
    }

    /**
     * The conversation composer's media input button, as ComposableTask (variant 0) restarts it: the
     * button is its content. Camera and media picking are device stand-ins here, so a tap picks
     * nothing and neither onResult nor the two callbacks is called.
     */
    @JvmStatic
    fun show(
        modifier: Modifier3,
        cameraInputType: io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType,
        onResult: Action1<*>,
        first: Function0<*>,
        second: Function0<*>,
        content: androidx.compose.runtime.internal.a,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1962430393)
        content.invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.block = { c: Composer, _: Int -> show(modifier, cameraInputType, onResult, first, second, content, c, changed or 1) }
    }
}
