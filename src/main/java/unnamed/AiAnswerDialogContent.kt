package unnamed

import io.intercom.android.sdk.models.AiAnswerInfo

/**
 * The content of ArrayUtils.AiAnswerCard's dialog. The answer info carries nothing to show, so it
 * composes nothing.
 */
class AiAnswerDialogContent(
    @JvmField val info: AiAnswerInfo, @JvmField val visible: Boolean, @JvmField val onDismissRequest: Function0<*>,
    @JvmField val onAction: Function0<*>,
) : df4 {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
