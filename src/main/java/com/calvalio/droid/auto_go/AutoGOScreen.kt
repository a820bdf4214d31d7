package com.calvalio.droid.auto_go

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import sydeto.java.src.AutoGO

/**
 * The AutoGO card TransitActivity keeps in its auto_go_container: the proposal to start GO for a
 * trip, shown while an AutoGO model is set and the card has not been dragged closed.
 */
class AutoGOScreen : Fragment() {
    enum class DragAnchors { Open, Close }

    @JvmField
    val autoGo: MutableState<AutoGO?> = mutableStateOf(null)

    @JvmField
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val dismissed: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent { composer, _ -> autoGo.value?.let { content(it, composer, 1) } }
        return view
    }

    /** Nothing is shown once the card was dragged to its Close anchor. */
    fun content(autoGo: AutoGO, composer: Composer, changed: Int) {
        if (dismissed.value) return
        Column {
            Text(autoGo.emoji)
            Text(autoGo.title.toString())
        }
    }
}
