package unnamed

import androidx.fragment.app.DialogFragment

/** What a Compose bottom sheet calls once it is swiped away: the dialog fragment hosting it is dismissed. */
class DismissCallback(private val fragment: DialogFragment, private val tag: Byte) : Action0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
