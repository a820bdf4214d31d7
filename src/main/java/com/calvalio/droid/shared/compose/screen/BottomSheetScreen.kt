package com.calvalio.droid.shared.compose.screen

import androidx.compose.runtime.Composable
import com.calvalio.droid.shared.view_model.BaseViewModel
import unnamed.Composer

/**
 * A Viper bottom sheet whose content is written as a source-level composable of the module's
 * latest model (null until the first one). A tap outside the sheet cancels it only when
 * [dismissOnClickOutside] is set.
 */
abstract class BottomSheetScreen<VM : BaseViewModel, M>(
    viewModelClass: Class<VM>,
    private val dismissOnClickOutside: Boolean = false,
) : ViperBottomSheetFragment(viewModelClass) {

    /** The sheet's view model, of the class it was made with. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("typedViewModel")
    val viewModel: VM get() = getViewModel() as VM

    @Composable
    abstract fun renderContent(it: M)

    @Suppress("UNCHECKED_CAST")
    final override fun renderContent(viewData: Any?, composer: Composer) = renderContent(viewData as M)

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(dismissOnClickOutside)
    }
}
