package com.calvalio.droid.shared.screen

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LoadingDialogHelper

/**
 * A dialog of a viper module: an alert dialog (onConfigureDialog sets its title and buttons) whose
 * content is the fragment's layout. createModelFlow starts the module once the view model exists;
 * after its job ends, each model the module gives goes to updateView while the view is started.
 */
abstract class ViperModuleDialog<VM : BaseViewModel>(
    layoutRes: Int,
    private val viewModelClass: Class<VM>,
) : AppCompatDialogFragment(layoutRes) {

    /**
     * Lazy, so the ViewModel is only requested on first use.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this)[viewModelClass]
    }

    private var moduleJob: Job? = null

    abstract fun onConfigureDialog(builder: AlertDialog.Builder)

    abstract fun updateView(model: Any)

    abstract fun createModelFlow(): Job

    /**
     * A model arrived: the loading indicator that may be waiting to show while the module starts
     * goes away, as a module sheet's does.
     */
    fun onModelReceived() {
        LoadingDialogHelper.instance.flush()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startModelFlow()
        moduleJob = createModelFlow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        onConfigureDialog(builder)
        return builder.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val models = viewModel.getModelFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            moduleJob?.join()
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                models.collect { model ->
                    if (model != null) {
                        updateView(model)
                    }
                }
            }
        }
    }

    override fun onStart() {
        // The alert dialog lays out its own panels when it is first shown; the layout goes in as
        // its custom view.
        (dialog as? AlertDialog)?.setView(view)
        super.onStart()
    }
}
