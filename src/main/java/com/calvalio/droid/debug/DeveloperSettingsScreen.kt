/*
 * Declares a Fragment subclass that adds no members of its own.
 */
package com.calvalio.droid.debug

import androidx.fragment.app.Fragment

class DeveloperSettingsScreen : Fragment() {
}
