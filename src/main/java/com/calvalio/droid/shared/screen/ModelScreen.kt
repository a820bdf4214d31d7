package com.calvalio.droid.shared.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.AbstractLayoutFragment

/**
 * A screen that shows the model its view model's module gives: each new model goes to
 * updateModel while the screen is started. statsId is the screen's analytics name.
 */
abstract class ModelScreen<M>(
    layoutId: Int,
    statsId: Int,
    private val viewModelClass: Class<out BaseViewModel>,
) : AbstractLayoutFragment(layoutId, 0) {

    init {
        mode = statsId
    }

    abstract fun updateModel(model: M)

    fun requireViewModel(): BaseViewModel = ViewModelProvider(this)[viewModelClass]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = requireViewModel()
        viewModel.startModelFlow()
        @Suppress("UNCHECKED_CAST")
        val models = viewModel.getModelFlow() as Flow<M>
        launchInScreen(this) { models.collect { if (it != null) updateModel(it) } }
    }
}

/**
 * Runs block each time the fragment is started, cancelling it when the fragment stops.
 */
fun launchInScreen(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
    fragment.lifecycleScope.launch { fragment.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

/**
 * Light status bar icons when light is true (for a light screen), dark ones otherwise.
 */
fun updateStatusBar(fragment: Fragment, light: Boolean) {
    ViperViewKt.setLightStatusBar(fragment, light)
}
