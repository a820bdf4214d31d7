package state

import javax.inject.Inject

/** Provides the user's state; the onboarding screen asks the app component for one when it attaches. */
class UserStateProvider @Inject constructor()
