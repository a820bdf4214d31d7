package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Records a toolbar's content while it is enabled: the layout source and the two providers it
 * records with, and the snapshot of its last recording.
 */
open class ToolbarController(
    @JvmField val layoutSource: Any?,
    @JvmField val primaryProvider: Any?,
    @JvmField val secondaryProvider: Any?,
) {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var currentSnapshot: RecordedSnapshot? = null

    fun isEnabled(): Boolean = enabled
}

/** Keeps the recorder and the snapshot last recorded with it. */
class RecordingHolder(@JvmField val recorder: Recorder) {
    @JvmField
    val current: AtomicReference<RecordedSnapshot?> = AtomicReference(null)
}

/** Records content into a target within a scope; the provider gives what is recorded. */
open class Recorder {
    @JvmField
    val recordings: MutableList<Array<Any?>> = ArrayList()

    open fun record(target: RecordTarget, scope: RecordScope, provider: Any?, secondary: Any?) {
        recordings.add(arrayOf(target, scope, provider, secondary))
    }
}

/** Where a recording goes. */
open class RecordTarget

/** The scope a recording is made in. */
open class RecordScope

/** One recording: the holder and the recorder that made it. */
class RecordedSnapshot(@JvmField val holder: RecordingHolder, @JvmField val recorder: Recorder)

/** Gives the recorded content from the layout source and the primary provider, once ref holds the snapshot. */
class ProviderLambda(
    @JvmField val source: Any?,
    @JvmField val primary: Any?,
    @JvmField val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = ref.element
}

/** The result of a disposable effect: disposing it does nothing more. */
class EffectDisposal(@JvmField val kind: Byte) {
    fun dispose() {}
}
