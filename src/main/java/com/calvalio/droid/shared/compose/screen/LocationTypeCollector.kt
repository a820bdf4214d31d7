package com.calvalio.droid.shared.compose.screen

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.shared.screen.ViperView
import com.calvalio.droid.shared.screen.ViperViewKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Binds a Compose-hosted Viper screen: the shared view setup, then the ComposeView's content,
 * which renders the view model's latest model and runs again for each new one.
 */
object LocationTypeCollector {
    @JvmStatic
    fun bindContent(viperView: ViperView, view: View, fragment: Fragment) {
        ViperViewKt.onViperViewCreated(viperView, view, fragment)
        val model = mutableStateOf<Any?>(null)
        // A screen's view goes when the screen is replaced and comes back from the back stack, so
        // its collector goes with it. A dialog host binds before it has a view lifecycle.
        val owner = if (fragment is ViperFragment) fragment.viewLifecycleOwner else fragment
        owner.lifecycleScope.launch {
            val viewModel = viperView.viewModel
            viewModel.startModelFlow()
            @Suppress("UNCHECKED_CAST")
            (viewModel.getModelFlow() as Flow<Any?>).collect { model.value = it }
        }
        (view as ComposeView).setContent { composer, _ ->
            when (fragment) {
                is ViperFragment -> fragment.Content(model.value)
                is ViperDialogFragment -> fragment.renderContent(model.value)
                is ViperBottomSheetFragment -> fragment.renderContent(model.value, composer)
            }
        }
    }
}
