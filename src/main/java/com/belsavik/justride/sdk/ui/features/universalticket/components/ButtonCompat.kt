/*
 * Applies a text appearance style resource to a given Button through one static helper.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.components

import android.widget.Button

internal class ButtonCompat {
    companion object {
        internal fun setTextAppearance(button: Button, resId: Int) {
            button.setTextAppearance(resId)
        }
    }
}
