/*
 * Stores every argument of a CheckboxCompose call so invoke can repeat it unchanged; the flags
 * passed to invoke are ignored.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2

import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.Checkbox

internal class CheckboxComposeUpdate(private val model: Checkbox, private val isDarkMode: Boolean, private val userPerformedAction: (UserAction) -> Unit, private val modifier: p_2?, private val isLoading: Boolean, private val changed: Int, private val defaultFlags: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changedFlags: Int) {
        // changed or 1 sets the lowest bit before o_2.X, so a stored 6 is sent as 7 and a stored 7
        // stays 7.
        CheckboxCompose(model, isDarkMode, userPerformedAction, modifier, isLoading, composer, o_2.X(changed or 1), defaultFlags)
    }
}
