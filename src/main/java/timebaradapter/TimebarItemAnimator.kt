package timebaradapter

import androidx.recyclerview.widget.DefaultItemAnimator

/** The schedule's item animator; supportsChange says whether a changed cell cross-fades. */
class TimebarItemAnimator(supportsChange: Boolean) : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = supportsChange
    }
}
