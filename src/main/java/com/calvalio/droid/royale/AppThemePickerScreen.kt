package com.calvalio.droid.royale

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.calvalio.droid.royale.view_model.AppThemePickerViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker

/** The app theme picker (AppThemePicker): the themes to choose the app's icon and colors from. */
class AppThemePickerScreen : ViperFragment(AppThemePickerViewModel::class.java) {
    /** Where the picker was opened from; the ordinal is reported. */
    enum class AnalyticSource { SETTINGS }

    /** The bottom system inset, kept for the picker's last row. */
    @JvmField
    var bottomInset = 0

    @Composable
    override fun Content(viewModel: Any?) {
        val picker = viewModel as AppThemePicker? ?: return
        Text(picker.iconName)
    }
}
