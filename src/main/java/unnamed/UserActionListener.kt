package unnamed

import com.calvalio.droid.shared.model.cpp.UserAction

/** Receives the user actions that a screen's views and composables send. */
fun interface UserActionListener {
    fun onUserAction(action: UserAction)
}
