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

    /** The picker's views that its page listener reads (the two type labels); set once its view is made. */
    @JvmField
    var binding: unnamed.AppThemePickerBinding? = null

    /** The theme pages, in pager order. */
    @JvmField
    val pages = ArrayList<unnamed.AppThemePageView>()

    /** The alpha of the shadow under the picker's header, following the scroll of the page shown. */
    @JvmField
    var shadowAlpha = 0f

    fun updateShadowAlpha(alpha: Float) {
        shadowAlpha = alpha
    }

    @Composable
    override fun Content(viewModel: Any?) {
        val picker = viewModel as AppThemePicker? ?: return
        Text(picker.iconName)
    }
}
