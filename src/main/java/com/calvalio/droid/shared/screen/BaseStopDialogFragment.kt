package com.calvalio.droid.shared.screen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvalio.droid.R
import com.calvalio.droid.shared.dialog.BaseDialogFragment
import com.calvalio.droid.shared.view_model.BaseViewModel
import com.calvalio.droid.stop_dialog.view_model.SetDestinationStopViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A dialog of the stop module (the destination stop a ride is asked for), on the dialog_stop_list
 * layout. Its view model (vm) starts from the viper context its arguments carry under
 * "<dialog class>.viper_context"; once started, each model the module gives goes to bindStop while
 * the dialog is started.
 */
abstract class BaseStopDialogFragment : BaseDialogFragment(R.layout.dialog_stop_list) {

    val vm: BaseViewModel by lazy {
        ViewModelProvider(this)[SetDestinationStopViewModel::class.java]
    }

    private var initJob: Job? = null

    abstract fun bindStop(model: Any)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = javaClass.name + ".viper_context"
        val arguments = arguments
        if (arguments == null || !arguments.containsKey(key)) {
            throw RuntimeException("Unknown initialization of " + javaClass.simpleName)
        }
        vm.startModelFlow()
        initJob = vm.init(arguments.getLong(key))
        lifecycleScope.launch {
            initJob?.join()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.getModelFlow().collect { model ->
                    if (model != null) {
                        bindStop(model)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        vm.viewAppeared()
    }

    override fun onStop() {
        vm.viewDisappeared()
        super.onStop()
    }
}
