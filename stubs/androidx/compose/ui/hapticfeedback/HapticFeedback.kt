// Stand-in for androidx.compose.ui.hapticfeedback: there is no device to vibrate, so a feedback
// request is counted and nothing else.
package androidx.compose.ui.hapticfeedback

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

/** Counts the feedback requests it is given. */
class CountingHapticFeedback : HapticFeedback {
    var performed = 0
        private set

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        performed++
    }
}

/** performHapticFeedback in the form Java calls it: the type as its Int value (0 LongPress, 9 TextHandleMove). */
object HapticFeedbacks {
    @JvmStatic
    fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
