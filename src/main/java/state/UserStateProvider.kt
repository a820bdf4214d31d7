package state

/** Provides the user's state; the onboarding screen asks the app component for one when it attaches. */
interface UserStateProvider
