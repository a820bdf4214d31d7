package com.calvalio.droid.debug

import androidx.fragment.app.G_2

/**
 * Declares no members; everything it does is inherited.
 */
class DeveloperSettingsScreen : G_2() {
}
