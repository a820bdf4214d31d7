// Stand-in for activity-compose's predictive back handler callback under its obfuscated name a:
// e is the handler's current block for the back events, H turns the callback on or off.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback

class a(enabled: Boolean, @JvmField var e: suspend (Any?) -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }

    fun H(enabled: Boolean) {
        isEnabled = enabled
    }
}
