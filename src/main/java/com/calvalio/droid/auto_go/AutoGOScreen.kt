package com.calvalio.droid.auto_go

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.shared.ui.ImageButtonCompose
import kotlinx.coroutines.launch
import sydeto.java.src.AutoGO
import unnamed.AutoGOViewModel
import unnamed.asColor

/**
 * The AutoGO card TransitActivity keeps in its auto_go_container: the proposal to start GO again,
 * shown while the AutoGO module gives a card and the card has not been dragged closed. The module
 * is the app's own (no router context); its view model is shared through the activity.
 */
class AutoGOScreen : Fragment() {
    enum class DragAnchors { Open, Close }

    @JvmField
    val autoGo: MutableState<AutoGO?> = mutableStateOf(null)

    @JvmField
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val dismissed: MutableState<Boolean> = mutableStateOf(false)

    lateinit var viewModel: AutoGOViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity())[AutoGOViewModel::class.java]
        viewModel.init(0L)
        viewModel.startModelFlow()
        val view = ComposeView(requireContext())
        view.setContent { composer, _ -> autoGo.value?.let { content(it, composer, 1) } }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getModelFlow().collect { autoGo.value = it as AutoGO? }
        }
    }

    /**
     * The card, with the GO button in its colour over the card's top end (the room the title leaves);
     * nothing once it was dragged to its Close anchor.
     */
    fun content(autoGo: AutoGO, composer: Composer, changed: Int) {
        if (dismissed.value) return
        val isDarkMode = isSystemInDarkTheme()
        Box {
            AutoGOCard(autoGo, 0, isDarkMode, Modifier, 8f)
            Surface(Modifier.align(Alignment.TopEnd), shape = CircleShape, color = autoGo.backgroundColor.asColor(isDarkMode)) {
                ImageButtonCompose(autoGo.goButton, viewModel::userPerformedAction)
            }
        }
    }
}
