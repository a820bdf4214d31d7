package unnamed

import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.UserAction

/** A map's user-action listener (kind 29): the action goes to the screen's showCallback. */
class UserActionClickListener(@JvmField val screen: ViperFragment, @JvmField val kind: Byte) : UserActionListener {
    override fun onUserAction(action: UserAction) {
        screen.showCallback.invoke(action)
    }
}
