package com.calvalio.droid.shared.motion

/** Whether the app was in the foreground while an analytics unit was recorded. */
enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
