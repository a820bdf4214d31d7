package com.calvalio.droid.shared.screen

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseBottomSheetFragment

/**
 * A bottom sheet over one screen module. Once the sheet is attached, the job [viewState] gives
 * starts the module; after it the module's models are bound with [bindModel], each non-null one as
 * it arrives, while the sheet is started.
 */
abstract class ScreenBottomSheet(
    layoutRes: Int,
    private val viewModelClass: Class<out BaseViewModel>,
) : BaseBottomSheetFragment(layoutRes, true) {

    private val viewModel by lazy { ViewModelProvider(this)[viewModelClass] }

    /** The sheet's view model, of the class it was made with. */
    fun viewModel(): BaseViewModel = viewModel

    /** Starts the sheet's module; read once, when the sheet is attached. */
    abstract val viewState: Job

    abstract fun bindModel(model: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val ready = viewState
        lifecycleScope.launch {
            ready.join()
            viewModel.startModelFlow()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getModelFlow().collect { model -> model?.let { bindModel(it) } }
            }
        }
    }
}
