package unnamed

import androidx.compose.ui.platform.b

/** The callback an input method session (StateHolder5) of [session] is given; [tag] names its kind. */
class TaggedCallback(@JvmField val session: b, @JvmField val tag: Int) : StateCallback {
    override fun onChange(resourceUpdate: SizeInfo?) {}

    override fun onCommit(paintingScope: StateSnapshot?) {}

    override fun onReset() {}
}
