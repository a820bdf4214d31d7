package com.calvalio.droid.network_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dimens.Dimens
import kotlinx.coroutines.launch
import sydeto.java.src.NetworkPreview

/**
 * The network preview card TransitActivity keeps in its network_preview_container: the card of a
 * network that is previewed before it is added, shown while the NetworkPreview module gives one.
 * The module is the app's own (no router context); its view model is shared through the activity.
 */
class NetworkPreviewScreen : Fragment() {
    @JvmField
    val preview: MutableState<NetworkPreview?> = mutableStateOf(null)

    lateinit var model: NetworkPreviewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        model = ViewModelProvider(requireActivity())[NetworkPreviewModel::class.java]
        model.init(0L)
        model.startModelFlow()
        val view = ComposeView(requireContext())
        view.setContent { composer, _ -> preview.value?.let { Content(it, composer, 1) } }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            model.getModelFlow().collect { preview.value = it as NetworkPreview? }
        }
    }

    /** The card, raised over the map; its buttons' actions go to the module. */
    fun Content(networkPreview: NetworkPreview, composer: Composer, changed: Int) {
        NetworkPreviewContent.NetworkPreviewCard(networkPreview, model::userPerformedAction, isSystemInDarkTheme(),
            Modifier.padding(Dimens.horizontalPadding), 8f, composer, 0, 0)
    }
}
